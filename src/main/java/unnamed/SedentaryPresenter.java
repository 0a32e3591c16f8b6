/*
 * Declares the calls the sedentary reminder view makes to its presenter: loading and refreshing
 * settings, toggling the reminder, and saving the after-time, start and end times and weekday
 * flags.
 */
package unnamed;

/** What SedentaryFragment asks of its presenter (sedentary reminder). */
public interface SedentaryPresenter {
    void loadSettings();

    void refresh();

    void onSwitchToggled(boolean enable);

    void onAfterClicked();

    void saveAfterTime(int position);

    void onStartModeChanged(boolean isStartTime);

    /**
     * Takes picker positions rather than clock values, as saveEndTime also does, so
     * implementations map them to hours and minutes.
     */
    void saveStartTime(int hourPosition, int minutePosition);

    void saveEndTime(int hourPosition, int minutePosition);

    void onMondayChanged(boolean on);

    void onTuesdayChanged(boolean on);

    void onWednesdayChanged(boolean on);

    void onThursdayChanged(boolean on);

    void onFridayChanged(boolean on);

    void onSaturdayChanged(boolean on);

    void onSundayChanged(boolean on);
}
