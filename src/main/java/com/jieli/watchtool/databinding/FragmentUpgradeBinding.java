/*
 * Wraps the inflated fragment_upgrade layout, exposing eleven typed views plus a nested
 * ViewTopbarBinding for the included top bar. Both inflate overloads route the new root through
 * bind, which resolves the views one at a time in field order, turns the top bar into its own
 * binding once found, and throws with the resource name of the first missing id. Fields are final
 * and set only by the private constructor, which bind reaches only after every lookup passed, so a
 * binding is never partly filled.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class FragmentUpgradeBinding implements ViewBinding {

  /**
   * Typed as ConstraintLayout because bind casts the layout root to that class before
   * construction.
   */
  private final ConstraintLayout rootView;

  public final Button btnOtaUpgrade;

  public final ConstraintLayout clAutoTest;

  public final ConstraintLayout clOtaBottom;

  /**
   * A binding, not a view, despite the cl prefix; the included top bar's children are reached
   * through it.
   */
  public final ViewTopbarBinding clUpgradeTopbar;

  public final CardView cvOtaFileSelectorBg;

  public final EditText etAutoTestLoop;

  public final ProgressBar pbOtaProgress;

  public final TextView tvAutoTestLoop;

  public final TextView tvFileSelector;

  public final TextView tvOtaMessage;

  public final RecyclerView upgradeFileSelectorView;

  /**
   * Kept as plain View, so bind accepts any view class under view_file_selector_line.
   */
  public final View viewFileSelectorLine;

  private FragmentUpgradeBinding(ConstraintLayout rootView, Button btnOtaUpgrade,
      ConstraintLayout clAutoTest, ConstraintLayout clOtaBottom,
      ViewTopbarBinding clUpgradeTopbar, CardView cvOtaFileSelectorBg, EditText etAutoTestLoop,
      ProgressBar pbOtaProgress, TextView tvAutoTestLoop, TextView tvFileSelector,
      TextView tvOtaMessage, RecyclerView upgradeFileSelectorView, View viewFileSelectorLine) {
    this.rootView = rootView;
    this.btnOtaUpgrade = btnOtaUpgrade;
    this.clAutoTest = clAutoTest;
    this.clOtaBottom = clOtaBottom;
    this.clUpgradeTopbar = clUpgradeTopbar;
    this.cvOtaFileSelectorBg = cvOtaFileSelectorBg;
    this.etAutoTestLoop = etAutoTestLoop;
    this.pbOtaProgress = pbOtaProgress;
    this.tvAutoTestLoop = tvAutoTestLoop;
    this.tvFileSelector = tvFileSelector;
    this.tvOtaMessage = tvOtaMessage;
    this.upgradeFileSelectorView = upgradeFileSelectorView;
    this.viewFileSelectorLine = viewFileSelectorLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root; the caller must add getRoot() to a container itself.
   */
  public static FragmentUpgradeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added by hand only when attachToParent is true,
   * so bind always gets the layout root, and true with a null parent throws a NullPointerException
   * at parent.addView.
   */
  public static FragmentUpgradeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUpgradeBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ota_upgrade;
      Button btnOtaUpgrade = rootView.findViewById(id);
      if (btnOtaUpgrade == null) {
        break missingId;
      }

      id = R.id.cl_auto_test;
      ConstraintLayout clAutoTest = rootView.findViewById(id);
      if (clAutoTest == null) {
        break missingId;
      }

      id = R.id.cl_ota_bottom;
      ConstraintLayout clOtaBottom = rootView.findViewById(id);
      if (clOtaBottom == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_topbar;
      View clUpgradeTopbar = rootView.findViewById(id);
      if (clUpgradeTopbar == null) {
        break missingId;
      }
      // Runs between lookups, so an exception from the nested bind surfaces before
      // cv_ota_file_selector_bg and the later ids are checked.
      ViewTopbarBinding binding_clUpgradeTopbar = ViewTopbarBinding.bind(clUpgradeTopbar);

      id = R.id.cv_ota_file_selector_bg;
      CardView cvOtaFileSelectorBg = rootView.findViewById(id);
      if (cvOtaFileSelectorBg == null) {
        break missingId;
      }

      id = R.id.et_auto_test_loop;
      EditText etAutoTestLoop = rootView.findViewById(id);
      if (etAutoTestLoop == null) {
        break missingId;
      }

      id = R.id.pb_ota_progress;
      ProgressBar pbOtaProgress = rootView.findViewById(id);
      if (pbOtaProgress == null) {
        break missingId;
      }

      id = R.id.tv_auto_test_loop;
      TextView tvAutoTestLoop = rootView.findViewById(id);
      if (tvAutoTestLoop == null) {
        break missingId;
      }

      id = R.id.tv_file_selector;
      TextView tvFileSelector = rootView.findViewById(id);
      if (tvFileSelector == null) {
        break missingId;
      }

      id = R.id.tv_ota_message;
      TextView tvOtaMessage = rootView.findViewById(id);
      if (tvOtaMessage == null) {
        break missingId;
      }

      id = R.id.upgrade_file_selector_view;
      RecyclerView upgradeFileSelectorView = rootView.findViewById(id);
      if (upgradeFileSelectorView == null) {
        break missingId;
      }

      id = R.id.view_file_selector_line;
      View viewFileSelectorLine = rootView.findViewById(id);
      if (viewFileSelectorLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the fragment_upgrade root is not a
      // ConstraintLayout, even though every child was found.
      return new FragmentUpgradeBinding((ConstraintLayout) rootView, btnOtaUpgrade, clAutoTest,
          clOtaBottom, binding_clUpgradeTopbar, cvOtaFileSelectorBg, etAutoTestLoop,
          pbOtaProgress, tvAutoTestLoop, tvFileSelector, tvOtaMessage, upgradeFileSelectorView,
          viewFileSelectorLine);
    }
    // id still holds the failed lookup; a missing pb_ota_progress, for example, stops the chain
    // there, and the message names pb_ota_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
