/*
 * Holds typed references to the views of the item_device_file layout: an ImageView and a TextView
 * inside a ConstraintLayout root. The inflate methods inflate that layout and pass the root to
 * bind, and bind can also be called on a root that was inflated elsewhere. bind stops at the first
 * view it cannot find and throws with that view's resource name, so a binding is only created when
 * every field can be filled.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class ItemDeviceFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * findViewById returns a generic type, so a view with this id that is not an ImageView causes
     * a ClassCastException when bind assigns it.
     */
    @NonNull
    public final ImageView ivDeviceType;

    @NonNull
    public final TextView tvDeviceFileName;

    private ItemDeviceFileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDeviceType, @NonNull TextView tvDeviceFileName) {
        this.rootView = rootView;
        this.ivDeviceType = ivDeviceType;
        this.tvDeviceFileName = tvDeviceFileName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters and the root is added afterwards if
        // asked; attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_device_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceFileBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_device_type;
            ImageView ivDeviceType = rootView.findViewById(id);
            if (ivDeviceType == null) {
                break missingId;
            }

            // This lookup only runs after iv_device_type is found, so a layout missing both ids
            // reports iv_device_type.
            id = R.id.tv_device_file_name;
            TextView tvDeviceFileName = rootView.findViewById(id);
            if (tvDeviceFileName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ItemDeviceFileBinding((ConstraintLayout) rootView, ivDeviceType,
                    tvDeviceFileName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
