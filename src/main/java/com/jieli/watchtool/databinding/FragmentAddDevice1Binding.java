/*
 * Gives typed access to seven views of the fragment_add_device1 layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind looks up each view by
 * id in a fixed order, wraps the top bar view in its own ViewTopbarBinding, and passes everything
 * to the private constructor. So an instance exists only when every required view was found.
 * Otherwise bind throws a NullPointerException that names the first id it could not find.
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

public final class FragmentAddDevice1Binding implements ViewBinding {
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

  /**
   * Typed as a plain View, so whatever widget carries view_add_device_line is accepted without a
   * cast.
   */
  @NonNull
  public final View viewAddDeviceLine;

  /**
   * Holds the nested binding built from the view_add_device_topbar view rather than that view
   * itself, so the top bar's own children are reached through this object.
   */
  @NonNull
  public final ViewTopbarBinding viewAddDeviceTopbar;

  private FragmentAddDevice1Binding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAddDevice1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDevice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from the parent
    // without adding the root. attachToParent then adds it explicitly, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_device1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDevice1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in a fixed order, and that order decides the error. For example, if both
    // pb_add_device_scan_status and rv_add_device_list are absent, the block exits at the progress
    // bar and the message names only that id.
    missingId: {
      id = R.id.et_add_device_filter;
      // findViewById searches the root itself and all of its descendants. Assigning the result to
      // an EditText throws ClassCastException if a different widget type carries this id.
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
      // This is fetched as a plain View and converted only after it is known to exist. Anything
      // ViewTopbarBinding.bind throws passes out of this method unchanged.
      View viewAddDeviceTopbar = rootView.findViewById(id);
      if (viewAddDeviceTopbar == null) {
        break missingId;
      }
      ViewTopbarBinding binding_viewAddDeviceTopbar = ViewTopbarBinding.bind(viewAddDeviceTopbar);

      // The root cast runs last, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child was found.
      return new FragmentAddDevice1Binding((ConstraintLayout) rootView, etAddDeviceFilter,
          pbAddDeviceScanStatus, rvAddDeviceList, srlAddDeviceRefresh, tvAddDeviceFilter,
          viewAddDeviceLine, binding_viewAddDeviceTopbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/tv_add_device_filter, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
