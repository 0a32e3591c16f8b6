/*
 * Wraps the inflated fragment_small_file_test layout so callers reach its six views through typed
 * final fields instead of repeated findViewById calls. Both inflate overloads end in bind, which
 * looks up each required view once in a fixed order and either builds the binding or throws naming
 * the first missing id.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class FragmentSmallFileTestBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Button btnAddFile;

  public final Button btnClearLog;

  public final Button btnQueryIds;

  public final RecyclerView rvIds;

  public final Spinner spTestType;

  public final TextView tvCmdLog;

  /**
   * Private, so bind is the only way to get an instance, and bind null-checks every view before
   * calling it.
   */
  private FragmentSmallFileTestBinding(LinearLayout rootView, Button btnAddFile, Button btnClearLog,
    Button btnQueryIds, RecyclerView rvIds, Spinner spTestType, TextView tvCmdLog) {
    this.rootView = rootView;
    this.btnAddFile = btnAddFile;
    this.btnClearLog = btnClearLog;
    this.btnQueryIds = btnQueryIds;
    this.rvIds = rvIds;
    this.spTestType = spTestType;
    this.tvCmdLog = tvCmdLog;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSmallFileTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false and then adds the view itself when asked, so bind
   * always gets the new layout root rather than the parent; passing true with a null parent fails
   * at parent.addView with a NullPointerException.
   */
  public static FragmentSmallFileTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_small_file_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSmallFileTestBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_file;
      Button btnAddFile = rootView.findViewById(id);
      if (btnAddFile == null) {
        break missingId;
      }

      id = R.id.btn_clear_log;
      Button btnClearLog = rootView.findViewById(id);
      if (btnClearLog == null) {
        break missingId;
      }

      id = R.id.btn_query_ids;
      Button btnQueryIds = rootView.findViewById(id);
      if (btnQueryIds == null) {
        break missingId;
      }

      id = R.id.rv_ids;
      RecyclerView rvIds = rootView.findViewById(id);
      if (rvIds == null) {
        break missingId;
      }

      id = R.id.sp_test_type;
      Spinner spTestType = rootView.findViewById(id);
      if (spTestType == null) {
        break missingId;
      }

      id = R.id.tv_cmd_log;
      TextView tvCmdLog = rootView.findViewById(id);
      if (tvCmdLog == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentSmallFileTestBinding((LinearLayout) rootView, btnAddFile, btnClearLog,
          btnQueryIds, rvIds, spTestType, tvCmdLog);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so a missing rv_ids
    // yields a message ending in that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
