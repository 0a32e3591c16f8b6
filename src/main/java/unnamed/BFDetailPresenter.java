package unnamed;

import com.ixrinex.data.bean.BloodFat;

/**
 * Blood-fat detail: start on today, step the day back and forth, pick a chart slot, take new readings.
 */
public interface BFDetailPresenter {

    void start();

    void refresh();

    void stop();

    void previousDate();

    void nextDate();

    void selectTime(int position);

    void onBloodFatChanged(BloodFat bloodFat);
}
