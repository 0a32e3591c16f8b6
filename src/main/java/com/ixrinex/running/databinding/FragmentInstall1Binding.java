/*
 * Gives typed access to the views of the fragment_install1 layout: two ImageViews, a nested
 * LinearLayout, a RecyclerView and eight TextViews under a LinearLayout root. Both inflate
 * overloads create the view tree and pass it to bind. bind looks up each of the twelve ids in a
 * fixed order and either constructs the binding or throws an exception naming the first absent id.
 * The constructor is private and every field is final, so a binding always refers to one complete
 * tree and cannot be repointed.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

/**
 * Holds view references only; reading or updating their content is left to the code using the
 * binding.
 */
public final class FragmentInstall1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInstallBattery;

  @NonNull
  public final ImageView imgInstallConnectIcon;

  /**
   * A LinearLayout inside the tree, distinct from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout llInstallBattery;

  @NonNull
  public final RecyclerView rvMainInstall;

  @NonNull
  public final TextView tvInstallAlarm;

  @NonNull
  public final TextView tvInstallBattery;

  @NonNull
  public final TextView tvInstallBleAddress;

  @NonNull
  public final TextView tvInstallDeviceName;

  @NonNull
  public final TextView tvInstallDeviceState;

  @NonNull
  public final TextView tvInstallFindDevice;

  @NonNull
  public final TextView tvInstallTakePhoto;

  @NonNull
  public final TextView tvInstallUnbind;

  /**
   * Private; bind is the only caller and supplies twelve views it has already null-checked, plus
   * the root.
   */
  private FragmentInstall1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInstallBattery, @NonNull ImageView imgInstallConnectIcon,
      @NonNull LinearLayout llInstallBattery, @NonNull RecyclerView rvMainInstall,
      @NonNull TextView tvInstallAlarm, @NonNull TextView tvInstallBattery,
      @NonNull TextView tvInstallBleAddress, @NonNull TextView tvInstallDeviceName,
      @NonNull TextView tvInstallDeviceState, @NonNull TextView tvInstallFindDevice,
      @NonNull TextView tvInstallTakePhoto, @NonNull TextView tvInstallUnbind) {
    this.rootView = rootView;
    this.imgInstallBattery = imgInstallBattery;
    this.imgInstallConnectIcon = imgInstallConnectIcon;
    this.llInstallBattery = llInstallBattery;
    this.rvMainInstall = rvMainInstall;
    this.tvInstallAlarm = tvInstallAlarm;
    this.tvInstallBattery = tvInstallBattery;
    this.tvInstallBleAddress = tvInstallBleAddress;
    this.tvInstallDeviceName = tvInstallDeviceName;
    this.tvInstallDeviceState = tvInstallDeviceState;
    this.tvInstallFindDevice = tvInstallFindDevice;
    this.tvInstallTakePhoto = tvInstallTakePhoto;
    this.tvInstallUnbind = tvInstallUnbind;
  }

  /**
   * Returns the view given to bind. After the one-argument inflate it still has no parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is returned detached and without parent-generated layout
   * params.
   */
  @NonNull
  public static FragmentInstall1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstall1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is always the layout root. When attaching is
    // requested, addView does it, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_install1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout, because it is cast for the constructor. Its
   * descendants are found by id wherever they sit in the tree.
   */
  @NonNull
  public static FragmentInstall1Binding bind(@NonNull View rootView) {
    // The id of the last lookup names the view that is missing.
    int id;
    // id is updated before each search, so whichever lookup breaks out leaves its own id behind.
    // For example, if tv_install_ble_address is missing, six lookups have already succeeded and
    // the exception names tv_install_ble_address.
    missingId: {
      id = R.id.img_install_battery;
      ImageView imgInstallBattery = rootView.findViewById(id);
      if (imgInstallBattery == null) {
        break missingId;
      }

      id = R.id.img_install_connect_icon;
      ImageView imgInstallConnectIcon = rootView.findViewById(id);
      if (imgInstallConnectIcon == null) {
        break missingId;
      }

      id = R.id.ll_install_battery;
      LinearLayout llInstallBattery = rootView.findViewById(id);
      if (llInstallBattery == null) {
        break missingId;
      }

      id = R.id.rv_main_install;
      RecyclerView rvMainInstall = rootView.findViewById(id);
      if (rvMainInstall == null) {
        break missingId;
      }

      id = R.id.tv_install_alarm;
      TextView tvInstallAlarm = rootView.findViewById(id);
      if (tvInstallAlarm == null) {
        break missingId;
      }

      id = R.id.tv_install_battery;
      TextView tvInstallBattery = rootView.findViewById(id);
      if (tvInstallBattery == null) {
        break missingId;
      }

      id = R.id.tv_install_ble_address;
      TextView tvInstallBleAddress = rootView.findViewById(id);
      if (tvInstallBleAddress == null) {
        break missingId;
      }

      id = R.id.tv_install_device_name;
      TextView tvInstallDeviceName = rootView.findViewById(id);
      if (tvInstallDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_install_device_state;
      TextView tvInstallDeviceState = rootView.findViewById(id);
      if (tvInstallDeviceState == null) {
        break missingId;
      }

      id = R.id.tv_install_find_device;
      TextView tvInstallFindDevice = rootView.findViewById(id);
      if (tvInstallFindDevice == null) {
        break missingId;
      }

      id = R.id.tv_install_take_photo;
      TextView tvInstallTakePhoto = rootView.findViewById(id);
      if (tvInstallTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_install_unbind;
      TextView tvInstallUnbind = rootView.findViewById(id);
      if (tvInstallUnbind == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentInstall1Binding((LinearLayout) rootView, imgInstallBattery,
          imgInstallConnectIcon, llInstallBattery, rvMainInstall, tvInstallAlarm, tvInstallBattery,
          tvInstallBleAddress, tvInstallDeviceName, tvInstallDeviceState, tvInstallFindDevice,
          tvInstallTakePhoto, tvInstallUnbind);
    }
    // Turns the failing id into its readable resource name. This line runs only after a break from
    // the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, keeps every public field
    // non-null, as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
