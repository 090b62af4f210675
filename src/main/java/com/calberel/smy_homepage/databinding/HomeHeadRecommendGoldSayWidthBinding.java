/*
 * Wraps the home_head_recommend_gold_say_width layout: inflate builds the tree and bind finds a
 * RecyclerView and a TextView under the root LinearLayout, which is kept as both rootView and
 * cltParent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadRecommendGoldSayWidthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllZj;

  private HomeHeadRecommendGoldSayWidthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView rv, @NonNull TextView tvAllZj) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.rv = rv;
    this.tvAllZj = tvAllZj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadRecommendGoldSayWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendGoldSayWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params only. addView attaches
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_head_recommend_gold_say_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendGoldSayWidthBinding bind(@NonNull View rootView) {
    // Casting up front means a root that isn't a LinearLayout throws ClassCastException before
    // either lookup.
    LinearLayout cltParent = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so if rv is missing the message names R.id.rv and tv_all_zj is
    // never searched. If only tv_all_zj is missing, it is the one named.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      return new HomeHeadRecommendGoldSayWidthBinding((LinearLayout) rootView, cltParent, rv,
          tvAllZj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
