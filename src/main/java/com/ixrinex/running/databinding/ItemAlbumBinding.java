/*
 * Binds the item_album row layout: two ImageViews, a RoundCornerProgressBar and two TextViews on a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind resolves the five
 * children in declaration order and constructs the binding only when none is missing, so every
 * field can be used without a null check.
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

import com.control.progressbar.RoundCornerProgressBar;
import com.ixrinex.running.R;

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAlbumItemDelete;

  @NonNull
  public final ImageView imgAlbumItemIcon;

  @NonNull
  public final RoundCornerProgressBar progressAlbumSend;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumProgress;

  private ItemAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAlbumItemDelete,
      @NonNull ImageView imgAlbumItemIcon,
      @NonNull RoundCornerProgressBar progressAlbumSend, @NonNull TextView tvAlbumName,
      @NonNull TextView tvAlbumProgress) {
    this.rootView = rootView;
    this.imgAlbumItemDelete = imgAlbumItemDelete;
    this.imgAlbumItemIcon = imgAlbumItemIcon;
    this.progressAlbumSend = progressAlbumSend;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumProgress = tvAlbumProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the row root as inflate's result even when a parent supplies
    // layout params. The parent would be returned instead if this were true.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception names the view that actually failed.
    int id;
    // The first null lookup ends the block. For example, with both the icon and tv_album_name
    // absent, only the icon is reported because it is checked earlier.
    missingId: {
      id = R.id.img_album_item_delete;
      ImageView imgAlbumItemDelete = (ImageView) rootView.findViewById(id);
      if (imgAlbumItemDelete == null) {
        break missingId;
      }

      id = R.id.img_album_item_icon;
      ImageView imgAlbumItemIcon = (ImageView) rootView.findViewById(id);
      if (imgAlbumItemIcon == null) {
        break missingId;
      }

      id = R.id.progress_album_send;
      // The cast requires a RoundCornerProgressBar or a subclass at this ID; a plain ProgressBar
      // here would throw ClassCastException.
      RoundCornerProgressBar progressAlbumSend = (RoundCornerProgressBar) rootView.findViewById(id);
      if (progressAlbumSend == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = (TextView) rootView.findViewById(id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_progress;
      TextView tvAlbumProgress = (TextView) rootView.findViewById(id);
      if (tvAlbumProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      return new ItemAlbumBinding((LinearLayout) rootView, imgAlbumItemDelete, imgAlbumItemIcon,
          progressAlbumSend, tvAlbumName, tvAlbumProgress);
    }
    // Only reachable by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
