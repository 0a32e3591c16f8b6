package unnamed;

/** One text entry of a list sent to the watch (BtCommandManager.sendItemList, command 0x46). */
public class ItemEntry {
    private final int type;
    private final String text;

    public ItemEntry(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
