/*
 * Binds the activity_connect layout, whose LinearLayout root holds a single FrameLayout found by
 * ID. inflate builds the layout and delegates to bind, and bind either returns a binding with both
 * references set or throws before any object is made.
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

public final class ActivityConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentConnect;

  private ActivityConnectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentConnect) {
    this.rootView = rootView;
    this.fragmentConnect = fragmentConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root; attaching
    // happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fragment_connect;
      // The search covers rootView and all its descendants, and the assignment casts the result,
      // so a non-FrameLayout view with this ID throws ClassCastException.
      FrameLayout fragmentConnect = rootView.findViewById(id);
      if (fragmentConnect == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityConnectBinding((LinearLayout) rootView, fragmentConnect);
    }
    // Turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
