/*
 * Binds MineFragment1's view fields to an inflated layout and routes clicks on its thirteen
 * clickable views to onViewClick. The constructor looks up each view in source, casts it to the
 * field's type and stores it on the fragment. For each clickable view it also keeps the View in a
 * field of its own and installs a listener that forwards to onViewClick. unbind reverses both
 * steps, and the binding is one-shot: target is nulled on the first unbind, so a second call
 * throws.
 */
package com.ixrinex.running.function.main1;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class MineFragment1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is what marks the binding as cleared.
   */
  public MineFragment1 target;

  /**
   * The clickable views are kept here, separately from the fragment's typed fields, so unbind can
   * still detach their listeners after those fields have been nulled.
   */
  public View viewImgPortrait;

  public View viewTvUserInfo;

  public View viewLlDormant;

  public View viewLlTime;

  public View viewLlMetric;

  public View viewLlFirmware;

  public View viewLlUI;

  public View viewLlRestore;

  public View viewLlAbout;

  public View viewLlWeChat;

  public View viewLlQRCode;

  public View viewBtRaiseHand;

  public View viewBtGooglefit;

  /**
   * Marked for the main thread because it touches views and sets listeners. It needs the fragment
   * and the root view that holds every id it looks up.
   */
  @UiThread
  public MineFragment1_ViewBinding(final MineFragment1 target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are looked up and cast in one step. The description string
    // names the field in the exception thrown when the id is missing or the view has a different
    // type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Clickable views are found once as a plain View and then cast, so the same object serves as
    // the fragment's field, the kept reference and the listener host.
    view = Utils.findRequiredView(source, R.id.img_portrait, "field 'imgPortrait' and method 'onViewClick'");
    target.imgPortrait = Utils.castView(view, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
    viewImgPortrait = view;
    // The debouncing listener ignores clicks that arrive before the previous one's frame has
    // passed. onViewClick then applies its own doubleStart check, and its switch decides per view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'imgGender'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_info, "field 'tvUserInfo' and method 'onViewClick'");
    target.tvUserInfo = Utils.castView(view, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    viewTvUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.llRaiseHand = Utils.findRequiredViewAsType(source, R.id.ll_raise_hand, "field 'llRaiseHand'", LinearLayout.class);
    target.llGoogleFit = Utils.findRequiredViewAsType(source, R.id.ll_google_fit, "field 'llGoogleFit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dormant, "field 'llDormant' and method 'onViewClick'");
    target.llDormant = Utils.castView(view, R.id.ll_dormant, "field 'llDormant'", LinearLayout.class);
    viewLlDormant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    viewLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_metric, "field 'llMetric' and method 'onViewClick'");
    target.llMetric = Utils.castView(view, R.id.ll_metric, "field 'llMetric'", LinearLayout.class);
    viewLlMetric = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_firmware, "field 'llFirmware' and method 'onViewClick'");
    target.llFirmware = Utils.castView(view, R.id.ll_firmware, "field 'llFirmware'", LinearLayout.class);
    viewLlFirmware = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ui, "field 'llUI' and method 'onViewClick'");
    target.llUI = Utils.castView(view, R.id.ll_ui, "field 'llUI'", LinearLayout.class);
    viewLlUI = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_restore, "field 'llRestore' and method 'onViewClick'");
    target.llRestore = Utils.castView(view, R.id.ll_restore, "field 'llRestore'", LinearLayout.class);
    viewLlRestore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClick'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    viewLlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The rl_wechat id is bound to the llWeChat field as a LinearLayout. If the layout declares
    // another view type there, the cast fails at bind time.
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'llWeChat' and method 'onViewClick'");
    target.llWeChat = Utils.castView(view, R.id.rl_wechat, "field 'llWeChat'", LinearLayout.class);
    viewLlWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr_code, "field 'llQRCode' and method 'onViewClick'");
    target.llQRCode = Utils.castView(view, R.id.ll_qr_code, "field 'llQRCode'", LinearLayout.class);
    viewLlQRCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvDormant = Utils.findRequiredViewAsType(source, R.id.tv_dormant, "field 'tvDormant'", TextView.class);
    target.tvTimeMode = Utils.findRequiredViewAsType(source, R.id.tv_time_mode, "field 'tvTimeMode'", TextView.class);
    target.tvMetricMode = Utils.findRequiredViewAsType(source, R.id.tv_metric_mode, "field 'tvMetricMode'", TextView.class);
    target.tvFirmware = Utils.findRequiredViewAsType(source, R.id.tv_firmware, "field 'tvFirmware'", TextView.class);
    target.tvUI = Utils.findRequiredViewAsType(source, R.id.tv_ui, "field 'tvUI'", TextView.class);
    // The two switches are bound as Button so the fragment can swap their background images.
    view = Utils.findRequiredView(source, R.id.bt_raise_hand, "field 'btRaiseHand' and method 'onViewClick'");
    target.btRaiseHand = Utils.castView(view, R.id.bt_raise_hand, "field 'btRaiseHand'", Button.class);
    viewBtRaiseHand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_googlefit, "field 'btGooglefit' and method 'onViewClick'");
    target.btGooglefit = Utils.castView(view, R.id.bt_googlefit, "field 'btGooglefit'", Button.class);
    viewBtGooglefit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment1 target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's hold on the view tree. Any show* callback that
    // runs after unbind would then dereference null.
    target.titleName = null;
    target.imgPortrait = null;
    target.tvName = null;
    target.imgGender = null;
    target.tvUserInfo = null;
    target.llRaiseHand = null;
    target.llGoogleFit = null;
    target.llDormant = null;
    target.llTime = null;
    target.llMetric = null;
    target.llFirmware = null;
    target.llUI = null;
    target.llRestore = null;
    target.llAbout = null;
    target.llWeChat = null;
    target.llQRCode = null;
    target.tvDormant = null;
    target.tvTimeMode = null;
    target.tvMetricMode = null;
    target.tvFirmware = null;
    target.tvUI = null;
    target.btRaiseHand = null;
    target.btGooglefit = null;

    // Each anonymous listener captures target. Removing the listeners through the kept views stops
    // the views from keeping the fragment reachable, and the kept references are then cleared as
    // well.
    viewImgPortrait.setOnClickListener(null);
    viewImgPortrait = null;
    viewTvUserInfo.setOnClickListener(null);
    viewTvUserInfo = null;
    viewLlDormant.setOnClickListener(null);
    viewLlDormant = null;
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
    viewLlMetric.setOnClickListener(null);
    viewLlMetric = null;
    viewLlFirmware.setOnClickListener(null);
    viewLlFirmware = null;
    viewLlUI.setOnClickListener(null);
    viewLlUI = null;
    viewLlRestore.setOnClickListener(null);
    viewLlRestore = null;
    viewLlAbout.setOnClickListener(null);
    viewLlAbout = null;
    viewLlWeChat.setOnClickListener(null);
    viewLlWeChat = null;
    viewLlQRCode.setOnClickListener(null);
    viewLlQRCode = null;
    viewBtRaiseHand.setOnClickListener(null);
    viewBtRaiseHand = null;
    viewBtGooglefit.setOnClickListener(null);
    viewBtGooglefit = null;
  }
}
