/*
 * Wraps an inflated fragment_mine1 layout, whose root must be a LinearLayout, in an object holding
 * direct references to twenty-two child views: two Buttons, two ImageViews, eleven LinearLayouts
 * and seven TextViews. The inflate overloads create the tree and hand its root to bind. bind
 * checks each id in turn and builds the binding through the private constructor only when none is
 * missing. Otherwise bind throws, naming the first id it could not find; the fields stay fixed
 * once set.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentMine1Binding implements ViewBinding {
    /**
     * Holds the view bind received, narrowed to LinearLayout; getRoot hands back this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and filled by the constructor with a view that bind has
     * confirmed is non-null, so it can be used directly for the life of the binding.
     */
    @NonNull
    public final Button btMineGooglefit;

    @NonNull
    public final Button btMineRaiseHand;

    @NonNull
    public final ImageView imgMineGender;

    @NonNull
    public final ImageView imgMinePortrait;

    @NonNull
    public final LinearLayout llMineAbout;

    @NonNull
    public final LinearLayout llMineDormant;

    @NonNull
    public final LinearLayout llMineFirmware;

    @NonNull
    public final LinearLayout llMineGooglefit;

    @NonNull
    public final LinearLayout llMineMetric;

    @NonNull
    public final LinearLayout llMineQrCode;

    @NonNull
    public final LinearLayout llMineRaiseHand;

    @NonNull
    public final LinearLayout llMineRestore;

    @NonNull
    public final LinearLayout llMineTime;

    @NonNull
    public final LinearLayout llMineUi;

    @NonNull
    public final LinearLayout llMineWechat;

    @NonNull
    public final TextView tvMineDormant;

    @NonNull
    public final TextView tvMineFirmware;

    @NonNull
    public final TextView tvMineMetricMode;

    @NonNull
    public final TextView tvMineTimeMode;

    @NonNull
    public final TextView tvMineUi;

    @NonNull
    public final TextView tvMineUserInfo;

    @NonNull
    public final TextView tvMineUserName;

    /**
     * Stores what it is given without checks, relying on bind. With twenty-three parameters and
     * several of the same type, the argument order in bind must follow this list; a mix-up between
     * two LinearLayouts or two TextViews would compile and silently wire the wrong view.
     */
    private FragmentMine1Binding(@NonNull LinearLayout rootView, @NonNull Button btMineGooglefit,
            @NonNull Button btMineRaiseHand, @NonNull ImageView imgMineGender,
            @NonNull ImageView imgMinePortrait, @NonNull LinearLayout llMineAbout,
            @NonNull LinearLayout llMineDormant, @NonNull LinearLayout llMineFirmware,
            @NonNull LinearLayout llMineGooglefit, @NonNull LinearLayout llMineMetric,
            @NonNull LinearLayout llMineQrCode, @NonNull LinearLayout llMineRaiseHand,
            @NonNull LinearLayout llMineRestore, @NonNull LinearLayout llMineTime,
            @NonNull LinearLayout llMineUi, @NonNull LinearLayout llMineWechat,
            @NonNull TextView tvMineDormant, @NonNull TextView tvMineFirmware,
            @NonNull TextView tvMineMetricMode, @NonNull TextView tvMineTimeMode,
            @NonNull TextView tvMineUi, @NonNull TextView tvMineUserInfo,
            @NonNull TextView tvMineUserName) {
        this.rootView = rootView;
        this.btMineGooglefit = btMineGooglefit;
        this.btMineRaiseHand = btMineRaiseHand;
        this.imgMineGender = imgMineGender;
        this.imgMinePortrait = imgMinePortrait;
        this.llMineAbout = llMineAbout;
        this.llMineDormant = llMineDormant;
        this.llMineFirmware = llMineFirmware;
        this.llMineGooglefit = llMineGooglefit;
        this.llMineMetric = llMineMetric;
        this.llMineQrCode = llMineQrCode;
        this.llMineRaiseHand = llMineRaiseHand;
        this.llMineRestore = llMineRestore;
        this.llMineTime = llMineTime;
        this.llMineUi = llMineUi;
        this.llMineWechat = llMineWechat;
        this.tvMineDormant = tvMineDormant;
        this.tvMineFirmware = tvMineFirmware;
        this.tvMineMetricMode = tvMineMetricMode;
        this.tvMineTimeMode = tvMineTimeMode;
        this.tvMineUi = tvMineUi;
        this.tvMineUserInfo = tvMineUserInfo;
        this.tvMineUserName = tvMineUserName;
    }

    /**
     * Gives ViewBinding callers the root that all field lookups started from.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and attachToParent false, so the root gets no
     * container-based layout parameters and stays detached.
     */
    @NonNull
    public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * directly. Otherwise it is used only for the root's layout parameters.
     */
    @NonNull
    public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind must
        // receive for its cast and lookups; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_mine1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Validation happens after any attach, so a failed bind leaves the root already inside
        // parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all twenty-two ids under a LinearLayout root, including
     * one inflated elsewhere; findViewById searches rootView itself and every descendant.
     */
    @NonNull
    public static FragmentMine1Binding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Each null result jumps out of this block with id still set to the id that failed, so the
        // single throw after it can name the view.
        missingId: {
            // The check order is fixed, starting here, and the first miss ends the search.
            // Example: with both tv_mine_ui and tv_mine_user_name absent, only tv_mine_ui appears
            // in the message.
            id = R.id.bt_mine_googlefit;
            Button btMineGooglefit = rootView.findViewById(id);
            // A view found under this id but of another class would not reach this check; the
            // implicit cast at the assignment throws ClassCastException first.
            if (btMineGooglefit == null) {
                break missingId;
            }

            id = R.id.bt_mine_raise_hand;
            Button btMineRaiseHand = rootView.findViewById(id);
            if (btMineRaiseHand == null) {
                break missingId;
            }

            id = R.id.img_mine_gender;
            ImageView imgMineGender = rootView.findViewById(id);
            if (imgMineGender == null) {
                break missingId;
            }

            id = R.id.img_mine_portrait;
            ImageView imgMinePortrait = rootView.findViewById(id);
            if (imgMinePortrait == null) {
                break missingId;
            }

            id = R.id.ll_mine_about;
            LinearLayout llMineAbout = rootView.findViewById(id);
            if (llMineAbout == null) {
                break missingId;
            }

            id = R.id.ll_mine_dormant;
            LinearLayout llMineDormant = rootView.findViewById(id);
            if (llMineDormant == null) {
                break missingId;
            }

            id = R.id.ll_mine_firmware;
            LinearLayout llMineFirmware = rootView.findViewById(id);
            if (llMineFirmware == null) {
                break missingId;
            }

            id = R.id.ll_mine_googlefit;
            LinearLayout llMineGooglefit = rootView.findViewById(id);
            if (llMineGooglefit == null) {
                break missingId;
            }

            id = R.id.ll_mine_metric;
            LinearLayout llMineMetric = rootView.findViewById(id);
            if (llMineMetric == null) {
                break missingId;
            }

            id = R.id.ll_mine_qr_code;
            LinearLayout llMineQrCode = rootView.findViewById(id);
            if (llMineQrCode == null) {
                break missingId;
            }

            id = R.id.ll_mine_raise_hand;
            LinearLayout llMineRaiseHand = rootView.findViewById(id);
            if (llMineRaiseHand == null) {
                break missingId;
            }

            id = R.id.ll_mine_restore;
            LinearLayout llMineRestore = rootView.findViewById(id);
            if (llMineRestore == null) {
                break missingId;
            }

            id = R.id.ll_mine_time;
            LinearLayout llMineTime = rootView.findViewById(id);
            if (llMineTime == null) {
                break missingId;
            }

            id = R.id.ll_mine_ui;
            LinearLayout llMineUi = rootView.findViewById(id);
            if (llMineUi == null) {
                break missingId;
            }

            id = R.id.ll_mine_wechat;
            LinearLayout llMineWechat = rootView.findViewById(id);
            if (llMineWechat == null) {
                break missingId;
            }

            id = R.id.tv_mine_dormant;
            TextView tvMineDormant = rootView.findViewById(id);
            if (tvMineDormant == null) {
                break missingId;
            }

            id = R.id.tv_mine_firmware;
            TextView tvMineFirmware = rootView.findViewById(id);
            if (tvMineFirmware == null) {
                break missingId;
            }

            id = R.id.tv_mine_metric_mode;
            TextView tvMineMetricMode = rootView.findViewById(id);
            if (tvMineMetricMode == null) {
                break missingId;
            }

            id = R.id.tv_mine_time_mode;
            TextView tvMineTimeMode = rootView.findViewById(id);
            if (tvMineTimeMode == null) {
                break missingId;
            }

            id = R.id.tv_mine_ui;
            TextView tvMineUi = rootView.findViewById(id);
            if (tvMineUi == null) {
                break missingId;
            }

            id = R.id.tv_mine_user_info;
            TextView tvMineUserInfo = rootView.findViewById(id);
            if (tvMineUserInfo == null) {
                break missingId;
            }

            id = R.id.tv_mine_user_name;
            TextView tvMineUserName = rootView.findViewById(id);
            if (tvMineUserName == null) {
                break missingId;
            }

            // Reached only once all twenty-two lookups succeed. The LinearLayout cast is checked
            // last, so a wrong root type surfaces as ClassCastException here rather than as a
            // missing-view error.
            return new FragmentMine1Binding((LinearLayout) rootView, btMineGooglefit,
                    btMineRaiseHand, imgMineGender, imgMinePortrait, llMineAbout, llMineDormant,
                    llMineFirmware, llMineGooglefit, llMineMetric, llMineQrCode, llMineRaiseHand,
                    llMineRestore, llMineTime, llMineUi, llMineWechat, tvMineDormant,
                    tvMineFirmware, tvMineMetricMode, tvMineTimeMode, tvMineUi, tvMineUserInfo,
                    tvMineUserName);
        }
        // Only a break leads here; getResourceName converts the failing id to its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Because this throws instead of returning, callers of bind or inflate either get a
        // complete binding or an exception, never a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
