/*
 * Sets up a CodecModel from fixed tables built once, when the class loads. Each int packs eight
 * small values through PackedTable.pack. The 32 code entries and 3 rate entries are wrapped in
 * PackedTable objects, and these are passed to the base class with the six-entry index table and
 * the TRELLIS name.
 */
package unnamed;

public class TrellisCodec extends CodecModel {
    public static int[] codeTable;
    public static int[] rateTable;
    public static int[] indexTable;

    static {
        int b = PackedTable.pack(1, 1, 1, 1, 1, 1, 1, 1);
        int b2 = PackedTable.pack(1, 1, 1, 1, 1, 1, 0, 0);
        int b3 = PackedTable.pack(1, 1, 1, 0, 1, 1, 1, 1);
        int b4 = PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2);
        int b5 = PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 1);
        int b6 = PackedTable.pack(3, 3, 3, 3, 3, 3, 3, 3);
        int b7 = PackedTable.pack(3, 3, 3, 3, 3, 4, 4, 4);
        int b8 = PackedTable.pack(4, 4, 4, 4, 4, 4, 4, 4);
        int b9 = PackedTable.pack(4, 4, 4, 4, 4, 0, 0, 0);
        // These arrays are public, static and non-final. The constructor reads them each time it
        // runs, so changing them affects every TrellisCodec built afterwards.
        codeTable = new int[]{b, b2, b, b3, b, b, b, b, b4, b4, b4, b4, b4, b4, b4, b5, b6, b6, b6, b6, b4, b4, b4, b4, b4, b4, b4, b4, b6, b7, b8, b9};
        rateTable = new int[]{PackedTable.pack(1, 0, 0, 3, 1, 1, 1, 1), PackedTable.pack(1, 1, 1, 1, 2, 2, 2, 2), PackedTable.pack(2, 2, 1, 1, 0, 0, 0, 0)};
        indexTable = new int[]{0, 1, 1, 2, 0, 0};
    }

    public TrellisCodec() {
        super(new PackedTable(3, 7, 2, 15, codeTable), 6, new PackedTable(3, 7, 2, 15, rateTable), indexTable, CodecNames.TRELLIS);
    }
}
