/*
 * Contract for editing one alarm: the presenter sets up the hour, minute and type pickers, the
 * weekday repeat state and the ring list on the view, and reads the chosen values back through the
 * getters. The view reports each weekday toggle, ring enable and list choice to the presenter,
 * then calls saveReminder or deleteReminder.
 */
package com.ixrinex.running.function.alarm;

import com.ixrinex.running.bean.AlarmRing;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;

/** Add/edit one alarm: AddAlarmFragment shows the pickers, AddAlarmPresenter stores and sends. */
public interface AddAlarmContract {

    interface View extends IView<Presenter> {
        void showViewTypeEnable(boolean enable);

        void showAlarmClockPicker(String[] displayValuesHour, String[] displayValuesMin, int hour, int minute);

        void showAlarmClockTypePicker(String[] displayValues, int selectValue);

        /**
         * Sets the selected index of each of the three pickers, separate from the display arrays
         * given to the two picker setup calls.
         */
        void showPickerPosition(int pickerHourPosition, int pickerMinutePosition, int pickerTypePosition);

        /**
         * Pull-side getters: the presenter reads the current picker choices from the view instead
         * of being told on each change.
         */
        int getPickerHourValue();

        int getPickerMinuteValue();

        int getPickerTypeValue();

        void showWeekRepeat(int type);

        void showRingView(boolean selected);

        void setRingEnableView(boolean enable);

        void showRingList(ArrayList<AlarmRing> list);
    }

    interface Presenter extends IPresenter {
        void setRepeatMon(boolean checked);

        void setRepeatTue(boolean checked);

        void setRepeatWed(boolean checked);

        void setRepeatThu(boolean checked);

        void setRepeatFri(boolean checked);

        void setRepeatSat(boolean checked);

        void setRepeatSun(boolean checked);

        void setRingEnable(boolean enable);

        void setItemEnable(int position);

        void saveReminder();

        void deleteReminder();
    }
}
