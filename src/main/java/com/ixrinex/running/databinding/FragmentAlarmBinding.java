/*
 * Keeps direct references to the button, the layout and the list declared in fragment_alarm.
 * Either inflate overload inflates that layout and passes the root to bind. bind resolves each
 * child by id, stops at the first one missing, and otherwise builds the binding.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAlarmAdd;

  @NonNull
  public final LinearLayout llAlarmNot;

  @NonNull
  public final RecyclerView rvAlarmClock;

  private FragmentAlarmBinding(@NonNull LinearLayout rootView, @NonNull TextView btAlarmAdd,
      @NonNull LinearLayout llAlarmNot, @NonNull RecyclerView rvAlarmClock) {
    this.rootView = rootView;
    this.btAlarmAdd = btAlarmAdd;
    this.llAlarmNot = llAlarmNot;
    this.rvAlarmClock = rvAlarmClock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root rather than the
    // parent, which bind depends on for its lookups and its cast.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run bt_alarm_add, then ll_alarm_not, then rv_alarm_clock. When two are missing, the
    // message names the earlier one.
    missingId: {
      id = R.id.bt_alarm_add;
      TextView btAlarmAdd = rootView.findViewById(id);
      if (btAlarmAdd == null) {
        break missingId;
      }

      id = R.id.ll_alarm_not;
      LinearLayout llAlarmNot = rootView.findViewById(id);
      if (llAlarmNot == null) {
        break missingId;
      }

      id = R.id.rv_alarm_clock;
      RecyclerView rvAlarmClock = rootView.findViewById(id);
      if (rvAlarmClock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // all three children were found.
      return new FragmentAlarmBinding((LinearLayout) rootView, btAlarmAdd, llAlarmNot, rvAlarmClock);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
