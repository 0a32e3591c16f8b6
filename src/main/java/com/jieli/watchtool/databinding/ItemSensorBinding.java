/*
 * Holds typed references to the four TextViews of the item_sensor layout, under a LinearLayout
 * root. Both inflate methods inflate the layout and pass the root to bind, which can also be
 * called on any root inflated elsewhere. bind looks up the views in order: data, mac, name, type.
 * It creates the binding only when all four are present and otherwise throws, naming the first one
 * that is missing.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

/**
 * binding objcet: 绑定一一对应的渲染视图
 */
public final class ItemSensorBinding implements ViewBinding {
    /**
     * Unlike the ConstraintLayout roots of the other item bindings, this root is a LinearLayout;
     * bind casts to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvMac;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvType;

    private ItemSensorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData,
            @NonNull TextView tvMac, @NonNull TextView tvName, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvData = tvData;
        this.tvMac = tvMac;
        this.tvName = tvName;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSensorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent only gives layout parameters, and the root is
        // added by hand only when attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_sensor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSensorBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_data;
            TextView tvData = rootView.findViewById(id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tv_mac;
            TextView tvMac = rootView.findViewById(id);
            if (tvMac == null) {
                break missingId;
            }

            // For example, if tv_data and tv_mac are found but tv_name is not, id still holds
            // R.id.tv_name when the block exits, so the message names tv_name even if tv_type is
            // missing too.
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
            return new ItemSensorBinding((LinearLayout) rootView, tvData, tvMac, tvName, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
