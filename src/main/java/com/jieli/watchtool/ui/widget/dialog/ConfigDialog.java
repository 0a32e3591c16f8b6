/*
 * Settings dialog. Two switches read their values from the OTA library's shared preferences, and
 * both default to on when unset. A line shows the log folder. Values are written only on confirm;
 * cancel closes without saving.
 */
package com.jieli.watchtool.ui.widget.dialog;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jieli.jl_bt_ota.util.PreferencesHelper;
import com.jieli.watchtool.JLBluetoothHelper;
import com.jieli.watchtool.databinding.DialogConfigBinding;

/**
 * 配置框: which tests the test list offers, kept in the tool's preferences.
 */
public class ConfigDialog extends DialogFragment {
    /**
     * The keys are public, so other code can read the same flags from the same preferences.
     */
    public static final String KEY_TEST_FILE_BROWSE = "test_file_browse";
    public static final String KEY_TEST_OTA = "test_ota";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogConfigBinding binding = DialogConfigBinding.inflate(inflater, container, false);
        SharedPreferences preferences = PreferencesHelper.getSharedPreferences(requireContext());
        binding.switchTestFileBrowse.setChecked(preferences.getBoolean(KEY_TEST_FILE_BROWSE, true));
        binding.switchTestOta.setChecked(preferences.getBoolean(KEY_TEST_OTA, true));
        binding.tvLogFilePath.setText(JLBluetoothHelper.getInstance().getLogFileDir());
        binding.btnConfigCancel.setOnClickListener(v -> dismiss());
        // Both switches are saved, and only then is the dialog dismissed.
        binding.btnConfigSure.setOnClickListener(v -> {
            save(KEY_TEST_FILE_BROWSE, binding.switchTestFileBrowse);
            save(KEY_TEST_OTA, binding.switchTestOta);
            dismiss();
        });
        return binding.getRoot();
    }

    private void save(String key, SwitchMaterial switchView) {
        // The switch's current checked state is stored under the given key.
        PreferencesHelper.putBooleanValue(requireContext(), key, switchView.isChecked());
    }
}
