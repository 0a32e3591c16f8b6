/*
 * Shows the QR code screen's content: an image for the bitmap the presenter passes in, healthy,
 * Alipay and WeChat rows whose visibility the presenter toggles, and four import buttons. Each
 * import button records an import type on the presenter, resets the presenter's cache and state,
 * and opens a photo picker. The picked image's cut path comes back through onActivityResult to
 * presenter.setImagePath. A progress dialog built in initView is driven by updateProgress and
 * closed through dismissProgress, which also finishes the activity. The presenter arrives through
 * setPresenter and must be set before loadData, onResume or any button tap.
 */
package com.ixrinex.running.function.qr_code;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MProgressBarDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrinex.running.base.BaseFragment;
import com.yalantis.ucrop.R;

import java.util.List;

import com.ixrinex.running.utils.pictureSelect.PictureSelectorUtil;
import unnamed.QRCodePresenter;
import unnamed.QRCodeView;
import unnamed.ResourceUtils;

public class QRCodeFragment extends BaseFragment implements QRCodeView {

    public static final String TAG = QRCodeFragment.class.getSimpleName();
    public QRCodePresenter presenter;
    public String param;
    @BindView(R.id.ll_save_view)
    public LinearLayout llSaveView;
    @BindView(R.id.sv_import_view)
    public NestedScrollView svImportView; // 导入二维码视图
    @BindView(R.id.img_QRCode)
    public ImageView imgQRCode;

    @BindView(R.id.ll_healthy)
    public LinearLayout llHealthy;
    @BindView(R.id.ll_alipay)
    public LinearLayout llAlipayCollect;
    @BindView(R.id.ll_wechat_collect)
    public LinearLayout llWechatCollect;
    @BindView(R.id.ll_wechat_complete)
    public LinearLayout llWechat;

    @BindView(R.id.tv_import_wechat_card)
    public TextView tvImportWechatCard;

    @BindView(R.id.tv_import_wechat_pay)
    public TextView tvImportWechatPay;

    @BindView(R.id.tv_import_alipay_pay)
    public TextView tvImportAlipayPay;

    @BindView(R.id.tv_import_healthy)
    public TextView tvImportHealthy;


    public Context context;
    public MProgressBarDialog progressDialog;

    /**
     * Stores param under the param1 key, which initData reads back once the fragment is set up.
     */
    public static QRCodeFragment newInstance(String param) {
        QRCodeFragment fragment = new QRCodeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setWechatCollectVisible(boolean isShow) {
        llWechatCollect.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showQRCode(Bitmap bitmap) {
        imgQRCode.setImageBitmap(bitmap);
    }

    @Override
    public void setHealthyVisible(boolean isShow) {
        llHealthy.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismissProgress() {
        // Only when the dialog's e() check is true does it call c() and finish the host activity;
        // otherwise the call does nothing.
        if (progressDialog.e()) {
            progressDialog.c();
            activity.finish();
        }
    }

    @Override
    public void updateProgress(int percentage, String title) {
        progressDialog.g(percentage, title);
    }

    @Override
    public void initView(View view) {
        MProgressBarDialog.Builder builder = new MProgressBarDialog.Builder(activity);
        // Sets colorAccent on the builder before the dialog is created from it.
        builder.b(ResourceUtils.getColor(R.color.colorAccent));
        progressDialog = new MProgressBarDialog(activity, builder);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are absent when the fragment was made without newInstance, and param then
        // stays null.
        if (this.getArguments() != null) {
            param = this.getArguments().getString("param1");
        }
        context = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qrcode;
    }

    @Override
    public void setPresenter(QRCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadData() {
        presenter.start();
    }

    /**
     * 加载框架对应的 Activity 结果
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and so are results for any request other than the picture
        // selector's.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and an empty selection leaves the
                    // presenter untouched. For example, picking one photo passes that item's cut
                    // path to the presenter.
                    if (!selectList.isEmpty()) {
                        LocalMedia localMedia = selectList.get(0);
                        presenter.setImagePath(localMedia.getCutPath());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the presenter react each time the fragment comes back to the foreground.
        presenter.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the presenter's detachView after the superclass has handled destruction.
        presenter.detachView();
    }

    @OnClick({R.id.tv_import_wechat_card, R.id.tv_import_wechat_pay, R.id.tv_import_alipay_pay, R.id.tv_import_healthy})
    public void onViewClick(View v) {
        // Maps the tapped button to the number the presenter receives: WeChat card 0, WeChat pay
        // 1, Alipay 2, healthy 3, and any other id falls back to 0. The type is set before the
        // picker opens, so it is already on the presenter when onActivityResult passes on the
        // picked image.
        int importType;
        switch (v.getId()) {
            case R.id.tv_import_wechat_card:
                importType = 0;
                break;
            case R.id.tv_import_wechat_pay:
                importType = 1;
                break;
            case R.id.tv_import_alipay_pay:
                importType = 2;
                break;
            case R.id.tv_import_healthy:
                importType = 3;
                break;
            default:
                importType = 0;
        }
        presenter.setImportType(importType);
        openPictureSelector();
    }


    public void openPictureSelector() {
        // The presenter's cache and state are reset before the picker launches, ahead of the new
        // image path that onActivityResult delivers.
        presenter.clearCache();
        presenter.resetState();
        PictureSelectorUtil.selectPhoto(this, 1, 1);
    }

    @Override
    public void setWechatVisible(boolean isShow) {
        llWechat.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAlipayCollectVisible(boolean isShow) {
        llAlipayCollect.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

}
