package unnamed;

import com.ixrinex.running.inteface.INewFirmwaListener;

/**
 * The newer listener of OtaVersionChecker; it also takes the release tag the remote pop-up setting
 * is matched against. The update check reports none, which every setting contains.
 */
public interface OtaVersionListener extends INewFirmwaListener {
    void onNewVersion(int type, String version, String publish);

    @Override
    default void onNewFirmwa(int type, String version) {
        onNewVersion(type, version, "");
    }
}
