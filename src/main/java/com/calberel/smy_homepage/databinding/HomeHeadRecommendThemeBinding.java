/*
 * Binds the home_head_recommend_theme layout: a banner, three image-and-title blocks with tag
 * texts, and heading texts, each held as a final typed field. inflate builds the view tree without
 * attaching it, may add it to a parent, then hands it to bind. bind looks up twenty-two children
 * by id in a fixed order. The first lookup that returns null stops the sequence and becomes an
 * exception naming that id; otherwise the constructor stores every reference. The root must be a
 * LinearLayout and is shared by rootView and parentLl.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.youth.banner.Banner;

public final class HomeHeadRecommendThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner widget from the com.youth.banner library. The findViewById result is assigned to this
   * type, so a view of another class under adBanner fails with ClassCastException.
   */
  @NonNull
  public final Banner adBanner;

  @NonNull
  public final ConstraintLayout cltThree;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ConstraintLayout cltTwo;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final View marginVIew;

  /**
   * Not found by id: this is the root LinearLayout, the same object as rootView.
   */
  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag12;

  @NonNull
  public final TextView tvTag13;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag22;

  @NonNull
  public final TextView tvTag23;

  /**
   * Holds the view whose id is tv_title, not the one whose id is tvTitle; that view is in
   * tvTitle1.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view with id tvTitle. From tvTitle2 on, field names and ids match again.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null. The argument order must match the call in bind exactly: many parameters share the
   * TextView type, so a swap would still compile but bind the wrong views.
   */
  private HomeHeadRecommendThemeBinding(@NonNull LinearLayout rootView, @NonNull Banner adBanner,
      @NonNull ConstraintLayout cltThree, @NonNull ConstraintLayout cltTitle,
      @NonNull ConstraintLayout cltTwo, @NonNull ImageView imgThree, @NonNull ImageView imgTop,
      @NonNull ImageView imgTwo, @NonNull CardView layoutMain, @NonNull LinearLayout lltParent,
      @NonNull View marginVIew, @NonNull LinearLayout parentLl, @NonNull TextView subTitleTv,
      @NonNull TextView tvAllZj, @NonNull TextView tvTag1, @NonNull TextView tvTag12,
      @NonNull TextView tvTag13, @NonNull TextView tvTag2, @NonNull TextView tvTag22,
      @NonNull TextView tvTag23, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cltThree = cltThree;
    this.cltTitle = cltTitle;
    this.cltTwo = cltTwo;
    this.imgThree = imgThree;
    this.imgTop = imgTop;
    this.imgTwo = imgTwo;
    this.layoutMain = layoutMain;
    this.lltParent = lltParent;
    this.marginVIew = marginVIew;
    this.parentLl = parentLl;
    this.subTitleTv = subTitleTv;
    this.tvAllZj = tvAllZj;
    this.tvTag1 = tvTag1;
    this.tvTag12 = tvTag12;
    this.tvTag13 = tvTag13;
    this.tvTag2 = tvTag2;
    this.tvTag22 = tvTag22;
    this.tvTag23 = tvTag23;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadRecommendThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.home_head_recommend_theme, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendThemeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.adBanner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.cltThree;
      ConstraintLayout cltThree = rootView.findViewById(id);
      if (cltThree == null) {
        break missingId;
      }

      id = R.id.cltTitle;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.cltTwo;
      ConstraintLayout cltTwo = rootView.findViewById(id);
      if (cltTwo == null) {
        break missingId;
      }

      id = R.id.imgThree;
      ImageView imgThree = rootView.findViewById(id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.imgTwo;
      ImageView imgTwo = rootView.findViewById(id);
      if (imgTwo == null) {
        break missingId;
      }

      // The lookup order also decides which id is reported when several are missing. For example,
      // if both layout_main and tv_tag1 are absent, the message names layout_main, because it is
      // checked first.
      id = R.id.layout_main;
      CardView layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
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

      // The cast needs no null check, but it throws ClassCastException if the root is not a
      // LinearLayout, even when every child lookup before it has succeeded.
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

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag12;
      TextView tvTag12 = rootView.findViewById(id);
      if (tvTag12 == null) {
        break missingId;
      }

      id = R.id.tv_tag13;
      TextView tvTag13 = rootView.findViewById(id);
      if (tvTag13 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag22;
      TextView tvTag22 = rootView.findViewById(id);
      if (tvTag22 == null) {
        break missingId;
      }

      id = R.id.tv_tag23;
      TextView tvTag23 = rootView.findViewById(id);
      if (tvTag23 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvTitle and tv_title are separate ids, and both must be present as distinct views for bind
      // to succeed.
      id = R.id.tvTitle;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      return new HomeHeadRecommendThemeBinding((LinearLayout) rootView, adBanner, cltThree,
          cltTitle, cltTwo, imgThree, imgTop, imgTwo, layoutMain, lltParent, marginVIew, parentLl,
          subTitleTv, tvAllZj, tvTag1, tvTag12, tvTag13, tvTag2, tvTag22, tvTag23, tvTitle, tvTitle1,
          tvTitle2, tvTitle3);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into its full package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
