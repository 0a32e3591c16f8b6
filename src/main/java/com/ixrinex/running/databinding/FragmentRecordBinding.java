/*
 * Holds typed references to the views of the fragment_record layout: a LinearLayout root with a
 * LinearLayout, a RecyclerView and a TextView beneath it. Both inflate overloads end in bind,
 * which looks each child up by id and either builds the holder through the private constructor or
 * throws, naming the first id it could not find. getRoot returns the root that bind was given.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class FragmentRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRecordNot;

    @NonNull
    public final RecyclerView rvRecordDeviceList;

    @NonNull
    public final TextView tvRecordNot;

    /**
     * Private, so bind is the only way in, and a holder exists only once all three lookups have
     * returned views.
     */
    private FragmentRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRecordNot,
            @NonNull RecyclerView rvRecordDeviceList, @NonNull TextView tvRecordNot) {
        this.rootView = rootView;
        this.llRecordNot = llRecordNot;
        this.rvRecordDeviceList = rvRecordDeviceList;
        this.tvRecordNot = tvRecordNot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there are no parent layout params, and nothing gets attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned value the new root rather than the parent, which bind
        // needs to search from; the parent, if given, still supplies layout params. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A break jumps past the return to the throw below. For example, if ll_record_not is found
        // but rv_record_device_list is not, id still holds R.id.rv_record_device_list when the
        // block exits, so that is the id reported.
        missingId: {
            id = R.id.ll_record_not;
            LinearLayout llRecordNot = rootView.findViewById(id);
            if (llRecordNot == null) {
                break missingId;
            }

            id = R.id.rv_record_device_list;
            RecyclerView rvRecordDeviceList = rootView.findViewById(id);
            if (rvRecordDeviceList == null) {
                break missingId;
            }

            id = R.id.tv_record_not;
            TextView tvRecordNot = rootView.findViewById(id);
            if (tvRecordNot == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException even
            // though all three children were found.
            return new FragmentRecordBinding((LinearLayout) rootView, llRecordNot, rvRecordDeviceList, tvRecordNot);
        }
        // getResourceName gives the package-qualified "package:id/name" form, which makes the
        // message easier to act on than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
