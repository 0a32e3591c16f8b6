/*
 * Binds the fragment_dial_edit layout: an image view and two text views under a LinearLayout root.
 * Either inflate overload reads the layout and calls bind. bind looks up the three views in order
 * and builds the final-field holder, or throws with the name of the first one it could not find.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentDialEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDialIcon;

  @NonNull
  public final TextView tvDialRestImage;

  @NonNull
  public final TextView tvDialSelectImage;

  private FragmentDialEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDialIcon,
      @NonNull TextView tvDialRestImage, @NonNull TextView tvDialSelectImage) {
    this.rootView = rootView;
    this.imgDialIcon = imgDialIcon;
    this.tvDialRestImage = tvDialRestImage;
    this.tvDialSelectImage = tvDialSelectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its XML layout params unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. Attaching is left to addView, which
    // throws NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dial_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialEditBinding bind(@NonNull View rootView) {
    int id;
    // id follows the current lookup. If img_dial_icon is found but tv_dial_rest_image is not, the
    // error names tv_dial_rest_image and tv_dial_select_image is never checked.
    missingId: {
      id = R.id.img_dial_icon;
      ImageView imgDialIcon = rootView.findViewById(id);
      if (imgDialIcon == null) {
        break missingId;
      }

      id = R.id.tv_dial_rest_image;
      TextView tvDialRestImage = rootView.findViewById(id);
      if (tvDialRestImage == null) {
        break missingId;
      }

      id = R.id.tv_dial_select_image;
      TextView tvDialSelectImage = rootView.findViewById(id);
      if (tvDialSelectImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDialEditBinding((LinearLayout) rootView, imgDialIcon, tvDialRestImage,
          tvDialSelectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
