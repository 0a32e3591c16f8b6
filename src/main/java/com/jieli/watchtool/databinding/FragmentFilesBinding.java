/*
 * Binds the fragment_files layout, whose root is a ConstraintLayout, to three Buttons and two
 * RecyclerViews. Both inflate overloads finish in bind. bind queries the five ids in a fixed order
 * and constructs the binding only when all of them exist. If one is absent, it throws a
 * NullPointerException built from that id's resource name, so callers never receive a binding with
 * a null field.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class FragmentFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClusterTest;

  @NonNull
  public final Button btnLookReadDir;

  @NonNull
  public final Button btnNameTest;

  @NonNull
  public final RecyclerView rvDeviceFiles;

  @NonNull
  public final RecyclerView rvFilePathNav;

  /**
   * The two RecyclerView parameters have the same type, so bind must pass rv_device_files before
   * rv_file_path_nav. Reversing them would compile but swap which list each field controls.
   */
  private FragmentFilesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClusterTest,
      @NonNull Button btnLookReadDir, @NonNull Button btnNameTest,
      @NonNull RecyclerView rvDeviceFiles, @NonNull RecyclerView rvFilePathNav) {
    this.rootView = rootView;
    this.btnClusterTest = btnClusterTest;
    this.btnLookReadDir = btnLookReadDir;
    this.btnNameTest = btnNameTest;
    this.rvDeviceFiles = rvDeviceFiles;
    this.rvFilePathNav = rvFilePathNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The addView below does so when asked, and it needs parent
    // to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The buttons are checked before the lists. For example, a layout missing both btn_name_test
    // and rv_file_path_nav reports btn_name_test, because the block exits at the first failure.
    missingId: {
      id = R.id.btn_cluster_test;
      Button btnClusterTest = rootView.findViewById(id);
      if (btnClusterTest == null) {
        break missingId;
      }

      id = R.id.btn_look_read_dir;
      Button btnLookReadDir = rootView.findViewById(id);
      if (btnLookReadDir == null) {
        break missingId;
      }

      id = R.id.btn_name_test;
      Button btnNameTest = rootView.findViewById(id);
      if (btnNameTest == null) {
        break missingId;
      }

      id = R.id.rv_device_files;
      // The generic findViewById result is cast to RecyclerView on assignment, which throws
      // ClassCastException if another widget type carries this id.
      RecyclerView rvDeviceFiles = rootView.findViewById(id);
      if (rvDeviceFiles == null) {
        break missingId;
      }

      id = R.id.rv_file_path_nav;
      RecyclerView rvFilePathNav = rootView.findViewById(id);
      if (rvFilePathNav == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last and throws ClassCastException for any other
      // root type, even when all five children were found.
      return new FragmentFilesBinding((ConstraintLayout) rootView, btnClusterTest, btnLookReadDir,
          btnNameTest, rvDeviceFiles, rvFilePathNav);
    }
    // getResourceName expands the numeric id into a package:type/entry name, for example one
    // ending in id/rv_device_files, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
