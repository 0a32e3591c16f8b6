/*
 * Inflates the fragment_sport_detail layout, or takes a view that is already inflated, and looks
 * up eighteen child views by ID so callers can use typed final fields instead of calling
 * findViewById again and again. Both inflate overloads end in bind, which is the only caller of
 * the private constructor, so every instance holds a non-null reference in each field. bind throws
 * if the root is not a LinearLayout, if a child has the wrong type or if a child is missing, so
 * any change to the layout must be matched here. The binding keeps no other state, and callers
 * reach the view tree through getRoot.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

/**
 * Every field is final and set once, so a binding belongs to one view tree, and a new tree needs a
 * fresh inflate or bind.
 */
public final class FragmentSportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSportDetailIcon;

  @NonNull
  public final LinearLayout llSportDetailView1;

  @NonNull
  public final LinearLayout llSportDetailView2;

  @NonNull
  public final RelativeLayout rlSportDetailIcon;

  /**
   * Nothing here sets an adapter or a layout manager, so the caller must supply both before the
   * list can show items.
   */
  @NonNull
  public final RecyclerView rvSportDetailPace;

  @NonNull
  public final TextView tvSportDetailAvaHr;

  @NonNull
  public final TextView tvSportDetailCal;

  @NonNull
  public final TextView tvSportDetailDis;

  @NonNull
  public final TextView tvSportDetailDisUnit;

  @NonNull
  public final TextView tvSportDetailMaxHr;

  @NonNull
  public final TextView tvSportDetailPaceUnit;

  @NonNull
  public final TextView tvSportDetailStep;

  @NonNull
  public final TextView tvSportDetailText;

  @NonNull
  public final TextView tvSportDetailTextUnit;

  @NonNull
  public final TextView tvSportDetailTime;

  @NonNull
  public final TextView tvSportDetailValue;

  @NonNull
  public final TextView tvSportDisUnit;

  @NonNull
  public final NestedScrollView viewSportHaveData;

  /**
   * This constructor is private, so the only way to get an instance is through bind, which has
   * already null-checked each argument. The constructor itself checks nothing.
   */
  private FragmentSportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSportDetailIcon, @NonNull LinearLayout llSportDetailView1,
      @NonNull LinearLayout llSportDetailView2, @NonNull RelativeLayout rlSportDetailIcon,
      @NonNull RecyclerView rvSportDetailPace, @NonNull TextView tvSportDetailAvaHr,
      @NonNull TextView tvSportDetailCal, @NonNull TextView tvSportDetailDis,
      @NonNull TextView tvSportDetailDisUnit, @NonNull TextView tvSportDetailMaxHr,
      @NonNull TextView tvSportDetailPaceUnit, @NonNull TextView tvSportDetailStep,
      @NonNull TextView tvSportDetailText, @NonNull TextView tvSportDetailTextUnit,
      @NonNull TextView tvSportDetailTime, @NonNull TextView tvSportDetailValue,
      @NonNull TextView tvSportDisUnit, @NonNull NestedScrollView viewSportHaveData) {
    this.rootView = rootView;
    this.imgSportDetailIcon = imgSportDetailIcon;
    this.llSportDetailView1 = llSportDetailView1;
    this.llSportDetailView2 = llSportDetailView2;
    this.rlSportDetailIcon = rlSportDetailIcon;
    this.rvSportDetailPace = rvSportDetailPace;
    this.tvSportDetailAvaHr = tvSportDetailAvaHr;
    this.tvSportDetailCal = tvSportDetailCal;
    this.tvSportDetailDis = tvSportDetailDis;
    this.tvSportDetailDisUnit = tvSportDetailDisUnit;
    this.tvSportDetailMaxHr = tvSportDetailMaxHr;
    this.tvSportDetailPaceUnit = tvSportDetailPaceUnit;
    this.tvSportDetailStep = tvSportDetailStep;
    this.tvSportDetailText = tvSportDetailText;
    this.tvSportDetailTextUnit = tvSportDetailTextUnit;
    this.tvSportDetailTime = tvSportDetailTime;
    this.tvSportDetailValue = tvSportDetailValue;
    this.tvSportDisUnit = tvSportDisUnit;
    this.viewSportHaveData = viewSportHaveData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, cast from View, so it is the top of the inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout
    // parameters from parent without adding the root yet. Attaching is done separately below so
    // that bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_sport_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentSportDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID that failed. For
    // example, if the first four views are found but rv_sport_detail_pace is not, id equals
    // R.id.rv_sport_detail_pace when control reaches the message below.
    missingId: {
      id = R.id.img_sport_detail_icon;
      // findViewById searches rootView and its descendants. If the view with this ID has another
      // type, the cast throws ClassCastException, which does not go through the missing-view path.
      ImageView imgSportDetailIcon = (ImageView) rootView.findViewById(id);
      if (imgSportDetailIcon == null) {
        break missingId;
      }

      id = R.id.ll_sport_detail_view1;
      LinearLayout llSportDetailView1 = (LinearLayout) rootView.findViewById(id);
      if (llSportDetailView1 == null) {
        break missingId;
      }

      id = R.id.ll_sport_detail_view2;
      LinearLayout llSportDetailView2 = (LinearLayout) rootView.findViewById(id);
      if (llSportDetailView2 == null) {
        break missingId;
      }

      id = R.id.rl_sport_detail_icon;
      RelativeLayout rlSportDetailIcon = (RelativeLayout) rootView.findViewById(id);
      if (rlSportDetailIcon == null) {
        break missingId;
      }

      id = R.id.rv_sport_detail_pace;
      RecyclerView rvSportDetailPace = (RecyclerView) rootView.findViewById(id);
      if (rvSportDetailPace == null) {
        break missingId;
      }

      id = R.id.tv_sport_detail_ava_hr;
      TextView tvSportDetailAvaHr = (TextView) rootView.findViewById(id);
      if (tvSportDetailAvaHr == null) {
        break missingId;
      }

      id = R.id.tv_sport_detail_cal;
      TextView tvSportDetailCal = (TextView) rootView.findViewById(id);
      if (tvSportDetailCal == null) {
        break missingId;
      }

      id = R.id.tv_sport_detail_dis;
      TextView tvSportDetailDis = (TextView) rootView.findViewById(id);
      if (tvSportDetailDis == null) {
        break missingId;
      }

      id = R.id.tv_sport_detail_dis_unit;
      TextView tvSportDetailDisUnit = (TextView) rootView.findViewById(id);
      if (tvSportDetailDisUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_detail_max_hr;
      TextView tvSportDetailMaxHr = (TextView) rootView.findViewById(id);
      if (tvSportDetailMaxHr == null) {
        break missingId;
      }

      id = R.id.tv_sport_detail_pace_unit;
      TextView tvSportDetailPaceUnit = (TextView) rootView.findViewById(id);
      if (tvSportDetailPaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_detail_step;
      TextView tvSportDetailStep = (TextView) rootView.findViewById(id);
      if (tvSportDetailStep == null) {
        break missingId;
      }

      id = R.id.tv_sport_detail_text;
      TextView tvSportDetailText = (TextView) rootView.findViewById(id);
      if (tvSportDetailText == null) {
        break missingId;
      }

      id = R.id.tv_sport_detail_text_unit;
      TextView tvSportDetailTextUnit = (TextView) rootView.findViewById(id);
      if (tvSportDetailTextUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_detail_time;
      TextView tvSportDetailTime = (TextView) rootView.findViewById(id);
      if (tvSportDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_detail_value;
      TextView tvSportDetailValue = (TextView) rootView.findViewById(id);
      if (tvSportDetailValue == null) {
        break missingId;
      }

      id = R.id.tv_sport_dis_unit;
      TextView tvSportDisUnit = (TextView) rootView.findViewById(id);
      if (tvSportDisUnit == null) {
        break missingId;
      }

      id = R.id.view_sport_have_data;
      NestedScrollView viewSportHaveData = (NestedScrollView) rootView.findViewById(id);
      if (viewSportHaveData == null) {
        break missingId;
      }

      // This runs only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FragmentSportDetailBinding((LinearLayout) rootView, imgSportDetailIcon,
          llSportDetailView1, llSportDetailView2, rlSportDetailIcon, rvSportDetailPace,
          tvSportDetailAvaHr, tvSportDetailCal, tvSportDetailDis, tvSportDetailDisUnit,
          tvSportDetailMaxHr, tvSportDetailPaceUnit, tvSportDetailStep, tvSportDetailText,
          tvSportDetailTextUnit, tvSportDetailTime, tvSportDetailValue, tvSportDisUnit,
          viewSportHaveData);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the ID's name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and a broken layout fails at bind
    // time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
