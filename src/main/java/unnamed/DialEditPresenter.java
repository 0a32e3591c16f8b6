package unnamed;

/** Custom dial background: a cropped picture pushed to the watch, or the dial reset to its own background. */
public interface DialEditPresenter {
    void loadData();

    void refresh();

    int getImageWidth();

    int getImageHeight();

    void setImagePath(String path);

    void resetDial();

    void detachView();
}
