/*
 * Binds the item_connect_device row layout, an ImageView and two TextViews whose root, unlike the
 * LinearLayout-rooted bindings beside it, is a RelativeLayout. inflate produces the tree and
 * passes it to bind. bind resolves each child by ID and builds the binding only when all three
 * exist, so its fields are never null.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemConnectDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgConnectItemRssi;

  @NonNull
  public final TextView tvConnectItemAddress;

  @NonNull
  public final TextView tvConnectItemName;

  private ItemConnectDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgConnectItemRssi, @NonNull TextView tvConnectItemAddress,
      @NonNull TextView tvConnectItemName) {
    this.rootView = rootView;
    this.imgConnectItemRssi = imgConnectItemRssi;
    this.tvConnectItemAddress = tvConnectItemAddress;
    this.tvConnectItemName = tvConnectItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row is created detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the row's RelativeLayout rather than the parent;
    // attaching is optional and done next.
    View root = inflater.inflate(R.layout.item_connect_device, parent, false);
    // attachToParent set to true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectDeviceBinding bind(@NonNull View rootView) {
    // Records which ID is being looked up so a failure can report it.
    int id;
    missingId: {
      id = R.id.img_connect_item_rssi;
      ImageView imgConnectItemRssi = (ImageView) rootView.findViewById(id);
      if (imgConnectItemRssi == null) {
        break missingId;
      }

      id = R.id.tv_connect_item_address;
      TextView tvConnectItemAddress = (TextView) rootView.findViewById(id);
      if (tvConnectItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_connect_item_name;
      TextView tvConnectItemName = (TextView) rootView.findViewById(id);
      if (tvConnectItemName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemConnectDeviceBinding((RelativeLayout) rootView, imgConnectItemRssi,
          tvConnectItemAddress, tvConnectItemName);
    }
    // Only the first missing child in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
