/*
 * Holds typed references to the views of the item_sync_message layout, whose root is a
 * SwipeMenuLayout from the swipemenulib library. The layout has two ConstraintLayout groups, three
 * ImageView buttons and seven TextViews, and they reach callers through one binding object. Both
 * inflate methods inflate the layout and end in bind, which also accepts a root inflated
 * elsewhere. bind runs twelve lookups in a fixed order and stops at the first missing view,
 * throwing with that view's resource name. The binding is built only after all twelve are found,
 * and its fields are final, so they keep the same views for the life of the binding.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemSyncMessageBinding implements ViewBinding {
    /**
     * bind casts the root to SwipeMenuLayout, so getRoot can return that type; a layout with any
     * other root type fails with a ClassCastException inside bind.
     */
    @NonNull
    private final SwipeMenuLayout rootView;

    /**
     * Each field's declared type is the target of findViewById's generic cast in bind, so a view
     * with the right id but a different class makes bind throw a ClassCastException rather than a
     * NullPointerException.
     */
    @NonNull
    public final ConstraintLayout clMessageControl;

    @NonNull
    public final ConstraintLayout clMessageMain;

    @NonNull
    public final ImageView ivDeleteBtn;

    @NonNull
    public final ImageView ivRetractBtn;

    @NonNull
    public final ImageView ivSendBtn;

    @NonNull
    public final TextView tvMessageApp;

    @NonNull
    public final TextView tvMessageAppValue;

    @NonNull
    public final TextView tvMessageContent;

    @NonNull
    public final TextView tvMessageContentValue;

    @NonNull
    public final TextView tvMessageTime;

    @NonNull
    public final TextView tvMessageTitle;

    @NonNull
    public final TextView tvMessageTitleValue;

    /**
     * The arguments are in the same order as the lookups in bind, and bind is the only caller, so
     * every instance gets twelve views that were found under the root passed to it.
     */
    private ItemSyncMessageBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull ConstraintLayout clMessageControl, @NonNull ConstraintLayout clMessageMain,
            @NonNull ImageView ivDeleteBtn, @NonNull ImageView ivRetractBtn,
            @NonNull ImageView ivSendBtn, @NonNull TextView tvMessageApp,
            @NonNull TextView tvMessageAppValue, @NonNull TextView tvMessageContent,
            @NonNull TextView tvMessageContentValue, @NonNull TextView tvMessageTime,
            @NonNull TextView tvMessageTitle, @NonNull TextView tvMessageTitleValue) {
        this.rootView = rootView;
        this.clMessageControl = clMessageControl;
        this.clMessageMain = clMessageMain;
        this.ivDeleteBtn = ivDeleteBtn;
        this.ivRetractBtn = ivRetractBtn;
        this.ivSendBtn = ivSendBtn;
        this.tvMessageApp = tvMessageApp;
        this.tvMessageAppValue = tvMessageAppValue;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageContentValue = tvMessageContentValue;
        this.tvMessageTime = tvMessageTime;
        this.tvMessageTitle = tvMessageTitle;
        this.tvMessageTitleValue = tvMessageTitleValue;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSyncMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSyncMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; the root is added by hand when
        // attachToParent is true, and a null parent in that case fails at addView.
        View root = inflater.inflate(R.layout.item_sync_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSyncMessageBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // The two ConstraintLayout groups are looked up first, so if one is missing the error
            // names that group even when views inside it are missing too.
            id = R.id.cl_message_control;
            ConstraintLayout clMessageControl = rootView.findViewById(id);
            if (clMessageControl == null) {
                break missingId;
            }

            id = R.id.cl_message_main;
            ConstraintLayout clMessageMain = rootView.findViewById(id);
            if (clMessageMain == null) {
                break missingId;
            }

            // The image buttons are checked next: delete, then retract, then send. For example, if
            // the delete button is found but both retract and send are missing, id holds
            // R.id.iv_retract_btn when the block exits, so only that name appears in the message.
            id = R.id.iv_delete_btn;
            ImageView ivDeleteBtn = rootView.findViewById(id);
            if (ivDeleteBtn == null) {
                break missingId;
            }

            id = R.id.iv_retract_btn;
            ImageView ivRetractBtn = rootView.findViewById(id);
            if (ivRetractBtn == null) {
                break missingId;
            }

            id = R.id.iv_send_btn;
            ImageView ivSendBtn = rootView.findViewById(id);
            if (ivSendBtn == null) {
                break missingId;
            }

            // The seven text views are checked in the order app, app value, content, content
            // value, time, title, title value. The exception names only the first of these that is
            // missing, so fixing one missing view can bring up the next one on a later bind.
            id = R.id.tv_message_app;
            TextView tvMessageApp = rootView.findViewById(id);
            if (tvMessageApp == null) {
                break missingId;
            }

            id = R.id.tv_message_app_value;
            TextView tvMessageAppValue = rootView.findViewById(id);
            if (tvMessageAppValue == null) {
                break missingId;
            }

            id = R.id.tv_message_content;
            TextView tvMessageContent = rootView.findViewById(id);
            if (tvMessageContent == null) {
                break missingId;
            }

            id = R.id.tv_message_content_value;
            TextView tvMessageContentValue = rootView.findViewById(id);
            if (tvMessageContentValue == null) {
                break missingId;
            }

            id = R.id.tv_message_time;
            TextView tvMessageTime = rootView.findViewById(id);
            if (tvMessageTime == null) {
                break missingId;
            }

            id = R.id.tv_message_title;
            TextView tvMessageTitle = rootView.findViewById(id);
            if (tvMessageTitle == null) {
                break missingId;
            }

            id = R.id.tv_message_title_value;
            TextView tvMessageTitleValue = rootView.findViewById(id);
            if (tvMessageTitleValue == null) {
                break missingId;
            }

            // The root is reached only after all twelve lookups return non-null views, and the
            // cast needs the root to be a SwipeMenuLayout.
            return new ItemSyncMessageBinding((SwipeMenuLayout) rootView, clMessageControl,
                    clMessageMain, ivDeleteBtn, ivRetractBtn, ivSendBtn, tvMessageApp,
                    tvMessageAppValue, tvMessageContent, tvMessageContentValue, tvMessageTime,
                    tvMessageTitle, tvMessageTitleValue);
        }
        // Reached only by a break, so id still holds the id of the lookup that failed, and
        // getResourceName turns it into a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
