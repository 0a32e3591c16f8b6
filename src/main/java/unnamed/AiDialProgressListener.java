package unnamed;

/** How AiDialManager reports its work to the AI-dial screen. */
public interface AiDialProgressListener {
    /** The AI service's config is loading. */
    void onPrepare();

    /** A face is being made from the wearer's prompt. */
    void onStart();

    /** Percent of the face sent to the watch. */
    void onProgress(int progress);

    /** The watch has stored the face. */
    void onFinish();

    void onError();

    /** Loading or making stopped without a face (loaded, or cancelled). */
    void end();
}
