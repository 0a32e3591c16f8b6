/*
 * Holds typed references to the item_small_file layout: three Buttons and an id TextView under a
 * LinearLayout root. Both inflate methods inflate the layout and hand the root to bind, which also
 * accepts a root inflated elsewhere. bind checks the views in order: delete, read, update, then
 * id. It throws with the resource name of the first view it cannot find, so a binding exists only
 * when all four views are present.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class ItemSmallFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * findViewById's generic result is checked as a Button when bind assigns it, so a view with
     * this id of another class throws a ClassCastException there.
     */
    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnRead;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final TextView tvId;

    private ItemSmallFileBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
            @NonNull Button btnRead, @NonNull Button btnUpdate, @NonNull TextView tvId) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnRead = btnRead;
        this.btnUpdate = btnUpdate;
        this.tvId = tvId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmallFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmallFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout parameters; the root is
        // added afterwards if asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_small_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmallFileBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_delete;
            Button btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_read;
            Button btnRead = rootView.findViewById(id);
            if (btnRead == null) {
                break missingId;
            }

            // By this point btn_delete and btn_read were found, so a failure here reports
            // btn_update; a missing tv_id is only reported when all three buttons exist.
            id = R.id.btn_update;
            Button btnUpdate = rootView.findViewById(id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ItemSmallFileBinding((LinearLayout) rootView, btnDelete, btnRead, btnUpdate,
                    tvId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
