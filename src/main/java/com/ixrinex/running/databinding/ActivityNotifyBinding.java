/*
 * Binds the activity_notify layout, a LinearLayout root with one FrameLayout child found by ID.
 * inflate creates the layout and passes its root to bind, which looks up the child and throws if
 * it is absent, so a returned binding always has both references set.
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

public final class ActivityNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentNotify;

  private ActivityNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentNotify) {
    this.rootView = rootView;
    this.fragmentNotify = fragmentNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the root view, not the parent, reaches bind; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fragment_notify;
      // The found view is cast to FrameLayout, so a view of another class with this ID throws
      // ClassCastException.
      FrameLayout fragmentNotify = rootView.findViewById(id);
      if (fragmentNotify == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws.
      return new ActivityNotifyBinding((LinearLayout) rootView, fragmentNotify);
    }
    // The resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
