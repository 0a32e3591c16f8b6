package com.ixrinex.running.utils;

/**
 * Reads the device's function configuration words.
 */
public class DeviceFunctionUtils {

    /** Bit of functionConfig1 that marks a ring (a device without a screen). */
    public static final int FUNCTION_RING = 0x4000;

    public static boolean deviceNotIsRing(int functionConfig1) {
        return (functionConfig1 & FUNCTION_RING) == 0;
    }
}
