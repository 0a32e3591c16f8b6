/*
 * Holds a typed reference to the one TextView of the item_scan_device layout, under a
 * ConstraintLayout root. Inflation goes through either inflate method and ends in bind, and a root
 * inflated elsewhere can be passed to bind directly. bind throws with the view's resource name
 * when tv_scan_device_msg is absent, so a returned binding never holds a null text view.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class ItemScanDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvScanDeviceMsg;

    private ItemScanDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvScanDeviceMsg) {
        this.rootView = rootView;
        this.tvScanDeviceMsg = tvScanDeviceMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation, and the view is added by
        // hand when asked, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_scan_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScanDeviceBinding bind(@NonNull View rootView) {
        // The id is declared before the labeled block so the failure path after it knows which
        // lookup failed and can report its name.
        int id;
        missingId: {
            id = R.id.tv_scan_device_msg;
            TextView tvScanDeviceMsg = rootView.findViewById(id);
            if (tvScanDeviceMsg == null) {
                break missingId;
            }

            // This cast throws if the layout's root is not a ConstraintLayout.
            return new ItemScanDeviceBinding((ConstraintLayout) rootView, tvScanDeviceMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
