/*
 * Gives DeviceFunctionUtils.deviceNotIsRing four further names: each static method passes its
 * flags straight through, so all four return the same answer for the same flags.
 */
package unnamed;

import com.ixrinex.running.utils.DeviceFunctionUtils;

/**
 * DeviceFunctionUtils under the names the newer classes use.
 */
public class BitUtils extends DeviceFunctionUtils {

    public static boolean isSet(int flags) {
        return deviceNotIsRing(flags);
    }

    public static boolean isMenuSupported(int flags) {
        return deviceNotIsRing(flags);
    }

    public static boolean hasFunctionConfig(int flags) {
        return deviceNotIsRing(flags);
    }

    public static boolean isBodyTemperature(int flags) {
        return deviceNotIsRing(flags);
    }
}
