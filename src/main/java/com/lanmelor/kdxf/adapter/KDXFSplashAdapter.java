/*
 * Adapts the KdxfSdk splash ad to CustomSpreadAdapter. loadCustomNetworkAd reads codeId from
 * extras, initializes and starts KdxfSdk, and on start success sends the activity and codeId to a
 * Handler on the main looper. The handler calls loadKDXFSplash, which creates KdxfSplashAd, sets
 * its params and loads it. Its listener reports the load result with eCPM scaled by 100, failures,
 * clicks, exposure and dismissal to the inherited mLoadListener and mImpressionListener. show has
 * an effect only after loadKDXFSplash has created mSplashAd.
 */
package com.lanmelor.kdxf.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.yd.saas.base.custom.spread.CustomSpreadAdapter;

import java.util.Map;

import unnamed.AppInfo;
import unnamed.DialogListener;
import unnamed.KdxfAdError;
import unnamed.KdxfSdk;
import unnamed.KdxfSplashAd;
import unnamed.KdxfSplashAdListener;
import unnamed.KdxfSplashAdResult;

/**
 * 开屏广告
 */
public class KDXFSplashAdapter extends CustomSpreadAdapter {

    private static final String TAG = "KDXFSplashAdapter";


    /**
     * Init and start run on every load. The splash load waits until start succeeds and is then
     * posted to the main thread. If start fails, the failure is logged and reported to
     * mLoadListener.
     */
    @Override
    public void loadCustomNetworkAd(Activity activity, Map<String, Object> extras, Map<String, Object> bidResponsed) {
        String appId = (String) extras.get("appId");
        String codeId = (String) extras.get("codeId");
        Log.e(TAG, "loadCustomNetworkAd: codeId:" + codeId);


        // SDK开发测试时使用哪个进程
        KdxfSdk.setParam("main_process_name", "xxx");
        // 初始化SDK
        KdxfSdk.init(activity.getApplicationContext());

        // 启动广告SDK服务
        KdxfSdk.start(new KdxfSdk.StartListener() {
            @Override
            public void onStartFailed(int statusCode, String msg) {
                Log.e("test", "start fail:" + "code=" + statusCode + "msg =" + msg);
                mLoadListener.onAdLoadError(String.valueOf(statusCode), msg);
            }

            @Override
            public void onStartSuccess() {
                // Order matters: the handler reads index 0 as the context and index 1 as the
                // codeId.
                Object[] objects = new Object[]{activity, codeId};

                Message message = new Message();
                message.obj = objects;
                // The handler only acts on messages whose what is 1001.
                message.what = 1001;
                handler.sendMessage(message);
            }
        });
    }


    /***
     * 开屏广告
     */

    public KdxfSplashAd mSplashAd;

    @Override
    public void show(ViewGroup container) {
        // mSplashAd stays null until the handler has run loadKDXFSplash, so an earlier show does
        // nothing.
        if (mSplashAd != null) {
            mSplashAd.show(container);
        }
    }


    public void loadKDXFSplash(Context activity, String codeId) {
        Log.e(TAG, "loadKDXFSplash: codeId:" + codeId);


        // Each call builds a new splash ad and replaces mSplashAd, so show displays the most
        // recent one.
        mSplashAd = new KdxfSplashAd(activity, codeId, new KdxfSplashAdListener() {
            @Override
            public boolean onShowDownloadDialog(AppInfo appInfo, DialogListener dialogListener) {
                return false;
            }

            @Override
            public void onDownloading() {

            }

            @Override
            public void onConfirm() {

            }

            public void onCancel() {

            }

            @Override
            public void onAdClick(boolean isDeepLink) {
                mImpressionListener.onSplashAdClicked();
            }

            @Override
            public void onAdSkip() {
                // A skip and the end of the countdown both reach the host as a dismiss.
                mImpressionListener.onSplashAdDismiss();
            }

            @Override
            public void onAdTimeOver() {
                // The end of the countdown is reported as a dismiss, as is a skip.
                mImpressionListener.onSplashAdDismiss();
            }

            @Override
            public void onAdFailed(KdxfAdError code) {
                Log.e(TAG, "onAdFailed: " + code.getErrorCode() + ":" + code.getErrorDescription());
                // The error description is passed as both the code and the message; the numeric
                // error code only goes to the log.
                mLoadListener.onAdLoadError(code.getErrorDescription(), code.getErrorDescription());
            }

            @Override
            public void onAdLoaded(KdxfSplashAdResult kdxfSplashAdResult) {


                Log.e(TAG, "onAdLoaded: " + kdxfSplashAdResult.getEcpm() + "");

                // The eCPM is scaled by 100 and truncated: 0.015 gives 1.5 and then 1.
                int ecpm = (int) (kdxfSplashAdResult.getEcpm() * 100);

                Log.e(TAG, "onAdLoaded: ecpm:" + ecpm);

                // The eCPM is set before onAdDataLoaded, so it is already in place when the load
                // is reported.
                setECPM(ecpm);
                mLoadListener.onAdDataLoaded();

            }

            @Override
            public void onAdExposure() {
                mImpressionListener.onSplashAdShow();
            }
        });

        //是否开启debug模式
        mSplashAd.setParam("debug_mode", true);
        //最低出价
        mSplashAd.setParam("bid_floor", 0.01);
        //结算类型
        mSplashAd.setParam("settle_type", "1");
        //开屏广告拉取
        mSplashAd.loadAd();
    }

    /**
     * Bound to the main looper, so loadKDXFSplash runs on the main thread whichever thread
     * delivers the start callback.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1001) {
                Object[] object = (Object[]) msg.obj;
                Context activity = (Context) object[0];
                String codeId = (String) object[1];
                loadKDXFSplash(activity, codeId);
            }
        }
    };
}
