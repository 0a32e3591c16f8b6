/*
 * Callbacks the Mine presenter drives. Each show method with an isSupport flag decides whether a
 * row appears, while its paired state method sets the row's value. hideDeviceSettings stands in
 * for all the device rows when the presenter's ring check fails.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * The Mine tab's view, as MineFragment and MineFragment1 show it.
 */
public interface MineView {
    void setPresenter(MinePresenter presenter);

    void showVersions(String firmwareVer, String uiVer);

    void showPortrait(Bitmap bitmap);

    /**
     * MinePresenterImpl passes only 0 or 1 here.
     */
    void showGender(int sex);

    void showName(String name);

    void showRaiseHand(boolean isSupport);

    void showRaiseHandState(boolean isOn);

    void showDormant(boolean isSupport);

    void showDormantTime(int mode);

    void showMetric(boolean isSupport);

    void showMetricMode(boolean isMetricMode);

    void showTimeMode(boolean is24Hours);

    void showGoogleFit(boolean isSupport);

    void showGoogleFitState(boolean isOn);

    void showQRCode(boolean isSupport);

    void showWeChat(boolean isSupport);

    void hideDeviceSettings();

    void showDormantDialog(int selected);

    void showTimeModeDialog(boolean is24Hours);

    void showMetricModeDialog(boolean isMetricMode);
}
