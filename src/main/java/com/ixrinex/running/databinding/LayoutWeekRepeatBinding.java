/*
 * Binds seven TextViews, one per weekday, from the layout_week_repeat layout. The only inflate
 * adds the layout's contents straight into the given parent and then binds that parent, so the
 * holder's root is the caller's container, not a view of this layout. bind looks the seven IDs up
 * in field order, Friday first, and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

import java.util.Objects;

public final class LayoutWeekRepeatBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind receives; through inflate it is the
   * parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRemindRepeatFri;

  @NonNull
  public final TextView tvRemindRepeatMon;

  @NonNull
  public final TextView tvRemindRepeatSat;

  @NonNull
  public final TextView tvRemindRepeatSun;

  @NonNull
  public final TextView tvRemindRepeatThu;

  @NonNull
  public final TextView tvRemindRepeatTue;

  @NonNull
  public final TextView tvRemindRepeatWed;

  private LayoutWeekRepeatBinding(@NonNull View rootView, @NonNull TextView tvRemindRepeatFri,
      @NonNull TextView tvRemindRepeatMon, @NonNull TextView tvRemindRepeatSat,
      @NonNull TextView tvRemindRepeatSun, @NonNull TextView tvRemindRepeatThu,
      @NonNull TextView tvRemindRepeatTue, @NonNull TextView tvRemindRepeatWed) {
    this.rootView = rootView;
    this.tvRemindRepeatFri = tvRemindRepeatFri;
    this.tvRemindRepeatMon = tvRemindRepeatMon;
    this.tvRemindRepeatSat = tvRemindRepeatSat;
    this.tvRemindRepeatSun = tvRemindRepeatSun;
    this.tvRemindRepeatThu = tvRemindRepeatThu;
    this.tvRemindRepeatTue = tvRemindRepeatTue;
    this.tvRemindRepeatWed = tvRemindRepeatWed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because both the inflate and the bind need the parent; a null parent fails
    // here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the layout's views become children of parent
    // and bind(parent) can find them. Calling this twice on one parent would add a second set of
    // views with the same IDs.
    inflater.inflate(R.layout.layout_week_repeat, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWeekRepeatBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_remind_repeat_fri;
      TextView tvRemindRepeatFri = rootView.findViewById(id);
      if (tvRemindRepeatFri == null) {
        break missingId;
      }

      id = R.id.tv_remind_repeat_mon;
      TextView tvRemindRepeatMon = rootView.findViewById(id);
      if (tvRemindRepeatMon == null) {
        break missingId;
      }

      id = R.id.tv_remind_repeat_sat;
      TextView tvRemindRepeatSat = rootView.findViewById(id);
      if (tvRemindRepeatSat == null) {
        break missingId;
      }

      id = R.id.tv_remind_repeat_sun;
      TextView tvRemindRepeatSun = rootView.findViewById(id);
      if (tvRemindRepeatSun == null) {
        break missingId;
      }

      id = R.id.tv_remind_repeat_thu;
      TextView tvRemindRepeatThu = rootView.findViewById(id);
      if (tvRemindRepeatThu == null) {
        break missingId;
      }

      id = R.id.tv_remind_repeat_tue;
      TextView tvRemindRepeatTue = rootView.findViewById(id);
      if (tvRemindRepeatTue == null) {
        break missingId;
      }

      id = R.id.tv_remind_repeat_wed;
      TextView tvRemindRepeatWed = rootView.findViewById(id);
      if (tvRemindRepeatWed == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type works as the root here.
      return new LayoutWeekRepeatBinding(rootView, tvRemindRepeatFri, tvRemindRepeatMon,
          tvRemindRepeatSat, tvRemindRepeatSun, tvRemindRepeatThu, tvRemindRepeatTue,
          tvRemindRepeatWed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
