/*
 * The methods the boot-animation presenter calls on its screen.
 */
package unnamed;

import android.graphics.Bitmap;

/** The boot animation screen. */
public interface BootAnimationView {
    void setPresenter(BootAnimationPresenterContract presenter);

    void showIcon(Bitmap bitmap);

    void updateProgress(int progress, String message);

    void dismissAndFinish();
}
