/*
 * Wraps an inflated fragment_install layout, whose root must be a LinearLayout, in an object
 * holding direct references to twenty-four child views: two ImageViews, thirteen LinearLayouts and
 * nine TextViews. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up every child id in a fixed order and calls the private constructor only after all lookups
 * succeed. A missing id makes bind throw rather than return a partial binding, and no field
 * changes after construction.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentInstallBinding implements ViewBinding {
    /**
     * The same view object passed to bind, kept after its cast to LinearLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field here, this is final and set once by the constructor to a view that
     * bind has already found non-null, so callers need no null checks.
     */
    @NonNull
    public final ImageView imgInstallBattery;

    @NonNull
    public final ImageView imgInstallConnectIcon;

    @NonNull
    public final LinearLayout llInstallBattery;

    @NonNull
    public final LinearLayout llInstallBpDetection;

    @NonNull
    public final LinearLayout llInstallContacts;

    @NonNull
    public final LinearLayout llInstallDial;

    @NonNull
    public final LinearLayout llInstallDisturb;

    @NonNull
    public final LinearLayout llInstallDrink;

    @NonNull
    public final LinearLayout llInstallGoal;

    @NonNull
    public final LinearLayout llInstallHrDetection;

    @NonNull
    public final LinearLayout llInstallMusic;

    @NonNull
    public final LinearLayout llInstallNotify;

    @NonNull
    public final LinearLayout llInstallPageShow;

    @NonNull
    public final LinearLayout llInstallSedentary;

    @NonNull
    public final LinearLayout llInstallTempDetection;

    @NonNull
    public final TextView tvInstallAlarm;

    @NonNull
    public final TextView tvInstallBattery;

    @NonNull
    public final TextView tvInstallBleAddress;

    @NonNull
    public final TextView tvInstallDeviceName;

    @NonNull
    public final TextView tvInstallDeviceState;

    @NonNull
    public final TextView tvInstallFindDevice;

    @NonNull
    public final TextView tvInstallTakePhoto;

    @NonNull
    public final TextView tvInstallTemp;

    @NonNull
    public final TextView tvInstallUnbind;

    /**
     * Only stores references and validates nothing, so all arguments must come from the checks in
     * bind. Many parameters share a type, so the argument order of the call at the end of bind
     * must match this list exactly; a swap would still compile.
     */
    private FragmentInstallBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgInstallBattery, @NonNull ImageView imgInstallConnectIcon,
            @NonNull LinearLayout llInstallBattery, @NonNull LinearLayout llInstallBpDetection,
            @NonNull LinearLayout llInstallContacts, @NonNull LinearLayout llInstallDial,
            @NonNull LinearLayout llInstallDisturb, @NonNull LinearLayout llInstallDrink,
            @NonNull LinearLayout llInstallGoal, @NonNull LinearLayout llInstallHrDetection,
            @NonNull LinearLayout llInstallMusic, @NonNull LinearLayout llInstallNotify,
            @NonNull LinearLayout llInstallPageShow, @NonNull LinearLayout llInstallSedentary,
            @NonNull LinearLayout llInstallTempDetection, @NonNull TextView tvInstallAlarm,
            @NonNull TextView tvInstallBattery, @NonNull TextView tvInstallBleAddress,
            @NonNull TextView tvInstallDeviceName, @NonNull TextView tvInstallDeviceState,
            @NonNull TextView tvInstallFindDevice, @NonNull TextView tvInstallTakePhoto,
            @NonNull TextView tvInstallTemp, @NonNull TextView tvInstallUnbind) {
        this.rootView = rootView;
        this.imgInstallBattery = imgInstallBattery;
        this.imgInstallConnectIcon = imgInstallConnectIcon;
        this.llInstallBattery = llInstallBattery;
        this.llInstallBpDetection = llInstallBpDetection;
        this.llInstallContacts = llInstallContacts;
        this.llInstallDial = llInstallDial;
        this.llInstallDisturb = llInstallDisturb;
        this.llInstallDrink = llInstallDrink;
        this.llInstallGoal = llInstallGoal;
        this.llInstallHrDetection = llInstallHrDetection;
        this.llInstallMusic = llInstallMusic;
        this.llInstallNotify = llInstallNotify;
        this.llInstallPageShow = llInstallPageShow;
        this.llInstallSedentary = llInstallSedentary;
        this.llInstallTempDetection = llInstallTempDetection;
        this.tvInstallAlarm = tvInstallAlarm;
        this.tvInstallBattery = tvInstallBattery;
        this.tvInstallBleAddress = tvInstallBleAddress;
        this.tvInstallDeviceName = tvInstallDeviceName;
        this.tvInstallDeviceState = tvInstallDeviceState;
        this.tvInstallFindDevice = tvInstallFindDevice;
        this.tvInstallTakePhoto = tvInstallTakePhoto;
        this.tvInstallTemp = tvInstallTemp;
        this.tvInstallUnbind = tvInstallUnbind;
    }

    /**
     * Returns the view tree's root, which is also the view every field was searched from.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container and nothing is attached.
     */
    @NonNull
    public static FragmentInstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Here parent only lets the inflater build layout parameters for the root. Attaching is done
     * by addView, and only when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static FragmentInstallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than parent, which bind
        // needs because it casts that view to LinearLayout and searches from it.
        View root = inflater.inflate(R.layout.fragment_install, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when an id is missing the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a LinearLayout and contains all twenty-four ids, not
     * only one built by inflate. Each findViewById call searches rootView and its descendants.
     */
    @NonNull
    public static FragmentInstallBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // The labeled block lets each failed lookup leave with a plain break while id keeps the
        // last id tried, so one throw after the block serves all twenty-four checks.
        missingId: {
            // Lookups run in this order and stop at the first miss, so only one absent id is ever
            // reported. Example: if tv_install_temp and tv_install_unbind are both missing, the
            // message names tv_install_temp and the later lookup never runs.
            id = R.id.img_install_battery;
            ImageView imgInstallBattery = rootView.findViewById(id);
            // Null means no view with this id exists under rootView. A view with the id but of
            // another class fails instead with ClassCastException at the assignment.
            if (imgInstallBattery == null) {
                break missingId;
            }

            id = R.id.img_install_connect_icon;
            ImageView imgInstallConnectIcon = rootView.findViewById(id);
            if (imgInstallConnectIcon == null) {
                break missingId;
            }

            id = R.id.ll_install_battery;
            LinearLayout llInstallBattery = rootView.findViewById(id);
            if (llInstallBattery == null) {
                break missingId;
            }

            id = R.id.ll_install_bp_detection;
            LinearLayout llInstallBpDetection = rootView.findViewById(id);
            if (llInstallBpDetection == null) {
                break missingId;
            }

            id = R.id.ll_install_contacts;
            LinearLayout llInstallContacts = rootView.findViewById(id);
            if (llInstallContacts == null) {
                break missingId;
            }

            id = R.id.ll_install_dial;
            LinearLayout llInstallDial = rootView.findViewById(id);
            if (llInstallDial == null) {
                break missingId;
            }

            id = R.id.ll_install_disturb;
            LinearLayout llInstallDisturb = rootView.findViewById(id);
            if (llInstallDisturb == null) {
                break missingId;
            }

            id = R.id.ll_install_drink;
            LinearLayout llInstallDrink = rootView.findViewById(id);
            if (llInstallDrink == null) {
                break missingId;
            }

            id = R.id.ll_install_goal;
            LinearLayout llInstallGoal = rootView.findViewById(id);
            if (llInstallGoal == null) {
                break missingId;
            }

            id = R.id.ll_install_hr_detection;
            LinearLayout llInstallHrDetection = rootView.findViewById(id);
            if (llInstallHrDetection == null) {
                break missingId;
            }

            id = R.id.ll_install_music;
            LinearLayout llInstallMusic = rootView.findViewById(id);
            if (llInstallMusic == null) {
                break missingId;
            }

            id = R.id.ll_install_notify;
            LinearLayout llInstallNotify = rootView.findViewById(id);
            if (llInstallNotify == null) {
                break missingId;
            }

            id = R.id.ll_install_page_show;
            LinearLayout llInstallPageShow = rootView.findViewById(id);
            if (llInstallPageShow == null) {
                break missingId;
            }

            id = R.id.ll_install_sedentary;
            LinearLayout llInstallSedentary = rootView.findViewById(id);
            if (llInstallSedentary == null) {
                break missingId;
            }

            id = R.id.ll_install_temp_detection;
            LinearLayout llInstallTempDetection = rootView.findViewById(id);
            if (llInstallTempDetection == null) {
                break missingId;
            }

            id = R.id.tv_install_alarm;
            TextView tvInstallAlarm = rootView.findViewById(id);
            if (tvInstallAlarm == null) {
                break missingId;
            }

            id = R.id.tv_install_battery;
            TextView tvInstallBattery = rootView.findViewById(id);
            if (tvInstallBattery == null) {
                break missingId;
            }

            id = R.id.tv_install_ble_address;
            TextView tvInstallBleAddress = rootView.findViewById(id);
            if (tvInstallBleAddress == null) {
                break missingId;
            }

            id = R.id.tv_install_device_name;
            TextView tvInstallDeviceName = rootView.findViewById(id);
            if (tvInstallDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_install_device_state;
            TextView tvInstallDeviceState = rootView.findViewById(id);
            if (tvInstallDeviceState == null) {
                break missingId;
            }

            id = R.id.tv_install_find_device;
            TextView tvInstallFindDevice = rootView.findViewById(id);
            if (tvInstallFindDevice == null) {
                break missingId;
            }

            id = R.id.tv_install_take_photo;
            TextView tvInstallTakePhoto = rootView.findViewById(id);
            if (tvInstallTakePhoto == null) {
                break missingId;
            }

            id = R.id.tv_install_temp;
            TextView tvInstallTemp = rootView.findViewById(id);
            if (tvInstallTemp == null) {
                break missingId;
            }

            id = R.id.tv_install_unbind;
            TextView tvInstallUnbind = rootView.findViewById(id);
            if (tvInstallUnbind == null) {
                break missingId;
            }

            // Reached only after all twenty-four lookups returned non-null. The cast comes last,
            // so a root that is not a LinearLayout fails with ClassCastException here even when
            // every id is present.
            return new FragmentInstallBinding((LinearLayout) rootView, imgInstallBattery,
                    imgInstallConnectIcon, llInstallBattery, llInstallBpDetection, llInstallContacts,
                    llInstallDial, llInstallDisturb, llInstallDrink, llInstallGoal,
                    llInstallHrDetection, llInstallMusic, llInstallNotify, llInstallPageShow,
                    llInstallSedentary, llInstallTempDetection, tvInstallAlarm, tvInstallBattery,
                    tvInstallBleAddress, tvInstallDeviceName, tvInstallDeviceState,
                    tvInstallFindDevice, tvInstallTakePhoto, tvInstallTemp, tvInstallUnbind);
        }
        // Reached only through a break, so id is the failing lookup's id; getResourceName turns it
        // into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means bind and both inflate overloads never hand out
        // a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
