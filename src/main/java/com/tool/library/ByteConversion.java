package com.tool.library;

public class ByteConversion {

    /** Upper-case hex, two digits a byte: {0x0a, 0xff} gives "0AFF". */
    public static String bin2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
