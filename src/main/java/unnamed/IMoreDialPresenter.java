package unnamed;

/** Dial market: the server's dials for this watch; a chosen one is downloaded and pushed to the watch. */
public interface IMoreDialPresenter {
    void start();

    void resume();

    void selectDial(int position);

    void destroy();
}
