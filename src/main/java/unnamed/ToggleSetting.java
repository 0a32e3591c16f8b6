package unnamed;

/** An on/off setting with a 16-bit value (command 0x07). */
public class ToggleSetting {
    private boolean enabled;
    private int value;

    public ToggleSetting(boolean enabled, int value) {
        this.enabled = enabled;
        this.value = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getValue() {
        return value;
    }
}
