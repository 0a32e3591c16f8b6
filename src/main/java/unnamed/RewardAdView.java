/*
 * Renders a rewarded ad into a caller-supplied ViewGroup and reports its events as numbered
 * messages on messageHandler. loadAd parses the cached ad for an id and creates the exposure
 * helper. initMaskAndShow then computes the mask, and showContainer fills the container with a
 * video (assembleVideoView) or an image (showSplashImage), wires the skip controls and adds the
 * bottom banner. Once shown, countdownRunnable ticks once per second on the handler until the
 * reward messages go out. resumePending is the shared brake: onPause and closeWithTouch set it,
 * and flushPendingCountdown, called from onResume and dialog dismissals, reposts the runnable.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shu.priory.R;
import com.shu.priory.param.AdParam;
import com.shu.priory.splash.AdContainer;
import com.shu.priory.webclient.WebViewDialogFragment;

import java.util.Locale;

import org.json.JSONObject;

public class RewardAdView extends BaseAdPage {
    public final Context context;
    public final ViewGroup rootLayout;
    public final AdMessageHandler messageHandler;
    /**
     * Either 0 or 1; toggleVolume flips it and swaps the icon, and the four-argument constructor
     * starts it at 1 when viewSoundEnabled is false.
     */
    public int volumeState = 0;
    public AdCallback callback;
    /**
     * Set by the first closeWithTouch so the close is reported only once.
     */
    public boolean reported;
    public AdContainer container;
    public AdExposureHelper downloadHelper;
    public AdParam adParam;
    public VideoController videoController;
    public com.shu.priory.g.b adLoader;
    public TextView skipText;
    public ImageView skipCloseButton;
    public ImageView volumeButton;
    /**
     * Computed in initMaskAndShow; any value above 0 lets a container click or the video
     * listener's c() call closeWithTouch.
     */
    public int maskType;
    public final Runnable countdownRunnable;
    /**
     * Seconds left before the reward. loadAd resets it to 30, and assembleVideoView lowers it when
     * the controller's c().b value is smaller.
     */
    public int countdown;
    /**
     * While true, countdownRunnable does nothing and does not repost itself, so the countdown
     * stays stopped until flushPendingCountdown posts it again.
     */
    public boolean resumePending = false;
    public View bottomBanner;
    /**
     * Run when the video listener's d() fires; setting it to null skips the end page.
     */
    public Runnable endPageRunnable = this::runEndPage;

    public RewardAdView(Context context, ViewGroup container, AdMessageHandler messageHandler) {
        // Counts down once per second until the reward can be claimed
        this.countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (!RewardAdView.this.resumePending) {
                    try {
                        // Starting at 30, each run lowers countdown, shows the new value and
                        // reposts after 1000 ms. The run that finds 0 (the 31st, about 30 s after
                        // the first post) shows the success text, sends 30017 and then 30011 after
                        // 100 ms, and does not repost.
                        if (RewardAdView.this.countdown > 0) {
                            RewardAdView.this.countdown--;
                            RewardAdView.this.setSkipText(String.format(Locale.CHINA, "  %d秒后即可领取奖励", new Object[]{Integer.valueOf(RewardAdView.this.countdown)}));
                            RewardAdView.this.messageHandler.postDelayed(this, 1000L);
                            return;
                        }
                        RewardAdView.this.setSkipText("   奖励领取成功");
                        RewardAdView.this.messageHandler.sendEmptyMessage(30017);
                        RewardAdView.this.messageHandler.sendEmptyMessageDelayed(30011, 100L);
                    } catch (Throwable e) {
                        AdLog.e("AD_SDK", "count runnable error:" + e);
                    }
                }
            }
        };
        this.context = context;
        this.rootLayout = container;
        this.messageHandler = messageHandler;
    }

    public RewardAdView(Context context, ViewGroup container, AdMessageHandler messageHandler2, boolean viewSoundEnabled) {
        this(context, container, messageHandler2);
        // viewSoundEnabled false stores 1, which assembleVideoView later applies through
        // toggleVolume.
        this.volumeState = !viewSoundEnabled ? 1 : 0;
    }

    public String getAdTitle(AdInfo adInfo) {
        // Uses field q for download-app ads and F otherwise, the same choice showBottomBanner
        // makes for its title.
        return isDownloadApp() ? adInfo.q : adInfo.F;
    }

    private void onSkipTextClick(View view) {
        // Sends 30012 and stops the countdown; unlike onSkipCloseClick it does not call the
        // callback.
        this.messageHandler.sendEmptyMessage(30012);
        this.messageHandler.removeCallbacks(this.countdownRunnable);
    }

    private void openFunctionDialog(AdInfo adInfo, View view) {
        showWebDialog(adInfo.u);
    }

    private void openPermissionDialog(AdInfo adInfo, View view) {
        showWebDialog(adInfo.T);
    }

    private void openPrivacyDialog(AdInfo adInfo, View view) {
        showWebDialog(adInfo.V);
    }

    private void onVolumeClick(View view) {
        if (this.videoController != null) {
            toggleVolume();
        }
    }

    private void onBannerClick(View view) {
        closeWithTouch(false);
    }

    private void onSkipCloseClick(View view) {
        // Sends 30012 and calls the callback's a(), but leaves the countdown running.
        this.messageHandler.sendEmptyMessage(30012);
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.a();
        }
    }

    private void onContainerClick(View view) {
        if (this.maskType > 0) {
            closeWithTouch(false);
        }
    }

    private void runEndPage() {
        showEndPageView();
    }

    /**
     * With an empty url it returns before anything is posted, so this path then starts neither the
     * exposure check nor the countdown. Otherwise the image becomes the only child of the
     * ifly_splash layout and is checked for exposure 500 ms later. The countdown starts at once,
     * whereas the video path starts it only after its own exposure check.
     */
    public void showSplashImage(JSONObject object, View adView) {
        String url = object.optString("url");
        if (TextUtils.isEmpty(url)) {
            AdLog.d("AD_SDK", "image url is empty, show add error");
            return;
        }
        ImageView img = adView.findViewById(R.id.ifly_splash_img);
        Glide.with(this.context).load(url).into(img);
        final LinearLayout layout = adView.findViewById(R.id.ifly_splash);
        layout.removeAllViews();
        layout.addView(img);
        img.setVisibility(View.VISIBLE);
        this.messageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // downloadHelper.o decides exposure; true sends 30014, false is only logged.
                if (RewardAdView.this.downloadHelper.o(layout)) {
                    RewardAdView.this.messageHandler.sendEmptyMessage(30014);
                } else {
                    AdLog.a("AD_SDK", "splash image ad exposure failed");
                }
            }
        }, 500);
        this.messageHandler.post(this.countdownRunnable);
    }

    public final void sendAdClosed(boolean clickReported) {
        // Posts 30013 with the boolean that downloadHelper.n returned in closeWithTouch.
        messageHandler.a(30013, clickReported);
    }

    public final void showWebDialog(String str) {
        // The context must be an Activity, or this cast throws ClassCastException.
        android.app.FragmentManager fragmentManager = ((Activity) this.context).getFragmentManager();
        WebViewDialogFragment.b(str).show(fragmentManager, "WebViewDialog");
    }

    /**
     * Reposts the countdown only if something had stopped it, then clears the flag. Calling it
     * twice posts at most once, and calling it while the countdown is running adds no second
     * chain.
     */
    public void flushPendingCountdown() {
        if (this.resumePending) {
            this.messageHandler.post(this.countdownRunnable);
        }
        this.resumePending = false;
    }

    /**
     * True only when the loaded AdInfo has M equal to 3 and an empty K. A null adLoader or any
     * other exception gives false.
     */
    public boolean isDownloadApp() {
        try {
            com.shu.priory.g.b loader = this.adLoader;
            String str = loader.f.K;
            return loader.f.M == 3 && TextUtils.isEmpty(str);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Must run after loadAd has set adLoader.
     */
    public final void initMaskAndShow() {
        AdInfo adInfo = this.adLoader.f;
        // The mask is R shifted left by one, plus 1 when Q exceeds 2. For R=1, Q=3 that gives 3;
        // for R=0, Q=2 it gives 0, which disables touch-closing.
        this.maskType = (adInfo.R << 1) + (adInfo.Q <= 2 ? 0 : 1);
        showContainer(adInfo);
    }

    public final void resetCountdown() {
        // Default wait in seconds; assembleVideoView may shorten it but never lengthens it.
        this.countdown = 30;
    }

    /**
     * Flips 0 to 1 with h(false) and the open-volume icon, and 1 to 0 with h(true) and the
     * close-volume icon; any other value is left alone. It needs volumeButton and videoController,
     * which only assembleVideoView sets, so onVolumeClick checks the controller first.
     */
    public final void toggleVolume() {
        int i = this.volumeState;
        if (i == 0) {
            this.volumeButton.setImageResource(R.drawable.ifly_ad_jz_open_volume);
            this.volumeState = 1;
            this.videoController.h(false);
        } else if (i == 1) {
            this.volumeButton.setImageResource(R.drawable.ifly_ad_jz_close_volume);
            this.volumeState = 0;
            this.videoController.h(true);
        }
    }

    @Override
    public void setCallback(AdCallback adCallback) {
        this.callback = adCallback;
    }

    @Override
    public void closeWithTouch(boolean isCountClose) {
        if (!this.reported) {
            AdContainer.a touchPosition = this.container.getTouchPosition();
            int[] accRes = this.container.getAcc();
            sendAdClosed(this.downloadHelper.n(this.container, isCountClose ? 2 : touchPosition.l(), isCountClose ? -999.0f : touchPosition.a(), isCountClose ? -999.0f : touchPosition.e(), isCountClose ? -999.0f : touchPosition.h(), !isCountClose ? touchPosition.j() : -999.0f, accRes));
            this.reported = true;
            this.messageHandler.removeCallbacks(this.countdownRunnable);
        }
        this.resumePending = true;
    }

    @Override
    public void loadAd(String adId) {
        AdLog.a("AD_SDK", "loadAdContent");
        this.adParam = AdManager.a().f(adId);
        String cache = AdCacheManager.a(this.context).b(adId);
        if (!TextUtils.isEmpty(cache)) {
            try {
                this.adLoader = new com.shu.priory.g.b(this.context);
                this.adLoader.b(cache, false);
                resetCountdown();
                // Read once here, so a later change to download_alert does not affect this ad.
                boolean alertEnabled = this.adParam.d("download_alert");
                this.downloadHelper = new AdExposureHelper(this.context, this.adLoader, this.adParam, new DownloadListener() {

                    @Override
                    public void onDownloading() {
                    }

                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public boolean onShowDownloadDialog(AppInfo appInfo, DialogListener dialogListener) {
                        if (alertEnabled) {
                            DownloadDialogHelper.a(RewardAdView.this.context, appInfo, dialogListener, new DialogListener() {

                                @Override
                                public void onDismiss() {
                                    RewardAdView.this.flushPendingCountdown();
                                }

                                @Override
                                public void a(int i) {
                                }

                                @Override
                                public void b() {
                                }
                            });
                        }
                        return alertEnabled;
                    }
                });
                initMaskAndShow();
            } catch (Throwable e) {
                this.messageHandler.a(30001, new AdError2(71007));
                AdLog.a("AD_SDK", "read cache throwable " + e);
                AdCallback adCallback = this.callback;
                if (adCallback != null) {
                    adCallback.a();
                }
            }
        } else {
            this.messageHandler.a(30001, new AdError2(71007));
        }
    }

    @Override
    public void onPause() {
        // Stops the countdown chain and marks it pending, so onResume restarts it at the same
        // remaining count.
        super.onPause();
        this.messageHandler.removeCallbacks(this.countdownRunnable);
        this.resumePending = true;
        VideoController controller = this.videoController;
        if (controller != null) {
            controller.n();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This restarts a countdown left pending by closeWithTouch, onPause or a dismissed
        // dialog.
        flushPendingCountdown();
        VideoController controller = this.videoController;
        if (controller != null) {
            controller.o();
        }
    }

    @Override
    public JSONObject getExtraInfo() {
        try {
            AdInfo adInfo = this.adLoader.f;
            if (adInfo.Q == 2 || adInfo.Q == 4) {
                return adInfo.S;
            }
        } catch (Throwable e) {
        }
        return super.getExtraInfo();
    }

    @Override
    public void onDestroy() {
        VideoController controller = this.videoController;
        if (controller != null) {
            controller.m();
        }
        super.onDestroy();
    }

    /**
     * Reuses the bottom banner, so showBottomBanner must have run first. It hides bottom_desc,
     * shows end_desc and end_view_desc, turns the background white and grows the banner to half
     * the screen height at the bottom: a 1920 px screen gives 960 px instead of the banner's 384.
     */
    public void showEndPageView() {
        String url = "https://cdn.example/pic/default_icon.png";
        this.bottomBanner.findViewById(R.id.bottom_desc).setVisibility(View.GONE);
        this.bottomBanner.findViewById(R.id.end_desc).setVisibility(View.VISIBLE);
        this.bottomBanner.setBackgroundColor(this.context.getResources().getColor(android.R.color.white));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, this.context.getResources().getDisplayMetrics().heightPixels / 2);
        layoutParams.gravity = 80;
        this.bottomBanner.setLayoutParams(layoutParams);
        this.bottomBanner.findViewById(R.id.end_view_desc).setVisibility(View.VISIBLE);
        ImageView iconImg = this.bottomBanner.findViewById(R.id.end_icon);
        TextView nameTv = this.bottomBanner.findViewById(R.id.end_name);
        TextView titleTv = this.bottomBanner.findViewById(R.id.end_title);
        TextView descTv = this.bottomBanner.findViewById(R.id.end_desc);
        AdInfo adInfo = this.adLoader.f;
        // The icon falls back to the default URL when n has no url or reading it throws.
        try {
            String url2 = adInfo.n.optString("url");
            if (!TextUtils.isEmpty(url2)) {
                url = url2;
            }
        } catch (Exception e) {
        }
        Glide.with(this.context).load(url).into(iconImg);
        nameTv.setText(getAdTitle(adInfo));
        titleTv.setText(adInfo.l);
        descTv.setText(adInfo.m);
    }

    /**
     * The layout's root must be an AdContainer, or the cast throws. Everything already in
     * rootLayout is replaced, and container is stored before any click so closeWithTouch can read
     * touch data from it. A video (j) takes priority over an image (f); with neither, 30001 with
     * error 70204 is posted and the skip controls and banner are never wired.
     */
    public void showContainer(AdInfo adInfo) {
        final AdContainer adContainer = (AdContainer) LayoutInflater.from(this.context).inflate(getLayoutId(), null);
        this.rootLayout.removeAllViews();
        this.rootLayout.addView(adContainer);
        this.container = adContainer;
        adContainer.setMask(this.maskType);
        adContainer.setOnClickListener(this::onContainerClick);
        if (adInfo.j != null) {
            assembleVideoView(adInfo.j, adContainer);
        } else if (adInfo.f != null) {
            showSplashImage(adInfo.f, adContainer);
        } else {
            new Message().what = 30001;
            this.messageHandler.a(30001, new AdError2(70204));
            return;
        }
        this.skipText = adContainer.findViewById(R.id.ifly_skip_tv);
        this.skipText.setOnClickListener(this::onSkipTextClick);
        this.skipCloseButton = adContainer.findViewById(R.id.ifly_skip_close);
        this.skipCloseButton.setOnClickListener(this::onSkipCloseClick);
        showBottomBanner(adInfo, adContainer);
    }

    /**
     * Adds a full-width banner one fifth of the screen height, anchored at the bottom (-1 is
     * MATCH_PARENT, gravity 80 is Gravity.BOTTOM), and slides it up. Tapping it calls
     * closeWithTouch(false). For download-app ads the button text changes and bindAppInfo adds
     * developer, version and three web links.
     */
    public void showBottomBanner(final AdInfo adInfo, View parent) {
        this.bottomBanner = LayoutInflater.from(this.context).inflate(R.layout.ifly_ad_bottom_banner, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, this.context.getResources().getDisplayMetrics().heightPixels / 5);
        layoutParams.gravity = 80;
        this.bottomBanner.setLayoutParams(layoutParams);
        this.rootLayout.addView(this.bottomBanner);
        this.bottomBanner.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.ifly_ad_slide_up));
        ImageView iconImg = (ImageView) this.bottomBanner.findViewById(R.id.icon);
        TextView titleTv = (TextView) this.bottomBanner.findViewById(R.id.title);
        TextView descTv = (TextView) this.bottomBanner.findViewById(R.id.desc);
        TextView actionButton = (TextView) this.bottomBanner.findViewById(R.id.action_button);
        String url = adInfo.n.optString("url");
        if (TextUtils.isEmpty(url)) {
            url = "https://cdn.example/pic/default_icon.png";
        }
        Glide.with(this.context).load(url).into(iconImg);
        titleTv.setText(isDownloadApp() ? adInfo.q : adInfo.F);
        descTv.setText(adInfo.l);
        this.bottomBanner.setOnClickListener(this::onBannerClick);
        if (isDownloadApp()) {
            actionButton.setText("立即下载");
            bindAppInfo(adInfo, this.bottomBanner);
        }
    }

    public void setSkipText(String text) {
        // Ignores the update while skipText is still unassigned or the text is empty.
        if (this.skipText != null && !TextUtils.isEmpty(text)) {
            this.skipText.setText(text);
        }
    }

    /**
     * An override must still inflate an AdContainer root holding the ids showContainer looks up.
     */
    public int getLayoutId() {
        return R.layout.ifly_ad_reward_template;
    }

    /**
     * Each link opens a web dialog on a different AdInfo field: u for function, T for permission,
     * V for privacy.
     */
    public void bindAppInfo(AdInfo adInfo, View parent) {
        ((TextView) parent.findViewById(R.id.author)).setText("开发者：" + adInfo.U);
        ((TextView) parent.findViewById(R.id.ver)).setText("版本号：" + adInfo.v);
        TextView function = parent.findViewById(R.id.function);
        function.setText("功能");
        function.setOnClickListener(view -> {
            openFunctionDialog(adInfo, view);
        });
        TextView permission = parent.findViewById(R.id.permission);
        permission.setText("权限");
        permission.setOnClickListener(view -> {
            openPermissionDialog(adInfo, view);
        });
        TextView privacy = parent.findViewById(R.id.privacy);
        privacy.setText("隐私");
        privacy.setOnClickListener(view -> {
            openPrivacyDialog(adInfo, view);
        });
    }

    /**
     * Without a controller from AdManager, nothing is shown here and the countdown never starts.
     * Otherwise it shows the loading indicator and volume button and registers a listener whose
     * a() places the video, then after 500 ms checks exposure and starts the countdown. The
     * countdown is capped at the controller's c().b when that is below 30, so 15 gives a 15-second
     * wait. Any throwable is only logged.
     */
    public void assembleVideoView(JSONObject object, View view) {
        try {
            this.videoController = AdManager.a().e();
            if (this.videoController != null) {
                view.findViewById(R.id.ifly_ad_video_loading).setVisibility(View.VISIBLE);
                this.volumeButton = view.findViewById(R.id.ifly_ad_volume_btn);
                this.volumeButton.setVisibility(View.VISIBLE);
                this.volumeButton.setOnClickListener(this::onVolumeClick);
                // toggleVolume flips from the current state, so resetting to 0 first makes it land
                // back on 1 while applying the icon and h(false).
                if (this.volumeState == 1) {
                    this.volumeState = 0;
                    toggleVolume();
                }
                final boolean alertEnabled = this.adParam.d("download_alert");
                AdManager.a().c(new VideoAdListener() {

                    @Override
                    public boolean a(AppInfo appInfo, DialogListener dialogListener) {
                        if (alertEnabled) {
                            // Calls the controller's n() before showing the dialog. Dismissal
                            // restarts a pending countdown and calls o() only when p() is false.
                            RewardAdView.this.videoController.n();
                            DownloadDialogHelper.a(RewardAdView.this.context, appInfo, dialogListener, new DialogListener() {

                                @Override
                                public void onDismiss() {
                                    RewardAdView.this.flushPendingCountdown();
                                    if (!RewardAdView.this.videoController.p()) {
                                        RewardAdView.this.videoController.o();
                                    }
                                }

                                @Override
                                public void a(int i) {
                                }

                                @Override
                                public void b() {
                                }
                            });
                        }
                        return alertEnabled;
                    }

                    @Override
                    public void b() {
                        // Re-applies h(false) whenever the state is 1, so the stored volume choice
                        // stays in effect.
                        if (RewardAdView.this.volumeState == 1) {
                            RewardAdView.this.videoController.h(false);
                        }
                    }

                    @Override
                    public void c() {
                        if (RewardAdView.this.maskType > 0) {
                            RewardAdView.this.closeWithTouch(false);
                        }
                    }

                    // Runs 500 ms after the video is placed: 30014 on exposure, a log otherwise,
                    // and the countdown is posted in both cases.
                    private void a(final View root) {
                        if (RewardAdView.this.downloadHelper.o(root)) {
                            RewardAdView.this.messageHandler.sendEmptyMessage(30014);
                        } else {
                            AdLog.a("AD_SDK", "reward video ad exposure failed");
                        }
                        RewardAdView.this.messageHandler.post(RewardAdView.this.countdownRunnable);
                    }

                    @Override
                    public void a() {
                        try {
                            // A missing controller or video view returns early, so neither the
                            // exposure check nor the countdown starts.
                            if (RewardAdView.this.videoController == null) {
                                return;
                            }
                            view.findViewById(R.id.ifly_ad_video_loading).setVisibility(View.INVISIBLE);
                            View videoView = RewardAdView.this.videoController.j();
                            if (videoView == null) {
                                return;
                            }
                            videoView.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
                            // ORIENTATION_PORTRAIT is 1 and ORIENTATION_LANDSCAPE is 2, so
                            // portrait passes 1 while landscape and undefined (0) both pass 0.
                            int orientation = RewardAdView.this.context.getResources().getConfiguration().orientation;
                            if (orientation > Configuration.ORIENTATION_PORTRAIT) {
                                orientation = 0;
                            }
                            RewardAdView.this.videoController.i(orientation);
                            LinearLayout linearLayout = view.findViewById(R.id.ifly_splash);
                            linearLayout.removeAllViews();
                            linearLayout.addView(videoView);
                            // l() is called only when p() is false.
                            if (!RewardAdView.this.videoController.p()) {
                                RewardAdView.this.videoController.l();
                            }
                            RewardAdView.this.messageHandler.postDelayed(() -> {
                                a(view);
                            }, 500);
                        } catch (Throwable e) {
                            AdLog.e("AD_SDK", "onVideoCached error:" + e);
                        }
                    }

                    @Override
                    public void d() {
                        // Sends 30016, then switches the banner to the end page in the same call.
                        RewardAdView.this.messageHandler.sendEmptyMessage(30016);
                        if (RewardAdView.this.endPageRunnable != null) {
                            RewardAdView.this.endPageRunnable.run();
                        }
                    }
                });
                if (this.videoController.c().b < 30) {
                    this.countdown = this.videoController.c().b;
                }
                AdLog.a("AD_SDK", "start cache video");
            }
        } catch (Throwable e) {
            AdLog.e("AD_SDK", "assembleVideoView e:" + e.getMessage());
        }
    }
}
