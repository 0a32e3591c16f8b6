/*
 * Binds the fragment_sensor layout, whose root is a LinearLayout: a nested ItemSensorBinding for
 * the header, a RecyclerView and three TextViews. inflate builds the tree and delegates to bind.
 * bind resolves the ids in a fixed order and turns the header view into its own binding as soon as
 * that view is found. The first id that cannot be found ends the process with a
 * NullPointerException naming it.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class FragmentSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding made from the header_sensor view rather than the raw view, so the header's
   * inner views are reached through this object.
   */
  @NonNull
  public final ItemSensorBinding headerSensor;

  @NonNull
  public final RecyclerView rvSensor;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvReset;

  private FragmentSensorBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSensorBinding headerSensor, @NonNull RecyclerView rvSensor,
      @NonNull TextView tvClean, @NonNull TextView tvExport, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.headerSensor = headerSensor;
    this.rvSensor = rvSensor;
    this.tvClean = tvClean;
    this.tvExport = tvExport;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. Attaching happens only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.header_sensor;
      View headerSensor = rootView.findViewById(id);
      if (headerSensor == null) {
        break missingId;
      }
      // The header binding is created before the remaining lookups. It therefore runs, and any
      // exception it throws surfaces, even when rv_sensor or a later TextView turns out to be
      // missing.
      ItemSensorBinding binding_headerSensor = ItemSensorBinding.bind(headerSensor);

      id = R.id.rv_sensor;
      RecyclerView rvSensor = rootView.findViewById(id);
      if (rvSensor == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      // tv_reset is checked last, so it is reported only when header_sensor, rv_sensor, tv_clean
      // and tv_export all exist.
      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after the
      // header binding and all lookups have succeeded.
      return new FragmentSensorBinding((LinearLayout) rootView, binding_headerSensor, rvSensor,
          tvClean, tvExport, tvReset);
    }
    // The id is expanded into its full resource name, for example one ending in id/tv_export, and
    // that name makes up the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
