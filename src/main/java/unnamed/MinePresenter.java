package unnamed;

/**
 * The Mine tab's presenter as both MineFragment and MineFragment1 hold it; MinePresenterImpl
 * (UI style 0) and MinePresenter2 (UI style 1) do it.
 */
public interface MinePresenter {
    void start();

    void refreshData();

    void detach();

    boolean isConnected();

    boolean canStartOta();

    void onDormantClick();

    void onTimeClick();

    void onMetricClick();

    void setRaiseHand(boolean raiseHand);

    void setDormantTime(int delayTime);

    void setTimeMode(boolean hour24);

    void setMetricMode(boolean metric);

    void setGoogleFitOpen(boolean open);

    void restoreFactory();
}
