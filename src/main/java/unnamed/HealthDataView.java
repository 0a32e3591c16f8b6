package unnamed;

import com.ixrinex.running.bean.HomeItem;

import java.util.ArrayList;

/**
 * The Home tab's view (UI style 0, HomeFragment). The item calls put one card back at its
 * position: heart rate, sleep, pressure, oxygen, temperature, sport, blood sugar, uric acid,
 * blood fat and menstruation in that order.
 */
public interface HealthDataView {
    void setPresenter(HealthDataPresenter presenter);

    void showStepData(int steps, String distance, String time, String calories);

    void setDistanceUnit(String unit);

    void setStepGoal(int goal);

    void updateItem(HomeItem item, int position);

    void refreshItem(HomeItem item, int position);

    void replaceItem(HomeItem item, int position);

    void setItem(HomeItem item, int position);

    void changeItem(HomeItem item, int position);

    void renewItem(HomeItem item, int position);

    void putItem(HomeItem item, int position);

    void swapItem(HomeItem item, int position);

    void applyItem(HomeItem item, int position);

    void showItem(HomeItem item, int position);

    void showItems(ArrayList<HomeItem> items);
}
