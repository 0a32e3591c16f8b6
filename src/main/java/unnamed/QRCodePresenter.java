package unnamed;

import com.ixrinex.running.function.qr_code.QRCodeContract;

/** The payment and health QR screen's presenter under the names its fragment and activity call. */
public interface QRCodePresenter extends QRCodeContract.Presenter {

    default void start() {
        onLoadData();
    }

    default void resume() {
        onVisibleChange();
    }

    default void setImportType(int type) {
        setSendFileType(type);
    }

    default void setImagePath(String path) {
        cutPhotoResult(path);
    }

    default boolean checkUpdate() {
        return saveQRCode();
    }

    /** Drops the picture cut for the last import. */
    void clearCache();

    /** Forgets the last import, so nothing is sent until a new picture is chosen. */
    void resetState();
}
