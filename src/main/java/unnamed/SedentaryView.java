/*
 * Calls SedentaryFragment accepts from its presenter: the switch, the after text, start and end
 * times, a days mask, and the time and after pickers.
 */
package unnamed;

/** SedentaryFragment as its presenter drives it. */
public interface SedentaryView {
    void setPresenter(SedentaryPresenter presenter);

    void setSwitchState(boolean isChecked);

    void setAfterText(String afterText);

    void setStartTime(String startTime);

    void setEndTime(String endTime);

    void setDaysMask(int mask);

    void showTimePicker(String[] hourDisplay, String[] minuteDisplay, int selectedHour, int selectedMinute);

    void showAfterPicker(String[] valuesDisplay, int selectedIndex);
}
