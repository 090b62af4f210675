/*
 * Binds the home_head_hotevents layout: inflate builds the view tree and passes it to bind, which
 * finds three ImageViews, three nested LinearLayouts, two plain Views and three TextViews by ID
 * and keeps them in final fields. Here the root LinearLayout is stored as rootView and as
 * parentLl, while lltParent is a separate child looked up by ID. The binding is built only when
 * all eleven looked-up children exist; otherwise bind throws, naming the first one missing.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadHoteventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout imgLl;

  @NonNull
  public final LinearLayout imgRightLl;

  @NonNull
  public final ImageView imgRightOne;

  @NonNull
  public final ImageView imgRightTwo;

  @NonNull
  public final View imgSplitView;

  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final View marginVIew;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadHoteventsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull LinearLayout imgLl, @NonNull LinearLayout imgRightLl, @NonNull ImageView imgRightOne,
      @NonNull ImageView imgRightTwo, @NonNull View imgSplitView, @NonNull LinearLayout lltParent,
      @NonNull View marginVIew, @NonNull LinearLayout parentLl, @NonNull TextView subTitleTv,
      @NonNull TextView tvAllZj, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgLl = imgLl;
    this.imgRightLl = imgRightLl;
    this.imgRightOne = imgRightOne;
    this.imgRightTwo = imgRightTwo;
    this.imgSplitView = imgSplitView;
    this.lltParent = lltParent;
    this.marginVIew = marginVIew;
    this.parentLl = parentLl;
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
  public static HomeHeadHoteventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadHoteventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation lets parent supply layout params only. addView attaches
    // afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_head_hotevents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadHoteventsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so on a break it holds the ID that failed. Lookups
    // run in the order written, imgLeft through tv_title, and stop at the first null.
    missingId: {
      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgLl;
      LinearLayout imgLl = rootView.findViewById(id);
      if (imgLl == null) {
        break missingId;
      }

      id = R.id.imgRightLl;
      LinearLayout imgRightLl = rootView.findViewById(id);
      if (imgRightLl == null) {
        break missingId;
      }

      id = R.id.imgRightOne;
      ImageView imgRightOne = rootView.findViewById(id);
      if (imgRightOne == null) {
        break missingId;
      }

      id = R.id.imgRightTwo;
      ImageView imgRightTwo = rootView.findViewById(id);
      if (imgRightTwo == null) {
        break missingId;
      }

      id = R.id.imgSplitView;
      View imgSplitView = rootView.findViewById(id);
      if (imgSplitView == null) {
        break missingId;
      }

      id = R.id.lltParent;
      LinearLayout lltParent = rootView.findViewById(id);
      if (lltParent == null) {
        break missingId;
      }

      id = R.id.marginVIew;
      View marginVIew = rootView.findViewById(id);
      if (marginVIew == null) {
        break missingId;
      }

      // Unlike imgLl, imgRightLl and lltParent, parentLl is the root itself, cast rather than
      // searched. The cast runs only after the first eight lookups succeed, so a missing earlier
      // view is reported before a wrong root type.
      LinearLayout parentLl = (LinearLayout) rootView;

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

      // rootView and parentLl receive the same object, so getRoot() and parentLl always refer to
      // one view.
      return new HomeHeadHoteventsBinding((LinearLayout) rootView, imgLeft, imgLl, imgRightLl,
          imgRightOne, imgRightTwo, imgSplitView, lltParent, marginVIew, parentLl, subTitleTv,
          tvAllZj, tvTitle);
    }
    // getResourceName gives a name such as package:id/imgRightTwo for the message, and the thrown
    // NullPointerException means the caller never gets a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
