/*
 * Holds references to the item_module layout: a LinearLayout root with two image children and one
 * text child, all required. inflate builds the view and delegates to bind. bind checks the
 * children in a fixed order: the add image, then the icon image, then the name. It throws a
 * NullPointerException naming the first id missing from the tree; otherwise it constructs the
 * binding from the cast root and the three children.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ItemModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgModuleItemAdd;

  @NonNull
  public final ImageView imgModuleItemIcon;

  @NonNull
  public final TextView tvModuleItemName;

  private ItemModuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgModuleItemAdd,
      @NonNull ImageView imgModuleItemIcon, @NonNull TextView tvModuleItemName) {
    this.rootView = rootView;
    this.imgModuleItemAdd = imgModuleItemAdd;
    this.imgModuleItemIcon = imgModuleItemIcon;
    this.tvModuleItemName = tvModuleItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent only supplies layout parameters; addView then
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleBinding bind(@NonNull View rootView) {
    int id;
    // The two images have separate ids, so one cannot stand in for the other; if
    // img_module_item_icon is missing, the message names it even though img_module_item_add was
    // found first.
    missingId: {
      id = R.id.img_module_item_add;
      ImageView imgModuleItemAdd = rootView.findViewById(id);
      if (imgModuleItemAdd == null) {
        break missingId;
      }

      id = R.id.img_module_item_icon;
      ImageView imgModuleItemIcon = rootView.findViewById(id);
      if (imgModuleItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_module_item_name;
      TextView tvModuleItemName = rootView.findViewById(id);
      if (tvModuleItemName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemModuleBinding((LinearLayout) rootView, imgModuleItemAdd, imgModuleItemIcon,
          tvModuleItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
