/*
 * Wraps the AnyThink ad SDK behind one shared instance that sets the SDK up and loads banner,
 * interstitial, native feed, rewarded video and splash ads, passing each AnyThink callback on to
 * the app's own listener interfaces. Each load method builds or reuses an AnyThink ad object,
 * attaches a listener and starts the load. On success it hands the caller a small wrapper whose
 * show and ready-check methods call back into that object. Apart from the banner, the ad objects
 * live in public fields shared by all callers, so a later load of the same kind changes what a
 * wrapper from an earlier load acts on. init starts the SDK that the load methods rely on.
 */
package com.lanmelor.bbb;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.mango.bidding.R;
import com.lanmelor.interfaces.OnBannerAdListener;
import com.lanmelor.interfaces.OnInterstitialAdListener;
import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.interfaces.OnRewardVideoListener;
import com.lanmelor.interfaces.OnSplashAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: SDK的功能代码
 */
public class LanmeLorNewInfoSDK {

    private static final String TAG = "ManGoMobi";
    /**
     * volatile makes the double check in getInstance see a fully built instance, not a
     * half-published reference.
     */
    private static volatile LanmeLorNewInfoSDK mInstance;

    /**
     * Built again on every loadFeed call, with that call's context, placement id and listener.
     */
    public ATNative atNative;
    /**
     * Holds the native ad most recently shown by a feed wrapper; the next show destroys it before
     * replacing it.
     */
    public NativeAd mNativeAd;
    public ATNativeAdView mATNativeAdView;

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private LanmeLorNewInfoSDK() {
    }

    /**
     * Double-checked locking: the lock is only taken while mInstance is still null, so later calls
     * return without synchronizing.
     */
    public static LanmeLorNewInfoSDK getInstance() {
        if (mInstance == null) {
            synchronized (LanmeLorNewInfoSDK.class) {
                if (mInstance == null) {
                    mInstance = new LanmeLorNewInfoSDK();
                }
            }
        }
        return mInstance;
    }

    /**
     * Turns on network debug logging and runs the integration check before ATSDK.init, then calls
     * start; all three use the application-level or given context.
     */
    public void init(Context context, String userId, String apk) {

        ATSDK.setNetworkLogDebug(true);
        ATSDK.integrationChecking(context.getApplicationContext());
        ATSDK.init(context, userId, apk);
        ATSDK.start();
    }

    /**
     * banner 加载
     */
    public void loadBanner(Context context, String placementId, OnBannerAdListener onBannerAdListener) {
        // A fresh banner view on every call, kept in no field; the caller only gets it through
        // onReceived once it has loaded.
        ATBannerView mBannerView = new ATBannerView(context);
        mBannerView.setPlacementId(placementId);

        //必须设置尺寸

        int screenWidthDp = context.getResources().getDisplayMetrics().widthPixels;
        Map<String, Object> localParams = new HashMap<>();
        // Width is the display's widthPixels, so it is in pixels.
        localParams.put("key_width", screenWidthDp);
        // Height is width divided by 6.4 and truncated: a 1080-pixel-wide display gives 1080 / 6.4
        // = 168.75, stored as 168.
        localParams.put("key_height", (int) (screenWidthDp / 6.4f));
        mBannerView. setLocalExtra(localParams);

        mBannerView.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onDeeplinkCallback(boolean b, ATAdInfo atAdInfo, boolean b1) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            // The loaded view itself goes to the caller, which is responsible for adding it to a
            // layout.
            @Override
            public void onBannerLoaded() {
                //广告加载完成
                onBannerAdListener.onReceived(mBannerView);
            }

            @Override
            public void onBannerFailed(AdError adError) {
                //广告加载失败，获取错误信息
                onBannerAdListener.onError(adError.getDesc());
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
                //广告点击事件
                onBannerAdListener.onClick();
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                //广告展示
                onBannerAdListener.onShow();
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                //广告被关闭
                onBannerAdListener.onClose();
            }

            // Auto-refresh success and failure are not forwarded to onBannerAdListener.
            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                //广告自动刷新成功
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                //广告自动刷新失败
            }

        });
        // The load starts only after size and listener are set, so the request carries the size
        // and its result reaches this call's listener.
        mBannerView.loadAd();
    }

    /**
     * 插屏
     */
    public ATInterstitial mInterstitialAd;

    public void loadChaPing(Context context, String placementId, OnInterstitialAdListener onInterstitialAdListener) {
        // The interstitial is created only on the first call; later calls keep that first context
        // and placementId, whatever they pass.
        if (mInterstitialAd == null) {
            mInterstitialAd = new ATInterstitial(context, placementId);
        }
        // The listener is replaced on every call, so only the latest caller's listener hears
        // events, even for a load started by an earlier call.
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // The wrapper reads the shared mInterstitialAd field when it is used, not a copy
                // taken at load time.
                onInterstitialAdListener.onLoad(new OnInterstitialAdListener.MgInterstitialAd() {
                    @Override
                    public boolean isAdReady() {
                        //广告是否准备就绪
                        return mInterstitialAd.isAdReady();
                    }

                    @Override
                    public void show(Activity activity) {
                        //显示广告
                        mInterstitialAd.show(activity);
                    }

                    @Override
                    public int getEcpm() {
                        return 0;
                    }
                });
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                //广告加载失败，获取错误信息
                onInterstitialAdListener.onError(adError.getDesc());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                //广告点击事件
                onInterstitialAdListener.onClick();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                //广告展示
                onInterstitialAdListener.onShow();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                onInterstitialAdListener.onClose();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }


            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }


            // A video error during play reaches the caller through the same onError as a load
            // failure.
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                onInterstitialAdListener.onError(adError.getDesc());
            }
        });
        mInterstitialAd.load();
    }

    /**
     * feed 加载
     */
    public void loadFeed(Context context, String placementId, int viewWidth, int viewHeight, OnNativeExpressAdListener onNativeExpressAdListener) {
        // The network listener is bound here on every call, so each call's listener receives its
        // own events.
            atNative = new ATNative(context, placementId, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // The wrapper keeps this call's context and listener but reads the atNative
                    // field on each use, so after a later loadFeed it checks and shows the newer
                    // request's ad.
                    onNativeExpressAdListener.onLoad(new OnNativeExpressAdListener.MgNativeExpressAd() {
                        @Override
                        public boolean isAdReady() {
                            Log.e(TAG, "isAdReady: " + atNative.checkAdStatus().isReady());
                            return atNative.checkAdStatus().isReady();
                        }

                        @Override
                        public void show(ViewGroup viewGroup) {

                            // With no request object, show returns without telling the listener
                            // anything.
                            if (null == atNative) {
                                return;
                            }
                            // An ad that is not ready is reported through onError with a fixed
                            // message instead of rendering.
                            if (!atNative.checkAdStatus().isReady()) {
                                onNativeExpressAdListener.onError("view is not ready");
                                return;
                            }
                            //不直接使用inflater，用view包裹再使用
                            View view = LayoutInflater.from(context).inflate(R.layout.taku_native_feed, null);

                            // Existing children are removed so the container holds only this ad's
                            // layout.
                            viewGroup.removeAllViews();
                            viewGroup.addView(view);

                            // The inflated layout must contain an ATNativeAdView with this id;
                            // rendering and prepare both use it.
                            ATNativeAdView mATNativeAdView = (ATNativeAdView) view.findViewById(R.id.taku_at_native);


                            // If the request has no ad to hand out, nothing is rendered and no
                            // error is reported.
                            NativeAd nativeAd = atNative.getNativeAd();
                            if (nativeAd != null) {
                                // The previously shown ad is destroyed before the new one takes
                                // its place, so the field holds at most one live ad.
                                if (mNativeAd != null) {
                                    mNativeAd.destory();
                                }
                                mNativeAd = nativeAd;

                                // The event listener is attached before render and prepare, so
                                // impressions and clicks from this view reach this call's
                                // listener.
                                nativeAd.setNativeEventListener(new ATNativeEventListener() {
                                    @Override
                                    public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                                        Log.e(TAG, "native ad onAdImpressed:\n" + entity.toString());
                                        onNativeExpressAdListener.onShow();
                                    }

                                    @Override
                                    public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                                        Log.e(TAG, "native ad onAdClicked:\n" + entity.toString());
                                        onNativeExpressAdListener.onClick();
                                    }

                                    @Override
                                    public void onAdVideoStart(ATNativeAdView view) {
                                    }

                                    @Override
                                    @Deprecated
                                    public void onAdVideoEnd(ATNativeAdView view) {

                                    }

                                    @Override
                                    public void onAdVideoProgress(ATNativeAdView view, int progress) {
                                        Log.e(TAG, "native ad onAdVideoProgress:" + progress);
                                    }

                                });
                                // Express ads are first rendered into the container; then both
                                // express and self-rendered ads go through prepare on the same
                                // view.
                                if (mNativeAd.isNativeExpress()) {
                                    mNativeAd.renderAdContainer(mATNativeAdView, null);
                                }
                                mNativeAd.prepare(mATNativeAdView, null);
                            }

                        }

                        @Override
                        public int getEcpm() {
                            return 0;
                        }
                    });
                }

                // The full error info is only logged; the caller gets just the short description.
                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    Log.e(TAG, "onNativeAdLoadFail:" + adError.getFullErrorInfo());
                    onNativeExpressAdListener.onError(adError.getDesc());
                }

            });
        // The expected view size is attached as local extras before makeAdRequest, so the request
        // uses it.
        Map<String, Object> localParams = new HashMap<>();
        localParams.put("key_width", viewWidth); //期望view的宽度
        localParams.put("key_height", viewHeight); //期望view的高度
        atNative.setLocalExtra(localParams);
        atNative.makeAdRequest();
    }

    /**
     * 激励视频广告
     */
    public ATRewardVideoAd mRewardVideoAd;

    public void loadRewardVideo(Context context, String placementId, OnRewardVideoListener onRewardVideoListener) {

        // Like the interstitial, the rewarded ad is created once and keeps its first context and
        // placementId.
        if (mRewardVideoAd == null) {
            mRewardVideoAd = new ATRewardVideoAd(context, placementId);
        }
        // The extra map is set again on every call, before load.
        Map<String, Object> extraMap = new HashMap<String, Object>();
        extraMap.put("user_id", "test_userid_001"); //此处以test_userid_001设置为例
        extraMap.put("user_custom_data", "test_userdata_001"); //此处以test_userdata_001设置为例
        mRewardVideoAd.setLocalExtra(extraMap);
        // Replacing the listener each call sends all later rewarded events, including those of an
        // earlier load, to the newest caller.
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                //广告加载完成
                onRewardVideoListener.onLoad(new OnRewardVideoListener.MgRewardVideo() {
                    @Override
                    public int getEcpm() {
                        // eCPM is read from the top ad at the moment getEcpm is called, not from
                        // the load event.
                        ATAdStatusInfo atAdStatusInfo = mRewardVideoAd.checkAdStatus();
                        Log.e(TAG,  "onAdLoaded: ecpma:" +  atAdStatusInfo.getATTopAdInfo().getEcpm());
                        double ecpm = atAdStatusInfo.getATTopAdInfo().getEcpm();
                        // The value is scaled by 100 and truncated: an eCPM of 1.239 becomes 123.9
                        // and then 123.
                        return (int) (ecpm * 100);
                    }

                    @Override
                    public void show(Activity activity) {
                        mRewardVideoAd.show(activity);
                    }

                    @Override
                    public boolean isAdReady() {
                        return false;
                    }
                });
            }


            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                //广告加载失败，获取错误信息
                onRewardVideoListener.onError(adError.getDesc());
            }


            // Play start is what the caller receives as onShow.
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                //开始播放广告
                onRewardVideoListener.onShow();
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }


            // Play failures are forwarded through onError.
            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                //广告播放失败
                onRewardVideoListener.onError(adError.getDesc());
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

                onRewardVideoListener.onClick();
            }
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                //广告关闭
                onRewardVideoListener.onClose();
            }
            @Override
            public void onReward(ATAdInfo atAdInfo) {
                //给与用户对应的奖励
                int ecpm = (int) Math.round(atAdInfo.getEcpm() * 100.0);
                // Unlike getEcpm this rounds, so an eCPM of 1.239 gives 124 here but 123 from
                // getEcpm.
                onRewardVideoListener.onReward(ecpm);
            }
        });

        // The load starts after extras and listener are set.
        mRewardVideoAd.load();//开始加载广告

    }

    /**
     * 开屏广告
     */
    public ATSplashAd splashAd;

    public void loadSplash(Activity context, String placementId, OnSplashAdListener onSplashAdListener) {

        // A new splash ad replaces the field on every call; the wrapper's isAdReady and show read
        // the field, so they act on the newest one.
        splashAd = new ATSplashAd(context, placementId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                //广告素材加载完成
                onSplashAdListener.onLoad(new OnSplashAdListener.MgSplash() {
                    @Override
                    public boolean isAdReady() {
                        return splashAd.isAdReady();
                    }

                    @Override
                    public void show(ViewGroup viewGroup) {
                        // The ad is shown with the Activity given to loadSplash, not one supplied
                        // at show time.
                        splashAd.show(context, viewGroup);
                    }

                    @Override
                    public int getEcpm() {
                        return 0;
                    }

                });
            }

            // A load timeout reaches the caller as onError with a fixed text, not an AdError
            // description.
            @Override
            public void onAdLoadTimeout() {
                //开屏广告加载超时
                onSplashAdListener.onError("time out error");
            }

            @Override
            public void onNoAdError(AdError adError) {
                //开屏广告加载失败
                onSplashAdListener.onError(adError.getDesc());
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                //开屏广告展示
                onSplashAdListener.onShow();
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                //开屏广告点击
                onSplashAdListener.onClick();
            }

            // Dismissal is reported as onClose with no extra info passed on.
            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                //开屏广告关闭消失
                onSplashAdListener.onClose();
            }
        }, 3000);

        //load开屏广告
        splashAd.loadAd();
    }

}
