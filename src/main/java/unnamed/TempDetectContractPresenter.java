package unnamed;

/** What TempDetectFragment asks of its presenter (temperature auto-detect). */
public interface TempDetectContractPresenter {
    void loadSettings();

    void refresh();

    void setDetectSwitch(boolean enable);

    void showIntervalDialog();

    void setInterval(int value);
}
