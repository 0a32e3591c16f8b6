package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.DateTools;
import com.tool.library.FileUtils;
import com.tool.library.ImageCacheUtils;
import com.tool.library.UtilTools;

import java.lang.ref.WeakReference;

/**
 * Presenter for the portrait screen. It shows the saved portrait file and lets the user pick a
 * built-in resource as the portrait, which it saves to local storage.
 */
public class PortraitPresenter implements IPortraitPresenter {
    private WeakReference<Bitmap> weakBitmapPortrit = null;
    private int portraitResId = 0;

    private PreferencesHelper preferencesHelper;

    private IPortraitView mView;

    public PortraitPresenter(IPortraitView view) {
        mView = view;
        mView.setPresenter(this);
        //获取数据中心
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void start() {
        getPortraitInfo();
    }

    /**获取头像信息*/
    private void getPortraitInfo() {
        String portraitPath = preferencesHelper.getPortraitPath();
        // No portrait has been saved yet, so the view keeps its default image.
        if (UtilTools.isNullOrEmpty(portraitPath)) return;

        Bitmap btmPicture = BitmapFactory.decodeFile(portraitPath);
        // The file may be missing or not decodable; the view is then left unchanged.
        if (UtilTools.isNullOrEmpty(btmPicture)) {
            return;
        }
        //圆形显示
        btmPicture = ImageCacheUtils.toRoundBitmap(btmPicture);
        mView.showPortrait(btmPicture);
    }

    @Override
    public void loadPortrait() {

    }

    @Override
    public void selectPortrait(int portraitResId) {
        this.portraitResId = portraitResId;
        Bitmap bitmap = BitmapFactory.decodeResource(UIUtils.getResources(), portraitResId);
        if (UtilTools.isNullOrEmpty(bitmap)) {
            return;
        }
        // The unrounded bitmap is kept, so the file saved later is the original image and not the
        // round one shown on screen. The reference is weak, so the bitmap can be reclaimed;
        // savePortrait decodes it again if it was cleared.
        weakBitmapPortrit = new WeakReference<>(bitmap);
        //圆形显示
        bitmap = ImageCacheUtils.toRoundBitmap(bitmap);
        mView.showPortrait(bitmap);
    }

    public void savePortrait() {
        // A value of 0 means selectPortrait was never called, because 0 is never a valid resource
        // id.
        if (portraitResId == 0) {
            mView.showMessage(UIUtils.getString(R.string.personal_not_change));
            return;
        }
        Bitmap bitmap;
        if (weakBitmapPortrit != null && weakBitmapPortrit.get() != null) {
            bitmap = weakBitmapPortrit.get();
        } else {
            bitmap = BitmapFactory.decodeResource(UIUtils.getResources(), portraitResId);
        }

        if (UtilTools.isNullOrEmpty(bitmap)) {
            return;
        }
        String strTime = DateTools.currentDatetime();
        String saveBitmapPath = FileUtils.getPathPortrait(UIUtils.getContext()).getPath() + "/";
        // The folder is cleared before the save so only the newest portrait stays on disk.
        // Swapping the order would delete the file that was just written.
        FileUtils.deleteDir(saveBitmapPath);
        FileUtils.saveBitmap(bitmap, saveBitmapPath, strTime);
        // This path must match the file name FileUtils.saveBitmap writes: folder, then timestamp,
        // then ".JPEG".
        preferencesHelper.setPortraitPath(saveBitmapPath + strTime + ".JPEG");
    }
}
