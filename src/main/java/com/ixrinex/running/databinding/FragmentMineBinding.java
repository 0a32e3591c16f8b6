/*
 * Gives typed access to the views of the fragment_mine layout, so callers use fields instead of
 * repeated id lookups. A caller either inflates the layout with one of the two inflate methods or
 * passes an existing view tree to bind. Both paths end in bind, which looks up each of the 22
 * child views by id and passes them, with the root, to the private constructor. If any child is
 * absent, no binding is created and bind throws instead. Every field is final, so it points at the
 * same view object for the life of the binding.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the view that bind found under the matching R.id; for example,
   * btMineGooglefit comes from R.id.bt_mine_googlefit.
   */
  @NonNull
  public final Button btMineGooglefit;

  @NonNull
  public final Button btMineRaiseHand;

  @NonNull
  public final ImageView imgMineGender;

  @NonNull
  public final ImageView imgMinePortrait;

  /**
   * Some ll and tv fields share a suffix, such as llMineDormant and tvMineDormant, but each is a
   * separate lookup, and one being present says nothing about the other.
   */
  @NonNull
  public final LinearLayout llMineAbout;

  @NonNull
  public final LinearLayout llMineDormant;

  @NonNull
  public final LinearLayout llMineFirmware;

  @NonNull
  public final LinearLayout llMineGooglefit;

  @NonNull
  public final LinearLayout llMineMetric;

  @NonNull
  public final LinearLayout llMineQrCode;

  @NonNull
  public final LinearLayout llMineRaiseHand;

  @NonNull
  public final LinearLayout llMineRestore;

  @NonNull
  public final LinearLayout llMineTime;

  @NonNull
  public final LinearLayout llMineUi;

  @NonNull
  public final LinearLayout llMineWechat;

  @NonNull
  public final TextView tvMineDormant;

  @NonNull
  public final TextView tvMineFirmware;

  @NonNull
  public final TextView tvMineMetricMode;

  @NonNull
  public final TextView tvMineTimeMode;

  @NonNull
  public final TextView tvMineUi;

  @NonNull
  public final TextView tvMineUserInfo;

  @NonNull
  public final TextView tvMineUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Button btMineGooglefit,
      @NonNull Button btMineRaiseHand, @NonNull ImageView imgMineGender,
      @NonNull ImageView imgMinePortrait, @NonNull LinearLayout llMineAbout,
      @NonNull LinearLayout llMineDormant, @NonNull LinearLayout llMineFirmware,
      @NonNull LinearLayout llMineGooglefit, @NonNull LinearLayout llMineMetric,
      @NonNull LinearLayout llMineQrCode, @NonNull LinearLayout llMineRaiseHand,
      @NonNull LinearLayout llMineRestore, @NonNull LinearLayout llMineTime,
      @NonNull LinearLayout llMineUi, @NonNull LinearLayout llMineWechat,
      @NonNull TextView tvMineDormant, @NonNull TextView tvMineFirmware,
      @NonNull TextView tvMineMetricMode, @NonNull TextView tvMineTimeMode,
      @NonNull TextView tvMineUi, @NonNull TextView tvMineUserInfo,
      @NonNull TextView tvMineUserName) {
    this.rootView = rootView;
    this.btMineGooglefit = btMineGooglefit;
    this.btMineRaiseHand = btMineRaiseHand;
    this.imgMineGender = imgMineGender;
    this.imgMinePortrait = imgMinePortrait;
    this.llMineAbout = llMineAbout;
    this.llMineDormant = llMineDormant;
    this.llMineFirmware = llMineFirmware;
    this.llMineGooglefit = llMineGooglefit;
    this.llMineMetric = llMineMetric;
    this.llMineQrCode = llMineQrCode;
    this.llMineRaiseHand = llMineRaiseHand;
    this.llMineRestore = llMineRestore;
    this.llMineTime = llMineTime;
    this.llMineUi = llMineUi;
    this.llMineWechat = llMineWechat;
    this.tvMineDormant = tvMineDormant;
    this.tvMineFirmware = tvMineFirmware;
    this.tvMineMetricMode = tvMineMetricMode;
    this.tvMineTimeMode = tvMineTimeMode;
    this.tvMineUi = tvMineUi;
    this.tvMineUserInfo = tvMineUserInfo;
    this.tvMineUserName = tvMineUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to turn them into layout
    // params, and the root is not attached; the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; parent is
    // still passed so the inflater can build layout params for the root. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the root is already inside parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the id of the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, and success returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.bt_mine_googlefit;
      // findViewById searches rootView and its descendants. The result is cast on assignment, so a
      // view with this id but a different class throws ClassCastException instead of reaching the
      // missing-view path.
      Button btMineGooglefit = rootView.findViewById(id);
      if (btMineGooglefit == null) {
        break missingId;
      }

      id = R.id.bt_mine_raise_hand;
      Button btMineRaiseHand = rootView.findViewById(id);
      if (btMineRaiseHand == null) {
        break missingId;
      }

      id = R.id.img_mine_gender;
      ImageView imgMineGender = rootView.findViewById(id);
      if (imgMineGender == null) {
        break missingId;
      }

      id = R.id.img_mine_portrait;
      ImageView imgMinePortrait = rootView.findViewById(id);
      if (imgMinePortrait == null) {
        break missingId;
      }

      id = R.id.ll_mine_about;
      LinearLayout llMineAbout = rootView.findViewById(id);
      if (llMineAbout == null) {
        break missingId;
      }

      id = R.id.ll_mine_dormant;
      LinearLayout llMineDormant = rootView.findViewById(id);
      if (llMineDormant == null) {
        break missingId;
      }

      id = R.id.ll_mine_firmware;
      LinearLayout llMineFirmware = rootView.findViewById(id);
      if (llMineFirmware == null) {
        break missingId;
      }

      id = R.id.ll_mine_googlefit;
      LinearLayout llMineGooglefit = rootView.findViewById(id);
      if (llMineGooglefit == null) {
        break missingId;
      }

      id = R.id.ll_mine_metric;
      LinearLayout llMineMetric = rootView.findViewById(id);
      if (llMineMetric == null) {
        break missingId;
      }

      id = R.id.ll_mine_qr_code;
      LinearLayout llMineQrCode = rootView.findViewById(id);
      if (llMineQrCode == null) {
        break missingId;
      }

      id = R.id.ll_mine_raise_hand;
      LinearLayout llMineRaiseHand = rootView.findViewById(id);
      if (llMineRaiseHand == null) {
        break missingId;
      }

      id = R.id.ll_mine_restore;
      LinearLayout llMineRestore = rootView.findViewById(id);
      if (llMineRestore == null) {
        break missingId;
      }

      id = R.id.ll_mine_time;
      LinearLayout llMineTime = rootView.findViewById(id);
      if (llMineTime == null) {
        break missingId;
      }

      id = R.id.ll_mine_ui;
      LinearLayout llMineUi = rootView.findViewById(id);
      if (llMineUi == null) {
        break missingId;
      }

      id = R.id.ll_mine_wechat;
      LinearLayout llMineWechat = rootView.findViewById(id);
      if (llMineWechat == null) {
        break missingId;
      }

      id = R.id.tv_mine_dormant;
      TextView tvMineDormant = rootView.findViewById(id);
      if (tvMineDormant == null) {
        break missingId;
      }

      id = R.id.tv_mine_firmware;
      TextView tvMineFirmware = rootView.findViewById(id);
      if (tvMineFirmware == null) {
        break missingId;
      }

      id = R.id.tv_mine_metric_mode;
      TextView tvMineMetricMode = rootView.findViewById(id);
      if (tvMineMetricMode == null) {
        break missingId;
      }

      id = R.id.tv_mine_time_mode;
      TextView tvMineTimeMode = rootView.findViewById(id);
      if (tvMineTimeMode == null) {
        break missingId;
      }

      id = R.id.tv_mine_ui;
      TextView tvMineUi = rootView.findViewById(id);
      if (tvMineUi == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_info;
      TextView tvMineUserInfo = rootView.findViewById(id);
      if (tvMineUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_mine_user_name;
      TextView tvMineUserName = rootView.findViewById(id);
      if (tvMineUserName == null) {
        break missingId;
      }

      // Lookups run in declaration order, so the first missing id is the one reported. The cast
      // requires the root itself to be a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, btMineGooglefit, btMineRaiseHand,
          imgMineGender, imgMinePortrait, llMineAbout, llMineDormant, llMineFirmware,
          llMineGooglefit, llMineMetric, llMineQrCode, llMineRaiseHand, llMineRestore, llMineTime,
          llMineUi, llMineWechat, tvMineDormant, tvMineFirmware, tvMineMetricMode, tvMineTimeMode,
          tvMineUi, tvMineUserInfo, tvMineUserName);
    }
    // Turns the numeric id into its full resource name in package:type/entry form; for example, if
    // only tv_mine_ui were absent, the name would end in id/tv_mine_ui.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
