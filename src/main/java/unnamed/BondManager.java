package unnamed;

import com.ixrinex.library.sdk.HIDBondUtils;

/** The spine's name for HIDBondUtils. */
public class BondManager extends HIDBondUtils {

    public static void removeBond(String mac) {
        removePairDevice(mac);
    }
}
