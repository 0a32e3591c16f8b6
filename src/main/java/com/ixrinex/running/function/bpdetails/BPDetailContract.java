/*
 * Contract for one day's blood-pressure detail: the presenter steps the date back or forward,
 * pushes that day's readings, the latest value and its time, and starts or stops a watch
 * measurement.
 */
package com.ixrinex.running.function.bpdetails;

import com.ixrinex.data.bean.Pressure;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

/**
 * Blood-pressure detail of one day, with a measurement started on the watch.
 */
public interface BPDetailContract {

    interface View extends IView<Presenter> {

        void showTvDate(String date);

        /**
         * The last reading's low and high pressures come separately, together with a ready-made
         * text.
         */
        void showLastProgressView(int low, int high, String value);

        void showLastTime(String time);

        void showListBPValue(List<Pressure> list);

        void stopCollect();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {

        void onInvisibleChange();

        void setDatePrevious();

        void setDateNext();

        void measure(boolean enable);

        void updateBPValue();

        void detachView();
    }
}
