package unnamed;

/** What PortraitFragment asks of its presenter (built-in avatar picker). */
public interface IPortraitPresenter {
    void start();

    void loadPortrait();

    void selectPortrait(int portraitResId);
}
