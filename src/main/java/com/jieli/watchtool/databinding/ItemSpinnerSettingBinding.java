/*
 * Holds a typed reference to the single TextView of the item_spinner_setting layout, under a
 * ConstraintLayout root. Either inflate method inflates the layout and passes the root to bind,
 * and bind can be used directly on a root inflated elsewhere. bind throws with the view's resource
 * name when tv_setting_name is absent, so every binding it returns has its text view set.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class ItemSpinnerSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSettingName;

    private ItemSpinnerSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvSettingName) {
        this.rootView = rootView;
        this.tvSettingName = tvSettingName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without being attached, with the parent used only for layout
        // parameters; it is added below only on request, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_spinner_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerSettingBinding bind(@NonNull View rootView) {
        // The id lives outside the labeled block so the failure path after the block can turn the
        // failed lookup into a resource name.
        int id;
        missingId: {
            id = R.id.tv_setting_name;
            TextView tvSettingName = rootView.findViewById(id);
            if (tvSettingName == null) {
                break missingId;
            }

            // The cast throws if the layout's root is not a ConstraintLayout.
            return new ItemSpinnerSettingBinding((ConstraintLayout) rootView, tvSettingName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
