package unnamed;

/** A frame received from the watch. */
public class Reply {
    private final byte[] data;

    public Reply(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
