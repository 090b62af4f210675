/*
 * Inflates the punch-clock detail list layout, or wraps an already inflated one, and keeps typed
 * references to its NestedScrollView root and twenty-four descendant views: card views, text
 * views, three RecyclerViews, two layouts and two plain Views. Callers use an inflate overload
 * when creating the view and bind when it already exists, and both paths run the same checked
 * lookup. bind looks up each child by ID in a fixed order and constructs the binding only once all
 * of them resolve, so every public field of a returned instance is non-null. Nothing here
 * configures the views; text, adapters and visibility are left to whoever holds the binding.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class FragmentPunchClockDetailListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView abroadCityTv;

  @NonNull
  public final TextView abroadTv;

  @NonNull
  public final CardView cityCardView;

  @NonNull
  public final TextView cityCountryTv;

  @NonNull
  public final TextView cityNumTv;

  /**
   * Held as a plain View, so only View methods are available on it without a further cast, and the
   * same holds for pointView.
   */
  @NonNull
  public final View cityPointView;

  @NonNull
  public final CardView countryCardView;

  /**
   * The binding only stores this RecyclerView, as it does museumRv and scenicRv; no adapter or
   * layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView countryInfoRv;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView domesticCityTv;

  @NonNull
  public final TextView domesticTv;

  /**
   * bind assigns lookup results to ConstraintLayout here and LinearLayout for item2, so if the
   * layout changes either view's class, the field type must change with it or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final CardView museumCardView;

  @NonNull
  public final TextView museumNameTv;

  @NonNull
  public final TextView museumNumTv;

  @NonNull
  public final RecyclerView museumRv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final View pointView;

  @NonNull
  public final CardView scenicCardView;

  @NonNull
  public final TextView scenicNameTv;

  @NonNull
  public final TextView scenicNumTv;

  @NonNull
  public final RecyclerView scenicRv;

  /**
   * Parameters are positional and many share the type TextView, so the call in bind must keep this
   * order; swapping two TextView arguments still compiles but stores each view in the other's
   * field.
   */
  private FragmentPunchClockDetailListBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView abroadCityTv, @NonNull TextView abroadTv, @NonNull CardView cityCardView,
      @NonNull TextView cityCountryTv, @NonNull TextView cityNumTv, @NonNull View cityPointView,
      @NonNull CardView countryCardView, @NonNull RecyclerView countryInfoRv,
      @NonNull TextView countryTv, @NonNull TextView domesticCityTv, @NonNull TextView domesticTv,
      @NonNull ConstraintLayout item1, @NonNull LinearLayout item2,
      @NonNull CardView museumCardView, @NonNull TextView museumNameTv,
      @NonNull TextView museumNumTv, @NonNull RecyclerView museumRv, @NonNull TextView numTv,
      @NonNull LinearLayout parentLl, @NonNull View pointView,
      @NonNull CardView scenicCardView, @NonNull TextView scenicNameTv,
      @NonNull TextView scenicNumTv, @NonNull RecyclerView scenicRv) {
    this.rootView = rootView;
    this.abroadCityTv = abroadCityTv;
    this.abroadTv = abroadTv;
    this.cityCardView = cityCardView;
    this.cityCountryTv = cityCountryTv;
    this.cityNumTv = cityNumTv;
    this.cityPointView = cityPointView;
    this.countryCardView = countryCardView;
    this.countryInfoRv = countryInfoRv;
    this.countryTv = countryTv;
    this.domesticCityTv = domesticCityTv;
    this.domesticTv = domesticTv;
    this.item1 = item1;
    this.item2 = item2;
    this.museumCardView = museumCardView;
    this.museumNameTv = museumNameTv;
    this.museumNumTv = museumNumTv;
    this.museumRv = museumRv;
    this.numTv = numTv;
    this.parentLl = parentLl;
    this.pointView = pointView;
    this.scenicCardView = scenicCardView;
    this.scenicNameTv = scenicNameTv;
    this.scenicNumTv = scenicNumTv;
    this.scenicRv = scenicRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunchClockDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunchClockDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the single-argument overload's path, the parent only supplies layout params here;
    // attachment happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_punch_clock_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunchClockDetailListBinding bind(@NonNull View rootView) {
    int id;
    // The twenty-four lookups run alphabetically by ID name, from abroadCityTv to scenicRv, and
    // the first null breaks out with id still holding that view's ID, so the rest are skipped.
    missingId: {
      id = R.id.abroadCityTv;
      TextView abroadCityTv = rootView.findViewById(id);
      if (abroadCityTv == null) {
        break missingId;
      }

      id = R.id.abroadTv;
      TextView abroadTv = rootView.findViewById(id);
      if (abroadTv == null) {
        break missingId;
      }

      id = R.id.cityCardView;
      CardView cityCardView = rootView.findViewById(id);
      if (cityCardView == null) {
        break missingId;
      }

      id = R.id.cityCountryTv;
      TextView cityCountryTv = rootView.findViewById(id);
      if (cityCountryTv == null) {
        break missingId;
      }

      id = R.id.cityNumTv;
      TextView cityNumTv = rootView.findViewById(id);
      if (cityNumTv == null) {
        break missingId;
      }

      id = R.id.cityPointView;
      View cityPointView = rootView.findViewById(id);
      if (cityPointView == null) {
        break missingId;
      }

      id = R.id.countryCardView;
      CardView countryCardView = rootView.findViewById(id);
      if (countryCardView == null) {
        break missingId;
      }

      id = R.id.countryInfoRv;
      // findViewById's result is cast to the declared type on assignment, so a non-RecyclerView
      // found under countryInfoRv throws ClassCastException here rather than reaching the
      // missing-ID message.
      RecyclerView countryInfoRv = rootView.findViewById(id);
      if (countryInfoRv == null) {
        break missingId;
      }

      id = R.id.countryTv;
      TextView countryTv = rootView.findViewById(id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.domesticCityTv;
      TextView domesticCityTv = rootView.findViewById(id);
      if (domesticCityTv == null) {
        break missingId;
      }

      id = R.id.domesticTv;
      TextView domesticTv = rootView.findViewById(id);
      if (domesticTv == null) {
        break missingId;
      }

      id = R.id.item1;
      // The search covers the root and all its descendants, so item1 may sit at any depth inside
      // the scroll view's tree.
      ConstraintLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.museumCardView;
      CardView museumCardView = rootView.findViewById(id);
      if (museumCardView == null) {
        break missingId;
      }

      id = R.id.museumNameTv;
      TextView museumNameTv = rootView.findViewById(id);
      if (museumNameTv == null) {
        break missingId;
      }

      id = R.id.museumNumTv;
      TextView museumNumTv = rootView.findViewById(id);
      if (museumNumTv == null) {
        break missingId;
      }

      id = R.id.museumRv;
      RecyclerView museumRv = rootView.findViewById(id);
      if (museumRv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.parentLl;
      LinearLayout parentLl = rootView.findViewById(id);
      if (parentLl == null) {
        break missingId;
      }

      id = R.id.pointView;
      View pointView = rootView.findViewById(id);
      if (pointView == null) {
        break missingId;
      }

      id = R.id.scenicCardView;
      CardView scenicCardView = rootView.findViewById(id);
      if (scenicCardView == null) {
        break missingId;
      }

      id = R.id.scenicNameTv;
      TextView scenicNameTv = rootView.findViewById(id);
      if (scenicNameTv == null) {
        break missingId;
      }

      id = R.id.scenicNumTv;
      TextView scenicNumTv = rootView.findViewById(id);
      if (scenicNumTv == null) {
        break missingId;
      }

      id = R.id.scenicRv;
      RecyclerView scenicRv = rootView.findViewById(id);
      if (scenicRv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order one for one, and the root is cast to
      // NestedScrollView, so a root of any other class fails here after all twenty-four lookups
      // have succeeded.
      return new FragmentPunchClockDetailListBinding((NestedScrollView) rootView, abroadCityTv,
          abroadTv, cityCardView, cityCountryTv, cityNumTv, cityPointView, countryCardView,
          countryInfoRv, countryTv, domesticCityTv, domesticTv, item1, item2, museumCardView,
          museumNameTv, museumNumTv, museumRv, numTv, parentLl, pointView, scenicCardView,
          scenicNameTv, scenicNumTv, scenicRv);
    }
    // For example, if museumRv were absent, id would still hold R.id.museumRv and the message
    // would end with a name such as id/museumRv; numTv and every scenic view after it would never
    // be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
