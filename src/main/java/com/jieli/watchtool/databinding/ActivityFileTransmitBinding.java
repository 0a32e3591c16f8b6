/*
 * Holds typed references to the views of the activity_file_transmit layout: a sync-resource
 * button, device address, name and status labels with their value fields, a delay input, two test
 * rows and a top bar wrapped in its own binding. inflate inflates the layout detached, optionally
 * adds it to the parent, and hands the view to bind. bind looks up each required child by ID in a
 * fixed order and builds the binding only when every lookup succeeds; otherwise it throws, naming
 * the first missing ID.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class ActivityFileTransmitBinding implements ViewBinding {
    public final AppCompatButton btnSyncResource;
    /**
     * Always the root view itself, because bind passes the root for both rootView and this field.
     */
    public final ConstraintLayout clMainContainer;
    public final ConstraintLayout clMainDeviceMsg;
    public final EditText etDelay;
    public final LinearLayout llTest;
    public final LinearLayout llTestDelay;
    private final ConstraintLayout rootView;
    public final TextView tvMainDevAddress;
    public final TextView tvMainDevAddressValue;
    public final TextView tvMainDevName;
    public final TextView tvMainDevNameValue;
    public final TextView tvMainDevStatus;
    public final TextView tvMainDevStatusValue;
    /**
     * Nested binding built from the top-bar view, so its children are reached through this object.
     */
    public final ViewTopbarBinding viewMainTopbar;

    private ActivityFileTransmitBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, EditText editText, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ViewTopbarBinding viewTopbarBinding) {
        this.rootView = constraintLayout;
        this.btnSyncResource = appCompatButton;
        this.clMainContainer = constraintLayout2;
        this.clMainDeviceMsg = constraintLayout3;
        this.etDelay = editText;
        this.llTest = linearLayout;
        this.llTestDelay = linearLayout2;
        this.tvMainDevAddress = textView;
        this.tvMainDevAddressValue = textView2;
        this.tvMainDevName = textView3;
        this.tvMainDevNameValue = textView4;
        this.tvMainDevStatus = textView5;
        this.tvMainDevStatusValue = textView6;
        this.viewMainTopbar = viewTopbarBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFileTransmitBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated with attach fixed to false and added afterwards, so viewGroup must be
     * non-null when attachToParent is true, otherwise addView throws.
     */
    public static ActivityFileTransmitBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_file_transmit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityFileTransmitBinding bind(View view) {
        // id is reassigned before every lookup, so when a check fails it still holds the ID of the
        // missing view, which the final throw reads.
        int id = R.id.btn_sync_resource;
        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(id);
        if (appCompatButton != null) {
            // The root is cast as soon as the first child is found; a root that is not a
            // ConstraintLayout fails here with ClassCastException, not with the missing-view
            // error.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.cl_main_device_msg;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(id);
            if (constraintLayout2 != null) {
                id = R.id.et_delay;
                EditText editText = (EditText) view.findViewById(id);
                if (editText != null) {
                    id = R.id.ll_test;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                    if (linearLayout != null) {
                        id = R.id.ll_Test_delay;
                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(id);
                        if (linearLayout2 != null) {
                            id = R.id.tv_main_dev_address;
                            TextView textView = (TextView) view.findViewById(id);
                            if (textView != null) {
                                id = R.id.tv_main_dev_address_value;
                                TextView textView2 = (TextView) view.findViewById(id);
                                if (textView2 != null) {
                                    id = R.id.tv_main_dev_name;
                                    TextView textView3 = (TextView) view.findViewById(id);
                                    if (textView3 != null) {
                                        id = R.id.tv_main_dev_name_value;
                                        TextView textView4 = (TextView) view.findViewById(id);
                                        if (textView4 != null) {
                                            id = R.id.tv_main_dev_status;
                                            TextView textView5 = (TextView) view.findViewById(id);
                                            if (textView5 != null) {
                                                id = R.id.tv_main_dev_status_value;
                                                TextView textView6 = (TextView) view.findViewById(id);
                                                if (textView6 != null) {
                                                    // Fetched as a plain View and handed to
                                                    // ViewTopbarBinding.bind, which builds the nested
                                                    // binding.
                                                    id = R.id.view_main_topbar;
                                                    View findViewById = view.findViewById(id);
                                                    if (findViewById != null) {
                                                        // The argument order must match the constructor
                                                        // exactly, since several parameters share a type and
                                                        // a swap would compile but wire the wrong view.
                                                        return new ActivityFileTransmitBinding(constraintLayout, appCompatButton, constraintLayout, constraintLayout2, editText, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5, textView6, ViewTopbarBinding.bind(findViewById));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. For example, if tv_main_dev_name is absent,
        // id still equals R.id.tv_main_dev_name and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
