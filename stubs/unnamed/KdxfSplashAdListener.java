// Stand-in for the iFlytek ad SDK (com.shu.priory, not served), under the name the app imports:
// splash ad callbacks.
package unnamed;

public interface KdxfSplashAdListener {
    boolean onShowDownloadDialog(AppInfo appInfo, DialogListener dialogListener);

    void onDownloading();

    void onConfirm();

    void onAdClick(boolean isDeepLink);

    void onAdSkip();

    void onAdTimeOver();

    void onAdFailed(KdxfAdError error);

    void onAdLoaded(KdxfSplashAdResult result);

    void onAdExposure();
}
