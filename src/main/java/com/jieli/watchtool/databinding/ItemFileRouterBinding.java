/*
 * Holds a typed reference to the single TextView of the item_file_router layout, under a
 * ConstraintLayout root. The inflate methods inflate the layout and hand the root to bind, and
 * bind can also be used directly on a root inflated elsewhere. bind throws with the missing view's
 * resource name when tv_file_router is absent, so every binding it returns has a non-null text
 * view.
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

public final class ItemFileRouterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFileRouter;

    private ItemFileRouterBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvFileRouter) {
        this.rootView = rootView;
        this.tvFileRouter = tvFileRouter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileRouterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileRouterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself; the parent only gives layout parameters, and
        // the view is added below only when requested, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_file_router, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileRouterBinding bind(@NonNull View rootView) {
        // The id is declared outside the labeled block so that the code after the block can turn
        // it into a resource name when the lookup fails.
        int id;
        missingId: {
            id = R.id.tv_file_router;
            TextView tvFileRouter = rootView.findViewById(id);
            if (tvFileRouter == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another root type throws a
            // ClassCastException here.
            return new ItemFileRouterBinding((ConstraintLayout) rootView, tvFileRouter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
