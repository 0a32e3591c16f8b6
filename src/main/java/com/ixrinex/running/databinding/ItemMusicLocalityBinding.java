/*
 * Gives typed access to the item_music_locality layout: a LinearLayout root with two required text
 * children for the name and the time. inflate builds the view and delegates to bind. bind finds
 * the name and then the time, throwing a NullPointerException that names the first missing id.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemMusicLocalityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicTime;

  private ItemMusicLocalityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMusicName,
      @NonNull TextView tvMusicTime) {
    this.rootView = rootView;
    this.tvMusicName = tvMusicName;
    this.tvMusicTime = tvMusicTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicLocalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicLocalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters while attaching is deferred to addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_locality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicLocalityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records each id before its lookup, so if tv_music_name exists but tv_music_time does
      // not, the message reports tv_music_time.
      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_time;
      TextView tvMusicTime = rootView.findViewById(id);
      if (tvMusicTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root type other than LinearLayout.
      return new ItemMusicLocalityBinding((LinearLayout) rootView, tvMusicName, tvMusicTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
