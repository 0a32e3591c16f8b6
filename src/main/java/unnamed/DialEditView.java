/*
 * Callbacks a DialEditPresenter drives: the preview bitmap, progress with its message, dialog
 * closing, and setRestVisible.
 */
package unnamed;

import android.graphics.Bitmap;

/** The custom dial screen. */
public interface DialEditView {
    void setPresenter(DialEditPresenter presenter);

    void showImage(Bitmap bitmap);

    void showProgress(int progress, String msg);

    void closeDialog();

    void setRestVisible(boolean isVisible);
}
