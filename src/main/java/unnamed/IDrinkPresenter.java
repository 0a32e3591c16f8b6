package unnamed;

/** What DrinkFragment asks of its presenter (drink-water reminders); it also serves the list rows. */
public interface IDrinkPresenter extends DrinkListener {
    void loadSettings();

    void resume();

    void destroy();

    void setSwitch(boolean enable);

    void saveTime(int hour, int minute, int position);

    void setMonday(boolean enable);

    void setTuesday(boolean enable);

    void setWednesday(boolean enable);

    void setThursday(boolean enable);

    void setFriday(boolean enable);

    void setSaturday(boolean enable);

    void setSunday(boolean enable);
}
