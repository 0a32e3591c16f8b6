/*
 * Wraps the item_more_dial layout, whose LinearLayout root has one required image child. bind
 * finds the image by id and throws a NullPointerException naming it if it is missing. The frame
 * field is the root itself, so llMoreDialFrame and getRoot return the same view.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemMoreDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMoreDialIcon;

  @NonNull
  public final LinearLayout llMoreDialFrame;

  private ItemMoreDialBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMoreDialIcon,
      @NonNull LinearLayout llMoreDialFrame) {
    this.rootView = rootView;
    this.imgMoreDialIcon = imgMoreDialIcon;
    this.llMoreDialFrame = llMoreDialFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent gives layout parameters and addView attaches
    // afterwards, needing a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_more_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreDialBinding bind(@NonNull View rootView) {
    int id;
    // The image is the only child that is looked up, so id can name only img_more_dial_icon on the
    // failure path.
    missingId: {
      id = R.id.img_more_dial_icon;
      ImageView imgMoreDialIcon = rootView.findViewById(id);
      if (imgMoreDialIcon == null) {
        break missingId;
      }

      // The frame is taken from the root by cast, with no id lookup; a non-LinearLayout root
      // throws ClassCastException.
      LinearLayout llMoreDialFrame = (LinearLayout) rootView;

      return new ItemMoreDialBinding((LinearLayout) rootView, imgMoreDialIcon, llMoreDialFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
