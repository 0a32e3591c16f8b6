/*
 * Binds the activity_content layout, whose root ConstraintLayout is also exposed as clContent, so
 * both fields hold the same view. inflate always inflates without attaching and adds the view to
 * the parent itself only when attachToParent is true; bind fails with a NullPointerException on a
 * null root.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

import java.util.Objects;

public final class ActivityContentBinding implements ViewBinding {
    public final ConstraintLayout clContent;
    private final ConstraintLayout rootView;

    private ActivityContentBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.clContent = constraintLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityContentBinding bind(View view) {
        // bind looks up no children; a root that is not a ConstraintLayout throws
        // ClassCastException at the cast.
        Objects.requireNonNull(view, "rootView");
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        return new ActivityContentBinding(constraintLayout, constraintLayout);
    }
}
