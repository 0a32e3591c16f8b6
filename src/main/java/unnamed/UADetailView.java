package unnamed;

import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.function.detailshr.HRChartEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Uric-acid detail screen: a day's readings as a list and a line chart of half-hour slots.
 */
public interface UADetailView {

    void setPresenter(UADetailPresenter presenter);

    void showDate(String date);

    void showUricAcidList(List<UricAcid> uricAcids);

    void showChart(ArrayList<HRChartEntry> values);

    void showValueAndDescribe(String describe, String value);

    void showMaxAndMin(String uaMax, String uaMin, String unit);

    void showError(String err);
}
