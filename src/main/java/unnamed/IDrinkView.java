/*
 * Drink-reminder callbacks: weekday selection as one int, switch state, the reminder list, one row
 * update, a time picker tagged with type, and closing.
 */
package unnamed;

import com.ixrinex.data.bean.Remind;

import java.util.List;

/** DrinkFragment as its presenter drives it. */
public interface IDrinkView {
    void setPresenter(IDrinkPresenter presenter);

    void setWeekDays(int weekDays);

    void setSwitchChecked(boolean checked);

    void setRemindList(List<Remind> list);

    void updateItem(int index, Remind remind, int type);

    void showTimePicker(String[] hour, String[] minute, int originHour, int originMinute, int type);

    void close();
}
