/*
 * Acts as the view for an IWeChatPresenter, which the host injects through setPresenter. loadData,
 * onResume and the save click all call the presenter, so it must be set before the first resume or
 * these calls throw NullPointerException. The presenter writes back through
 * updateWeChatInstallState and setWeChatImage, and both do nothing when the views are not bound.
 */
package com.ixrinex.running.function.wechat;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;

import unnamed.IWeChatPresenter;
import unnamed.IWeChatView;
import unnamed.NetworkUtil;
import unnamed.ResourceUtils;
import unnamed.ToastUtils2;

public class WeChatFragment
        extends BaseFragment
        implements IWeChatView {
    public static final String TAG = WeChatFragment.class.getSimpleName();
    public IWeChatPresenter presenter;
    @BindView(R.id.imgWeChat)
    public ImageView imgWeChat;
    @BindView(R.id.tvText)
    public TextView tvText;
    @BindView(R.id.btSave)
    public TextView btSave;
    public Context context;

    public String param1;


    /**
     * param1 goes into the arguments Bundle so that initData can read it back.
     */
    public static WeChatFragment newInstance(String param1) {
        WeChatFragment fragment = new WeChatFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_wechat;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // A fragment built without newInstance has no arguments, and then param1 stays null.
        if (getArguments() != null) {
            this.param1 = getArguments().getString("param1");
        }
        // This context is used for the network check and the toasts.
        this.context = mActivity;
    }

    @Override
    public void updateWeChatInstallState(boolean isWeChatInstallation) {
        // These views are null before binding and after unbind.
        if(this.tvText == null || this.btSave == null){
            return;
        }
        // Only the text and the button background change; clicks still reach onViewClick in both
        // states.
        if (isWeChatInstallation) {
            this.tvText.setText(R.string.sofun_qr_code_wechat);
            this.btSave.setBackgroundResource(R.drawable.button_shape);
        } else {
            this.tvText.setText(R.string.main_Device_need_install_wechat);
            this.btSave.setBackgroundResource(R.drawable.button_disable_shape);
        }
    }


    @Override
    public void setWeChatImage(Bitmap bitmap) {
        // A null bitmap leaves the current image in place, and so do unbound views (the screen left first).
        if (bitmap != null && this.imgWeChat != null) {
            this.imgWeChat.setImageBitmap(bitmap);
        }
    }

    @Override
    public void loadData() {
        this.presenter.loadData();
    }

    @Override
    public void initView(View view) {
        // Being offline only shows a toast; nothing here blocks loading.
        if (!NetworkUtil.isConnected(this.context)) {
            ToastUtils2.show(this.context, ResourceUtils.getString(R.string.db_tip_common_no_net));
        }
    }

    @OnClick(R.id.btSave)
    public void onViewClick(View view) {
        // A toast shows only when save returns true; false gives no feedback here.
        if (this.presenter.save()) {
            ToastUtils2.show(this.context, ResourceUtils.getString(R.string.sofun_send_success));
        }
    }

    @Override
    public void setPresenter(IWeChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh runs on every resume, including a return to this screen from elsewhere.
        this.presenter.refresh();
    }
}
