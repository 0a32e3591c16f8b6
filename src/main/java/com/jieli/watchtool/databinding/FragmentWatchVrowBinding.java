/*
 * Holds typed references to the views of the fragment_watch_vrow layout, so callers do not have to
 * look views up by id again. Both inflate methods inflate that layout and then call bind; callers
 * can also pass an already inflated root to bind directly. bind finds the LinearLayout and the
 * title TextView under the root and throws for the first one it cannot find. When both are found
 * it builds the binding, and since every field is final the references never change afterwards.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class FragmentWatchVrowBinding implements ViewBinding {
    /**
     * The root view as bind received it, cast to ConstraintLayout, so bind throws a
     * ClassCastException if the layout's root is any other view type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llWatchBrow;

    @NonNull
    public final TextView tvTitle;

    private FragmentWatchVrowBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llWatchBrow, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llWatchBrow = llWatchBrow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWatchVrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWatchVrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters and the
        // view is added by hand below; when attachToParent is true, parent must therefore not be
        // null.
        View root = inflater.inflate(R.layout.fragment_watch_vrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWatchVrowBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ll_watch_brow;
            LinearLayout llWatchBrow = rootView.findViewById(id);
            if (llWatchBrow == null) {
                break missingId;
            }

            // The checks run in a fixed order, so if both views are missing the exception names
            // ll_watch_brow, because the block exits before tv_title is tried.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentWatchVrowBinding((ConstraintLayout) rootView, llWatchBrow, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
