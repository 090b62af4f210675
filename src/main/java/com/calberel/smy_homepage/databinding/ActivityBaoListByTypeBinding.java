/*
 * Holds typed references to the eleven child views of the activity_bao_list_by_type layout and to
 * its FrameLayout root, so callers reach them without repeated lookups. There are two ways to get
 * one: inflate builds the view tree from the layout resource and hands it to bind, or bind is
 * called directly on a tree that already exists. bind looks up each view by id once, in a fixed
 * order, and throws on the first one that is absent. Because of that check, a returned binding
 * never has a null field.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

public final class ActivityBaoListByTypeBinding implements ViewBinding {
  /**
   * The layout's top view. bind gets it by casting the view it was given, not by an id lookup, so
   * it is the same object the caller passed in.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView bannerMain;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView introductionTv;

  @NonNull
  public final FrameLayout layoutIntro;

  @NonNull
  public final LinearLayout llIntroMore;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final XRecyclerView rvBaoList;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final View viewGredientWhite;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityBaoListByTypeBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIv,
      @NonNull ImageView bannerMain, @NonNull TextView introText,
      @NonNull TextView introductionTv, @NonNull FrameLayout layoutIntro,
      @NonNull LinearLayout llIntroMore, @NonNull TextView nameTv,
      @NonNull XRecyclerView rvBaoList, @NonNull TextView tvCheckAll,
      @NonNull View viewGredientWhite) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.bannerMain = bannerMain;
    this.introText = introText;
    this.introductionTv = introductionTv;
    this.layoutIntro = layoutIntro;
    this.llIntroMore = llIntroMore;
    this.nameTv = nameTv;
    this.rvBaoList = rvBaoList;
    this.tvCheckAll = tvCheckAll;
    this.viewGredientWhite = viewGredientWhite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoListByTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and attaches nothing. With a null parent, the root element's
    // layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoListByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the root gets layout params
    // suited to it. Attaching is done by hand below so that bind always receives the inflated
    // root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_bao_list_by_type, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoListByTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Each lookup sets id first and breaks out of this labeled block if its view is absent, so
    // reaching the return means every view was found. Lookups follow field order: if both backIv
    // and nameTv are missing, the error names backIv and nameTv is never searched for.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner_main;
      ImageView bannerMain = rootView.findViewById(id);
      if (bannerMain == null) {
        break missingId;
      }

      id = R.id.intro_text;
      TextView introText = rootView.findViewById(id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.introductionTv;
      TextView introductionTv = rootView.findViewById(id);
      if (introductionTv == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      FrameLayout layoutIntro = rootView.findViewById(id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.ll_intro_more;
      LinearLayout llIntroMore = rootView.findViewById(id);
      if (llIntroMore == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rv_bao_list;
      XRecyclerView rvBaoList = rootView.findViewById(id);
      if (rvBaoList == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.view_gredient_white;
      View viewGredientWhite = rootView.findViewById(id);
      if (viewGredientWhite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout, even
      // when every child id is present.
      return new ActivityBaoListByTypeBinding((FrameLayout) rootView, appBarLayout, backIv,
          bannerMain, introText, introductionTv, layoutIntro, llIntroMore, nameTv, rvBaoList,
          tvCheckAll, viewGredientWhite);
    }
    // Reached only through a break. At this point id still holds the first missing view's id, and
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
