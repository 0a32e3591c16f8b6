/*
 * Links QRCodePushFragment's image, its three step texts and its bind button to required views in
 * the source view, and routes clicks on the bind button and on select_image to the fragment's
 * onClick. The select_image view is not stored on the fragment; it is kept here in selectImageView
 * only so that unbind can remove its listener. unbind nulls the fragment's fields first, then
 * detaches both listeners, and throws if it is called a second time.
 */
package com.ixrinex.running.function.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class QRCodePushFragment_ViewBinding implements Unbinder {
  public QRCodePushFragment target;

  public View bindButtonView;

  public View selectImageView;

  @UiThread
  public QRCodePushFragment_ViewBinding(final QRCodePushFragment target, View source) {
    this.target = target;

    target.cvCardPushBg = Utils.findRequiredViewAsType(source, R.id.cv_card_push_bg, "field 'cvCardPushBg'", ImageView.class);
    target.bindStep1Tv = Utils.findRequiredViewAsType(source, R.id.bind_step1_tv, "field 'bindStep1Tv'", TextView.class);
    target.bindStep2Tv = Utils.findRequiredViewAsType(source, R.id.bind_step2_tv, "field 'bindStep2Tv'", TextView.class);
    target.bindStep3Tv = Utils.findRequiredViewAsType(source, R.id.bind_step3_tv, "field 'bindStep3Tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_bind, "field 'btBind' and method 'onClick'");
    target.btBind = Utils.castView(view, R.id.bt_bind, "field 'btBind'", TextView.class);
    bindButtonView = view;
    // Both listeners pass on the clicked View, and onClick tells the two apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_image, "method 'onClick'");
    selectImageView = view;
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
    QRCodePushFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvCardPushBg = null;
    target.bindStep1Tv = null;
    target.bindStep2Tv = null;
    target.bindStep3Tv = null;
    target.btBind = null;

    // After this the button and the image-select view keep no callback into the fragment, whose
    // fields are already null.
    bindButtonView.setOnClickListener(null);
    bindButtonView = null;
    selectImageView.setOnClickListener(null);
    selectImageView = null;
  }
}
