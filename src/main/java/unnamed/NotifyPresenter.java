package unnamed;

/** What NotifyFragment asks of its presenter (per-app notification switches). */
public interface NotifyPresenter {
    void loadData();

    void refresh();

    void setNotifyEnabled(int index, boolean isChecked);
}
