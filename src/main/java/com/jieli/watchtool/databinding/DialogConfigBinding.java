/*
 * Wraps the dialog_config layout, exposing its buttons, the MTU edit field, a number of material
 * switches, labels and layout helpers as typed final fields. Each inflate overload inflates the
 * layout and passes the root to bind. bind searches the tree for every required id in a fixed
 * order and builds the binding only when all of them are found; the first missing one ends the
 * search with an exception naming it. The root must be a ConstraintLayout, because bind casts it
 * to that type before calling the private constructor.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jieli.watchtool.R;

/**
 * 弹窗名   : DialogConfigBinding
 * 介绍    : 配置项
 */
public final class DialogConfigBinding implements ViewBinding {
    /**
     * The inflated root after the cast in bind; getRoot returns this same object for use as dialog
     * content.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is set exactly once in the constructor to the view bind found under the
     * matching id, for example btnConfigCancel from R.id.btn_config_cancel.
     */
    @NonNull
    public final AppCompatButton btnConfigCancel;
    @NonNull
    public final AppCompatButton btnConfigSure;
    /**
     * A separate ConstraintLayout found by the id cl_config_container under the root; it is held
     * as a field alongside the root rather than in place of it.
     */
    @NonNull
    public final ConstraintLayout clConfigContainer;
    @NonNull
    public final EditText etBleMtu;
    @NonNull
    public final Guideline glConfigMiddle;
    /**
     * A ConstraintLayout Group references other views by id rather than containing them, but bind
     * still looks it up and null-checks it like any other view.
     */
    @NonNull
    public final Group groupAdjustBleMtu;
    @NonNull
    public final ScrollView svConfigContainer;
    /**
     * The switches are assigned from findViewById as SwitchMaterial, so each view under these ids
     * must be a SwitchMaterial or a subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final SwitchMaterial switchBanAutoTest;
    @NonNull
    public final SwitchMaterial switchFilterDevice;
    @NonNull
    public final SwitchMaterial switchSppConnectWay;
    @NonNull
    public final SwitchMaterial switchTestFileBrowse;
    @NonNull
    public final SwitchMaterial switchTestFileTransfer;
    @NonNull
    public final SwitchMaterial switchTestMessageSync;
    @NonNull
    public final SwitchMaterial switchTestOta;
    @NonNull
    public final SwitchMaterial switchTestSmallFileTransfer;
    @NonNull
    public final SwitchMaterial switchTestWatchOp;
    @NonNull
    public final SwitchMaterial switchUseDeviceAuth;
    @NonNull
    public final SwitchMaterial switchUseOtherEncode;
    @NonNull
    public final TextView tvAdjustBleMtu;
    @NonNull
    public final TextView tvConfigTitle;
    @NonNull
    public final TextView tvLogFilePath;
    @NonNull
    public final TextView tvSppConnectWayTips;
    /**
     * Declared only as View, so any view class under view_config_line satisfies the lookup.
     */
    @NonNull
    public final View viewConfigLine;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * lookup returned non-null.
     */
    private DialogConfigBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatButton btnConfigCancel,
                                @NonNull AppCompatButton btnConfigSure,
                                @NonNull ConstraintLayout clConfigContainer,
                                @NonNull EditText etBleMtu,
                                @NonNull Guideline glConfigMiddle,
                                @NonNull Group groupAdjustBleMtu,
                                @NonNull ScrollView svConfigContainer,
                                @NonNull SwitchMaterial switchBanAutoTest,
                                @NonNull SwitchMaterial switchFilterDevice,
                                @NonNull SwitchMaterial switchSppConnectWay,
                                @NonNull SwitchMaterial switchTestFileBrowse,
                                @NonNull SwitchMaterial switchTestFileTransfer,
                                @NonNull SwitchMaterial switchTestMessageSync,
                                @NonNull SwitchMaterial switchTestOta,
                                @NonNull SwitchMaterial switchTestSmallFileTransfer,
                                @NonNull SwitchMaterial switchTestWatchOp,
                                @NonNull SwitchMaterial switchUseDeviceAuth,
                                @NonNull SwitchMaterial switchUseOtherEncode,
                                @NonNull TextView tvAdjustBleMtu,
                                @NonNull TextView tvConfigTitle,
                                @NonNull TextView tvLogFilePath,
                                @NonNull TextView tvSppConnectWayTips,
                                @NonNull View viewConfigLine) {
        this.rootView = rootView;
        this.btnConfigCancel = btnConfigCancel;
        this.btnConfigSure = btnConfigSure;
        this.clConfigContainer = clConfigContainer;
        this.etBleMtu = etBleMtu;
        this.glConfigMiddle = glConfigMiddle;
        this.groupAdjustBleMtu = groupAdjustBleMtu;
        this.svConfigContainer = svConfigContainer;
        this.switchBanAutoTest = switchBanAutoTest;
        this.switchFilterDevice = switchFilterDevice;
        this.switchSppConnectWay = switchSppConnectWay;
        this.switchTestFileBrowse = switchTestFileBrowse;
        this.switchTestFileTransfer = switchTestFileTransfer;
        this.switchTestMessageSync = switchTestMessageSync;
        this.switchTestOta = switchTestOta;
        this.switchTestSmallFileTransfer = switchTestSmallFileTransfer;
        this.switchTestWatchOp = switchTestWatchOp;
        this.switchUseDeviceAuth = switchUseDeviceAuth;
        this.switchUseOtherEncode = switchUseOtherEncode;
        this.tvAdjustBleMtu = tvAdjustBleMtu;
        this.tvConfigTitle = tvConfigTitle;
        this.tvLogFilePath = tvLogFilePath;
        this.tvSppConnectWayTips = tvSppConnectWayTips;
        this.viewConfigLine = viewConfigLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach; the caller must add the returned root wherever
     * it is shown.
     */
    @NonNull
    public static DialogConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only to build layout params for the root;
        // attachToRoot stays false and attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_config, parent, false);
        // parent must not be null when attachToParent is true, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // All id checks are done by bind, so both inflate overloads fail the same way on an
        // incomplete layout.
        return bind(root);
    }

    /**
     * Works on any already inflated tree; the lookup order below decides which id the error names
     * when more than one is missing.
     */
    @NonNull
    public static DialogConfigBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the error.
        int id;
        // Each break jumps past the remaining lookups and the return, straight to the error code
        // after this block.
        missingId:
        {
            id = R.id.btn_config_cancel;
            AppCompatButton btnConfigCancel = rootView.findViewById(id);
            if (btnConfigCancel == null) {
                break missingId;
            }

            id = R.id.btn_config_sure;
            AppCompatButton btnConfigSure = rootView.findViewById(id);
            if (btnConfigSure == null) {
                break missingId;
            }

            id = R.id.cl_config_container;
            ConstraintLayout clConfigContainer = rootView.findViewById(id);
            if (clConfigContainer == null) {
                break missingId;
            }

            // etBleMtu must be an EditText under et_ble_mtu; a view of another type fails the
            // assignment rather than the null check.
            id = R.id.et_ble_mtu;
            EditText etBleMtu = rootView.findViewById(id);
            if (etBleMtu == null) {
                break missingId;
            }

            id = R.id.gl_config_middle;
            Guideline glConfigMiddle = rootView.findViewById(id);
            if (glConfigMiddle == null) {
                break missingId;
            }

            id = R.id.group_adjust_ble_mtu;
            Group groupAdjustBleMtu = rootView.findViewById(id);
            if (groupAdjustBleMtu == null) {
                break missingId;
            }

            id = R.id.sv_config_container;
            ScrollView svConfigContainer = rootView.findViewById(id);
            if (svConfigContainer == null) {
                break missingId;
            }

            id = R.id.switch_ban_auto_test;
            SwitchMaterial switchBanAutoTest = rootView.findViewById(id);
            if (switchBanAutoTest == null) {
                break missingId;
            }

            id = R.id.switch_filter_device;
            SwitchMaterial switchFilterDevice = rootView.findViewById(id);
            if (switchFilterDevice == null) {
                break missingId;
            }

            id = R.id.switch_spp_connect_way;
            SwitchMaterial switchSppConnectWay = rootView.findViewById(id);
            if (switchSppConnectWay == null) {
                break missingId;
            }

            id = R.id.switch_test_file_browse;
            SwitchMaterial switchTestFileBrowse = rootView.findViewById(id);
            if (switchTestFileBrowse == null) {
                break missingId;
            }

            id = R.id.switch_test_file_transfer;
            SwitchMaterial switchTestFileTransfer = rootView.findViewById(id);
            if (switchTestFileTransfer == null) {
                break missingId;
            }

            id = R.id.switch_test_message_sync;
            SwitchMaterial switchTestMessageSync = rootView.findViewById(id);
            if (switchTestMessageSync == null) {
                break missingId;
            }

            id = R.id.switch_test_ota;
            SwitchMaterial switchTestOta = rootView.findViewById(id);
            if (switchTestOta == null) {
                break missingId;
            }

            id = R.id.switch_test_small_file_transfer;
            SwitchMaterial switchTestSmallFileTransfer = rootView.findViewById(id);
            if (switchTestSmallFileTransfer == null) {
                break missingId;
            }

            id = R.id.switch_test_watch_op;
            SwitchMaterial switchTestWatchOp = rootView.findViewById(id);
            if (switchTestWatchOp == null) {
                break missingId;
            }

            id = R.id.switch_use_device_auth;
            SwitchMaterial switchUseDeviceAuth = rootView.findViewById(id);
            if (switchUseDeviceAuth == null) {
                break missingId;
            }

            id = R.id.switch_use_other_encode;
            SwitchMaterial switchUseOtherEncode = rootView.findViewById(id);
            if (switchUseOtherEncode == null) {
                break missingId;
            }

            id = R.id.tv_adjust_ble_mtu;
            TextView tvAdjustBleMtu = rootView.findViewById(id);
            if (tvAdjustBleMtu == null) {
                break missingId;
            }

            id = R.id.tv_config_title;
            TextView tvConfigTitle = rootView.findViewById(id);
            if (tvConfigTitle == null) {
                break missingId;
            }

            id = R.id.tv_log_file_path;
            TextView tvLogFilePath = rootView.findViewById(id);
            if (tvLogFilePath == null) {
                break missingId;
            }

            id = R.id.tv_spp_connect_way_tips;
            TextView tvSppConnectWayTips = rootView.findViewById(id);
            if (tvSppConnectWayTips == null) {
                break missingId;
            }

            // No cast is needed because the field is a plain View, so only a missing id can stop
            // this lookup.
            id = R.id.view_config_line;
            View viewConfigLine = rootView.findViewById(id);
            if (viewConfigLine == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; rootView must itself be a
            // ConstraintLayout, or this cast throws a ClassCastException instead of the
            // missing-view error.
            return new DialogConfigBinding((ConstraintLayout) rootView, btnConfigCancel, btnConfigSure,
                    clConfigContainer, etBleMtu, glConfigMiddle, groupAdjustBleMtu, svConfigContainer,
                    switchBanAutoTest, switchFilterDevice, switchSppConnectWay, switchTestFileBrowse,
                    switchTestFileTransfer, switchTestMessageSync, switchTestOta,
                    switchTestSmallFileTransfer, switchTestWatchOp, switchUseDeviceAuth,
                    switchUseOtherEncode, tvAdjustBleMtu, tvConfigTitle, tvLogFilePath,
                    tvSppConnectWayTips, viewConfigLine);
        }
        // id still holds the value set just before the failed lookup, so the resource name in the
        // message is the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
