/*
 * Binds the activity_sleep_detail layout: a LinearLayout root whose only bound child is a
 * FrameLayout found by ID. Callers obtain it through inflate, which creates the layout and calls
 * bind, or through bind on a view inflated elsewhere; a missing child makes bind throw before any
 * instance exists.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ActivitySleepDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentSleepDetail;

  private ActivitySleepDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentSleepDetail) {
    this.rootView = rootView;
    this.fragmentSleepDetail = fragmentSleepDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; with attachToParent true the
    // root is added to parent afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_sleep_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepDetailBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fragment_sleep_detail;
      // findViewById also matches the root itself and any descendant; a match of another class
      // fails the FrameLayout cast with ClassCastException.
      FrameLayout fragmentSleepDetail = rootView.findViewById(id);
      if (fragmentSleepDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySleepDetailBinding((LinearLayout) rootView, fragmentSleepDetail);
    }
    // Converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
