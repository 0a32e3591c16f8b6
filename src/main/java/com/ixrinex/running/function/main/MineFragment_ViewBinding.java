/*
 * Connects a MineFragment to the views of an inflated layout. The constructor looks up each view
 * by resource id in the given source, checks its type, stores it in a field of the fragment, and
 * sends clicks on thirteen of those views to the fragment's single onViewClick method. Each
 * clickable view is also kept in one of this object's own fields, so unbind can remove its
 * listener after the fragment's fields are cleared. Build it on the UI thread after the layout
 * exists; call unbind once, because a second call throws.
 */
package com.ixrinex.running.function.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.ixrinex.running.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and a null value marks the
   * bindings as already cleared.
   */
  public MineFragment target;

  /**
   * The clickable views are held here as well as in the fragment. After unbind has nulled the
   * fragment's fields and dropped target, these are still there for listener removal.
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

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view. It lets the same lookup feed the
    // fragment field, the holder field and the listener.
    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The description names both the field and onViewClick, because this one lookup serves both
    // the field binding and the click binding.
    view = Utils.findRequiredView(source, R.id.img_portrait, "field 'imgPortrait' and method 'onViewClick'");
    target.imgPortrait = Utils.castView(view, R.id.img_portrait, "field 'imgPortrait'", ImageView.class);
    // Saved here so unbind can reach this view without going through the fragment.
    viewImgPortrait = view;
    // The debouncing listener drops further clicks until the main thread resets it. A fast double
    // tap therefore reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen listeners call the same method with the clicked view. The fragment must
        // tell them apart by v's id.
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
    // These two layouts are bound as fields only and get no listener. The buttons inside them,
    // bound further down, receive the clicks instead.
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
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWeChat' and method 'onViewClick'");
    target.llWeChat = Utils.castView(view, R.id.ll_wechat, "field 'llWeChat'", LinearLayout.class);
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
    // These text views only show values, so they are bound as fields with no listener and have no
    // holder field here.
    target.tvDormant = Utils.findRequiredViewAsType(source, R.id.tv_dormant, "field 'tvDormant'", TextView.class);
    target.tvTimeMode = Utils.findRequiredViewAsType(source, R.id.tv_time_mode, "field 'tvTimeMode'", TextView.class);
    target.tvMetricMode = Utils.findRequiredViewAsType(source, R.id.tv_metric_mode, "field 'tvMetricMode'", TextView.class);
    target.tvFirmware = Utils.findRequiredViewAsType(source, R.id.tv_firmware, "field 'tvFirmware'", TextView.class);
    target.tvUI = Utils.findRequiredViewAsType(source, R.id.tv_ui, "field 'tvUI'", TextView.class);
    // Bound as a Button through castView. If the view with this id is a different widget class,
    // construction throws.
    view = Utils.findRequiredView(source, R.id.bt_raise_hand, "field 'btRaiseHand' and method 'onViewClick'");
    target.btRaiseHand = Utils.castView(view, R.id.bt_raise_hand, "field 'btRaiseHand'", Button.class);
    viewBtRaiseHand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The field is named btGooglefit while the id is bt_google_fit. unbind must clear the field
    // under this exact name.
    view = Utils.findRequiredView(source, R.id.bt_google_fit, "field 'btGooglefit' and method 'onViewClick'");
    target.btGooglefit = Utils.castView(view, R.id.bt_google_fit, "field 'btGooglefit'", Button.class);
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
    // Copied into a local before this.target is nulled, so the fragment's fields can still be
    // cleared below.
    MineFragment target = this.target;
    // A second unbind, or one after target was cleared, stops here rather than failing later on
    // null holder fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any repeat call hits the check above even if a later step throws.
    this.target = null;

    // Each of the 23 fields the constructor set is nulled, so the fragment keeps no views once its
    // layout is gone. A field added to the constructor also needs a line here.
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

    // Each anonymous listener holds the fragment, so removing it stops a surviving view from
    // keeping the fragment reachable. Each holder is then nulled.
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
    // The last of the thirteen clickable views. The set cleared here must match the listeners
    // attached in the constructor, one for one.
    viewBtGooglefit.setOnClickListener(null);
    viewBtGooglefit = null;
  }
}
