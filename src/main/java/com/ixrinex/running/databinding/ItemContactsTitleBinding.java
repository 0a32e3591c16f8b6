/*
 * Wraps the item_contacts_title layout so callers reach its one TextView through a typed field
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds the child and constructs the instance, and it can also be called directly on a row
 * view that already exists.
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

/**
 * Instances come only from bind, so the text field is non-null whenever an instance exists.
 */
public final class ItemContactsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContactsTitle;

  private ItemContactsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContactsTitle) {
    this.rootView = rootView;
    this.tvContactsTitle = tvContactsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply only layout parameters;
    // attaching, when requested, is done by the separate addView call below.
    View root = inflater.inflate(R.layout.item_contacts_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_contacts_title;
      TextView tvContactsTitle = rootView.findViewById(id);
      if (tvContactsTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemContactsTitleBinding((LinearLayout) rootView, tvContactsTitle);
    }
    // Only a break reaches this point, and id then holds the ID whose lookup returned null,
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
