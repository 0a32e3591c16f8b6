/*
 * Binds the layout_date_cutover layout, a RelativeLayout root holding two ImageViews, a
 * LinearLayout and a TextView, into a holder whose final fields are set once. Every inflate passes
 * through bind, which checks the four IDs in a fixed order and stops at the first one findViewById
 * cannot find. The root is cast to RelativeLayout, so binding a view of another type fails with a
 * ClassCastException rather than the missing-view message.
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
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class LayoutDateCutoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDateNext;

  @NonNull
  public final ImageView imgDatePrevious;

  @NonNull
  public final LinearLayout llDateContent;

  @NonNull
  public final TextView tvDateContent;

  private LayoutDateCutoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDateNext, @NonNull ImageView imgDatePrevious,
      @NonNull LinearLayout llDateContent, @NonNull TextView tvDateContent) {
    this.rootView = rootView;
    this.imgDateNext = imgDateNext;
    this.imgDatePrevious = imgDatePrevious;
    this.llDateContent = llDateContent;
    this.tvDateContent = tvDateContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateCutoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the XML root have no container to resolve
    // against, so the caller must supply params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateCutoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_date_cutover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateCutoverBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // The labelled block lets each failed lookup jump past the constructor to the shared error
    // path while id still holds the ID that failed. For example, if img_date_next is found but
    // img_date_previous is not, the message names img_date_previous.
    missingId: {
      id = R.id.img_date_next;
      ImageView imgDateNext = rootView.findViewById(id);
      if (imgDateNext == null) {
        break missingId;
      }

      id = R.id.img_date_previous;
      ImageView imgDatePrevious = rootView.findViewById(id);
      if (imgDatePrevious == null) {
        break missingId;
      }

      id = R.id.ll_date_content;
      LinearLayout llDateContent = rootView.findViewById(id);
      if (llDateContent == null) {
        break missingId;
      }

      id = R.id.tv_date_content;
      TextView tvDateContent = rootView.findViewById(id);
      if (tvDateContent == null) {
        break missingId;
      }

      return new LayoutDateCutoverBinding((RelativeLayout) rootView, imgDateNext, imgDatePrevious,
          llDateContent, tvDateContent);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
