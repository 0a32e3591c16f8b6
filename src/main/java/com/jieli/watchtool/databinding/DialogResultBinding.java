/*
 * Gives typed access to the views of the dialog_result layout: an inner container, an image, two
 * text views and a line view. Both inflate overloads feed the inflated root to bind. bind requires
 * every id to be present and throws on the first missing one. The root must be a ConstraintLayout,
 * because bind casts it before calling the private constructor.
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

/**
 * 弹窗名   : DialogResultBinding
 * 介绍    : 测试结果
 */
public final class DialogResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by id under the root and kept separately from the root field.
     */
    @NonNull
    public final ConstraintLayout clResultMain;
    @NonNull
    public final ImageView ivResultImg;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvResultBtn;
    /**
     * Typed only as View, so any view class under view_result_line passes the lookup.
     */
    @NonNull
    public final View viewResultLine;

    private DialogResultBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout clResultMain,
                                @NonNull ImageView ivResultImg,
                                @NonNull TextView tvResult,
                                @NonNull TextView tvResultBtn,
                                @NonNull View viewResultLine) {
        this.rootView = rootView;
        this.clResultMain = clResultMain;
        this.ivResultImg = ivResultImg;
        this.tvResult = tvResult;
        this.tvResultBtn = tvResultBtn;
        this.viewResultLine = viewResultLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent only supplies layout params, and a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order written, so the error names the first missing id in that order,
     * starting with cl_result_main.
     */
    @NonNull
    public static DialogResultBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the error.
        int id;
        missingId:
        {
            id = R.id.cl_result_main;
            ConstraintLayout clResultMain = rootView.findViewById(id);
            if (clResultMain == null) {
                break missingId;
            }

            id = R.id.iv_result_img;
            ImageView ivResultImg = rootView.findViewById(id);
            if (ivResultImg == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = rootView.findViewById(id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_result_btn;
            TextView tvResultBtn = rootView.findViewById(id);
            if (tvResultBtn == null) {
                break missingId;
            }

            id = R.id.view_result_line;
            View viewResultLine = rootView.findViewById(id);
            if (viewResultLine == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; a root that is not a ConstraintLayout makes
            // this cast throw a ClassCastException.
            return new DialogResultBinding((ConstraintLayout) rootView, clResultMain, ivResultImg,
                    tvResult, tvResultBtn, viewResultLine);
        }
        // id still holds the id of the failed lookup, and getResourceName turns it into a readable
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
