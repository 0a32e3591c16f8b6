package unnamed;

/** A link state (1 connecting, 2 connected, 3 disconnected). */
public class BleState {
    private final int state;

    public BleState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public boolean isConnected() {
        return state == 2;
    }
}
