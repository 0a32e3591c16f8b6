package unnamed;

/**
 * InstallPresenter2's name for the Device tab's presenter contract (UI style 1).
 */
public interface IInstallPresenter extends InstallPresenter {
}
