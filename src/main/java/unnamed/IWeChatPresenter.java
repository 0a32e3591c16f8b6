package unnamed;

/** WeChat device binding: the watch's binding QR code, saved to the album for WeChat to scan. */
public interface IWeChatPresenter {
    void loadData();

    void refresh();

    boolean save();
}
