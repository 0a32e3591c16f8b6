/*
 * Declares the daily sport screen's split between view and presenter. The presenter steps the day
 * with setDatePrevious and setDateNext, filters by mode with setSportData, and exposes its current
 * mode and date string. The view fills the totals and the record list, and switches to a layout
 * without distance through showNoDistanceView.
 */
package com.ixrinex.running.function.sport;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

/**
 * Sport records of one day, of all modes (type 0) or of one mode.
 */
public interface SportContract {

    interface View extends IView<Presenter> {

        void showTvDate(String date);

        void showTvDistanceUnit(String unit);

        void showHaveDataView(boolean isHaveData);

        void showTvDistance(String dist);

        void showTvSteps(String steps);

        void showTvTimes(String times);

        void showTvCalories(String cal);

        void showNoDistanceView(boolean isShow);

        void showTvNoDistanceTimes(String times);

        void showTvNoDistanceCalories(String cal);

        void showListSport(List<Sport> sportList);

        void showToast(String text);
    }

    interface Presenter extends IPresenter {

        void setDatePrevious();

        void setDateNext();

        void setSportData(int sportType);

        int getSportType();

        String getDateStr();
    }
}
