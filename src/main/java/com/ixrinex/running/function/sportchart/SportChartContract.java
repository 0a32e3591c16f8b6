/*
 * Declares the sport chart screen's split between view and presenter. The presenter chooses the
 * range with setWeekData or setMonthData, pages it by date, and picks a bar with
 * setChartSelectedData. The view receives the bars as a point count with a value array, the picked
 * bar's figures, and a switch to a no-distance layout.
 */
package com.ixrinex.running.function.sportchart;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

/**
 * Sport week/month chart of one sport mode.
 */
public interface SportChartContract {

    interface View extends IView<Presenter> {

        void showTvDate(String date);

        void showTvEntryAndDescribe(String describe, String value);

        void setTvEntryUnit(String unit);

        void setTvDistanceUnit(String unit);

        void showTvStep(String step);

        void showTvTime(String time);

        void showTvCallories(String cal);

        void showTvDistance(String distance);

        void showChartData(int numberOfPoints, float[] values);

        void showNoDistanceStateView(boolean noDistance);

        void showToast(String msg);
    }

    interface Presenter extends IPresenter {

        void setDatePrevious();

        void setDateNext();

        void setChartSelectedData(int entryIndex);

        void setSportData(int sportType);

        void setWeekData();

        void setMonthData();
    }
}
