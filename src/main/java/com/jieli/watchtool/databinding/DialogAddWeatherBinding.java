/*
 * Holds direct references to the views of the dialog_add_weather layout, so callers can reach its
 * buttons, text fields, spinners and labels without looking them up again. Both inflate overloads
 * create the root view and pass it to bind. bind looks up each required id under that root in a
 * fixed order and then calls the private constructor with the results. If any id is absent, bind
 * throws instead of returning a partial binding, so every field of a constructed instance refers
 * to a view that was found. The root must be a CardView, because bind casts it to that type.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;

/**
 * 弹窗名   : DialogAddWeatherBinding
 * 介绍    : 添加天气
 */
public final class DialogAddWeatherBinding implements ViewBinding {
    /**
     * The root passed to bind, stored after the cast to CardView; getRoot hands it out so the
     * caller can place it in a dialog or container.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Each public field is final and is set once by the constructor to the view bind found under
     * the id named like it, for example btnCancel from R.id.btn_cancel.
     */
    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnConfirm;
    @NonNull
    public final EditText etCity;
    @NonNull
    public final EditText etHumidityValue;
    @NonNull
    public final EditText etProvince;
    @NonNull
    public final EditText etTemperatureValue;
    @NonNull
    public final EditText etUpdateTime;
    @NonNull
    public final EditText etWindPower;
    /**
     * findViewById returns its result as the declared type here, so the view under sp_weather must
     * really be a Spinner, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final Spinner spWeather;
    @NonNull
    public final Spinner spWindDirection;
    @NonNull
    public final TextView tvAddWeatherTitle;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvHumidity;
    @NonNull
    public final TextView tvHumidityUnit;
    @NonNull
    public final TextView tvProvince;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvTemperatureUnit;
    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final TextView tvWindDirection;
    @NonNull
    public final TextView tvWindPower;
    /**
     * A ConstraintLayout Guideline is looked up and null-checked like the visible views, so bind
     * also fails if the layout lacks view_mid_line.
     */
    @NonNull
    public final Guideline viewMidLine;

    /**
     * Only bind calls this constructor, and only after every lookup returned a non-null view; the
     * arguments are stored without further checks.
     */
    private DialogAddWeatherBinding(@NonNull CardView rootView,
                                    @NonNull AppCompatButton btnCancel,
                                    @NonNull AppCompatButton btnConfirm,
                                    @NonNull EditText etCity,
                                    @NonNull EditText etHumidityValue,
                                    @NonNull EditText etProvince,
                                    @NonNull EditText etTemperatureValue,
                                    @NonNull EditText etUpdateTime,
                                    @NonNull EditText etWindPower,
                                    @NonNull Spinner spWeather,
                                    @NonNull Spinner spWindDirection,
                                    @NonNull TextView tvAddWeatherTitle,
                                    @NonNull TextView tvCity,
                                    @NonNull TextView tvHumidity,
                                    @NonNull TextView tvHumidityUnit,
                                    @NonNull TextView tvProvince,
                                    @NonNull TextView tvTemperature,
                                    @NonNull TextView tvTemperatureUnit,
                                    @NonNull TextView tvUpdateTime,
                                    @NonNull TextView tvWeather,
                                    @NonNull TextView tvWindDirection,
                                    @NonNull TextView tvWindPower,
                                    @NonNull Guideline viewMidLine) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etCity = etCity;
        this.etHumidityValue = etHumidityValue;
        this.etProvince = etProvince;
        this.etTemperatureValue = etTemperatureValue;
        this.etUpdateTime = etUpdateTime;
        this.etWindPower = etWindPower;
        this.spWeather = spWeather;
        this.spWindDirection = spWindDirection;
        this.tvAddWeatherTitle = tvAddWeatherTitle;
        this.tvCity = tvCity;
        this.tvHumidity = tvHumidity;
        this.tvHumidityUnit = tvHumidityUnit;
        this.tvProvince = tvProvince;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureUnit = tvTemperatureUnit;
        this.tvUpdateTime = tvUpdateTime;
        this.tvWeather = tvWeather;
        this.tvWindDirection = tvWindDirection;
        this.tvWindPower = tvWindPower;
        this.viewMidLine = viewMidLine;
    }

    /**
     * Returns the instance stored at construction; calling it again never inflates or looks
     * anything up.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment, so the inflater has no parent from which to build layout
     * params for the root; the caller must add the returned root wherever it is shown.
     */
    @NonNull
    public static DialogAddWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is passed only so the inflater can build matching layout params
        // for the root; attachToRoot is always false here, and any attaching is done by addView
        // below.
        View root = inflater.inflate(R.layout.dialog_add_weather, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end in bind, so a layout that is missing a required view fails here with
        // the exception bind throws.
        return bind(root);
    }

    /**
     * Builds a binding from a view tree that is already inflated; lookups run in the order
     * written, so when several views are missing, the error names the first one in this order,
     * btn_cancel before btn_confirm and so on.
     */
    @NonNull
    public static DialogAddWeatherBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the error.
        int id;
        // The labeled block lets each null check jump straight to the error code after it,
        // skipping the remaining lookups and the return.
        missingId:
        {
            id = R.id.btn_cancel;
            AppCompatButton btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            AppCompatButton btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_city;
            EditText etCity = rootView.findViewById(id);
            if (etCity == null) {
                break missingId;
            }

            id = R.id.et_humidity_value;
            EditText etHumidityValue = rootView.findViewById(id);
            if (etHumidityValue == null) {
                break missingId;
            }

            id = R.id.et_province;
            EditText etProvince = rootView.findViewById(id);
            if (etProvince == null) {
                break missingId;
            }

            id = R.id.et_temperature_value;
            EditText etTemperatureValue = rootView.findViewById(id);
            if (etTemperatureValue == null) {
                break missingId;
            }

            id = R.id.et_update_time;
            EditText etUpdateTime = rootView.findViewById(id);
            if (etUpdateTime == null) {
                break missingId;
            }

            id = R.id.et_wind_power;
            EditText etWindPower = rootView.findViewById(id);
            if (etWindPower == null) {
                break missingId;
            }

            id = R.id.sp_weather;
            Spinner spWeather = rootView.findViewById(id);
            if (spWeather == null) {
                break missingId;
            }

            id = R.id.sp_wind_direction;
            Spinner spWindDirection = rootView.findViewById(id);
            if (spWindDirection == null) {
                break missingId;
            }

            id = R.id.tv_add_weather_title;
            TextView tvAddWeatherTitle = rootView.findViewById(id);
            if (tvAddWeatherTitle == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_humidity;
            TextView tvHumidity = rootView.findViewById(id);
            if (tvHumidity == null) {
                break missingId;
            }

            id = R.id.tv_humidity_unit;
            TextView tvHumidityUnit = rootView.findViewById(id);
            if (tvHumidityUnit == null) {
                break missingId;
            }

            id = R.id.tv_province;
            TextView tvProvince = rootView.findViewById(id);
            if (tvProvince == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = rootView.findViewById(id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_temperature_unit;
            TextView tvTemperatureUnit = rootView.findViewById(id);
            if (tvTemperatureUnit == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            TextView tvUpdateTime = rootView.findViewById(id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            TextView tvWeather = rootView.findViewById(id);
            if (tvWeather == null) {
                break missingId;
            }

            id = R.id.tv_wind_direction;
            TextView tvWindDirection = rootView.findViewById(id);
            if (tvWindDirection == null) {
                break missingId;
            }

            id = R.id.tv_wind_power;
            TextView tvWindPower = rootView.findViewById(id);
            if (tvWindPower == null) {
                break missingId;
            }

            id = R.id.view_mid_line;
            Guideline viewMidLine = rootView.findViewById(id);
            if (viewMidLine == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires rootView itself to be a
            // CardView, otherwise a ClassCastException is thrown here instead of the missing-view
            // error.
            return new DialogAddWeatherBinding((CardView) rootView, btnCancel, btnConfirm, etCity,
                    etHumidityValue, etProvince, etTemperatureValue, etUpdateTime, etWindPower,
                    spWeather, spWindDirection, tvAddWeatherTitle, tvCity, tvHumidity,
                    tvHumidityUnit, tvProvince, tvTemperature, tvTemperatureUnit, tvUpdateTime,
                    tvWeather, tvWindDirection, tvWindPower, viewMidLine);
        }
        // Reached only by a break, so id still holds the id whose lookup returned null;
        // getResourceName turns it into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means inflate and bind never return a binding whose fields are null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
