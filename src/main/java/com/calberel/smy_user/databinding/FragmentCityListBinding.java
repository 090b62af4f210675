/*
 * Wraps the fragment_city_list layout, whose root is a RelativeLayout, in references to an
 * empty-state container, a ListView and a SlideBar. Both inflate overloads end in bind, which
 * finds all three by id and only then builds the object through the private constructor. A missing
 * view makes bind throw with that view's resource name.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SlideBar;
import com.calberel.smy_user.R;

public final class FragmentCityListBinding implements ViewBinding {

  /**
   * Unlike the download bindings, this root is a RelativeLayout, and bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyStatusView;

  @NonNull
  public final ListView list;

  @NonNull
  public final SlideBar slideBar;

  private FragmentCityListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyStatusView, @NonNull ListView list, @NonNull SlideBar slideBar) {
    this.rootView = rootView;
    this.emptyStatusView = emptyStatusView;
    this.list = list;
    this.slideBar = slideBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root comes back. It is then added to the
    // parent only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups stop at the first null, in the order emptyStatusView, list, slideBar. If both list
    // and slideBar were absent, only list would be named.
    missingId: {
      id = R.id.emptyStatusView;
      LinearLayout emptyStatusView = rootView.findViewById(id);
      if (emptyStatusView == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.slideBar;
      SlideBar slideBar = rootView.findViewById(id);
      if (slideBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied view is not a RelativeLayout.
      return new FragmentCityListBinding((RelativeLayout) rootView, emptyStatusView, list,
          slideBar);
    }
    // For a missing slideBar, the message ends with com.calberel.smy_user:id/slideBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
