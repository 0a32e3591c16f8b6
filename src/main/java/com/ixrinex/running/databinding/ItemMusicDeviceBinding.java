/*
 * Holds references to the item_music_device layout: a LinearLayout root with one required image
 * and one required text child. Both inflate overloads pass the root to bind. bind looks up the
 * delete image and then the name text, and throws a NullPointerException naming the first absent
 * id. The name id, tv_music_name, is also looked up by the locality binding.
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

public final class ItemMusicDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMusicItemDelete;

  @NonNull
  public final TextView tvMusicName;

  private ItemMusicDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMusicItemDelete, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.imgMusicItemDelete = imgMusicItemDelete;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent supplies only layout parameters; the following
    // addView needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_music_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run image first, then text, and id is set before each one; with both children
      // missing, the message names only img_music_item_delete.
      id = R.id.img_music_item_delete;
      ImageView imgMusicItemDelete = rootView.findViewById(id);
      if (imgMusicItemDelete == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new ItemMusicDeviceBinding((LinearLayout) rootView, imgMusicItemDelete, tvMusicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
