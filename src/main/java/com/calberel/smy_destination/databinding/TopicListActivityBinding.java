/*
 * Binds the topic_list_activity layout by keeping direct references to its ConstraintLayout root
 * and eighteen descendant views. These include an app bar, toolbar, header images and layouts, a
 * RecyclerView, several text views and one plain View. The layout is inflated through either
 * inflate overload, which always ends in bind, or an existing tree is passed straight to bind.
 * bind looks up the eighteen IDs one after another and creates the binding only when every one
 * resolves. The first missing ID aborts the process with an exception that carries its resource
 * name. Once built, the fields never change, so holding the binding keeps the whole view tree
 * reachable.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_destination.R;

/**
 * A view Binding create of R.layout.topic_list_activity.
 *
 */
public final class TopicListActivityBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is exposed only through getRoot; no public field refers to the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderPic2;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout lltNothing;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvFqht;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final View viewTransparent;

  private TopicListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivExit, @NonNull ImageView ivFav,
      @NonNull ImageView ivHeader, @NonNull ImageView ivHeaderPic2, @NonNull ImageView ivShare,
      @NonNull FrameLayout layoutTop, @NonNull LinearLayout llGuide,
      @NonNull LinearLayout lltNothing, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar, @NonNull TextView tvCityName,
      @NonNull TextView tvFqht, @NonNull TextView tvPicCount, @NonNull TextView tvTitle,
      @NonNull TextView tvWeather, @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivExit = ivExit;
    this.ivFav = ivFav;
    this.ivHeader = ivHeader;
    this.ivHeaderPic2 = ivHeaderPic2;
    this.ivShare = ivShare;
    this.layoutTop = layoutTop;
    this.llGuide = llGuide;
    this.lltNothing = lltNothing;
    this.rlHeader = rlHeader;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvCityName = tvCityName;
    this.tvFqht = tvFqht;
    this.tvPicCount = tvPicCount;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
    this.viewTransparent = viewTransparent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout parameters are generated for the root and nothing is
   * attached; this suits a root that is handed to setContentView afterward.
   */
  @NonNull
  public static TopicListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached, and the parent only guides which layout parameters are
   * made. When attachToParent is true, the root is added with addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static TopicListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child field aliases the root here, so the root is not cast up front; a root of the wrong
   * type passes every lookup and fails only when the constructor call casts it.
   */
  @NonNull
  public static TopicListActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it names the first view that
    // was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, a tree lacking
    // rl_header breaks after nine successful lookups, with id set to R.id.rl_header, and the later
    // IDs are never checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHeaderPic2;
      ImageView ivHeaderPic2 = rootView.findViewById(id);
      if (ivHeaderPic2 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = rootView.findViewById(id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.lltNothing;
      LinearLayout lltNothing = rootView.findViewById(id);
      if (lltNothing == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvFqht;
      TextView tvFqht = rootView.findViewById(id);
      if (tvFqht == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = rootView.findViewById(id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.view_transparent;
      // Typed as a plain View, so any widget with this ID satisfies the lookup.
      View viewTransparent = rootView.findViewById(id);
      if (viewTransparent == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eighteen lookups succeed; a root of
      // another type throws ClassCastException here rather than the missing-view exception.
      return new TopicListActivityBinding((ConstraintLayout) rootView, appBarLayout, ivExit, ivFav,
          ivHeader, ivHeaderPic2, ivShare, layoutTop, llGuide, lltNothing, rlHeader, rvList,
          toolbar, tvCityName, tvFqht, tvPicCount, tvTitle, tvWeather, viewTransparent);
    }
    // getResourceName turns the failing numeric ID into its package-qualified name, which is then
    // put into the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
