package unnamed;

/** What BPDetectFragment asks of its presenter (blood-pressure auto-detect). */
public interface BPDetectPresenter {
    void start();

    void refresh();

    void setDetecting(boolean isChecked);

    void onIntervalClick();

    void onIntervalSelected(int which);
}
