/*
 * Holds typed references to the views of the activity_camera layout: a LinearLayout root plus nine
 * child views found by ID. Callers use an inflate overload, which builds the layout and hands its
 * root to bind, or call bind directly on a view that is already inflated. bind resolves every
 * child before the constructor runs, so a returned instance has no null field. The fields are
 * final and are not refreshed if the hierarchy changes later.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrinex.running.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bootomRly;

  @NonNull
  public final ImageButton cameraSwitch;

  @NonNull
  public final View focusIndex;

  @NonNull
  public final ImageView lookPictureIv;

  @NonNull
  public final SurfaceView mySurfaceView;

  @NonNull
  public final ImageButton openLight;

  @NonNull
  public final Button takePhoto;

  @NonNull
  public final RelativeLayout topRly;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityCameraBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout bootomRly, @NonNull ImageButton cameraSwitch,
      @NonNull View focusIndex, @NonNull ImageView lookPictureIv,
      @NonNull SurfaceView mySurfaceView, @NonNull ImageButton openLight,
      @NonNull Button takePhoto, @NonNull RelativeLayout topRly) {
    this.rootView = rootView;
    this.back = back;
    this.bootomRly = bootomRly;
    this.cameraSwitch = cameraSwitch;
    this.focusIndex = focusIndex;
    this.lookPictureIv = lookPictureIv;
    this.mySurfaceView = mySurfaceView;
    this.openLight = openLight;
    this.takePhoto = takePhoto;
    this.topRly = topRly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only supplies LayoutParams for
    // the root. Attaching by hand below lets bind receive the layout root rather than the parent,
    // which inflate returns when it attaches itself.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view with this ID but another class throws ClassCastException here.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bootomRly;
      RelativeLayout bootomRly = rootView.findViewById(id);
      if (bootomRly == null) {
        break missingId;
      }

      id = R.id.cameraSwitch;
      ImageButton cameraSwitch = rootView.findViewById(id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.focus_index;
      View focusIndex = rootView.findViewById(id);
      if (focusIndex == null) {
        break missingId;
      }

      // Lookups run in field order: if both lookPictureIv and takePhoto are absent, the exception
      // names lookPictureIv, because it is checked first.
      id = R.id.lookPictureIv;
      ImageView lookPictureIv = rootView.findViewById(id);
      if (lookPictureIv == null) {
        break missingId;
      }

      id = R.id.my_surfaceView;
      SurfaceView mySurfaceView = rootView.findViewById(id);
      if (mySurfaceView == null) {
        break missingId;
      }

      id = R.id.openLight;
      ImageButton openLight = rootView.findViewById(id);
      if (openLight == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      Button takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.topRly;
      RelativeLayout topRly = rootView.findViewById(id);
      if (topRly == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ActivityCameraBinding((LinearLayout) rootView, back, bootomRly, cameraSwitch,
          focusIndex, lookPictureIv, mySurfaceView, openLight, takePhoto, topRly);
    }
    // getResourceName gives the package:type/entry form, so the message shows the ID's name
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
