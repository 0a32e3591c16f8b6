/*
 * Shows either the wallet list or the business-card list of QR code entries, chosen by the
 * "param1" argument from newInstance, and opens QRCodePushActivity for the entry tapped. initData
 * picks the section, then hides each entry whose bit is clear in the matching bind-flags value
 * from AppConfig. onClick records the tapped entry as qrType 0 to 3, and startPushActivity sends
 * that number together with type as intent extras.
 */
package com.ixrinex.running.function.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;

import unnamed.AppConfig;

public class QRCodeListFragment extends BaseFragment {

    @BindView(R.id.business_card_ll)
    public LinearLayout business_card_ll;
    @BindView(R.id.wallet_ll)
    public LinearLayout wallet_ll;
    @BindView(R.id.ll_business_card_wechat)
    public LinearLayout ll_business_card_wechat;
    @BindView(R.id.ll_business_card_qq)
    public LinearLayout ll_business_card_qq;
    @BindView(R.id.ll_wallet_wechat)
    public LinearLayout ll_wallet_wechat;
    @BindView(R.id.ll_wallet_alipay)
    public LinearLayout ll_wallet_alipay;


    /**
     * initData replaces this with the "param1" argument, so the default only holds before initData
     * runs.
     */
    public String type = "wallet";//钱包、名片
    public int qrType = 0;//0钱包微信,1钱包支付宝,2名片微信,3名片QQ

    /**
     * The value is stored in the arguments under "param1" and read back in initData, so a fragment
     * recreated from its arguments gets the same section.
     */
    public static QRCodeListFragment newInstance(String param1) {
        QRCodeListFragment fragment = new QRCodeListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qr_code_list;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getArguments().getString("param1");
        // Exactly "wallet" shows the wallet section; every other value shows the business-card
        // section.
        if (type.equals("wallet")) {
            wallet_ll.setVisibility(View.VISIBLE);
            business_card_ll.setVisibility(View.GONE);
            updateWalletVisibility();
        } else {
            wallet_ll.setVisibility(View.GONE);
            business_card_ll.setVisibility(View.VISIBLE);
            updateBusinessCardVisibility();
        }

    }
    /**
     * qrType must be set before this call; each case in onClick assigns it first, so the extra
     * carries the entry just tapped.
     */
    public final void startPushActivity() {
        Intent intent = new Intent(requireContext(), QRCodePushActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_qr_code", qrType);
        startActivity(intent);
    }

    /**
     * Only these four ids are wired to this handler, so the default branch leaves qrType and the
     * screen untouched.
     */
    @OnClick({R.id.ll_wallet_wechat, R.id.ll_wallet_alipay, R.id.ll_business_card_wechat, R.id.ll_business_card_qq})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wallet_wechat:
                qrType = 0;
                startPushActivity();
                break;
            case R.id.ll_wallet_alipay:
                qrType = 1;
                startPushActivity();
                break;
            case R.id.ll_business_card_wechat:
                qrType = 2;
                startPushActivity();
                break;
            case R.id.ll_business_card_qq:
                qrType = 3;
                startPushActivity();
                break;
            default:
                break;
        }
    }
    /**
     * Example: flags 3 (binary 11) shows both entries, flags 2 shows only the QQ entry, and flags
     * 0 hides both and leaves the section empty.
     */
    public final void updateBusinessCardVisibility() {
        // bit 0: 微信, bit 1: QQ
        int flags = AppConfig.getInstance().getCardBindFlags();
        boolean enableWeChat = (flags & 1) != 0;
        boolean enableQQ = (flags & 2) != 0;

        if (enableWeChat) {
            ll_business_card_wechat.setVisibility(View.VISIBLE);
        }else {
            ll_business_card_wechat.setVisibility(View.GONE);

        }
        if (enableQQ) {
            ll_business_card_qq.setVisibility(View.VISIBLE);
        }else {
            ll_business_card_qq.setVisibility(View.GONE);
        }
    }

    /**
     * Only bits 0 and 3 are read; all other bits are ignored. Example: flags 9 (binary 1001) shows
     * WeChat and Alipay, and flags 8 shows Alipay alone.
     */
    public final void updateWalletVisibility() {
        // bit 0: 微信, bit 3: 支付宝
        int flags = AppConfig.getInstance().getWalletBindFlags();
        boolean enableWeChat = (flags & 1) != 0;
        boolean enableAlipay = (flags & 8) != 0;

        if (enableWeChat) {
            ll_wallet_wechat.setVisibility(View.VISIBLE);
        }else {
            ll_wallet_wechat.setVisibility(View.GONE);

        }
        if (enableAlipay) {
            ll_wallet_alipay.setVisibility(View.VISIBLE);
        }else {
            ll_wallet_alipay.setVisibility(View.GONE);
        }
    }
}
