/*
 * Wraps the inflated fragment_sync_message layout, exposing seven typed views plus a nested
 * ViewTopbarBinding for the included top bar. Both inflate overloads end in bind, which resolves
 * the views in field order, stops at the first absent one and throws with its resource name, and
 * otherwise hands every reference to the private constructor. The top bar is found as a plain View
 * and then passed to ViewTopbarBinding.bind, so its inner views are reached through
 * viewMessageTopBar rather than directly.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class FragmentSyncMessageBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final AppCompatButton btnMessageAutoTest;

  public final EditText etTestCount;

  public final RadioButton rbtnPush;

  public final RadioButton rbtnPushAndRemove;

  public final RadioGroup rgTestWay;

  public final RecyclerView rvMessageInfo;

  public final TextView tvTestCount;

  /**
   * Holds a binding object, not a View: the included top bar's own children are reached through
   * it.
   */
  public final ViewTopbarBinding viewMessageTopBar;

  private FragmentSyncMessageBinding(ConstraintLayout rootView,
      AppCompatButton btnMessageAutoTest, EditText etTestCount, RadioButton rbtnPush,
      RadioButton rbtnPushAndRemove, RadioGroup rgTestWay, RecyclerView rvMessageInfo,
      TextView tvTestCount, ViewTopbarBinding viewMessageTopBar) {
    this.rootView = rootView;
    this.btnMessageAutoTest = btnMessageAutoTest;
    this.etTestCount = etTestCount;
    this.rbtnPush = rbtnPush;
    this.rbtnPushAndRemove = rbtnPushAndRemove;
    this.rgTestWay = rgTestWay;
    this.rvMessageInfo = rvMessageInfo;
    this.tvTestCount = tvTestCount;
    this.viewMessageTopBar = viewMessageTopBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the returned root stays detached until the caller adds
   * getRoot() to a container.
   */
  public static FragmentSyncMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added by hand only when attachToParent is true,
   * which keeps bind working on the inflated root; true with a null parent throws a
   * NullPointerException at parent.addView.
   */
  public static FragmentSyncMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sync_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSyncMessageBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_message_auto_test;
      AppCompatButton btnMessageAutoTest = rootView.findViewById(id);
      if (btnMessageAutoTest == null) {
        break missingId;
      }

      id = R.id.et_test_count;
      EditText etTestCount = rootView.findViewById(id);
      if (etTestCount == null) {
        break missingId;
      }

      id = R.id.rbtn_push;
      RadioButton rbtnPush = rootView.findViewById(id);
      if (rbtnPush == null) {
        break missingId;
      }

      id = R.id.rbtn_push_and_remove;
      RadioButton rbtnPushAndRemove = rootView.findViewById(id);
      if (rbtnPushAndRemove == null) {
        break missingId;
      }

      id = R.id.rg_test_way;
      RadioGroup rgTestWay = rootView.findViewById(id);
      if (rgTestWay == null) {
        break missingId;
      }

      id = R.id.rv_message_info;
      RecyclerView rvMessageInfo = rootView.findViewById(id);
      if (rvMessageInfo == null) {
        break missingId;
      }

      id = R.id.tv_test_count;
      TextView tvTestCount = rootView.findViewById(id);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.view_message_top_bar;
      // Checked for null before the nested bind runs, so a missing top bar is reported with this
      // layout's id rather than failing inside ViewTopbarBinding.bind.
      View viewMessageTopBar = rootView.findViewById(id);
      if (viewMessageTopBar == null) {
        break missingId;
      }
      ViewTopbarBinding binding_viewMessageTopBar = ViewTopbarBinding.bind(viewMessageTopBar);

      // The cast requires the fragment_sync_message root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups succeeded.
      return new FragmentSyncMessageBinding((ConstraintLayout) rootView, btnMessageAutoTest,
          etTestCount, rbtnPush, rbtnPushAndRemove, rgTestWay, rvMessageInfo, tvTestCount,
          binding_viewMessageTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
