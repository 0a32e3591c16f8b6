/*
 * Binds the fragment_conntct layout: an image view, a linear layout and a recycler list under a
 * LinearLayout root. inflate reads the layout and delegates to bind. bind finds the three children
 * in a fixed order and builds an immutable holder, or throws naming the first view it could not
 * find.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentConntctBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgConnectLoad;

  @NonNull
  public final LinearLayout llConnectNotDevice;

  @NonNull
  public final RecyclerView rvConnectDevice;

  private FragmentConntctBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgConnectLoad, @NonNull LinearLayout llConnectNotDevice,
      @NonNull RecyclerView rvConnectDevice) {
    this.rootView = rootView;
    this.imgConnectLoad = imgConnectLoad;
    this.llConnectNotDevice = llConnectNotDevice;
    this.rvConnectDevice = rvConnectDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConntctBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attaching, so the caller owns placing the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConntctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it instead, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_conntct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConntctBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and leaves id holding the ID of the lookup that returned null.
    // If img_connect_load is missing, the later two are never searched.
    missingId: {
      id = R.id.img_connect_load;
      ImageView imgConnectLoad = rootView.findViewById(id);
      if (imgConnectLoad == null) {
        break missingId;
      }

      id = R.id.ll_connect_not_device;
      LinearLayout llConnectNotDevice = rootView.findViewById(id);
      if (llConnectNotDevice == null) {
        break missingId;
      }

      id = R.id.rv_connect_device;
      RecyclerView rvConnectDevice = rootView.findViewById(id);
      if (rvConnectDevice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new FragmentConntctBinding((LinearLayout) rootView, imgConnectLoad, llConnectNotDevice,
          rvConnectDevice);
    }
    // The integer ID is turned into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
