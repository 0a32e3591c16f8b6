/*
 * Callbacks for whether WeChat is installed and for the binding QR code bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/** The WeChat binding screen. */
public interface IWeChatView {
    void setPresenter(IWeChatPresenter presenter);

    void updateWeChatInstallState(boolean isWeChatInstallation);

    void setWeChatImage(Bitmap bitmap);
}
