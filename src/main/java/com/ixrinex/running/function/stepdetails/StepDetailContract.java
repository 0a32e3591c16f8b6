/*
 * Declares the step detail screen's split between view and presenter. setDayData, setWeekData and
 * setMonthData choose the range, and setDatePrevious and setDateNext page it. setChartSelectedData
 * picks a bar whose describe and steps strings the view shows, and the chart itself arrives as a
 * point count with its values.
 */
package com.ixrinex.running.function.stepdetails;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

/**
 * Step detail: the fragment shows ready-made strings and a bar chart of 24 hours, 7 days or a month.
 */
public interface StepDetailContract {

    interface View extends IView<Presenter> {

        void showTvDate(String date);

        void showTvStepAndDescribe(String describe, String steps);

        void showTvCal(String cal);

        void showTvTime(String time);

        void showTvDis(String dis);

        void setTvDisUnit(String disUnit);

        void showTvTotalStep(String steps);

        void showToast(String message);

        void showChartData(int numberOfPoints, float[] datas);
    }

    interface Presenter extends IPresenter {

        void setDatePrevious();

        void setDateNext();

        void setChartSelectedData(int index);

        void setDayData();

        void setWeekData();

        void setMonthData();
    }
}
