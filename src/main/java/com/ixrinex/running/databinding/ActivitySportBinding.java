/*
 * Binds the activity_sport layout, a LinearLayout root containing one FrameLayout found by ID.
 * inflate creates the layout and hands its root to bind, which returns a binding only when the
 * child exists and otherwise throws, naming the missing ID.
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

public final class ActivitySportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentSport;

  private ActivitySportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentSport) {
    this.rootView = rootView;
    this.fragmentSport = fragmentSport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so bind always gets the layout root; the manual addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fragment_sport;
      // Cast to FrameLayout on assignment, so a differently typed view with this ID throws
      // ClassCastException.
      FrameLayout fragmentSport = rootView.findViewById(id);
      if (fragmentSport == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySportBinding((LinearLayout) rootView, fragmentSport);
    }
    // Looks up the ID's name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
