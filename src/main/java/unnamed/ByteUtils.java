/*
 * Static helpers packing ints low byte first, with hex text delegated to TypeConversion.
 */
package unnamed;

import com.ixrinex.library.utils.TypeConversion;

/** Little-endian byte packing for the watch protocol. */
public class ByteUtils {

    public static byte[] intToBytes(int value) {
        // Each shift takes the next byte up; for example 0x01020304 becomes 04 03 02 01.
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    public static byte[] longToBytes(long value) {
        // Only the low 32 bits survive the cast: 0x100000001 packs as 01 00 00 00.
        return intToBytes((int) value);
    }

    public static String toHexString(byte[] data) {
        return TypeConversion.bin2HexStr(data);
    }
}
