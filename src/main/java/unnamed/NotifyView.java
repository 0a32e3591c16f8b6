/*
 * Screen side of the notification settings: visibility setters for single app rows, and switch
 * states given as a list where entry i mirrors bit i of the presenter's 32-bit mask.
 */
package unnamed;

import java.util.ArrayList;

/** NotifyFragment as its presenter drives it. */
public interface NotifyView {
    void setPresenter(NotifyPresenter presenter);

    void setDDVisible(boolean isShow);

    void setMeituanVisible(boolean isShow);

    void setXmlyVisible(boolean isShow);

    void setFenghuangVisible(boolean isShow);

    void setSnapchatGroupVisible(boolean isShow);

    void setXhsGroupVisible(boolean isShow);

    void setSwitchStates(ArrayList<Boolean> datas);

    void setAllSwitchStates(ArrayList<Boolean> datas);
}
