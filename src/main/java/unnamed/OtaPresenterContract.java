package unnamed;

import com.ixrinex.running.function.update.UpdateContract;

/**
 * The update presenter under the names the update fragment calls, each landing on UpdateContract.Presenter.
 */
public interface OtaPresenterContract extends UpdateContract.Presenter {
    default void loadData() {
        onLoadData();
    }

    default void onResume() {
        onVisibleChange();
    }

    default void checkUpdate() {
        startUpdateCheck();
    }

    default void continueUpgrade() {
        startUpdateFirmware();
    }

    /** JieLi chips: the watch is asked into its upgrade mode and the phone's link makes way for the JieLi one. */
    default void startPairing() {
        enterJLUpgradeState();
    }

    default int getUpdateType() {
        return getUpgradeType();
    }

    default boolean isDevMode() {
        return !isProdMode();
    }

    default void setDevMode(boolean devMode) {
        setProdMode(!devMode);
    }

    default void destroy() {
        detachView();
    }
}
