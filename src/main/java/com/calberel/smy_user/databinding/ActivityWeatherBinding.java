/*
 * Gives typed access to the nineteen named views of the activity_weather layout, which has a
 * LinearLayout root: five ImageViews, two LinearLayouts, one RelativeLayout and eleven TextViews.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up every ID in a
 * fixed order and stops at the first one that is not found. Only when all nineteen are present
 * does it call the private constructor. The public fields are final and set once, so an instance
 * always points at the same view objects it was built with.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityWeatherBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to LinearLayout, so a different root type throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAfTomorrow;

  /**
   * The IDs iv_exit, ll_title, tv_title and tv_right are also looked up by
   * ActivityUseDiscountBinding. Each binding searches only its own root's hierarchy, so the shared
   * names do not interfere.
   */
  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final ImageView ivTomorrow;

  @NonNull
  public final ImageView ivWeatherBg;

  @NonNull
  public final LinearLayout llCityName;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlWeather;

  @NonNull
  public final TextView tvAfTomorrowWea;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvHighT;

  @NonNull
  public final TextView tvLowT;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSpell;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTomorrowWea;

  @NonNull
  public final TextView tvWeather;

  /**
   * Only bind calls this constructor. With eleven TextView and five ImageView parameters, passing
   * two arguments of the same type in the wrong order would compile but bind the wrong fields.
   */
  private ActivityWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAfTomorrow,
      @NonNull ImageView ivExit, @NonNull ImageView ivToday, @NonNull ImageView ivTomorrow,
      @NonNull ImageView ivWeatherBg, @NonNull LinearLayout llCityName,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlWeather,
      @NonNull TextView tvAfTomorrowWea, @NonNull TextView tvAll, @NonNull TextView tvCityName,
      @NonNull TextView tvHighT, @NonNull TextView tvLowT, @NonNull TextView tvRight,
      @NonNull TextView tvSpell, @NonNull TextView tvTemperature, @NonNull TextView tvTitle,
      @NonNull TextView tvTomorrowWea, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.ivAfTomorrow = ivAfTomorrow;
    this.ivExit = ivExit;
    this.ivToday = ivToday;
    this.ivTomorrow = ivTomorrow;
    this.ivWeatherBg = ivWeatherBg;
    this.llCityName = llCityName;
    this.llTitle = llTitle;
    this.rlWeather = rlWeather;
    this.tvAfTomorrowWea = tvAfTomorrowWea;
    this.tvAll = tvAll;
    this.tvCityName = tvCityName;
    this.tvHighT = tvHighT;
    this.tvLowT = tvLowT;
    this.tvRight = tvRight;
    this.tvSpell = tvSpell;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvTomorrowWea = tvTomorrowWea;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    // With attachToParent true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_af_tomorrow;
      // findViewById searches the root and its descendants. A null result here means no view in
      // this hierarchy has the ID.
      ImageView ivAfTomorrow = rootView.findViewById(id);
      if (ivAfTomorrow == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_today;
      ImageView ivToday = rootView.findViewById(id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.iv_tomorrow;
      ImageView ivTomorrow = rootView.findViewById(id);
      if (ivTomorrow == null) {
        break missingId;
      }

      id = R.id.iv_weather_bg;
      ImageView ivWeatherBg = rootView.findViewById(id);
      if (ivWeatherBg == null) {
        break missingId;
      }

      id = R.id.ll_city_name;
      LinearLayout llCityName = rootView.findViewById(id);
      if (llCityName == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // This lookup and the cast at the end infer the view's type from the variable. A view with
      // this ID but of another type would throw ClassCastException instead of reaching the
      // missing-ID path.
      id = R.id.rl_weather;
      RelativeLayout rlWeather = rootView.findViewById(id);
      if (rlWeather == null) {
        break missingId;
      }

      id = R.id.tv_af_tomorrow_wea;
      TextView tvAfTomorrowWea = rootView.findViewById(id);
      if (tvAfTomorrowWea == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_high_t;
      TextView tvHighT = rootView.findViewById(id);
      if (tvHighT == null) {
        break missingId;
      }

      id = R.id.tv_low_t;
      TextView tvLowT = rootView.findViewById(id);
      if (tvLowT == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_spell;
      TextView tvSpell = rootView.findViewById(id);
      if (tvSpell == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_wea;
      TextView tvTomorrowWea = rootView.findViewById(id);
      if (tvTomorrowWea == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly, because many
      // adjacent arguments share a type.
      return new ActivityWeatherBinding((LinearLayout) rootView, ivAfTomorrow, ivExit, ivToday,
          ivTomorrow, ivWeatherBg, llCityName, llTitle, rlWeather, tvAfTomorrowWea, tvAll,
          tvCityName, tvHighT, tvLowT, tvRight, tvSpell, tvTemperature, tvTitle, tvTomorrowWea,
          tvWeather);
    }
    // Example: if tv_high_t is absent, the eleven lookups before it succeed, and the break leaves
    // id at R.id.tv_high_t. The last seven IDs are never checked, and the exception message names
    // tv_high_t.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
