/*
 * Wraps the inflated fragment_upgrade1 layout, giving typed access to thirteen views (two buttons,
 * three ConstraintLayout sections, a card, an edit field, a progress bar, three labels, a list and
 * a plain divider view) plus a nested ViewTopbarBinding for the included top bar. Both inflate
 * overloads pass the fresh root to bind, which resolves views in field order, wraps the top bar
 * midway, and throws a NullPointerException naming the first missing id. Only the private
 * constructor assigns fields, and bind calls it only after every lookup succeeded, so no public
 * field of a returned binding is null.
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

public final class FragmentUpgrade1Binding implements ViewBinding {

  /**
   * Its type comes from the cast in bind; getRoot returns it as that same ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final Button btnOtaUpgrade;

  public final Button btnUpdateCheck;

  public final ConstraintLayout clAutoTest;

  public final ConstraintLayout clOtaBottom;

  public final ConstraintLayout clUpgradeCheck;

  /**
   * A binding, not a view, despite the cl prefix it shares with the three ConstraintLayout fields;
   * the top bar's inner views are reached through it.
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

  private FragmentUpgrade1Binding(ConstraintLayout rootView, Button btnOtaUpgrade,
      Button btnUpdateCheck, ConstraintLayout clAutoTest, ConstraintLayout clOtaBottom,
      ConstraintLayout clUpgradeCheck, ViewTopbarBinding clUpgradeTopbar,
      CardView cvOtaFileSelectorBg, EditText etAutoTestLoop, ProgressBar pbOtaProgress,
      TextView tvAutoTestLoop, TextView tvFileSelector, TextView tvOtaMessage,
      RecyclerView upgradeFileSelectorView, View viewFileSelectorLine) {
    this.rootView = rootView;
    this.btnOtaUpgrade = btnOtaUpgrade;
    this.btnUpdateCheck = btnUpdateCheck;
    this.clAutoTest = clAutoTest;
    this.clOtaBottom = clOtaBottom;
    this.clUpgradeCheck = clUpgradeCheck;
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
  public static FragmentUpgrade1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent only when attachToParent is true, so bind
   * always receives the layout root; true with a null parent throws a NullPointerException at
   * parent.addView.
   */
  public static FragmentUpgrade1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upgrade1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUpgrade1Binding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ota_upgrade;
      Button btnOtaUpgrade = rootView.findViewById(id);
      if (btnOtaUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_update_check;
      Button btnUpdateCheck = rootView.findViewById(id);
      if (btnUpdateCheck == null) {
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

      id = R.id.cl_upgrade_check;
      ConstraintLayout clUpgradeCheck = rootView.findViewById(id);
      if (clUpgradeCheck == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_topbar;
      View clUpgradeTopbar = rootView.findViewById(id);
      if (clUpgradeTopbar == null) {
        break missingId;
      }
      // Runs in the middle of the lookups, so an exception from the nested bind surfaces before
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

      // Arguments follow the constructor's order; the root cast throws ClassCastException if the
      // fragment_upgrade1 root is not a ConstraintLayout.
      return new FragmentUpgrade1Binding((ConstraintLayout) rootView, btnOtaUpgrade, btnUpdateCheck,
          clAutoTest, clOtaBottom, clUpgradeCheck, binding_clUpgradeTopbar, cvOtaFileSelectorBg,
          etAutoTestLoop, pbOtaProgress, tvAutoTestLoop, tvFileSelector, tvOtaMessage,
          upgradeFileSelectorView, viewFileSelectorLine);
    }
    // id still holds the failing lookup; a missing tv_ota_message, for example, stops the chain
    // before upgrade_file_selector_view and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
