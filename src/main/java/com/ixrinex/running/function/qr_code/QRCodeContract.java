/*
 * Declares the two sides of a QR-code screen. The presenter reports dial width and height, takes a
 * send-file type, saves the code and accepts a cropped photo path. The view shows or hides each
 * code panel, displays the code bitmap and opens and closes a progress dialog.
 */
package com.ixrinex.running.function.qr_code;

import android.graphics.Bitmap;

import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

public interface QRCodeContract {
    interface Presenter extends IPresenter {
        void detachView();

        int getDialWidth();

        int getDialHeight();

        void setSendFileType(int type);

        /**
         *  保存二维码
         */
        boolean saveQRCode();

        /**
         * Takes the path of the cropped photo as a plain string; no format is fixed here.
         */
        void cutPhotoResult(String path);
    }

    interface View extends IView<Presenter> {

        /**
         * 是否显示Wechat二维码
         */
        void setVisibleQRWechat(boolean bEnable);

        /**
         * 是否显示Wechat收款码
         */
        void setVisibleQRWechatCollect(boolean bEnable);

        /**
         * 是否显示Alipay收款码
         */
        void setVisibleQRAlipayCollect(boolean bEnable);

        /**
         * 是否显示健康界面
         * @param bEnable true：显示，false：不显示
         */
        void setVisibleQRHealthy(boolean bEnable);

        /**
         * 二维码显示
         *
         * @param bitmap 二维码Bitmap
         */
        void showImageQRCode(Bitmap bitmap);


        void showProgressDialog(int current, String message);

        void dismissProgressDialog();
    }
}
