/*
 * Holds typed references to the views of the fragment_painting_recom layout, with inflate
 * overloads that inflate it and hand the root to bind. bind requires one child, rv_bao_list, and
 * throws an exception naming it when that child is absent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

public final class FragmentPaintingRecomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final XRecyclerView rvBaoList;

  private FragmentPaintingRecomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lltParent, @NonNull XRecyclerView rvBaoList) {
    this.rootView = rootView;
    this.lltParent = lltParent;
    this.rvBaoList = rvBaoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaintingRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaintingRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_painting_recom, parent, false);
    // Attaching is done after inflating rather than by the inflater, so bind receives the layout
    // root whether or not it joins parent; a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaintingRecomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so lltParent and getRoot() share one object; a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout lltParent = (LinearLayout) rootView;

      id = R.id.rv_bao_list;
      XRecyclerView rvBaoList = rootView.findViewById(id);
      if (rvBaoList == null) {
        break missingId;
      }

      return new FragmentPaintingRecomBinding((LinearLayout) rootView, lltParent, rvBaoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
