package unnamed;

/**
 * The Mine tab's presenter for UI style 1 (MineFragment1): the same settings as MinePresenterImpl,
 * and each time the tab is shown it also starts a data sync.
 */
public class MinePresenter2 extends MinePresenterImpl {

    public MinePresenter2(MineView view) {
        super(view);
    }

    @Override
    public void refreshData() {
        super.refreshData();
        SyncManager.getInstance().startSync();
    }
}
