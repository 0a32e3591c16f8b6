/*
 * Binds the activity_test layout: a LinearLayout root and eight Buttons, each found by ID. Callers
 * obtain an instance through an inflate overload, which builds the layout and passes its root to
 * bind, or through bind on an inflated view. bind looks the buttons up one after another and stops
 * at the first missing one, so a returned binding holds all eight non-null references; the fields
 * are final and do not track later changes to the hierarchy.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btHomeBind;

  @NonNull
  public final Button btHomeFind;

  @NonNull
  public final Button btHomeNotify;

  @NonNull
  public final Button btHomeUnbind;

  @NonNull
  public final Button btRequestData;

  @NonNull
  public final Button btSetHour;

  @NonNull
  public final Button btSetSynchData;

  @NonNull
  public final Button btTest;

  /**
   * Private, so only bind creates instances, and only after every button has been found.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btHomeBind,
      @NonNull Button btHomeFind, @NonNull Button btHomeNotify, @NonNull Button btHomeUnbind,
      @NonNull Button btRequestData, @NonNull Button btSetHour, @NonNull Button btSetSynchData,
      @NonNull Button btTest) {
    this.rootView = rootView;
    this.btHomeBind = btHomeBind;
    this.btHomeFind = btHomeFind;
    this.btHomeNotify = btHomeNotify;
    this.btHomeUnbind = btHomeUnbind;
    this.btRequestData = btRequestData;
    this.btSetHour = btSetHour;
    this.btSetSynchData = btSetSynchData;
    this.btTest = btTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the code below, so the view bind receives is always the
    // layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bt_home_bind;
      // The found view is cast to Button, so a view of another class with this ID throws
      // ClassCastException instead of being reported as missing.
      Button btHomeBind = rootView.findViewById(id);
      if (btHomeBind == null) {
        break missingId;
      }

      id = R.id.bt_home_find;
      Button btHomeFind = rootView.findViewById(id);
      if (btHomeFind == null) {
        break missingId;
      }

      // The lookup order decides what is reported: if bt_home_notify and bt_test are both absent,
      // the message names bt_home_notify, because it is checked earlier.
      id = R.id.bt_home_notify;
      Button btHomeNotify = rootView.findViewById(id);
      if (btHomeNotify == null) {
        break missingId;
      }

      id = R.id.bt_home_unbind;
      Button btHomeUnbind = rootView.findViewById(id);
      if (btHomeUnbind == null) {
        break missingId;
      }

      id = R.id.bt_request_data;
      Button btRequestData = rootView.findViewById(id);
      if (btRequestData == null) {
        break missingId;
      }

      id = R.id.bt_set_hour;
      Button btSetHour = rootView.findViewById(id);
      if (btSetHour == null) {
        break missingId;
      }

      id = R.id.bt_set_synch_data;
      Button btSetSynchData = rootView.findViewById(id);
      if (btSetSynchData == null) {
        break missingId;
      }

      id = R.id.bt_test;
      Button btTest = rootView.findViewById(id);
      if (btTest == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all eight buttons were found.
      return new ActivityTestBinding((LinearLayout) rootView, btHomeBind, btHomeFind, btHomeNotify,
          btHomeUnbind, btRequestData, btSetHour, btSetSynchData, btTest);
    }
    // getResourceName yields the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
