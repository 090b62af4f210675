/*
 * Holds non-null references to the views of item_home_trip_not_start: a ConstraintLayout
 * containing a plain View named line and six TextViews. Callers get an instance either by
 * inflating the layout or by passing an existing root to bind. Both paths end in bind, which
 * checks every required id before the private constructor stores the views.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemHomeTripNotStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no TextView methods on it, and bind accepts any view type
   * for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvJps;

  @NonNull
  public final TextView tvLookTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvSceneBuy;

  @NonNull
  public final TextView tvTime;

  private ItemHomeTripNotStartBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvJps, @NonNull TextView tvLookTime, @NonNull TextView tvName,
      @NonNull TextView tvPeople, @NonNull TextView tvSceneBuy, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.tvJps = tvJps;
    this.tvLookTime = tvLookTime;
    this.tvName = tvName;
    this.tvPeople = tvPeople;
    this.tvSceneBuy = tvSceneBuy;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTripNotStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTripNotStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params, but attachment happens separately, so with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_trip_not_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTripNotStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required id is assigned to id before its lookup. The first null lookup breaks out with
    // id pointing at that view, and later ids are not searched.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_jps;
      TextView tvJps = rootView.findViewById(id);
      if (tvJps == null) {
        break missingId;
      }

      id = R.id.tv_look_time;
      TextView tvLookTime = rootView.findViewById(id);
      if (tvLookTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_scene_buy;
      TextView tvSceneBuy = rootView.findViewById(id);
      if (tvSceneBuy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching this return means all seven lookups found a view. The root cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemHomeTripNotStartBinding((ConstraintLayout) rootView, line, tvJps, tvLookTime,
          tvName, tvPeople, tvSceneBuy, tvTime);
    }
    // getResourceName gives the entry name for the failed id; for example, it names R.id.tv_time
    // if that was the only missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
