/*
 * Adapts the QR screen's contract to shorter names. Every QRCodeContract.View method declared here
 * is a default that forwards its argument unchanged to one abstract method. An implementing
 * fragment writes only the abstract methods, and the presenter's calls through the contract reach
 * them.
 */
package unnamed;

import android.graphics.Bitmap;

import com.ixrinex.running.function.qr_code.QRCodeContract;

/** The payment and health QR screen under the names its fragment implements. */
public interface QRCodeView extends QRCodeContract.View {

    void setPresenter(QRCodePresenter presenter);

    void setWechatVisible(boolean isShow);

    void setWechatCollectVisible(boolean isShow);

    void setAlipayCollectVisible(boolean isShow);

    void setHealthyVisible(boolean isShow);

    void showQRCode(Bitmap bitmap);

    void updateProgress(int percentage, String title);

    void dismissProgress();

    @Override
    default void setPresenter(QRCodeContract.Presenter presenter) {
        // The cast selects the QRCodePresenter overload instead of calling this method again. A
        // presenter of another type throws ClassCastException, while null passes through.
        setPresenter((QRCodePresenter) presenter);
    }

    @Override
    default void setVisibleQRWechat(boolean bEnable) {
        setWechatVisible(bEnable);
    }

    @Override
    default void setVisibleQRWechatCollect(boolean bEnable) {
        setWechatCollectVisible(bEnable);
    }

    @Override
    default void setVisibleQRAlipayCollect(boolean bEnable) {
        setAlipayCollectVisible(bEnable);
    }

    @Override
    default void setVisibleQRHealthy(boolean bEnable) {
        setHealthyVisible(bEnable);
    }

    @Override
    default void showImageQRCode(Bitmap bitmap) {
        showQRCode(bitmap);
    }

    @Override
    default void showProgressDialog(int current, String message) {
        updateProgress(current, message);
    }

    @Override
    default void dismissProgressDialog() {
        dismissProgress();
    }
}
