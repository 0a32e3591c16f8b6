package unnamed;

/** BPDetectFragment as its presenter drives it. */
public interface BPDetectView {
    void setPresenter(BPDetectPresenter presenter);

    void setSwitchChecked(boolean checked);

    void showIntervalPicker(String[] displayedValues, int selectedIndex);

    void setInterval(String interval);
}
