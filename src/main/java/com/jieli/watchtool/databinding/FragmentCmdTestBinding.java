/*
 * Binds fourteen child views of the fragment_cmd_test layout under a LinearLayout root: seven
 * Buttons, five EditTexts, a Spinner and a TextView. Each inflate overload builds or attaches the
 * tree and then delegates to bind. bind resolves every id in a fixed order and passes the results
 * to the private constructor. The first id that cannot be found stops the process with a
 * NullPointerException naming it, so every public field of a returned binding refers to a view
 * that was actually found.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

public final class FragmentCmdTestBinding implements ViewBinding {
  /**
   * getRoot returns this same LinearLayout, which is the view a fragment would hand back as its
   * content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCleanLog;

  @NonNull
  public final Button btnExerciseCmd;

  @NonNull
  public final Button btnGetHealthCmd;

  @NonNull
  public final Button btnGetHealthSettingCmd;

  @NonNull
  public final Button btnGetSensorCmd;

  @NonNull
  public final Button btnSendWeather;

  @NonNull
  public final Button btnSetHealthSettingCmd;

  @NonNull
  public final EditText etHealthSettingLtv;

  @NonNull
  public final EditText etHealthSettingMask;

  @NonNull
  public final EditText etMask;

  @NonNull
  public final EditText etSensorType;

  @NonNull
  public final EditText etSubMask;

  @NonNull
  public final Spinner spinnerExercise;

  @NonNull
  public final TextView tvCmdLog;

  /**
   * Seven Button parameters and five EditText parameters sit side by side. Swapping two of them in
   * the call from bind would still compile, but would wire the wrong view to a field. The argument
   * order has to match the parameter list exactly.
   */
  private FragmentCmdTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnCleanLog,
      @NonNull Button btnExerciseCmd, @NonNull Button btnGetHealthCmd,
      @NonNull Button btnGetHealthSettingCmd, @NonNull Button btnGetSensorCmd,
      @NonNull Button btnSendWeather, @NonNull Button btnSetHealthSettingCmd,
      @NonNull EditText etHealthSettingLtv, @NonNull EditText etHealthSettingMask,
      @NonNull EditText etMask, @NonNull EditText etSensorType, @NonNull EditText etSubMask,
      @NonNull Spinner spinnerExercise, @NonNull TextView tvCmdLog) {
    this.rootView = rootView;
    this.btnCleanLog = btnCleanLog;
    this.btnExerciseCmd = btnExerciseCmd;
    this.btnGetHealthCmd = btnGetHealthCmd;
    this.btnGetHealthSettingCmd = btnGetHealthSettingCmd;
    this.btnGetSensorCmd = btnGetSensorCmd;
    this.btnSendWeather = btnSendWeather;
    this.btnSetHealthSettingCmd = btnSetHealthSettingCmd;
    this.etHealthSettingLtv = etHealthSettingLtv;
    this.etHealthSettingMask = etHealthSettingMask;
    this.etMask = etMask;
    this.etSensorType = etSensorType;
    this.etSubMask = etSubMask;
    this.spinnerExercise = spinnerExercise;
    this.tvCmdLog = tvCmdLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmdTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent's layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The step below attaches only on request, and that
    // step requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cmd_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmdTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups follow the field order, starting with the buttons. For example, if btn_send_weather
    // and et_mask are both absent, the block breaks at btn_send_weather with id set to it, and
    // et_mask is never queried.
    missingId: {
      id = R.id.btn_clean_log;
      // Assigning the generic findViewById result to a Button throws ClassCastException if a view
      // of another class uses this id.
      Button btnCleanLog = rootView.findViewById(id);
      if (btnCleanLog == null) {
        break missingId;
      }

      id = R.id.btn_exercise_cmd;
      Button btnExerciseCmd = rootView.findViewById(id);
      if (btnExerciseCmd == null) {
        break missingId;
      }

      id = R.id.btn_get_health_cmd;
      Button btnGetHealthCmd = rootView.findViewById(id);
      if (btnGetHealthCmd == null) {
        break missingId;
      }

      id = R.id.btn_get_health_setting_cmd;
      Button btnGetHealthSettingCmd = rootView.findViewById(id);
      if (btnGetHealthSettingCmd == null) {
        break missingId;
      }

      id = R.id.btn_get_sensor_cmd;
      Button btnGetSensorCmd = rootView.findViewById(id);
      if (btnGetSensorCmd == null) {
        break missingId;
      }

      id = R.id.btn_send_weather;
      Button btnSendWeather = rootView.findViewById(id);
      if (btnSendWeather == null) {
        break missingId;
      }

      id = R.id.btn_set_health_setting_cmd;
      Button btnSetHealthSettingCmd = rootView.findViewById(id);
      if (btnSetHealthSettingCmd == null) {
        break missingId;
      }

      id = R.id.et_health_setting_ltv;
      EditText etHealthSettingLtv = rootView.findViewById(id);
      if (etHealthSettingLtv == null) {
        break missingId;
      }

      id = R.id.et_health_setting_mask;
      EditText etHealthSettingMask = rootView.findViewById(id);
      if (etHealthSettingMask == null) {
        break missingId;
      }

      id = R.id.et_mask;
      EditText etMask = rootView.findViewById(id);
      if (etMask == null) {
        break missingId;
      }

      id = R.id.et_sensor_type;
      EditText etSensorType = rootView.findViewById(id);
      if (etSensorType == null) {
        break missingId;
      }

      id = R.id.et_sub_mask;
      EditText etSubMask = rootView.findViewById(id);
      if (etSubMask == null) {
        break missingId;
      }

      id = R.id.spinner_exercise;
      // A Spinner is required like every other view here. A layout without spinner_exercise fails
      // even though all twelve buttons and edit texts before it were found.
      Spinner spinnerExercise = rootView.findViewById(id);
      if (spinnerExercise == null) {
        break missingId;
      }

      id = R.id.tv_cmd_log;
      TextView tvCmdLog = rootView.findViewById(id);
      if (tvCmdLog == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException at this
      // cast, after all fourteen lookups have passed.
      return new FragmentCmdTestBinding((LinearLayout) rootView, btnCleanLog, btnExerciseCmd,
          btnGetHealthCmd, btnGetHealthSettingCmd, btnGetSensorCmd, btnSendWeather,
          btnSetHealthSettingCmd, etHealthSettingLtv, etHealthSettingMask, etMask, etSensorType,
          etSubMask, spinnerExercise, tvCmdLog);
    }
    // getResourceName expands the id into its package:type/entry form, for example a name ending
    // in id/tv_cmd_log, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
