/*
 * Calls the heart-rate detect presenter makes on its fragment: switch state, interval text and
 * picker, the low and high pickers and values, range views, and closing the page.
 */
package unnamed;

/** HRDetectFragment as its presenter drives it. */
public interface HRDetectContractView {
    void setPresenter(HRDetectContractPresenter presenter);

    void setSwitchChecked(boolean checked);

    void showInterval(String interval);

    void showIntervalPicker(String[] minArray, int selectMin);

    void showHighPicker(String[] range, int selectValue, boolean isHigh);

    void showLowValue(String low);

    void showHighValue(String high);

    void showRangeViews();

    void finishPage();
}
