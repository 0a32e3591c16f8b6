/*
 * Gives typed access to the fragment_device_file_container layout: a ConstraintLayout root holding
 * an ImageView, a TabLayout and a ViewPager2. inflate produces the view tree and passes it to
 * bind. bind finds the three ids in order, fails fast with a NullPointerException naming the first
 * absent one, and otherwise wraps them in an immutable binding.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jieli.watchtool.R;

public final class FragmentDeviceFileContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ibDeviceBack;

  @NonNull
  public final TabLayout tlDevice;

  @NonNull
  public final ViewPager2 vp2Device;

  private FragmentDeviceFileContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ibDeviceBack, @NonNull TabLayout tlDevice, @NonNull ViewPager2 vp2Device) {
    this.rootView = rootView;
    this.ibDeviceBack = ibDeviceBack;
    this.tlDevice = tlDevice;
    this.vp2Device = vp2Device;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceFileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceFileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only supplies layout parameters. The explicit
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_file_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceFileContainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Only three lookups run, in the order ib_device_back, tl_device, vp2_device. If tl_device is
    // missing, the block exits with id holding it, and vp2_device is never looked up.
    missingId: {
      id = R.id.ib_device_back;
      ImageView ibDeviceBack = rootView.findViewById(id);
      if (ibDeviceBack == null) {
        break missingId;
      }

      id = R.id.tl_device;
      TabLayout tlDevice = rootView.findViewById(id);
      if (tlDevice == null) {
        break missingId;
      }

      id = R.id.vp2_device;
      ViewPager2 vp2Device = rootView.findViewById(id);
      if (vp2Device == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three views are found, so a wrong root
      // type shows up as a ClassCastException rather than a missing-view error.
      return new FragmentDeviceFileContainerBinding((ConstraintLayout) rootView, ibDeviceBack,
          tlDevice, vp2Device);
    }
    // The id becomes a full resource name such as one ending in id/vp2_device, giving the
    // exception a readable view identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
