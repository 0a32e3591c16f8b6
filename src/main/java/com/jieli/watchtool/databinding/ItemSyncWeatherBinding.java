/*
 * Binds the item_sync_weather layout, whose root is a SwipeMenuLayout, to typed fields for a
 * ConstraintLayout, two ImageViews and ten TextViews. The inflate overloads build the view tree
 * and hand it to bind, which looks up each required child by id and passes them all to the private
 * constructor. A caller that already holds an inflated root can call bind directly. A missing
 * child makes bind throw a NullPointerException naming the resource, so no instance is ever built
 * with a null field. getRoot and smlWeather return the same root object.
 */
package com.jieli.watchtool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jieli.watchtool.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemSyncWeatherBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ImageView ivDeleteBtn;

  @NonNull
  public final ImageView ivSendBtn;

  /**
   * Holds the same object as rootView, because bind casts the root into this field instead of
   * looking it up by id.
   */
  @NonNull
  public final SwipeMenuLayout smlWeather;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvHumidityValue;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTemperatureValue;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindPower;

  private ItemSyncWeatherBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clControl, @NonNull ImageView ivDeleteBtn,
      @NonNull ImageView ivSendBtn, @NonNull SwipeMenuLayout smlWeather, @NonNull TextView tvCity,
      @NonNull TextView tvHumidity, @NonNull TextView tvHumidityValue,
      @NonNull TextView tvProvince, @NonNull TextView tvTemperatureValue,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvWeather,
      @NonNull TextView tvWindDirection, @NonNull TextView tvWindPower) {
    this.rootView = rootView;
    this.clControl = clControl;
    this.ivDeleteBtn = ivDeleteBtn;
    this.ivSendBtn = ivSendBtn;
    this.smlWeather = smlWeather;
    this.tvCity = tvCity;
    this.tvHumidity = tvHumidity;
    this.tvHumidityValue = tvHumidityValue;
    this.tvProvince = tvProvince;
    this.tvTemperatureValue = tvTemperatureValue;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWeather = tvWeather;
    this.tvWindDirection = tvWindDirection;
    this.tvWindPower = tvWindPower;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, while
    // attaching is left to the check below. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_sync_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncWeatherBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw at its end, and the return
    // inside is reached only when every lookup succeeds. The lookups run in a fixed order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.cl_control;
      ConstraintLayout clControl = rootView.findViewById(id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.iv_delete_btn;
      ImageView ivDeleteBtn = rootView.findViewById(id);
      if (ivDeleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_send_btn;
      ImageView ivSendBtn = rootView.findViewById(id);
      if (ivSendBtn == null) {
        break missingId;
      }

      // No id is read here, so id keeps the previous lookup's value, and the cast throws
      // ClassCastException if the root is not a SwipeMenuLayout.
      SwipeMenuLayout smlWeather = (SwipeMenuLayout) rootView;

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

      id = R.id.tv_humidity_value;
      TextView tvHumidityValue = rootView.findViewById(id);
      if (tvHumidityValue == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_temperature_value;
      TextView tvTemperatureValue = rootView.findViewById(id);
      if (tvTemperatureValue == null) {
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
      // Example: if only tv_wind_power is absent, the first eleven lookups succeed, id holds
      // R.id.tv_wind_power at the break, and the exception names that resource.
      TextView tvWindPower = rootView.findViewById(id);
      if (tvWindPower == null) {
        break missingId;
      }

      return new ItemSyncWeatherBinding((SwipeMenuLayout) rootView, clControl, ivDeleteBtn,
          ivSendBtn, smlWeather, tvCity, tvHumidity, tvHumidityValue, tvProvince,
          tvTemperatureValue, tvUpdateTime, tvWeather, tvWindDirection, tvWindPower);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
