/*
 * Maps the home_head_recommend_gold_say layout onto typed fields: a ConstraintLayout, an
 * empty-state view, a RecyclerView and the title, subtitle and tv_all_zj texts. The inflate
 * overloads create the view tree and delegate to bind. bind resolves each id in order and throws
 * on the first absent one, so a constructed object always has every field set. Unlike the item
 * layouts, the root here is a LinearLayout, exposed both by getRoot and as cltParent.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class HomeHeadRecommendGoldSayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout cltParent;

  /**
   * Declared as a plain View, so the element with id emptyView may be of any view type.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadRecommendGoldSayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull LinearLayout cltParent, @NonNull View emptyView,
      @NonNull RecyclerView rv, @NonNull TextView subTitleTv, @NonNull TextView tvAllZj,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.cltParent = cltParent;
    this.emptyView = emptyView;
    this.rv = rv;
    this.subTitleTv = subTitleTv;
    this.tvAllZj = tvAllZj;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadRecommendGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to addView, so a call with attachToParent true and a null
    // parent fails there.
    View root = inflater.inflate(R.layout.home_head_recommend_gold_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendGoldSayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // cltParent is the root itself, not a looked-up child. A root that is not a LinearLayout
      // throws ClassCastException here, after cl was found.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv;
      // The id lookup does not check the view's type, so whatever view carries this id is used as
      // the RecyclerView.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHeadRecommendGoldSayBinding((LinearLayout) rootView, cl, cltParent, emptyView,
          rv, subTitleTv, tvAllZj, tvTitle);
    }
    // The failing id becomes a readable resource name. If cl and emptyView exist but rv does not,
    // the exception names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
