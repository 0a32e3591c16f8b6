/*
 * Links QRCodeListFragment's six LinearLayout fields to views in the source view, and sends clicks
 * on the four entry rows to the fragment's onClick. Each clickable row is also kept in a field of
 * its own, so unbind can remove its listener after the fragment's references are nulled. The two
 * section containers get no listener and therefore no such field.
 */
package com.ixrinex.running.function.qrcode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class QRCodeListFragment_ViewBinding implements Unbinder {
  public QRCodeListFragment target;

  /**
   * Kept only so unbind can detach the listener from the business-card WeChat row.
   */
  public View wechatCardView;

  public View qqCardView;

  public View walletWechatView;

  public View walletAlipayView;

  @UiThread
  public QRCodeListFragment_ViewBinding(final QRCodeListFragment target, View source) {
    this.target = target;

    target.wallet_ll = Utils.findRequiredViewAsType(source, R.id.wallet_ll, "field 'wallet_ll'", LinearLayout.class);
    target.business_card_ll = Utils.findRequiredViewAsType(source, R.id.business_card_ll, "field 'business_card_ll'", LinearLayout.class);
    View view;
    // The lookup and the cast are separate steps so that the same raw View can get a listener and
    // be kept here, while the fragment receives it typed as LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_business_card_wechat, "field 'll_business_card_wechat' and method 'onClick'");
    target.ll_business_card_wechat = Utils.castView(view, R.id.ll_business_card_wechat, "field 'll_business_card_wechat'", LinearLayout.class);
    wechatCardView = view;
    // The listener passes on the clicked View, so onClick's switch on getId tells the four rows
    // apart even though all of them share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_card_qq, "field 'll_business_card_qq' and method 'onClick'");
    target.ll_business_card_qq = Utils.castView(view, R.id.ll_business_card_qq, "field 'll_business_card_qq'", LinearLayout.class);
    qqCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet_wechat, "field 'll_wallet_wechat' and method 'onClick'");
    target.ll_wallet_wechat = Utils.castView(view, R.id.ll_wallet_wechat, "field 'll_wallet_wechat'", LinearLayout.class);
    walletWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet_alipay, "field 'll_wallet_alipay' and method 'onClick'");
    target.ll_wallet_alipay = Utils.castView(view, R.id.ll_wallet_alipay, "field 'll_wallet_alipay'", LinearLayout.class);
    walletAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeListFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wallet_ll = null;
    target.business_card_ll = null;
    target.ll_business_card_wechat = null;
    target.ll_business_card_qq = null;
    target.ll_wallet_wechat = null;
    target.ll_wallet_alipay = null;

    // Removing the listeners means the rows no longer hold callbacks into the unbound fragment.
    wechatCardView.setOnClickListener(null);
    wechatCardView = null;
    qqCardView.setOnClickListener(null);
    qqCardView = null;
    walletWechatView.setOnClickListener(null);
    walletWechatView = null;
    walletAlipayView.setOnClickListener(null);
    walletAlipayView = null;
  }
}
