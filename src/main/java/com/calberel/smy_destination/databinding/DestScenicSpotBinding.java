/*
 * Binds the dest_scenic_spot layout, whose root is a DrawerLayout, to typed references for
 * thirty-two child views it looks up plus the root, which it holds under two names. inflate
 * creates the view tree and hands it to bind. bind checks each id in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find. Instances
 * do not change after construction, and callers reach views through the public final fields
 * instead of repeated findViewById calls.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.calberel.smy_destination.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DestScenicSpotBinding implements ViewBinding {
  /**
   * The root DrawerLayout; it is the same object as fmDrawer, so either reference may be used.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView allClassifyTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout cltHead;

  @NonNull
  public final EditText etSearch;

  /**
   * Not found by id: bind casts the root itself into this field, so it is identical to rootView
   * and to what getRoot returns.
   */
  @NonNull
  public final DrawerLayout fmDrawer;

  @NonNull
  public final TextView guideTv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBack2;

  @NonNull
  public final ImageView imgBgHead;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final LinearLayout lltBot;

  @NonNull
  public final LinearLayout llthead;

  @NonNull
  public final NavigationView navView;

  /**
   * Typed as SwipeRecyclerView rather than RecyclerView, unlike the other lists here, so callers
   * get that class's API directly.
   */
  @NonNull
  public final SwipeRecyclerView rcyList;

  @NonNull
  public final RecyclerView rcyRecommendCity;

  @NonNull
  public final RecyclerView rcyType;

  @NonNull
  public final RecyclerView rcyTypeTwo;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvGuide;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvScenic;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheCKMap;

  @NonNull
  public final TextView tvCheckCity;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any widget carrying this id is accepted without a narrowing cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Only stores references and does no null checks, because bind has already rejected every
   * missing view before calling it; being private, bind is the sole way to get an instance.
   */
  private DestScenicSpotBinding(@NonNull DrawerLayout rootView, @NonNull TextView allClassifyTv,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout cltHead, @NonNull EditText etSearch,
      @NonNull DrawerLayout fmDrawer, @NonNull TextView guideTv, @NonNull ImageView imgBack,
      @NonNull ImageView imgBack2, @NonNull ImageView imgBgHead, @NonNull ImageView ivMap,
      @NonNull ImageView ivSearch, @NonNull TextView levelTv, @NonNull LinearLayout lltBot,
      @NonNull LinearLayout llthead, @NonNull NavigationView navView, @NonNull SwipeRecyclerView rcyList,
      @NonNull RecyclerView rcyRecommendCity, @NonNull RecyclerView rcyType,
      @NonNull RecyclerView rcyTypeTwo, @NonNull RecyclerView rvClass, @NonNull RecyclerView rvGuide,
      @NonNull RecyclerView rvLevel, @NonNull RecyclerView rvScenic,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCheCKMap, @NonNull TextView tvCheckCity, @NonNull TextView tvCz,
      @NonNull TextView tvPageTitle, @NonNull TextView tvQr, @NonNull TextView tvSx,
      @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.allClassifyTv = allClassifyTv;
    this.appBarLayout = appBarLayout;
    this.cltHead = cltHead;
    this.etSearch = etSearch;
    this.fmDrawer = fmDrawer;
    this.guideTv = guideTv;
    this.imgBack = imgBack;
    this.imgBack2 = imgBack2;
    this.imgBgHead = imgBgHead;
    this.ivMap = ivMap;
    this.ivSearch = ivSearch;
    this.levelTv = levelTv;
    this.lltBot = lltBot;
    this.llthead = llthead;
    this.navView = navView;
    this.rcyList = rcyList;
    this.rcyRecommendCity = rcyRecommendCity;
    this.rcyType = rcyType;
    this.rcyTypeTwo = rcyTypeTwo;
    this.rvClass = rvClass;
    this.rvGuide = rvGuide;
    this.rvLevel = rvLevel;
    this.rvScenic = rvScenic;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvCheCKMap = tvCheCKMap;
    this.tvCheckCity = tvCheckCity;
    this.tvCz = tvCz;
    this.tvPageTitle = tvPageTitle;
    this.tvQr = tvQr;
    this.tvSx = tvSx;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  /**
   * Returns the DrawerLayout root, the view a caller attaches or installs as content; it is the
   * same object as fmDrawer.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestScenicSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestScenicSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so the tree reaches
    // bind only after the manual addView; the parent is used just for layout params, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dest_scenic_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestScenicSpotBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed, which the code after the block turns into the error message.
    int id;
    // Each failed lookup breaks out of this block; the block ends in a return, so the code after
    // it runs only when a view is missing.
    missingId: {
      // Lookups stop at the first null, so when several views are missing only the earliest in
      // this sequence is reported; for example, if both etSearch and toolbar are absent, the
      // message names etSearch.
      id = R.id.allClassifyTv;
      TextView allClassifyTv = rootView.findViewById(id);
      if (allClassifyTv == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cltHead;
      ConstraintLayout cltHead = rootView.findViewById(id);
      if (cltHead == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast to DrawerLayout and reused, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      DrawerLayout fmDrawer = (DrawerLayout) rootView;

      id = R.id.guideTv;
      TextView guideTv = rootView.findViewById(id);
      if (guideTv == null) {
        break missingId;
      }

      // Ids written with underscores, such as img_back, are stored in camel-case fields such as
      // imgBack; the field and id names differ only in that spelling.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back2;
      ImageView imgBack2 = rootView.findViewById(id);
      if (imgBack2 == null) {
        break missingId;
      }

      id = R.id.imgBgHead;
      ImageView imgBgHead = rootView.findViewById(id);
      if (imgBgHead == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = rootView.findViewById(id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.llt_bot;
      LinearLayout lltBot = rootView.findViewById(id);
      if (lltBot == null) {
        break missingId;
      }

      id = R.id.llthead;
      LinearLayout llthead = rootView.findViewById(id);
      if (llthead == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // findViewById returns whatever view has this id; if it is not a SwipeRecyclerView, the cast
      // on assignment throws ClassCastException before the null check runs.
      id = R.id.rcyList;
      SwipeRecyclerView rcyList = rootView.findViewById(id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.rcyRecommendCity;
      RecyclerView rcyRecommendCity = rootView.findViewById(id);
      if (rcyRecommendCity == null) {
        break missingId;
      }

      id = R.id.rcyType;
      RecyclerView rcyType = rootView.findViewById(id);
      if (rcyType == null) {
        break missingId;
      }

      id = R.id.rcyTypeTwo;
      RecyclerView rcyTypeTwo = rootView.findViewById(id);
      if (rcyTypeTwo == null) {
        break missingId;
      }

      id = R.id.rvClass;
      RecyclerView rvClass = rootView.findViewById(id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rvGuide;
      RecyclerView rvGuide = rootView.findViewById(id);
      if (rvGuide == null) {
        break missingId;
      }

      id = R.id.rvLevel;
      RecyclerView rvLevel = rootView.findViewById(id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rvScenic;
      RecyclerView rvScenic = rootView.findViewById(id);
      if (rvScenic == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCheCKMap;
      TextView tvCheCKMap = rootView.findViewById(id);
      if (tvCheCKMap == null) {
        break missingId;
      }

      id = R.id.tvCheckCity;
      TextView tvCheckCity = rootView.findViewById(id);
      if (tvCheckCity == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = rootView.findViewById(id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_qr;
      TextView tvQr = rootView.findViewById(id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded; the root is passed twice, once as
      // rootView and once as fmDrawer.
      return new DestScenicSpotBinding((DrawerLayout) rootView, allClassifyTv,
          appBarLayout, cltHead, etSearch, fmDrawer, guideTv, imgBack, imgBack2, imgBgHead, ivMap,
          ivSearch, levelTv, lltBot, llthead, navView, rcyList, rcyRecommendCity, rcyType,
          rcyTypeTwo, rvClass, rvGuide, rvLevel, rvScenic, swipeRefreshLayout, toolbar, tvCheCKMap,
          tvCheckCity, tvCz, tvPageTitle, tvQr, tvSx, tvTitle, viewTop);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing toolbar yields a message ending in id/toolbar, thrown
    // out of whichever inflate or bind call the caller made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
