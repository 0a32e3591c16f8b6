/*
 * Runs client-side bidding for lanmelor interstitials. startBiddingRequest stores appId and codeId
 * and posts message 1002 to a main-looper handler. That handler initialises the SDK and, once
 * initialisation finishes, posts 1001, which calls startBid. startBid creates the interstitial:
 * the load callback stores the ad, and the cached callback submits the bid, notifies mLoadListener
 * and sets isReady. Show, click and close events go to mImpressListener, and win or loss notices
 * reach the stored ad through MgSDKBiddingNotice.
 */
package com.calbelor.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.lanmelor.main.LanmeLorFactory;
import com.lanmelor.main.LanmeLorInit;
import com.lanmelor.main.LanmeLorNative;
import com.lanmelor.main.info.LanmeLorAD;
import com.lanmelor.main.info.LanmeLorInterstitialAd;

import java.util.Map;
import java.util.UUID;

/**
 * Client-side bidding adapter for lanmelor interstitials. loadCustomNetworkAd does nothing, so ads
 * load only through startBiddingRequest.
 */
public class MgTKInterstitialAdapter extends CustomInterstitialAdapter {
    private final static String TAG="MgTKInterstitialAdapter";
    /**
     * Filled by string concatenation in startBiddingRequest, so a missing map key becomes the text
     * "null" rather than a null reference.
     */
    public String appId,codeId;
    /**
     * Starts false and is set true only in onInterstitialCached; nothing resets it.
     */
    public boolean isReady=false;
    public LanmeLorNative chaPingmgMobiNative;
    public LanmeLorInterstitialAd lanmeLorInterstitialAd;
    /**
     * Bound to the main looper, so SDK initialisation and ad creation run on the main thread
     * whatever thread the bid request came from. For both messages, obj is {Context,
     * ATBiddingListener}.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what==1001){
                Object[] obj=(Object[]) msg.obj;
                startBid((Context)obj[0],(ATBiddingListener)obj[1]);
            }else if(msg.what==1002){
                Object[] obj=(Object[]) msg.obj;
                final Object[] obs=obj;
                LanmeLorInit.getInstance().setENABLE_LOGCAT(true);
                // The SDK is initialised on every bid request. onFinish re-sends the same obj
                // array as message 1001, so the original context and listener reach startBid.
                LanmeLorInit.getInstance().initSDK((Context)obj[0], appId, "123456", false, false, new LanmeLorNative.LanmeLorInitCallBack() {
                    @Override
                    public void onFinish() {
                        Message msg=new Message();
                        msg.obj=obs;
                        msg.what=1001;
                        handler.sendMessage(msg);
                    }
                });
            }
        }

    };

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> map, Map<String, Object> map1, ATBiddingListener atBiddingListener) {
        try {
            appId=map.get("appId")+"";
            codeId=map.get("codeId")+"";
            // The context and listener travel inside the message because the handler runs later,
            // outside this call.
            final Object[] obs=new Object[]{context,atBiddingListener};
            Message msg=new Message();
            msg.what=1002;
            msg.obj=obs;
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            if(atBiddingListener!=null){
                atBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(e.getLocalizedMessage()),null);
            }
        }
        // Returns true even when the catch path has already reported a failed bid.
        return true;
    }

    @Override
    public void show(Activity activity) {
        // lanmeLorInterstitialAd stays null until onInterstitialADLoad has run.
        lanmeLorInterstitialAd.show(activity);
    }

    @Override
    public boolean isAdReady() {
        return this.isReady;
    }

    @Override
    public String getNetworkPlacementId() {
        return codeId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return "1.1.74";
    }

    @Override
    public String getNetworkName() {
        return "lanmelor";
    }

    public void startBid(Context context,ATBiddingListener atBiddingListener){
        // 1.create lanmelor ad
        chaPingmgMobiNative = LanmeLorFactory.get().createLanmeLorAdNative();
        // The codeId used here is the one stored by the most recent startBiddingRequest.
        LanmeLorAD lanmeLorAD = new LanmeLorAD.Builder()
                .setView(null)
                .setCodeId(this.codeId)
                .build();
        //create interstitialAdListener, it is interstitialCallBack of lanmelorAd, lanmelorAd sdk callback
        LanmeLorNative.LanmeLorInterstitialADListener interstitialAdListener = new LanmeLorNative.LanmeLorInterstitialADListener() {

            @Override
            public void onInterstitialADLoad(LanmeLorInterstitialAd ad) {
                // Stored for show() and for the win and loss notices in MgSDKBiddingNotice.
                lanmeLorInterstitialAd=ad;

            }


            // This relies on onInterstitialADLoad having stored lanmeLorInterstitialAd first.
            // isReady becomes true only after both listeners have been notified.
            @Override
            public void onInterstitialCached() {
                // A fresh random token is generated for each bid result.
                String str= UUID.randomUUID().toString();
                // The SDK eCPM is divided by 100 and bid in RMB; for example, 1500 becomes 15.
                double v=lanmeLorInterstitialAd.getEcpm()/100;
                Log.e(TAG, "onInterstitialADLoad: "+v );
                MgSDKBiddingNotice mgSDKBiddingNotice=new MgSDKBiddingNotice(context);
                if(atBiddingListener!=null){
                    // No ad object is passed with the result; the ad is kept in
                    // lanmeLorInterstitialAd instead.
                    atBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(v,str,mgSDKBiddingNotice, ATAdConst.CURRENCY.RMB),null);
                }
                if(mLoadListener!=null){
                    mLoadListener.onAdCacheLoaded();
                }
                isReady=true;
            }

            @Override
            public void onAdShow() {
                //After the ad is successfully displayed, the ad exposure callback.
                if(mImpressListener!=null){
                    mImpressListener.onInterstitialAdShow();
                }
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onAdError(String error) {
                Log.e(TAG, "onAdError: "+error);
                if(mLoadListener!=null){
                    // A load error is reported both to the load listener and, as a failed bid, to
                    // the bidding listener.
                    mLoadListener.onAdLoadError("werterter",error);
                }
                if(atBiddingListener!=null){
                    atBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(error),null);
                }
            }

            @Override
            public void onADClosed() {
                //After the ad is closed, the close callback of the ad.
                if(mImpressListener!=null){
                    mImpressListener.onInterstitialAdClose();
                }
            }

            @Override
            public void onADClicked() {
                //When an ad is clicked, a callback is generated.
                if(mImpressListener!=null){
                    mImpressListener.onInterstitialAdClicked();
                }
            }

        };
        chaPingmgMobiNative.onCreateInterstitial(context, lanmeLorAD, interstitialAdListener);
    }


    public class MgSDKBiddingNotice implements ATBiddingNotice{
        public Context context;

        public MgSDKBiddingNotice(Context context){
            this.context=context;
        }

        @Override
        public void notifyBidLoss(String s, double v, Map<String, Object> map) {
            Log.e(TAG, "notifyBidLoss: "+s );
            Log.e(TAG, "notifyBidLoss: v:"+v);
            // The null check skips the notice when a loss is reported before any ad has loaded.
            if(lanmeLorInterstitialAd!=null){
                lanmeLorInterstitialAd.failNotice(v+"");
            }
        }

        @Override
        public void notifyBidWin(double v, double v1, Map<String, Object> map) {
            Log.e(TAG, "notifyBidWin: v:"+v);
            Log.e(TAG, "notifyBidWin: v1:"+v1);
            if(lanmeLorInterstitialAd!=null){
                // The winning price and the second value are joined with "~"; for example, 12.0
                // and 10.5 give "12.0~10.5".
                lanmeLorInterstitialAd.winNotice(v+"~"+v1);
            }
        }

        @Override
        public void notifyBidDisplay(boolean b, double v) {

        }

        @Override
        public ATAdConst.CURRENCY getNoticePriceCurrency() {
            // No notice currency is given.
            return null;
        }


    }

    /**
     * Releases nothing; the handler and the stored ad stay referenced.
     */
    public void destory() {

    }
}
