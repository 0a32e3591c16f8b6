package unnamed;

/** What HRDetectFragment asks of its presenter (heart-rate auto-detect and its alarm limits). */
public interface HRDetectContractPresenter {
    void loadSettings();

    void refresh();

    void setDetectSwitch(boolean enable);

    void showIntervalDialog();

    void setInterval(int value);

    void showLowDialog();

    void setLowValue(int value);

    void showHighDialog();

    void setHighValue(int value);
}
