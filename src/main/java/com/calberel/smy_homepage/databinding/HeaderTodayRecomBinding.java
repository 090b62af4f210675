/*
 * Binds the today-recommendation header, whose ConstraintLayout root holds a cover image and four
 * text views: author, recommendation, past recommendation and title. inflate creates the header
 * layout and passes its root to bind, which resolves the five children in a fixed order. If any
 * child is absent, bind throws and names the first ID that failed, so no partly filled binding is
 * ever returned. Unlike the grid-item bindings, none of the fields refers to the root; getRoot is
 * the only way to reach it.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HeaderTodayRecomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvRecom;

  @NonNull
  public final TextView tvRecomPast;

  @NonNull
  public final TextView tvTitle;

  private HeaderTodayRecomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvAuthor, @NonNull TextView tvRecom, @NonNull TextView tvRecomPast,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvRecom = tvRecom;
    this.tvRecomPast = tvRecomPast;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTodayRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTodayRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means the root is added at most once. A
    // null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.header_today_recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTodayRecomBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: iv_cover, tv_author, tv_recom, tv_recom_past, tv_title. If
    // both tv_recom and tv_title were absent, only tv_recom would be reported.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_recom;
      TextView tvRecom = (TextView) rootView.findViewById(id);
      if (tvRecom == null) {
        break missingId;
      }

      id = R.id.tv_recom_past;
      TextView tvRecomPast = (TextView) rootView.findViewById(id);
      if (tvRecomPast == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found. A layout
      // whose root is a different type still passes all the ID checks and then throws
      // ClassCastException.
      return new HeaderTodayRecomBinding((ConstraintLayout) rootView, ivCover, tvAuthor, tvRecom,
          tvRecomPast, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
