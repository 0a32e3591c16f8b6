/*
 * Wraps the fragment_record_play layout, a LinearLayout root holding one ImageView and two
 * TextViews, in a holder with a final field for each. The inflate overloads create the views and
 * pass the new root to bind, which checks the three ids in a fixed order and fails on the first
 * one that is absent. Only a complete set of views reaches the private constructor, so callers
 * never get a partly filled holder.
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

public final class FragmentRecordPlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgRecordPlayApply;

    @NonNull
    public final TextView tvRecordPlayName;

    @NonNull
    public final TextView tvRecordPlayTime;

    /**
     * Callers reach this only through bind, after each argument has been checked for null.
     */
    private FragmentRecordPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRecordPlayApply,
            @NonNull TextView tvRecordPlayName, @NonNull TextView tvRecordPlayTime) {
        this.rootView = rootView;
        this.imgRecordPlayApply = imgRecordPlayApply;
        this.tvRecordPlayName = tvRecordPlayName;
        this.tvRecordPlayTime = tvRecordPlayTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching by hand after inflating with false means the inflated root, not the parent,
        // goes on to bind. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_record_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordPlayBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The ids are checked in this order: img_record_play_apply, tv_record_play_name,
        // tv_record_play_time. If the first two exist and the third does not, the block exits with
        // id set to R.id.tv_record_play_time, and that is the id named in the exception.
        missingId: {
            id = R.id.img_record_play_apply;
            ImageView imgRecordPlayApply = rootView.findViewById(id);
            if (imgRecordPlayApply == null) {
                break missingId;
            }

            id = R.id.tv_record_play_name;
            TextView tvRecordPlayName = rootView.findViewById(id);
            if (tvRecordPlayName == null) {
                break missingId;
            }

            id = R.id.tv_record_play_time;
            TextView tvRecordPlayTime = rootView.findViewById(id);
            if (tvRecordPlayTime == null) {
                break missingId;
            }

            // Reached only when no lookup broke out; the cast assumes the layout's root is a
            // LinearLayout and throws ClassCastException otherwise.
            return new FragmentRecordPlayBinding((LinearLayout) rootView, imgRecordPlayApply, tvRecordPlayName,
                    tvRecordPlayTime);
        }
        // The id is turned into its "package:id/name" resource name so the message points at the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
