/*
 * Wraps the inflated fragment_contacts tree and exposes seven of its views as public final fields:
 * an edit field, three linear layouts, a recycler list and two text views. Control flows one way:
 * inflate, then optional attach, then bind, then the private constructor. bind is also public, so
 * a tree that was already inflated can be bound directly, as long as its root is a LinearLayout
 * and it contains every required ID.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContactsFind;

  @NonNull
  public final LinearLayout llContactsBottom;

  @NonNull
  public final LinearLayout llContactsImport;

  @NonNull
  public final LinearLayout llContactsSelect;

  @NonNull
  public final RecyclerView rvContactsList;

  @NonNull
  public final TextView tvContactsImport;

  @NonNull
  public final TextView tvContactsSelect;

  private FragmentContactsBinding(@NonNull LinearLayout rootView, @NonNull EditText edContactsFind,
      @NonNull LinearLayout llContactsBottom, @NonNull LinearLayout llContactsImport,
      @NonNull LinearLayout llContactsSelect, @NonNull RecyclerView rvContactsList,
      @NonNull TextView tvContactsImport, @NonNull TextView tvContactsSelect) {
    this.rootView = rootView;
    this.edContactsFind = edContactsFind;
    this.llContactsBottom = llContactsBottom;
    this.llContactsImport = llContactsImport;
    this.llContactsSelect = llContactsSelect;
    this.rvContactsList = rvContactsList;
    this.tvContactsImport = tvContactsImport;
    this.tvContactsSelect = tvContactsSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the full overload with a null parent and no attaching. XML
    // layout params on the root element are therefore not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below keeps the tree
    // identical whether or not it is attached before binding.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for the failure: any null lookup breaks out with id
    // set to the view being sought.
    missingId: {
      // Views are searched in field order. If ed_contacts_find exists but ll_contacts_bottom does
      // not, the error names ll_contacts_bottom and the remaining five IDs are not checked.
      id = R.id.ed_contacts_find;
      EditText edContactsFind = rootView.findViewById(id);
      if (edContactsFind == null) {
        break missingId;
      }

      id = R.id.ll_contacts_bottom;
      LinearLayout llContactsBottom = rootView.findViewById(id);
      if (llContactsBottom == null) {
        break missingId;
      }

      id = R.id.ll_contacts_import;
      LinearLayout llContactsImport = rootView.findViewById(id);
      if (llContactsImport == null) {
        break missingId;
      }

      id = R.id.ll_contacts_select;
      LinearLayout llContactsSelect = rootView.findViewById(id);
      if (llContactsSelect == null) {
        break missingId;
      }

      id = R.id.rv_contacts_list;
      RecyclerView rvContactsList = rootView.findViewById(id);
      if (rvContactsList == null) {
        break missingId;
      }

      id = R.id.tv_contacts_import;
      TextView tvContactsImport = rootView.findViewById(id);
      if (tvContactsImport == null) {
        break missingId;
      }

      id = R.id.tv_contacts_select;
      TextView tvContactsSelect = rootView.findViewById(id);
      if (tvContactsSelect == null) {
        break missingId;
      }

      // All seven references are known to be non-null here. The root cast throws
      // ClassCastException for any other root type.
      return new FragmentContactsBinding((LinearLayout) rootView, edContactsFind, llContactsBottom,
          llContactsImport, llContactsSelect, rvContactsList, tvContactsImport, tvContactsSelect);
    }
    // Only one missing ID is reported per call, even when several are absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
