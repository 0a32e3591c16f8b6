/*
 * Runs client-side bidding for lanmelor feed ads. startBiddingRequest reads appId, slot_id and
 * isExpressAd from the server map, logs both maps and posts 1002 to the main-looper handler. The
 * handler chain then initialises the SDK, loads a batch of feed ads, wraps the first in MgNativeAd
 * and bids once it renders. The context and isExpressAd fields are shared between the request and
 * the handler, so a newer request overwrites the values an earlier pending one will use. Win and
 * loss notices are only logged.
 */
package com.calbelor.adapter;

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
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.lanmelor.main.LanmeLorFactory;
import com.lanmelor.main.LanmeLorInit;
import com.lanmelor.main.LanmeLorNative;
import com.lanmelor.main.info.LanmeLorAD;
import com.lanmelor.main.info.LanmeLorFeedAd;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Client-side bidding adapter for lanmelor feed ads, which are wrapped in MgNativeAd. Only the first
 * ad of each batch is used.
 */
public class MgTKNativeAdapter extends CustomNativeAdapter {
    private final static String TAG="MgTKNativeAdapter";
    /**
     * codeId is read from the "slot_id" key, not from "codeId" as in the interstitial adapter.
     */
    public String codeId, appId;
    public boolean isExpressAd;
    public Context context;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {

    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> map, Map<String, Object> map1, ATBiddingListener atBiddingListener) {
        appId=map.get("appId")+"";
        Log.e(TAG, "startBiddingRequest: appId:"+appId );
        // A missing key yields the text "null", which is then sent to the SDK as the code id.
        codeId=map.get("slot_id")+"";
        Log.e(TAG, "startBiddingRequest: codeId:"+codeId );
        String isExpressAdStr = map.get("isExpressAd") + "";
        Log.e(TAG, "startBiddingRequest: "+isExpressAdStr );
        for (final String key:map.keySet()){
            Log.e(TAG, "loadAd: serverKey:"+key+":"+map.get(key) );
        }
        for (final String key:map1.keySet()){
            Log.e(TAG, "loadAd: localExtra:"+key+":"+ map1.get(key));
        }
        // Only the exact text "1" selects express. A missing key becomes "null", and the number
        // 1.0 becomes "1.0"; both select non-express.
        if(isExpressAdStr.equals("1")) {
            isExpressAd=true;
        } else {
            isExpressAd=false;
        }
        // Kept because message 1001 builds MgNativeAd and the bidding notice from this field, not
        // from the message's context.
        this.context=context;
        final Object[] obs=new Object[]{context,atBiddingListener};
        Message msg=new Message();
        msg.what=1002;
        msg.obj=obs;
        handler.sendMessage(msg);

        // Always returns true; failures arrive later through the handler.
        return true;
    }

    @Override
    public void destory() {

    }

    @Override
    public String getNetworkName() {
        return null;
    }

    @Override
    public String getNetworkPlacementId() {
        return null;
    }

    @Override
    public String getNetworkSDKVersion() {
        return null;
    }

    /**
     * Messages: 1002 initialises the SDK and posts 1003, and 1003 loads the feed. 1001 wraps the
     * first feed ad and bids once it has rendered, while 1004 reports a load failure. obj is
     * {Context, ATBiddingListener} for 1002 and 1003, and {LanmeLorFeedAd, ATBiddingListener} for
     * 1001.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what==1001){
                Object[] obj=(Object[])msg.obj;
                final Object[] obsa=obj;
                final LanmeLorFeedAd lanmeLorFeedAd =(LanmeLorFeedAd) (obsa)[0];
                final ATBiddingListener atBiddingListener = (ATBiddingListener)(obsa)[1];
                // Scaled the same way as interstitials; for example, an eCPM of 800 is bid as 8
                // RMB.
                double v= lanmeLorFeedAd.getECPM()/100;
                Log.e(TAG, "onInterstitialADLoad: "+v );
                final String token = UUID.randomUUID().toString();
                // Rendering starts inside this constructor, and the render listener is attached
                // right after it returns.
                final MgNativeAd mgNativeAd = new MgNativeAd(context, lanmeLorFeedAd,isExpressAd);
                mgNativeAd.setOnRenderListener(new MgNativeAd.OnRenderListener() {
                    @Override
                    public void onRenderSuccess() {
                        MgSDKBiddingNotice mgSDKBiddingNotice=new MgSDKBiddingNotice(context);
                        if(atBiddingListener!=null){

                            // Unlike the interstitial adapter, the wrapped ad is passed as the
                            // cached ad object with the successful bid.
                            atBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(v,token,mgSDKBiddingNotice, ATAdConst.CURRENCY.RMB),mgNativeAd);
                        }
                    }
                    @Override
                    public void onRenderFailed() {
                        if(atBiddingListener!=null){
                            // A render failure turns the whole bid into a failure, even though the
                            // SDK load succeeded.
                            atBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("Render failed"),null);
                        }
                    }

                });
            }else if(msg.what==1002){
                Object[] obj=(Object[]) msg.obj;
                final Object[] obs=obj;
                LanmeLorInit.getInstance().setENABLE_LOGCAT(true);
                // The SDK is initialised on every bid request, and completion re-sends the same
                // obj array as message 1003.
                LanmeLorInit.getInstance().initSDK((Context)obj[0], appId, "123456", false, false, new LanmeLorNative.LanmeLorInitCallBack() {
                    @Override
                    public void onFinish() {
                        Message msg=new Message();
                        msg.obj=obs;
                        msg.what=1003;
                        handler.sendMessage(msg);
                    }
                });
            }else if(msg.what==1003){
                Object[] obj=(Object[]) msg.obj;
                loadNative((Context)obj[0], (ATBiddingListener)obj[1]);
            }else if(msg.what==1004){
                // Reports the failure with a fixed code and text; the SDK error message that
                // onError places in obj is not read. The bidding listener is not called on this
                // path.
                notifyATLoadFail("1004","Ad list is empty");
            }
        }

    };

    public void loadNative(Context context,ATBiddingListener atBiddingListener){
        LanmeLorNative mgmMobiAdNative = LanmeLorFactory.get().createLanmeLorAdNative();//创建AdNative实例
        final LanmeLorAD lanmeLorAD = new LanmeLorAD.Builder()
                .setWidth(1080)//广告期望图片的宽度
                .setCodeId(codeId)//代码位ID
                .setAdCount(5) //一次刷新拉取广告数量
                .setView(null)
                .build();
        mgmMobiAdNative.onCreateFeed(context, lanmeLorAD, new LanmeLorNative.LanmeLorFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Message msg=new Message();
                msg.what=1004;
                // The message text is carried in obj, but the 1004 branch ignores it.
                msg.obj=message;
                handler.sendMessage(msg);
            }

            @Override
            public void onMgAdFeedLoad(List<LanmeLorFeedAd> lanmeLorFeedAds) {
                // A null or empty list is treated as a load failure.
                if(lanmeLorFeedAds==null||lanmeLorFeedAds.size()==0){
                    Message msg=new Message();
                    msg.what=1004;
                    handler.sendMessage(msg);
                    return;
                }
                Log.e(TAG, "onMgAdFeedLoad: onMgAdFeedLoad:"+lanmeLorFeedAds.size() );
                // Only the first ad is wrapped and bid; the rest of the batch is dropped.
                Object[] obs=new Object[]{lanmeLorFeedAds.get(0),atBiddingListener};
                Message msg=new Message();
                msg.obj=obs;
                msg.what=1001;
                // handleMessage is called directly instead of being posted, so the 1001 branch
                // runs on whatever thread delivers onMgAdFeedLoad.
                handler.handleMessage(msg);
            }
        });



    }

    /**
     * Both notice methods only log; nothing is forwarded to the feed ad.
     */
    public class MgSDKBiddingNotice implements ATBiddingNotice {
        public Context context;

        public MgSDKBiddingNotice(Context context){
            this.context=context;
        }

        @Override
        public void notifyBidLoss(String s, double v, Map<String, Object> map) {
            Log.e(TAG, "notifyBidLoss: "+s );
            Log.e(TAG, "notifyBidLoss: v:"+v);
        }

        @Override
        public void notifyBidWin(double v, double v1, Map<String, Object> map) {
            Log.e(TAG, "notifyBidWin: v:"+v);
            Log.e(TAG, "notifyBidWin: v1:"+v1);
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

}
