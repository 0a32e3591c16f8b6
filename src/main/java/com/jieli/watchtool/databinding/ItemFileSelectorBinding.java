/*
 * Holds typed references to the item_file_selector layout: a message TextView and a line view
 * inside a ConstraintLayout root. The inflate methods inflate the layout and pass the root to
 * bind, and bind also accepts a root inflated elsewhere. bind checks the views in a fixed order
 * and throws with the resource name of the first one it cannot find, so a returned binding always
 * has every field set.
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

public final class ItemFileSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFileMsg;

    /**
     * This field is typed as plain View, so any view class that has this id is accepted without a
     * cast error.
     */
    @NonNull
    public final View viewFileLine;

    private ItemFileSelectorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvFileMsg, @NonNull View viewFileLine) {
        this.rootView = rootView;
        this.tvFileMsg = tvFileMsg;
        this.viewFileLine = viewFileLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without being attached and is added to parent only when
        // attachToParent is true; that case needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_file_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileSelectorBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_file_msg;
            TextView tvFileMsg = rootView.findViewById(id);
            if (tvFileMsg == null) {
                break missingId;
            }

            // This lookup is reached only after tv_file_msg is found, so a layout missing both ids
            // reports tv_file_msg.
            id = R.id.view_file_line;
            View viewFileLine = rootView.findViewById(id);
            if (viewFileLine == null) {
                break missingId;
            }

            // The cast requires the root view to be a ConstraintLayout.
            return new ItemFileSelectorBinding((ConstraintLayout) rootView, tvFileMsg,
                    viewFileLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
