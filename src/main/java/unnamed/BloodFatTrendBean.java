/*
 * An immutable chart point: the constructor fixes the slot index and the four values, and the
 * getters only return them, so a changed reading needs a new object.
 */
package unnamed;

/**
 * One point of the blood-fat trend chart: its half-hour slot and the four values (mmol/L).
 */
public class BloodFatTrendBean {
    /**
     * Not range-checked here; any int the caller passes becomes the x position.
     */
    private final int xIndex;
    /**
     * The four values are stored exactly as given, with no unit conversion or rounding.
     */
    private final double tcValue;
    private final double tgValue;
    private final double hdlValue;
    private final double ldlValue;

    public BloodFatTrendBean(int xIndex, double tcValue, double tgValue, double hdlValue, double ldlValue) {
        this.xIndex = xIndex;
        this.tcValue = tcValue;
        this.tgValue = tgValue;
        this.hdlValue = hdlValue;
        this.ldlValue = ldlValue;
    }

    public int getXIndex() {
        return xIndex;
    }

    public double getTcValue() {
        return tcValue;
    }

    public double getTgValue() {
        return tgValue;
    }

    public double getHdlValue() {
        return hdlValue;
    }

    public double getLdlValue() {
        return ldlValue;
    }
}
