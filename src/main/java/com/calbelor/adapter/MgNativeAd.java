/*
 * Adapts one lanmelor feed ad to the anythink custom native ad API. The constructor installs an
 * SDK interaction listener and calls render. Only render success or failure is forwarded to
 * onRenderListener; the click, show, dislike and download callbacks are empty. The render
 * callbacks use onRenderListener without a null check, so setOnRenderListener has to run before
 * render reports back. For non-express ads the constructor also copies the text and image material
 * into the base class.
 */
package com.calbelor.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.lanmelor.main.info.MgAdInteractionListener;
import com.lanmelor.main.info.LanmeLorFeedAd;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Wraps one lanmelor feed ad as a Taku custom native ad. Rendering starts in the constructor, and
 * its result is passed on to onRenderListener.
 */
public class MgNativeAd extends CustomNativeAd {
    private static final String TAG = "MgNativeAd";
    public Context context;
    public OnRenderListener onRenderListener;
    public LanmeLorFeedAd lanmeLorFeedAd;
    public NativeAdContainer mContainer;
    /**
     * Set only by the constructor and returned by isNativeExpress(). When true, the title,
     * description, icon, call-to-action and main image fields are left unset.
     */
    public boolean isNativeExpress=false;


    public MgNativeAd(Context context, LanmeLorFeedAd lanmeLorFeedAd,boolean isExpressAd){
        this.context=context;
        this.lanmeLorFeedAd=lanmeLorFeedAd;
        this.isNativeExpress=isExpressAd;
        Log.e(TAG, "MgNativeAd: "+isExpressAd );
        lanmeLorFeedAd.setMgInteractionListener(new MgAdInteractionListener() {
            @Override
            public void onRenderSuccess() {
                onRenderListener.onRenderSuccess();
            }

            @Override
            public void onRenderFail(String s) {
                onRenderListener.onRenderFailed();
            }

            @Override
            public void onClicked() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onDislikeClicked() {

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }
        });
        // The listener is installed before this call so that the render outcome reaches
        // onRenderListener.
        lanmeLorFeedAd.render();
        // Express ads skip this copy, so their base class material fields keep their defaults.
        if(!isExpressAd){
            setTitle(lanmeLorFeedAd.getTitle());
            setDescriptionText(lanmeLorFeedAd.getDesc());
            setIconImageUrl(lanmeLorFeedAd.getIconImageUrl());
            setCallToActionText(lanmeLorFeedAd.getCallTextAction());
            setMainImageUrl(lanmeLorFeedAd.imageUrl());
            setNativeInteractionType(0);
        }


    }


    @Override
    public View getAdMediaView(Object... objects) {
        // Each request for the media view reports a show to the SDK before returning the SDK's
        // feed view built with the stored context.
        lanmeLorFeedAd.uploadShow();
       return lanmeLorFeedAd.getFeedView(context);
    }

    @Override
    public String getCallToActionText() {
        return super.getCallToActionText();
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        // Created on first call and reused afterwards, so every caller gets the same container
        // instance.
        if(mContainer==null){
            mContainer =new NativeAdContainer(context);
        }
        return mContainer;
    }

    @Override
    public boolean isNativeExpress() {
        Log.e(TAG, "isNativeExpress: "+isNativeExpress );
        return isNativeExpress;
    }

    @Override
    public boolean isValid() {
        // Always reports the ad as valid, with no expiry or load-state check.
        return true;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo atNativePrepareInfo) {
        super.prepare(view, atNativePrepareInfo);
        // A show is reported here as well as in getAdMediaView. Clicks on the given root view are
        // then forwarded to doClick, and this replaces any click listener that view already had.
        lanmeLorFeedAd.uploadShow();
       view.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               lanmeLorFeedAd.doClick();
           }
       });
    }

    public void setOnRenderListener(OnRenderListener onRenderListener) {
        this.onRenderListener = onRenderListener;
    }

    /**
     * Implemented by the bidding adapter, which bids on success and fails the bid on failure.
     */
    public interface OnRenderListener{
        void onRenderSuccess();
        void onRenderFailed();
    }

}
