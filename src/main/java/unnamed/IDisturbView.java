/*
 * Do-not-disturb callbacks: switch state, start and end time text, and a picker preselected from
 * originHour and originMinute.
 */
package unnamed;

/** DisturbFragment as its presenter drives it. */
public interface IDisturbView {
    void setPresenter(IDisturbPresenter presenter);

    void setSwitchChecked(boolean checked);

    void setStartTime(String time);

    void setEndTime(String time);

    void showTimePicker(String[] hour, String[] minute, int originHour, int originMinute);
}
