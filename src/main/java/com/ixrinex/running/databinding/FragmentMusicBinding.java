/*
 * Binds the fragment_music layout to typed fields: two RecyclerViews, a RelativeLayout, an
 * ImageView and two TextViews under a LinearLayout root. The view tree is either inflated or
 * supplied by the caller. bind then looks up the six children by id in a fixed order, and the
 * private constructor stores them. A missing child stops the lookups, and bind throws an exception
 * naming that id.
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

public final class FragmentMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite the bt prefix, because bind looks it up as a TextView; code using
   * this field gets only the TextView API.
   */
  @NonNull
  public final TextView btMusicAdd;

  @NonNull
  public final ImageView imgMusicNot;

  @NonNull
  public final RelativeLayout rlMusicAdd;

  /**
   * rvMusic and rvMusicSend are distinct lists with separate ids, and nothing in this class
   * configures either of them.
   */
  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final RecyclerView rvMusicSend;

  @NonNull
  public final TextView tvMusicProgress;

  private FragmentMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView btMusicAdd,
      @NonNull ImageView imgMusicNot, @NonNull RelativeLayout rlMusicAdd,
      @NonNull RecyclerView rvMusic, @NonNull RecyclerView rvMusicSend,
      @NonNull TextView tvMusicProgress) {
    this.rootView = rootView;
    this.btMusicAdd = btMusicAdd;
    this.imgMusicNot = imgMusicNot;
    this.rlMusicAdd = rlMusicAdd;
    this.rvMusic = rvMusic;
    this.rvMusicSend = rvMusicSend;
    this.tvMusicProgress = tvMusicProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_music_add;
      // The assignment casts to TextView, so the view with this id must be a TextView or a
      // subclass of it.
      TextView btMusicAdd = rootView.findViewById(id);
      if (btMusicAdd == null) {
        break missingId;
      }

      id = R.id.img_music_not;
      ImageView imgMusicNot = rootView.findViewById(id);
      if (imgMusicNot == null) {
        break missingId;
      }

      id = R.id.rl_music_add;
      RelativeLayout rlMusicAdd = rootView.findViewById(id);
      if (rlMusicAdd == null) {
        break missingId;
      }

      id = R.id.rv_music;
      RecyclerView rvMusic = rootView.findViewById(id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.rv_music_send;
      RecyclerView rvMusicSend = rootView.findViewById(id);
      if (rvMusicSend == null) {
        break missingId;
      }

      id = R.id.tv_music_progress;
      TextView tvMusicProgress = rootView.findViewById(id);
      if (tvMusicProgress == null) {
        break missingId;
      }

      return new FragmentMusicBinding((LinearLayout) rootView, btMusicAdd, imgMusicNot, rlMusicAdd,
          rvMusic, rvMusicSend, tvMusicProgress);
    }
    // Reports the first id, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
