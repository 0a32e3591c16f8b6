/*
 * Adapts the update presenter's UpdateContract.View calls onto the fragment's own method names
 * through default methods, so an implementer writes only the abstract ones. Most calls map one to
 * one; showTvDeviceInfo fans out to two methods, and isFinishing is answered by
 * isActivityFinishing.
 */
package unnamed;

import com.ixrinex.running.function.update.UpdateContract;

/**
 * The update screen under the names its fragment implements; the presenter's calls (UpdateContract.View) land
 * on them.
 */
public interface OtaView extends UpdateContract.View {
    void showLoadingMessage(String message);

    void showProgressMessage(String message);

    void onLoadingStopped();

    void onLoadingDismissed();

    void handleLoadingResult(boolean openProjectMode);

    void showVersionAndAddress(String version, String address);

    void setDeviceAddress(String address);

    void setUpgradeButtonVisible(boolean show);

    void showToastMessage(String message);

    void showUpgradeDialog();

    void showExitConfirmDialog();

    void setProgressValue(float progress);

    boolean isActivityFinishing();

    @Override
    default boolean isFinishing() {
        return isActivityFinishing();
    }

    @Override
    default void showTvDeviceInfo(String version, String address) {
        // The address is set on its own first, then the combined version-and-address display is
        // updated.
        setDeviceAddress(address);
        showVersionAndAddress(version, address);
    }

    @Override
    default void showJLUpdateButton(boolean show) {
        setUpgradeButtonVisible(show);
    }

    @Override
    default void showCheckDialog(String text) {
        showLoadingMessage(text);
    }

    @Override
    default void dismissCheckDialog() {
        // The check dialog and the download dialog close through separate methods:
        // onLoadingStopped for the check, onLoadingDismissed for the download.
        onLoadingStopped();
    }

    @Override
    default void showStartUpdateDialog() {
        showUpgradeDialog();
    }

    @Override
    default void showDownloadDialog(String text) {
        showProgressMessage(text);
    }

    @Override
    default void dismissDownloadDialog() {
        onLoadingDismissed();
    }

    @Override
    default void showUpdateProgress(float progress) {
        setProgressValue(progress);
    }

    /** A JieLi image is downloaded: the user confirms the hand-over of the link before the JieLi upgrade. */
    @Override
    default void showJLUpdate() {
        showExitConfirmDialog();
    }

    @Override
    default void openUpdatePage(boolean showPrompt) {
        // The showPrompt flag arrives under the name openProjectMode; the name differs, but the
        // value passes unchanged.
        handleLoadingResult(showPrompt);
    }

    @Override
    default void showToast(String text) {
        showToastMessage(text);
    }
}
