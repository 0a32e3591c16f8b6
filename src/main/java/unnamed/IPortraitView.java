package unnamed;

import android.graphics.Bitmap;

/** PortraitFragment as its presenter drives it. */
public interface IPortraitView {
    void setPresenter(IPortraitPresenter presenter);

    void showMessage(String msg);

    void showPortrait(Bitmap bitmap);
}
