package unnamed;

/** BODetectFragment as its presenter drives it. */
public interface BODetectView {
    void bindPresenter(BODetectPresenter presenter);

    void setSwitchChecked(boolean checked);

    void showIntervalPicker(String[] displayedValues, int selectedIndex);

    void setInterval(String interval);
}
