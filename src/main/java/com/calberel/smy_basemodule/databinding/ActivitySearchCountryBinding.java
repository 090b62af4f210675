/*
 * Inflates the activity_search_country layout and wraps its views in one object whose fields give
 * typed, non-null access to fifty views found by id. Control always ends in bind: both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each view in a fixed
 * order and calls the private constructor only when all are present. If any view is missing, it
 * throws instead of returning a partial object. After construction the object holds only final
 * fields, so the references never change for its lifetime.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;

/**
 * Implements ViewBinding so callers can get the root through getRoot, for example to pass it to
 * setContentView. Instances come only from bind, because the constructor is private.
 */
public final class ActivitySearchCountryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private so callers reach it only through
   * that method. Its type is fixed by the cast in bind, so the layout's root element must be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor; the NonNull marks hold
   * because bind never constructs an instance while a lookup result is null.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AutoCompleteTextView autotext;

  @NonNull
  public final CoordinatorLayout clLayout;

  @NonNull
  public final SlidingTabLayout commonTabLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutCourse;

  @NonNull
  public final LinearLayout layoutDestination;

  @NonNull
  public final LinearLayout layoutFm;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RelativeLayout layoutHotTags;

  @NonNull
  public final LinearLayout layoutMuseum;

  @NonNull
  public final LinearLayout layoutScenic;

  @NonNull
  public final LinearLayout layoutSearchResult;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llClearall;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llTellUs;

  /**
   * The eight NoScrollListview fields come from the basecomponet library module. bind checks only
   * that the found view can be assigned to this type; it does not depend on how that class lays
   * out or scrolls.
   */
  @NonNull
  public final NoScrollListview lvCity;

  @NonNull
  public final NoScrollListview lvCountry;

  @NonNull
  public final NoScrollListview lvCourse;

  @NonNull
  public final NoScrollListview lvFm;

  @NonNull
  public final NoScrollListview lvHotsearch;

  @NonNull
  public final NoScrollListview lvMuseum;

  @NonNull
  public final NoScrollListview lvScenic;

  @NonNull
  public final NoScrollListview lvVideo;

  /**
   * This is one of three RecyclerView fields, alongside recyclerViewGoldsay and rvHistorylist.
   * Each is a separate view with its own id, so adapters and layout managers must be set on each
   * one separately.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewGoldsay;

  @NonNull
  public final LinearLayout rlNothing;

  @NonNull
  public final RecyclerView rvHistorylist;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitleGoldsay;

  @NonNull
  public final TextView tvTitleNarration;

  @NonNull
  public final TextView tvUnfoldCity;

  @NonNull
  public final TextView tvUnfoldCountry;

  @NonNull
  public final TextView tvUnfoldCourse;

  @NonNull
  public final TextView tvUnfoldFm;

  @NonNull
  public final TextView tvUnfoldMuseum;

  @NonNull
  public final TextView tvUnfoldScenic;

  @NonNull
  public final TextView tvUnfoldVideo;

  /**
   * The last field in the list; bind also looks up its view last, so it is checked only after all
   * forty-nine earlier lookups have succeeded.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, so swapping two of them would still compile but would put the wrong view in a
   * field.
   */
  private ActivitySearchCountryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull AppBarLayout appBarLayout,
      @NonNull AutoCompleteTextView autotext, @NonNull CoordinatorLayout clLayout,
      @NonNull SlidingTabLayout commonTabLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivDeleteHistory, @NonNull ImageView ivDeleteSearch,
      @NonNull LinearLayout layoutCity, @NonNull LinearLayout layoutCountry,
      @NonNull LinearLayout layoutCourse, @NonNull LinearLayout layoutDestination,
      @NonNull LinearLayout layoutFm, @NonNull LinearLayout layoutHistory,
      @NonNull RelativeLayout layoutHotTags, @NonNull LinearLayout layoutMuseum,
      @NonNull LinearLayout layoutScenic, @NonNull LinearLayout layoutSearchResult,
      @NonNull LinearLayout layoutVideo, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llClearall, @NonNull LinearLayout llDefault,
      @NonNull LinearLayout llDestination, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llTellUs, @NonNull NoScrollListview lvCity,
      @NonNull NoScrollListview lvCountry, @NonNull NoScrollListview lvCourse,
      @NonNull NoScrollListview lvFm, @NonNull NoScrollListview lvHotsearch,
      @NonNull NoScrollListview lvMuseum, @NonNull NoScrollListview lvScenic,
      @NonNull NoScrollListview lvVideo, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewGoldsay, @NonNull LinearLayout rlNothing,
      @NonNull RecyclerView rvHistorylist, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvSearch, @NonNull TextView tvTitleGoldsay,
      @NonNull TextView tvTitleNarration, @NonNull TextView tvUnfoldCity,
      @NonNull TextView tvUnfoldCountry, @NonNull TextView tvUnfoldCourse,
      @NonNull TextView tvUnfoldFm, @NonNull TextView tvUnfoldMuseum,
      @NonNull TextView tvUnfoldScenic, @NonNull TextView tvUnfoldVideo,
      @NonNull ViewPager viewPager) {
    // These are plain reference assignments with no null checks, because bind has already rejected
    // any missing view before calling here.
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appBarLayout = appBarLayout;
    this.autotext = autotext;
    this.clLayout = clLayout;
    this.commonTabLayout = commonTabLayout;
    this.ivBack = ivBack;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivDeleteSearch = ivDeleteSearch;
    this.layoutCity = layoutCity;
    this.layoutCountry = layoutCountry;
    this.layoutCourse = layoutCourse;
    this.layoutDestination = layoutDestination;
    this.layoutFm = layoutFm;
    this.layoutHistory = layoutHistory;
    this.layoutHotTags = layoutHotTags;
    this.layoutMuseum = layoutMuseum;
    this.layoutScenic = layoutScenic;
    this.layoutSearchResult = layoutSearchResult;
    this.layoutVideo = layoutVideo;
    this.llAll = llAll;
    this.llClearall = llClearall;
    this.llDefault = llDefault;
    this.llDestination = llDestination;
    this.llHistory = llHistory;
    this.llTellUs = llTellUs;
    this.lvCity = lvCity;
    this.lvCountry = lvCountry;
    this.lvCourse = lvCourse;
    this.lvFm = lvFm;
    this.lvHotsearch = lvHotsearch;
    this.lvMuseum = lvMuseum;
    this.lvScenic = lvScenic;
    this.lvVideo = lvVideo;
    this.recyclerView = recyclerView;
    this.recyclerViewGoldsay = recyclerViewGoldsay;
    this.rlNothing = rlNothing;
    this.rvHistorylist = rvHistorylist;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvTitleGoldsay = tvTitleGoldsay;
    this.tvTitleNarration = tvTitleNarration;
    this.tvUnfoldCity = tvUnfoldCity;
    this.tvUnfoldCountry = tvUnfoldCountry;
    this.tvUnfoldCourse = tvUnfoldCourse;
    this.tvUnfoldFm = tvUnfoldFm;
    this.tvUnfoldMuseum = tvUnfoldMuseum;
    this.tvUnfoldScenic = tvUnfoldScenic;
    this.tvUnfoldVideo = tvUnfoldVideo;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same CoordinatorLayout instance that bind received, with no lookup or copy on each
   * call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached to anything; the caller must add getRoot to a window or container itself.
   */
  @NonNull
  public static ActivitySearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null, and the result matches the one-argument
   * overload.
   */
  @NonNull
  public static ActivitySearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always passes false as the attach flag. The inflater can then build the
    // root's layout params from parent without adding the view, so this method keeps the single
    // point where attachment happens.
    View root = inflater.inflate(R.layout.activity_search_country, parent, false);
    // Attaching only after inflation means the tree is complete when it joins the parent. bind
    // then searches the detached root itself, so whether the view was attached does not change the
    // lookup result.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the new root goes through the same bind checks as a view tree supplied by
    // the caller.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as it was built from a layout that has all
   * fifty ids under a CoordinatorLayout root. A tree from another layout fails here with the first
   * id it lacks.
   */
  @NonNull
  public static ActivitySearchCountryBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing ends the lookup with its id.
    int id;
    // A labeled block rather than a loop: each failed check leaves the block with id still holding
    // the id that failed, and the code after the block reads it to build the error message.
    missingId: {
      // id is set before each lookup so it names the view that was just looked for; if these two
      // lines were swapped, a failure would report the id of the previous view.
      id = R.id.activityRoot;
      // findViewById checks rootView itself and then searches its descendants. If an id appears
      // more than once in the tree, the first match found is the one stored.
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        // This skips every later lookup and the return statement, so no binding object is ever
        // made from a partly found tree.
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.autotext;
      AutoCompleteTextView autotext = rootView.findViewById(id);
      if (autotext == null) {
        break missingId;
      }

      // The variable's declared type determines the type that findViewById returns. If a view with
      // this id exists but is a different kind, the assignment fails with a ClassCastException,
      // not with the missing-view message.
      id = R.id.cl_layout;
      CoordinatorLayout clLayout = rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.commonTabLayout;
      SlidingTabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDeleteHistory;
      ImageView ivDeleteHistory = rootView.findViewById(id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = rootView.findViewById(id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_country;
      LinearLayout layoutCountry = rootView.findViewById(id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_course;
      LinearLayout layoutCourse = rootView.findViewById(id);
      if (layoutCourse == null) {
        break missingId;
      }

      id = R.id.layout_destination;
      LinearLayout layoutDestination = rootView.findViewById(id);
      if (layoutDestination == null) {
        break missingId;
      }

      id = R.id.layout_fm;
      LinearLayout layoutFm = rootView.findViewById(id);
      if (layoutFm == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_hot_tags;
      RelativeLayout layoutHotTags = rootView.findViewById(id);
      if (layoutHotTags == null) {
        break missingId;
      }

      id = R.id.layout_museum;
      LinearLayout layoutMuseum = rootView.findViewById(id);
      if (layoutMuseum == null) {
        break missingId;
      }

      id = R.id.layout_scenic;
      LinearLayout layoutScenic = rootView.findViewById(id);
      if (layoutScenic == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      LinearLayout layoutSearchResult = rootView.findViewById(id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_clearall;
      LinearLayout llClearall = rootView.findViewById(id);
      if (llClearall == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_destination;
      LinearLayout llDestination = rootView.findViewById(id);
      if (llDestination == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_tell_us;
      LinearLayout llTellUs = rootView.findViewById(id);
      if (llTellUs == null) {
        break missingId;
      }

      id = R.id.lv_city;
      NoScrollListview lvCity = rootView.findViewById(id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.lv_country;
      NoScrollListview lvCountry = rootView.findViewById(id);
      if (lvCountry == null) {
        break missingId;
      }

      id = R.id.lv_course;
      NoScrollListview lvCourse = rootView.findViewById(id);
      if (lvCourse == null) {
        break missingId;
      }

      id = R.id.lv_fm;
      NoScrollListview lvFm = rootView.findViewById(id);
      if (lvFm == null) {
        break missingId;
      }

      id = R.id.lv_hotsearch;
      NoScrollListview lvHotsearch = rootView.findViewById(id);
      if (lvHotsearch == null) {
        break missingId;
      }

      id = R.id.lv_museum;
      NoScrollListview lvMuseum = rootView.findViewById(id);
      if (lvMuseum == null) {
        break missingId;
      }

      id = R.id.lv_scenic;
      NoScrollListview lvScenic = rootView.findViewById(id);
      if (lvScenic == null) {
        break missingId;
      }

      id = R.id.lv_video;
      NoScrollListview lvVideo = rootView.findViewById(id);
      if (lvVideo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_goldsay;
      RecyclerView recyclerViewGoldsay = rootView.findViewById(id);
      if (recyclerViewGoldsay == null) {
        break missingId;
      }

      id = R.id.rl_nothing;
      LinearLayout rlNothing = rootView.findViewById(id);
      if (rlNothing == null) {
        break missingId;
      }

      id = R.id.rv_historylist;
      RecyclerView rvHistorylist = rootView.findViewById(id);
      if (rvHistorylist == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_goldsay;
      TextView tvTitleGoldsay = rootView.findViewById(id);
      if (tvTitleGoldsay == null) {
        break missingId;
      }

      id = R.id.tv_title_narration;
      TextView tvTitleNarration = rootView.findViewById(id);
      if (tvTitleNarration == null) {
        break missingId;
      }

      id = R.id.tv_unfold_city;
      TextView tvUnfoldCity = rootView.findViewById(id);
      if (tvUnfoldCity == null) {
        break missingId;
      }

      id = R.id.tv_unfold_country;
      TextView tvUnfoldCountry = rootView.findViewById(id);
      if (tvUnfoldCountry == null) {
        break missingId;
      }

      id = R.id.tv_unfold_course;
      TextView tvUnfoldCourse = rootView.findViewById(id);
      if (tvUnfoldCourse == null) {
        break missingId;
      }

      id = R.id.tv_unfold_fm;
      TextView tvUnfoldFm = rootView.findViewById(id);
      if (tvUnfoldFm == null) {
        break missingId;
      }

      id = R.id.tv_unfold_museum;
      TextView tvUnfoldMuseum = rootView.findViewById(id);
      if (tvUnfoldMuseum == null) {
        break missingId;
      }

      id = R.id.tv_unfold_scenic;
      TextView tvUnfoldScenic = rootView.findViewById(id);
      if (tvUnfoldScenic == null) {
        break missingId;
      }

      id = R.id.tv_unfold_video;
      TextView tvUnfoldVideo = rootView.findViewById(id);
      if (tvUnfoldVideo == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported. For example, if both lv_city and view_pager are absent, the exception names
      // lv_city and the search stops before view_pager.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded. A tree with all fifty ids
      // but a non-CoordinatorLayout root therefore fails with a ClassCastException at this point,
      // not with the missing-id message.
      return new ActivitySearchCountryBinding((CoordinatorLayout) rootView, activityRoot,
          appBarLayout, autotext, clLayout, commonTabLayout, ivBack, ivDeleteHistory,
          ivDeleteSearch, layoutCity, layoutCountry, layoutCourse, layoutDestination, layoutFm,
          layoutHistory, layoutHotTags, layoutMuseum, layoutScenic, layoutSearchResult, layoutVideo,
          llAll, llClearall, llDefault, llDestination, llHistory, llTellUs, lvCity, lvCountry,
          lvCourse, lvFm, lvHotsearch, lvMuseum, lvScenic, lvVideo, recyclerView,
          recyclerViewGoldsay, rlNothing, rvHistorylist, scrollView, toolbar, tvSearch,
          tvTitleGoldsay, tvTitleNarration, tvUnfoldCity, tvUnfoldCountry, tvUnfoldCourse,
          tvUnfoldFm, tvUnfoldMuseum, tvUnfoldScenic, tvUnfoldVideo, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is missing rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown at bind time, so a wrong layout fails at once in one place
    // instead of later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
