/*
 * Contract for the alarm list: the presenter sends the Remind list, toasts and a show/hide flag
 * for the list to the view. It answers count and id queries by list position, and its enable call
 * takes the position together with the Remind it concerns.
 */
package com.ixrinex.running.function.alarm;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

/** Alarm list: AlarmFragment shows, AlarmPresenter loads, stores and sends. */
public interface AlarmContract {

    interface View extends IView<Presenter> {
        void showToast(String msg);

        void showRecyclerView(boolean active);

        void showAlarmList(List<Remind> list);
    }

    interface Presenter extends IPresenter {
        int getAlarmCount();

        long getAlarmId(int position);

        void setAlarmClockEnable(int position, Remind remind);

        void detachView();
    }
}
