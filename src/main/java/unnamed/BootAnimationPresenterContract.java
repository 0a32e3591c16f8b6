package unnamed;

/** Boot animation: a cropped picture pushed to the watch as its start-up image, or the watch's own restored. */
public interface BootAnimationPresenterContract {
    void start();

    void sendImage(String path);

    void reset();

    void destroy();
}
