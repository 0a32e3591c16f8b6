/*
 * Formats bytes as upper-case two-digit hex pairs separated by spaces; null yields an empty
 * string.
 */
package com.ixrinex.library.utils;

/** Hex dumps of frames for the log. */
public class TypeConversion {

    public static String bin2HexStr(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (byte b : data) {
            sb.append(String.format("%02X ", b & 0xFF));
        }
        // Trim drops the last space, so {0x0A, 0xFF} gives "0A FF".
        return sb.toString().trim();
    }
}
