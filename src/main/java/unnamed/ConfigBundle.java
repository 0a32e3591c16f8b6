package unnamed;

/**
 * The watch's sport-mode list as stored (Gson JSON of the protocol's SportModeReturn): the mode numbers
 * it supports. Mode m is bit m-1 of the 48-bit mask, 16 bits in each of the low, middle and high words.
 */
public class ConfigBundle {

    private int[] modes;

    public int getSportMaskLow() {
        return getSportMask(0);
    }

    public int getSportMaskMiddle() {
        return getSportMask(1);
    }

    public int getSportMaskMid() {
        return getSportMask(1);
    }

    public int getSportMaskHigh() {
        return getSportMask(2);
    }

    private int getSportMask(int word) {
        int mask = 0;
        if (modes != null) {
            for (int mode : modes) {
                int bit = mode - 1 - word * 16;
                if (bit >= 0 && bit < 16) {
                    mask |= 1 << bit;
                }
            }
        }
        return mask;
    }
}
