/*
 * Contract for one day's blood-oxygen detail: the presenter steps the shown date back or forward
 * and pushes that day's readings, the latest value and its time to the view. measure starts or
 * stops a watch measurement, and stopCollect lets the presenter end collection on the view side.
 */
package com.ixrinex.running.function.bodetails;

import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

/**
 * SpO2 detail of one day, with a measurement started on the watch.
 */
public interface BODetailContract {

    interface View extends IView<Presenter> {

        void showTvDate(String date);

        void showLastProgressView(int progress, String value);

        void showLastTime(String time);

        void showListBOValue(List<Oxygen> list);

        void stopCollect();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {

        void onInvisibleChange();

        void setDatePrevious();

        void setDateNext();

        void measure(boolean state);

        void updateBOValue();

        void detachView();
    }
}
