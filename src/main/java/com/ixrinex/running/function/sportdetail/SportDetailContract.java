/*
 * Declares the view of a single sport record. Its presenter adds nothing to IPresenter, so data
 * reaches the screen only through onLoadData and onVisibleChange. The view gets the unit system
 * and the sport type, then the figures and paces as ready-made values.
 */
package com.ixrinex.running.function.sportdetail;

import com.ixrinex.running.bean.SportSpeedEntry;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.List;

/**
 * One sport record: its figures and its list of split times.
 */
public interface SportDetailContract {

    interface View extends IView<Presenter> {

        void setUnitMetric(boolean isMetric);

        void setSportType(int type);

        void showTvTimes(String time);

        void showTvHeartRate(String aveHR, String maxHR);

        void showTvValue(String value);

        void showTvDistance(String distance);

        void showTvStep(String step);

        void showTvCalories(String calories);

        void showListPace(List<SportSpeedEntry> paceList);
    }

    interface Presenter extends IPresenter {
    }
}
