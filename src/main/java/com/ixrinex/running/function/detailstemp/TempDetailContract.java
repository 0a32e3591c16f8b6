/*
 * Pairs a view and a presenter interface for a day temperature detail screen. The presenter takes
 * date navigation, measuring, chart slot selection, visibility changes and temperature updates,
 * and the view receives the date, values, unit, list and chart entries to display.
 */
package com.ixrinex.running.function.detailstemp;

import com.ixrinex.data.bean.Temperature;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;
import java.util.List;

public interface TempDetailContract {

    interface View extends IView<Presenter> {
        void showTvDate(String dateText);

        void showTvTemperatureValue(String valueStr, String noStr);

        void showTvTemperatureUnit(String temperatureUnit);

        void showListTemperatureValue(List<Temperature> list);

        void showTvValueAndDescribe(String timeStr, String valueStr);

        void showDayChartData(ArrayList<TempChartEntry> arrayList);

        void stopCollect();

        void showToast(String message);
    }

    interface Presenter extends IPresenter {
        boolean isMetric();

        void setDatePrevious();

        void setDateNext();

        void measure(boolean healthMeasuring);

        void setChartSelectedData(int position);

        void onInvisibleChange();

        void updateTemp();

        void detachView();
    }
}
