/*
 * Binds the select_city_popupwindow layout, a LinearLayout whose one required child is a GridView,
 * to a holder that exposes it as gvSelectCity. inflate builds the tree and passes it to bind,
 * which finds the grid before it constructs the holder, so the holder never carries a null grid.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class SelectCityPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvSelectCity;

  private SelectCityPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvSelectCity) {
    this.rootView = rootView;
    this.gvSelectCity = gvSelectCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, yet the view is attached only when
    // attachToParent is true. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.select_city_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityPopupwindowBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named.
    int id;
    missingId: {
      id = R.id.gv_select_city;
      // If gv_select_city names a view that is not a GridView, the cast throws ClassCastException
      // instead of the missing-view error.
      GridView gvSelectCity = (GridView) rootView.findViewById(id);
      if (gvSelectCity == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after the grid
      // was found.
      return new SelectCityPopupwindowBinding((LinearLayout) rootView, gvSelectCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
