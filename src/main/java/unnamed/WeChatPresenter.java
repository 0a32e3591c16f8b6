/*
 * Loads the bound device's QR-code picture in the background and keeps it for save(), which also
 * needs refresh() to have found WeChat first. loadData downloads into the cache directory on the
 * shared pool and hands the decoded bitmap to the view on the main thread. refresh records whether
 * WeChat is installed. save writes the kept bitmap to the photo directory and launches WeChat.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ixrinex.running.net.ApiConstant;
import com.tool.library.FileUtils;

import java.io.File;

/**
 * Fetches the bound watch's WeChat binding QR code from the service (wechat/qrcode?mac=), and saves it to the
 * album, then opens WeChat to scan it. Saving needs WeChat installed and the picture loaded.
 */
public class WeChatPresenter implements IWeChatPresenter {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String FILE_NAME = "wechat_qrcode.png";

    private final IWeChatView view;
    private final Context context = ResourceUtils.getContext();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Bitmap image;
    private boolean weChatInstalled;

    public WeChatPresenter(IWeChatView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadData() {
        // The MAC is URL-encoded, so its colons reach the service as %3A.
        String url = ApiConstant.BASE_SERVICE_URL + "wechat/qrcode?mac=" + Uri.encode(AppConfig.getInstance().getDeviceMac());
        String dir = context.getCacheDir().getPath();
        ThreadPool.getInstance().execute(() -> {
            File file = FileUtils.downloadFile(url, dir, FILE_NAME);
            Bitmap bitmap = file == null ? null : BitmapFactory.decodeFile(file.getPath());
            // Posted to the main looper so that image is written and the view updated on the main
            // thread; bitmap is null when the download or the decode fails.
            handler.post(() -> {
                image = bitmap;
                view.setWeChatImage(bitmap);
            });
        });
    }

    @Override
    public void refresh() {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            weChatInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            weChatInstalled = false;
        }
        view.updateWeChatInstallState(weChatInstalled);
    }

    @Override
    public boolean save() {
        // Short-circuits: the album write only happens when WeChat was found and a picture is
        // held.
        if (!weChatInstalled || image == null
                || !FileUtils.saveBitmap(image, FileUtils.getPathPhoto(context).getPath(), "wechat_qrcode")) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (intent != null) {
            // NEW_TASK lets the launch work from a context that is not an Activity; when there is
            // no launch intent, the saved picture still counts as success.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return true;
    }
}
