/*
 * Binds the fragment's views in the Butter Knife style. The constructor finds each view by id in
 * the source view and assigns it into the fragment's fields; a missing view or wrong type throws.
 * The four shortcut buttons get debouncing click listeners that all call the fragment's
 * onViewClick. The constructor also keeps its own references to those four views so that unbind
 * can detach their listeners. unbind clears every field and listener and may run only once.
 */
package com.ixrinex.running.function.main1;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yd.saas.ks.R;

public class InstallFragment1_ViewBinding implements Unbinder {
  public InstallFragment1 target;

  /**
   * Kept beside the fragment's field so unbind can remove the click listener even after the
   * fragment's references are cleared.
   */
  public View findDeviceView;

  public View takePhotoView;

  public View alarmView;

  public View unbindView;

  @UiThread
  public InstallFragment1_ViewBinding(final InstallFragment1 target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the fragment's field, saved here
    // and given its listener.
    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.llBattery = Utils.findRequiredViewAsType(source, R.id.ll_battery, "field 'llBattery'", LinearLayout.class);
    target.imgBattery = Utils.findRequiredViewAsType(source, R.id.img_battery, "field 'imgBattery'", ImageView.class);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
    target.imgConnectIcon = Utils.findRequiredViewAsType(source, R.id.img_connect_icon, "field 'imgConnectIcon'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tvDeviceState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_find_device, "field 'tvFindDevice' and method 'onViewClick'");
    target.tvFindDevice = Utils.castView(view, R.id.tv_find_device, "field 'tvFindDevice'", TextView.class);
    findDeviceView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding the view to
    // onViewClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "field 'tvTakePhoto' and method 'onViewClick'");
    target.tvTakePhoto = Utils.castView(view, R.id.tv_take_photo, "field 'tvTakePhoto'", TextView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alarm, "field 'tvAlarm' and method 'onViewClick'");
    target.tvAlarm = Utils.castView(view, R.id.tv_alarm, "field 'tvAlarm'", TextView.class);
    alarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'onViewClick'");
    target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
    unbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rvInstall = Utils.findRequiredViewAsType(source, R.id.rv_install, "field 'rvInstall'", RecyclerView.class);
    target.installAdFl = Utils.findRequiredViewAsType(source, R.id.install_ad_fl, "field 'installAdFl'", FrameLayout.class);
    target.adClose = Utils.findRequiredViewAsType(source, R.id.ad_close, "field 'adClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallFragment1 target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding no longer refers to the fragment once unbinding
    // starts.
    this.target = null;

    target.titleName = null;
    target.llBattery = null;
    target.imgBattery = null;
    target.tvBattery = null;
    target.imgConnectIcon = null;
    target.tvDeviceName = null;
    target.tvDeviceState = null;
    target.tvFindDevice = null;
    target.tvTakePhoto = null;
    target.tvAlarm = null;
    target.tvAddress = null;
    target.tvUnbind = null;
    target.rvInstall = null;
    target.installAdFl = null;
    target.adClose = null;

    // Listeners are detached from the saved views, not from the fragment's fields, because those
    // fields were set to null just above.
    findDeviceView.setOnClickListener(null);
    findDeviceView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    alarmView.setOnClickListener(null);
    alarmView = null;
    unbindView.setOnClickListener(null);
    unbindView = null;
  }
}
