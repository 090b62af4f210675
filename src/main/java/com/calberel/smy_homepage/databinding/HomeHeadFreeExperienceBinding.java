/*
 * Binds the home_head_free_experience layout: a LinearLayout root with a UIndicator, a
 * RecyclerView and three text views. Both inflate overloads produce the root and pass it to bind.
 * bind looks up each child by id in a fixed order and either returns a binding with every field
 * set or throws, naming the first missing id.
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
import com.calberel.uiframework.widget.UIndicator;

public final class HomeHeadFreeExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself: bind casts the root instead of searching by id, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout cltParent;

  /**
   * A UIndicator found by R.id.indicator; the lookup's declared type makes findViewById return it
   * without an explicit cast.
   */
  @NonNull
  public final UIndicator indicator;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadFreeExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull UIndicator indicator,
      @NonNull RecyclerView recyclerview, @NonNull TextView subTitleTv, @NonNull TextView tvFold,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.indicator = indicator;
    this.recyclerview = recyclerview;
    this.subTitleTv = subTitleTv;
    this.tvFold = tvFold;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadFreeExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadFreeExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, reaches bind; attaching
    // happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.home_head_free_experience, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadFreeExperienceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // This is the first statement, before any id is assigned. It does no lookup and cannot
      // break, and every later break comes after an assignment to id, so id is always set when the
      // message line runs.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.indicator;
      UIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_fold;
      TextView tvFold = rootView.findViewById(id);
      if (tvFold == null) {
        break missingId;
      }

      // Last check; if tv_fold was found but tv_title is absent, id is R.id.tv_title at the break.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHeadFreeExperienceBinding((LinearLayout) rootView, cltParent, indicator,
          recyclerview, subTitleTv, tvFold, tvTitle);
    }
    // Runs only after a break, and turns the missing id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
