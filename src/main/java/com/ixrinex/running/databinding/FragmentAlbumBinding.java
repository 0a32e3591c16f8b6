/*
 * Keeps typed references to the views of the fragment_album layout: an add button, an image, a
 * container and two recycler lists. inflate builds the tree and passes its root to bind. bind
 * checks five ids in a fixed order and either returns a fully populated binding or throws naming
 * the first id that was not found. No field can be null once construction succeeds.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentAlbumBinding implements ViewBinding {
  /**
   * Top-level view handed back by getRoot; the cast in bind decides that it must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAlbumAdd;

  @NonNull
  public final ImageView imgAlbumNot;

  @NonNull
  public final RelativeLayout rlAlbumAdd;

  @NonNull
  public final RecyclerView rvAlbum;

  /**
   * A second RecyclerView beside rvAlbum; the two are looked up by separate ids, so neither stands
   * in for the other.
   */
  @NonNull
  public final RecyclerView rvAlbumSend;

  private FragmentAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView btAlbumAdd,
      @NonNull ImageView imgAlbumNot, @NonNull RelativeLayout rlAlbumAdd,
      @NonNull RecyclerView rvAlbum, @NonNull RecyclerView rvAlbumSend) {
    this.rootView = rootView;
    this.btAlbumAdd = btAlbumAdd;
    this.imgAlbumNot = imgAlbumNot;
    this.rlAlbumAdd = rlAlbumAdd;
    this.rvAlbum = rvAlbum;
    this.rvAlbumSend = rvAlbumSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done separately below so that root is
    // always the inflated view and not the parent.
    View root = inflater.inflate(R.layout.fragment_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes this call throw instead of returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order of checks: bt_album_add, img_album_not, rl_album_add, rv_album, rv_album_send. If
    // rv_album alone is absent, id equals R.id.rv_album at the break.
    missingId: {
      id = R.id.bt_album_add;
      TextView btAlbumAdd = rootView.findViewById(id);
      if (btAlbumAdd == null) {
        break missingId;
      }

      id = R.id.img_album_not;
      ImageView imgAlbumNot = rootView.findViewById(id);
      if (imgAlbumNot == null) {
        break missingId;
      }

      id = R.id.rl_album_add;
      RelativeLayout rlAlbumAdd = rootView.findViewById(id);
      if (rlAlbumAdd == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rv_album_send;
      RecyclerView rvAlbumSend = rootView.findViewById(id);
      if (rvAlbumSend == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new FragmentAlbumBinding((LinearLayout) rootView, btAlbumAdd, imgAlbumNot, rlAlbumAdd,
          rvAlbum, rvAlbumSend);
    }
    // getResourceName yields the qualified resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
