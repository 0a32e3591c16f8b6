package com.ixrinex.running.function.sleepdetails;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

/**
 * Sleep detail: a week or month bar chart of nightly sleep, the averages, and the chosen day's
 * intervals.
 */
public interface SleepDetailContract {

    interface View extends IView<Presenter> {

        void showChartData(int numberOfPoints, float[] values);

        void showTvSleepTimes(String awake, String light, String deep, String total);

        void showTvDayData(String describe, String dayTimes);

        void showDayChartData(DaySleepPool pool);

        void showTvDate(String date);

        void showToast(String msg);
    }

    interface Presenter extends IPresenter {

        void setDatePrevious();

        void setDateNext();

        void setDayChartData(int index);

        void setWeekData();

        void setMonthData();
    }
}
