/*
 * Binds the fragment_google_fit layout, a button and an image view under a ConstraintLayout root,
 * to one immutable holder. Both inflate overloads end in bind, which checks the two views in order
 * and either builds the holder or throws naming the first one it could not find.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentGoogleFitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btGoogleFitAuthorize;

  @NonNull
  public final ImageView imgGoogleFitIcon;

  private FragmentGoogleFitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btGoogleFitAuthorize, @NonNull ImageView imgGoogleFitIcon) {
    this.rootView = rootView;
    this.btGoogleFitAuthorize = btGoogleFitAuthorize;
    this.imgGoogleFitIcon = imgGoogleFitIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so passing true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_google_fit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleFitBinding bind(@NonNull View rootView) {
    int id;
    // If bt_google_fit_authorize is missing, the break leaves id on that ID and
    // img_google_fit_icon is never searched.
    missingId: {
      id = R.id.bt_google_fit_authorize;
      Button btGoogleFitAuthorize = rootView.findViewById(id);
      if (btGoogleFitAuthorize == null) {
        break missingId;
      }

      id = R.id.img_google_fit_icon;
      ImageView imgGoogleFitIcon = rootView.findViewById(id);
      if (imgGoogleFitIcon == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new FragmentGoogleFitBinding((ConstraintLayout) rootView, btGoogleFitAuthorize,
          imgGoogleFitIcon);
    }
    // The resource name makes the error message readable. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
