package unnamed;

import com.ixrinex.data.bean.UricAcid;

/**
 * Uric-acid detail: start on today, step the day back and forth, pick a chart slot, take new readings.
 */
public interface UADetailPresenter {

    void start();

    void refresh();

    void stop();

    void previousDate();

    void nextDate();

    void onChartValueSelected(int position);

    void onUricAcidUpdated(UricAcid uricAcid);
}
