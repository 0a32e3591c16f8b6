package unnamed;

/** What BODetectFragment asks of its presenter (SpO2 auto-detect). */
public interface BODetectPresenter {
    void start();

    void refresh();

    void setDetecting(boolean isChecked);

    void onIntervalClick();

    void onIntervalSelected(int which);
}
