/*
 * Gives typed access to the item_install layout: a LinearLayout root with one required image child
 * and one required text child. Both inflate overloads route into bind, which looks up the image
 * first and then the text. A NullPointerException names the first id it fails to find, and bind
 * builds the binding only when both children exist.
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

public final class ItemInstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInstallItem;

  @NonNull
  public final TextView tvInstallItemValue;

  private ItemInstallBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInstallItem,
      @NonNull TextView tvInstallItemValue) {
    this.rootView = rootView;
    this.imgInstallItem = imgInstallItem;
    this.tvInstallItemValue = tvInstallItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters while the root is still
    // returned; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed; if
    // img_install_item is present but tv_install_item_value is not, the message names
    // tv_install_item_value.
    missingId: {
      id = R.id.img_install_item;
      ImageView imgInstallItem = rootView.findViewById(id);
      if (imgInstallItem == null) {
        break missingId;
      }

      id = R.id.tv_install_item_value;
      TextView tvInstallItemValue = rootView.findViewById(id);
      if (tvInstallItemValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemInstallBinding((LinearLayout) rootView, imgInstallItem, tvInstallItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
