/*
 * Contract for one day's blood-sugar detail: the presenter changes the date by a step or by a
 * picked date string. It sends the day's chart points, the max, min and mean texts and the reading
 * list to the view. When a chart point is selected by position, it reports that point's value and
 * description.
 */
package com.ixrinex.running.function.detailsBS;

import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;
import java.util.List;

/**
 * Blood-sugar detail of one day.
 */
public interface BSDetailContract {

    interface View extends IView<Presenter> {

        void showTvDate(String date);

        void showDayChartData(ArrayList<BSChartEntry> chartEntries);

        void showTvBloodSugarValue(String max, String min, String mean);

        void showListBloodSugarValue(List<BloodSugar> list);

        void showTvValueAndDescribe(String describe, String value);

        void showToast(String msg);
    }

    interface Presenter extends IPresenter {

        void onInvisibleChange();

        void setDatePrevious();

        void setDateNext();

        void pickData(String dateStr);

        void setChartSelectedData(int position);

        void measure();

        void updateBloodSugar(BloodSugar bloodSugar);
    }
}
