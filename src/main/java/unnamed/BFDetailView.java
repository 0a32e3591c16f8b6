package unnamed;

import com.ixrinex.data.bean.BloodFat;

import java.util.ArrayList;
import java.util.List;

/**
 * Blood-fat detail screen: the chosen reading's four values, the day's ranges, records and trend chart.
 */
public interface BFDetailView {

    void setPresenter(BFDetailPresenter presenter);

    void showDate(String date);

    void showBloodFat(BloodFat bloodFat, String describe);

    void showRecords(List<BloodFat> records);

    void showTrendChart(ArrayList<BloodFatTrendBean> trendBean, int iMaxValue);

    void showTcRange(String max, String min, String average);

    void showTgRange(String max, String min, String average);

    void showHdlRange(String max, String min, String average);

    void showLdlRange(String max, String min, String average);

    void showToast(String string);
}
