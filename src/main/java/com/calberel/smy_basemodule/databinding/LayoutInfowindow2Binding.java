/*
 * Binds the layout_infowindow2 layout. The inflate overloads inflate it and pass the root to bind,
 * which finds rl_wrapper and then tv_poi_name by ID. Both must exist: the first one absent stops
 * bind with a NullPointerException naming its resource, so a returned binding holds three non-null
 * views.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutInfowindow2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by an ID lookup in bind, so it is kept in its own field apart from rootView even though
   * both are typed RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlWrapper;

  @NonNull
  public final TextView tvPoiName;

  private LayoutInfowindow2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlWrapper, @NonNull TextView tvPoiName) {
    this.rootView = rootView;
    this.rlWrapper = rlWrapper;
    this.tvPoiName = tvPoiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfowindow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfowindow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_infowindow2, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfowindow2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rl_wrapper;
      RelativeLayout rlWrapper = rootView.findViewById(id);
      if (rlWrapper == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      TextView tvPoiName = rootView.findViewById(id);
      if (tvPoiName == null) {
        break missingId;
      }

      // Here the root is cast only after both lookups succeed, so a root of another type surfaces
      // as ClassCastException at this point.
      return new LayoutInfowindow2Binding((RelativeLayout) rootView, rlWrapper, tvPoiName);
    }
    // id names whichever lookup failed; if rl_wrapper was found but tv_poi_name was not, the
    // message names tv_poi_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
