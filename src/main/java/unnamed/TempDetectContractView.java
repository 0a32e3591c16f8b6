package unnamed;

/** TempDetectFragment as its presenter drives it. */
public interface TempDetectContractView {
    void setPresenter(TempDetectContractPresenter presenter);

    void setSwitchChecked(boolean checked);

    void showInterval(String interval);

    void showIntervalPicker(String[] minArray, int selectMin);
}
