package unnamed;

/** What DisturbFragment asks of its presenter (do-not-disturb period). */
public interface IDisturbPresenter {
    void loadSettings();

    void resume();

    void setSwitch(boolean enable);

    void selectTime(boolean isStart);

    void saveStartTime(int hourIndex, int minuteIndex);

    void saveEndTime(int hourIndex, int minuteIndex);
}
