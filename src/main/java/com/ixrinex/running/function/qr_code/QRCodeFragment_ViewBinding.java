/*
 * Binds QRCodeFragment's layout views to its fields and sends taps on the four import text views
 * to onViewClick, which tells them apart by view id. The constructor looks each view up in the
 * source view. It keeps the four clickable ones in its own fields so unbind can later remove their
 * listeners. unbind then clears every bound field on the fragment and may run only once per
 * binding.
 */
package com.ixrinex.running.function.qr_code;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yalantis.ucrop.R;

public class QRCodeFragment_ViewBinding implements Unbinder {
  public QRCodeFragment target;

  public View viewImportWechatCard;

  public View viewImportWechatPay;

  public View viewImportAlipayPay;

  public View viewImportHealthy;

  @UiThread
  public QRCodeFragment_ViewBinding(final QRCodeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the given field if the layout
    // lacks that id or the view there is of another type.
    target.llSaveView = Utils.findRequiredViewAsType(source, R.id.ll_save_view, "field 'llSaveView'", LinearLayout.class);
    target.svImportView = Utils.findRequiredViewAsType(source, R.id.sv_import_view, "field 'svImportView'", NestedScrollView.class);
    target.imgQRCode = Utils.findRequiredViewAsType(source, R.id.img_QRCode, "field 'imgQRCode'", ImageView.class);
    target.llHealthy = Utils.findRequiredViewAsType(source, R.id.ll_healthy, "field 'llHealthy'", LinearLayout.class);
    // llAlipayCollect takes the view with id ll_alipay, and llWechat takes the one with id
    // ll_wechat_complete, so field names and ids do not match one to one.
    target.llAlipayCollect = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipayCollect'", LinearLayout.class);
    target.llWechatCollect = Utils.findRequiredViewAsType(source, R.id.ll_wechat_collect, "field 'llWechatCollect'", LinearLayout.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat_complete, "field 'llWechat'", LinearLayout.class);
    // The same view object fills the field, is kept for unbind and receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_import_wechat_card, "field 'tvImportWechatCard' and method 'onViewClick'");
    target.tvImportWechatCard = Utils.castView(view, R.id.tv_import_wechat_card, "field 'tvImportWechatCard'", TextView.class);
    viewImportWechatCard = view;
    // Debouncing ignores taps that arrive in quick succession after a handled one, so a burst of
    // taps does not queue several picker launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Same pattern for the WeChat pay button, which onViewClick maps to import type 1.
    view = Utils.findRequiredView(source, R.id.tv_import_wechat_pay, "field 'tvImportWechatPay' and method 'onViewClick'");
    target.tvImportWechatPay = Utils.castView(view, R.id.tv_import_wechat_pay, "field 'tvImportWechatPay'", TextView.class);
    viewImportWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Same pattern for the Alipay button, which onViewClick maps to import type 2.
    view = Utils.findRequiredView(source, R.id.tv_import_alipay_pay, "field 'tvImportAlipayPay' and method 'onViewClick'");
    target.tvImportAlipayPay = Utils.castView(view, R.id.tv_import_alipay_pay, "field 'tvImportAlipayPay'", TextView.class);
    viewImportAlipayPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Same pattern for the healthy button, which onViewClick maps to import type 3.
    view = Utils.findRequiredView(source, R.id.tv_import_healthy, "field 'tvImportHealthy' and method 'onViewClick'");
    target.tvImportHealthy = Utils.castView(view, R.id.tv_import_healthy, "field 'tvImportHealthy'", TextView.class);
    viewImportHealthy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeFragment target = this.target;
    // A second unbind throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSaveView = null;
    target.svImportView = null;
    target.imgQRCode = null;
    target.llHealthy = null;
    target.llAlipayCollect = null;
    target.llWechatCollect = null;
    target.llWechat = null;
    target.tvImportWechatCard = null;
    target.tvImportWechatPay = null;
    target.tvImportAlipayPay = null;
    target.tvImportHealthy = null;

    // Listeners are removed from the kept views, so those views stop calling back into the
    // fragment after unbind.
    viewImportWechatCard.setOnClickListener(null);
    viewImportWechatCard = null;
    viewImportWechatPay.setOnClickListener(null);
    viewImportWechatPay = null;
    viewImportAlipayPay.setOnClickListener(null);
    viewImportAlipayPay = null;
    viewImportHealthy.setOnClickListener(null);
    viewImportHealthy = null;
  }
}
