/*
 * Holds typed references to the views of the home_fragment_home layout, so a caller can reach the
 * toolbar, tab strip, pager, refresh container and menu icons without repeated lookups. Both
 * inflate overloads build the view tree from that layout resource and pass it to bind. bind looks
 * up fifteen required views by id and hands them, with the root, to the private constructor. If
 * any of those ids is absent from the tree, bind throws a NullPointerException that names the
 * missing id, so no instance is created with a null field.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.ui.widget.HomeRefreshLayout;
import com.calberel.uiframework.widget.MyViewPager;

/**
 * Instances do not change: every field is final and is set once by the private constructor, which
 * is called only from bind after all lookups have succeeded.
 */
public final class HomeFragmentHomeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given to that type; getRoot exposes
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView imgDowload;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final LinearLayout lltMain;

  @NonNull
  public final ImageView menuGifIv;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final LinearLayout menuLl;

  @NonNull
  public final View msgRedPointView;

  @NonNull
  public final HomeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout titleMenu;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Only stores its arguments; every null check happens in bind before this runs.
   */
  private HomeFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar commonToolbar,
      @NonNull ImageView imgDowload, @NonNull ImageView imgHistory, @NonNull ImageView imgNews,
      @NonNull LinearLayout lltMain, @NonNull ImageView menuGifIv, @NonNull ImageView menuIv,
      @NonNull LinearLayout menuLl, @NonNull View msgRedPointView,
      @NonNull HomeRefreshLayout refreshLayout, @NonNull ConstraintLayout searchLayout,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout titleMenu, @NonNull LinearLayout topbar,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.imgDowload = imgDowload;
    this.imgHistory = imgHistory;
    this.imgNews = imgNews;
    this.lltMain = lltMain;
    this.menuGifIv = menuGifIv;
    this.menuIv = menuIv;
    this.menuLl = menuLl;
    this.msgRedPointView = msgRedPointView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.titleMenu = titleMenu;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached; the caller has to add getRoot() to a view group itself.
   */
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root's layout params are created for that container;
   * attaching is done here with addView rather than by the inflater. Passing true with a null
   * parent therefore throws a NullPointerException at addView.
   */
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup the id is stored in id, so when a check fails and breaks out of the
   * labelled block, id still holds the view that was missing. Lookups run in a fixed order and
   * stop at the first miss: if both img_history and tabLayout are absent, only img_history is
   * reported.
   */
  @NonNull
  public static HomeFragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      // findViewById is generic, so a view that has this id but a different class fails here with
      // ClassCastException instead of taking the null branch.
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.img_dowload;
      ImageView imgDowload = rootView.findViewById(id);
      if (imgDowload == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = rootView.findViewById(id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_news;
      ImageView imgNews = rootView.findViewById(id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.llt_main;
      LinearLayout lltMain = rootView.findViewById(id);
      if (lltMain == null) {
        break missingId;
      }

      id = R.id.menuGifIv;
      ImageView menuGifIv = rootView.findViewById(id);
      if (menuGifIv == null) {
        break missingId;
      }

      id = R.id.menuIv;
      ImageView menuIv = rootView.findViewById(id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.menuLl;
      LinearLayout menuLl = rootView.findViewById(id);
      if (menuLl == null) {
        break missingId;
      }

      id = R.id.msgRedPointView;
      View msgRedPointView = rootView.findViewById(id);
      if (msgRedPointView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      HomeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleMenu;
      FrameLayout titleMenu = rootView.findViewById(id);
      if (titleMenu == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here, after all fifteen lookups have passed.
      return new HomeFragmentHomeBinding((LinearLayout) rootView, commonToolbar, imgDowload,
          imgHistory, imgNews, lltMain, menuGifIv, menuIv, menuLl, msgRedPointView, refreshLayout,
          searchLayout, tabLayout, titleMenu, topbar, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
