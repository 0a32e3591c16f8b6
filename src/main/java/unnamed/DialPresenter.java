package unnamed;

/** Dial list: the watch's dials from the settings, refreshed from the watch; a checked row becomes the dial. */
public interface DialPresenter extends DialSelectListener {
    void loadData();

    void refresh();

    void destroy();
}
