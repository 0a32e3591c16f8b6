/*
 * Binds the activity_step_detail layout: a LinearLayout root with one FrameLayout child found by
 * ID. inflate creates the layout and passes it to bind, and bind returns a fully set binding or
 * throws, naming the absent ID, so callers never see a partial object.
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

public final class ActivityStepDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentStepDetail;

  private ActivityStepDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentStepDetail) {
    this.rootView = rootView;
    this.fragmentStepDetail = fragmentStepDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; when attachToParent is true the root is
    // added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_step_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepDetailBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fragment_step_detail;
      // The search includes rootView and every descendant; a non-FrameLayout match fails the
      // implicit cast with ClassCastException.
      FrameLayout fragmentStepDetail = rootView.findViewById(id);
      if (fragmentStepDetail == null) {
        break missingId;
      }

      // Needs a LinearLayout root or this cast throws.
      return new ActivityStepDetailBinding((LinearLayout) rootView, fragmentStepDetail);
    }
    // Gives the message a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
