/*
 * Binds the dialog_about layout: a RelativeLayout root and five TextViews found by ID. An inflate
 * overload creates the layout and delegates to bind, or bind is called on a view inflated
 * elsewhere. bind resolves each TextView in turn and throws at the first absent one, so a returned
 * binding has every reference set; getRoot returns the root typed as RelativeLayout.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogAboutMessage;

  @NonNull
  public final TextView tvDialogAboutPositive;

  @NonNull
  public final TextView tvDialogAboutPrivacy;

  @NonNull
  public final TextView tvDialogAboutService;

  @NonNull
  public final TextView tvDialogAboutTitle;

  /**
   * Private; bind calls it only once all five text views were found.
   */
  private DialogAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogAboutMessage, @NonNull TextView tvDialogAboutPositive,
      @NonNull TextView tvDialogAboutPrivacy, @NonNull TextView tvDialogAboutService,
      @NonNull TextView tvDialogAboutTitle) {
    this.rootView = rootView;
    this.tvDialogAboutMessage = tvDialogAboutMessage;
    this.tvDialogAboutPositive = tvDialogAboutPositive;
    this.tvDialogAboutPrivacy = tvDialogAboutPrivacy;
    this.tvDialogAboutService = tvDialogAboutService;
    this.tvDialogAboutTitle = tvDialogAboutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always gets the dialog's root view; with
    // attachToParent true the root is added to parent afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv_dialog_about_message;
      // Lookups run in ID name order, message first and title last, so if both
      // tv_dialog_about_title and tv_dialog_about_message are missing, the exception names the
      // message ID.
      TextView tvDialogAboutMessage = rootView.findViewById(id);
      if (tvDialogAboutMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_about_positive;
      // A view with this ID that is not a TextView fails the implicit cast with
      // ClassCastException.
      TextView tvDialogAboutPositive = rootView.findViewById(id);
      if (tvDialogAboutPositive == null) {
        break missingId;
      }

      id = R.id.tv_dialog_about_privacy;
      TextView tvDialogAboutPrivacy = rootView.findViewById(id);
      if (tvDialogAboutPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_about_service;
      TextView tvDialogAboutService = rootView.findViewById(id);
      if (tvDialogAboutService == null) {
        break missingId;
      }

      id = R.id.tv_dialog_about_title;
      TextView tvDialogAboutTitle = rootView.findViewById(id);
      if (tvDialogAboutTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout, even after all five lookups
      // succeeded.
      return new DialogAboutBinding((RelativeLayout) rootView, tvDialogAboutMessage,
          tvDialogAboutPositive, tvDialogAboutPrivacy, tvDialogAboutService, tvDialogAboutTitle);
    }
    // Turns the failing integer ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
