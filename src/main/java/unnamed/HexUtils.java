/*
 * Byte array to hex text through ByteConversion.bin2HexStr, under a newer name.
 */
package unnamed;

import com.tool.library.ByteConversion;

public class HexUtils extends ByteConversion {

    public static String bytesToHex(byte[] bytes) {
        return bin2HexStr(bytes);
    }
}
