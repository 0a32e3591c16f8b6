package unnamed;

import com.ixrinex.running.bean.HomeItem;

import java.util.ArrayList;

/**
 * The Home tab's view (UI style 1, HomeFragment1). The item calls put one card back at its
 * position: menstruation, heart rate, pressure, oxygen, uric acid, blood fat, blood sugar,
 * temperature, sleep and sport in that order.
 */
public interface HomeView {
    void setPresenter(HomePresenter2 presenter);

    void setStepGoal(int goal);

    void showSummary(int step, String distance, String sportTime, String calorie);

    void setDistanceUnit(String unit);

    void setHomeItems(ArrayList<HomeItem> items);

    void updateProgress(int step, int dis, int time, int cal);

    void updateItem(HomeItem item, int index);

    void rebindItem(HomeItem item, int index);

    void refreshItem(HomeItem item, int index);

    void replaceItem(HomeItem item, int index);

    void setItem(HomeItem item, int index);

    void changeItem(HomeItem item, int index);

    void showItem(HomeItem item, int index);

    void putItem(HomeItem item, int index);

    void applyItem(HomeItem item, int index);

    void renewItem(HomeItem item, int index);
}
