/*
 * Binds the fragment_add_device layout, whose root is a ConstraintLayout, to seven typed fields: a
 * filter EditText and TextView, a ProgressBar, a RecyclerView, a SwipeRefreshLayout, a separator
 * View, and a nested ViewTopbarBinding. Both inflate overloads end in bind. bind checks the ids in
 * a fixed sequence and builds the object only when all of them resolve. If any id is absent, it
 * throws a NullPointerException carrying that id's resource name instead of returning a partly
 * filled binding.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class FragmentAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddDeviceFilter;

  @NonNull
  public final ProgressBar pbAddDeviceScanStatus;

  @NonNull
  public final RecyclerView rvAddDeviceList;

  @NonNull
  public final SwipeRefreshLayout srlAddDeviceRefresh;

  @NonNull
  public final TextView tvAddDeviceFilter;

  @NonNull
  public final View viewAddDeviceLine;

  /**
   * The top bar is stored as its own binding, built from the view found under
   * view_add_device_topbar, so its inner views are accessed through this field.
   */
  @NonNull
  public final ViewTopbarBinding viewAddDeviceTopbar;

  private FragmentAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddDeviceFilter, @NonNull ProgressBar pbAddDeviceScanStatus,
      @NonNull RecyclerView rvAddDeviceList, @NonNull SwipeRefreshLayout srlAddDeviceRefresh,
      @NonNull TextView tvAddDeviceFilter, @NonNull View viewAddDeviceLine,
      @NonNull ViewTopbarBinding viewAddDeviceTopbar) {
    this.rootView = rootView;
    this.etAddDeviceFilter = etAddDeviceFilter;
    this.pbAddDeviceScanStatus = pbAddDeviceScanStatus;
    this.rvAddDeviceList = rvAddDeviceList;
    this.srlAddDeviceRefresh = srlAddDeviceRefresh;
    this.tvAddDeviceFilter = tvAddDeviceFilter;
    this.viewAddDeviceLine = viewAddDeviceLine;
    this.viewAddDeviceTopbar = viewAddDeviceTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent. The inflated root then gets no layout parameters
    // from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The explicit addView below does that when requested, and it
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The first null result skips the rest of the block. For example, a layout lacking
    // tv_add_device_filter fails with that id even if view_add_device_line and the top bar are
    // also missing.
    missingId: {
      id = R.id.et_add_device_filter;
      EditText etAddDeviceFilter = rootView.findViewById(id);
      if (etAddDeviceFilter == null) {
        break missingId;
      }

      id = R.id.pb_add_device_scan_status;
      ProgressBar pbAddDeviceScanStatus = rootView.findViewById(id);
      if (pbAddDeviceScanStatus == null) {
        break missingId;
      }

      id = R.id.rv_add_device_list;
      RecyclerView rvAddDeviceList = rootView.findViewById(id);
      if (rvAddDeviceList == null) {
        break missingId;
      }

      id = R.id.srl_add_device_refresh;
      SwipeRefreshLayout srlAddDeviceRefresh = rootView.findViewById(id);
      if (srlAddDeviceRefresh == null) {
        break missingId;
      }

      id = R.id.tv_add_device_filter;
      TextView tvAddDeviceFilter = rootView.findViewById(id);
      if (tvAddDeviceFilter == null) {
        break missingId;
      }

      id = R.id.view_add_device_line;
      View viewAddDeviceLine = rootView.findViewById(id);
      if (viewAddDeviceLine == null) {
        break missingId;
      }

      id = R.id.view_add_device_topbar;
      View viewAddDeviceTopbar = rootView.findViewById(id);
      if (viewAddDeviceTopbar == null) {
        break missingId;
      }
      // The nested bind is called only after the null check above, and any exception it raises
      // propagates directly to the caller of bind.
      ViewTopbarBinding binding_viewAddDeviceTopbar = ViewTopbarBinding.bind(viewAddDeviceTopbar);

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentAddDeviceBinding((ConstraintLayout) rootView, etAddDeviceFilter,
          pbAddDeviceScanStatus, rvAddDeviceList, srlAddDeviceRefresh, tvAddDeviceFilter,
          viewAddDeviceLine, binding_viewAddDeviceTopbar);
    }
    // The numeric id is converted to its full resource name, one ending in id/ followed by the
    // entry, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
