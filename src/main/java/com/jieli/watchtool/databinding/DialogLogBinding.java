/*
 * Gives typed access to the views of the dialog_log layout: one button and several text views. The
 * inflate overloads inflate the layout and pass the root to bind. bind checks each id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. The root
 * must be a CardView, because bind casts it before constructing.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

/**
 * 弹窗名   : DialogLogBinding
 * 介绍    : 测试Log
 */
public final class DialogLogBinding implements ViewBinding {
    /**
     * The root held after the cast in bind and returned unchanged by getRoot.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Each public field is set once by the constructor to the view found under its matching id,
     * for example tvLogMsg from R.id.tv_log_msg.
     */
    @NonNull
    public final AppCompatButton btnCancelTest;
    @NonNull
    public final TextView tvLogMsg;
    @NonNull
    public final TextView tvLogMsgTitle;
    @NonNull
    public final TextView tvLogTask;
    @NonNull
    public final TextView tvLogTaskPos;
    @NonNull
    public final TextView tvLogTaskPosTitle;
    @NonNull
    public final TextView tvLogTaskTitle;
    @NonNull
    public final TextView tvLogTitle;

    /**
     * Only bind calls this constructor, after every lookup returned non-null.
     */
    private DialogLogBinding(@NonNull CardView rootView,
                             @NonNull AppCompatButton btnCancelTest,
                             @NonNull TextView tvLogMsg,
                             @NonNull TextView tvLogMsgTitle,
                             @NonNull TextView tvLogTask,
                             @NonNull TextView tvLogTaskPos,
                             @NonNull TextView tvLogTaskPosTitle,
                             @NonNull TextView tvLogTaskTitle,
                             @NonNull TextView tvLogTitle) {
        this.rootView = rootView;
        this.btnCancelTest = btnCancelTest;
        this.tvLogMsg = tvLogMsg;
        this.tvLogMsgTitle = tvLogMsgTitle;
        this.tvLogTask = tvLogTask;
        this.tvLogTaskPos = tvLogTaskPos;
        this.tvLogTaskPosTitle = tvLogTaskPosTitle;
        this.tvLogTaskTitle = tvLogTaskTitle;
        this.tvLogTitle = tvLogTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must place the returned root.
     */
    @NonNull
    public static DialogLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching, when requested, happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order written, so if both btn_cancel_test and tv_log_msg are missing, the
     * exception names btn_cancel_test.
     */
    @NonNull
    public static DialogLogBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the error.
        int id;
        missingId:
        {
            id = R.id.btn_cancel_test;
            AppCompatButton btnCancelTest = rootView.findViewById(id);
            if (btnCancelTest == null) {
                break missingId;
            }

            id = R.id.tv_log_msg;
            TextView tvLogMsg = rootView.findViewById(id);
            if (tvLogMsg == null) {
                break missingId;
            }

            id = R.id.tv_log_msg_title;
            TextView tvLogMsgTitle = rootView.findViewById(id);
            if (tvLogMsgTitle == null) {
                break missingId;
            }

            id = R.id.tv_log_task;
            TextView tvLogTask = rootView.findViewById(id);
            if (tvLogTask == null) {
                break missingId;
            }

            id = R.id.tv_log_task_pos;
            TextView tvLogTaskPos = rootView.findViewById(id);
            if (tvLogTaskPos == null) {
                break missingId;
            }

            id = R.id.tv_log_task_pos_title;
            TextView tvLogTaskPosTitle = rootView.findViewById(id);
            if (tvLogTaskPosTitle == null) {
                break missingId;
            }

            id = R.id.tv_log_task_title;
            TextView tvLogTaskTitle = rootView.findViewById(id);
            if (tvLogTaskTitle == null) {
                break missingId;
            }

            id = R.id.tv_log_title;
            TextView tvLogTitle = rootView.findViewById(id);
            if (tvLogTitle == null) {
                break missingId;
            }

            // Reached only when every view was found; a root that is not a CardView makes this
            // cast throw a ClassCastException.
            return new DialogLogBinding((CardView) rootView, btnCancelTest, tvLogMsg, tvLogMsgTitle,
                    tvLogTask, tvLogTaskPos, tvLogTaskPosTitle, tvLogTaskTitle, tvLogTitle);
        }
        // id holds the value set before the failed lookup, so getResourceName reports that view's
        // package:type/name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
