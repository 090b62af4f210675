/*
 * Gives typed, non-null access to the views of the home_video layout. Both inflate overloads build
 * the view tree from R.layout.home_video and pass its root to bind. bind looks up each required
 * child by id, wraps the child at video_item_big in its own ItemVideoBigBinding, and hands
 * everything to the private constructor. An instance is built only through bind, with every field
 * set once. If any required view is absent, bind throws instead of returning a partly filled
 * object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout;
import com.bratetra.basecomponet.databinding.ItemVideoBigBinding;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;

public final class HomeVideoBinding implements ViewBinding {
  /**
   * The inflated layout root. It is a ConstraintLayout because bind casts the view it receives to
   * that type, and it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView genzheTv;

  @NonNull
  public final TextView guanfangTv;

  @NonNull
  public final ImageView imgBig;

  @NonNull
  public final ImageView imgFl;

  @NonNull
  public final TextView jingcaiTv;

  @NonNull
  public final MyJzvdStd jzvdStd;

  @NonNull
  public final RecyclerView recMenu;

  @NonNull
  public final RecyclerView recOfficial;

  @NonNull
  public final RecyclerView recTravel;

  @NonNull
  public final RecyclerView recVideoList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ModuleTitleLayout topViewOfficial;

  @NonNull
  public final ModuleTitleLayout topViewTravel;

  @NonNull
  public final ModuleTitleLayout topViewWonderful;

  @NonNull
  public final TextView tvBigDesc;

  @NonNull
  public final TextView tvBigTitle;

  /**
   * Unlike the other fields, this holds a nested binding for the included item rather than a View,
   * so its children are reached through videoItemBig's own fields.
   */
  @NonNull
  public final ItemVideoBigBinding videoItemBig;

  @NonNull
  public final View viewTop;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; it just stores them.
   */
  private HomeVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView genzheTv,
      @NonNull TextView guanfangTv, @NonNull ImageView imgBig, @NonNull ImageView imgFl,
      @NonNull TextView jingcaiTv, @NonNull MyJzvdStd jzvdStd, @NonNull RecyclerView recMenu,
      @NonNull RecyclerView recOfficial, @NonNull RecyclerView recTravel,
      @NonNull RecyclerView recVideoList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull ModuleTitleLayout topViewOfficial,
      @NonNull ModuleTitleLayout topViewTravel, @NonNull ModuleTitleLayout topViewWonderful,
      @NonNull TextView tvBigDesc, @NonNull TextView tvBigTitle,
      @NonNull ItemVideoBigBinding videoItemBig, @NonNull View viewTop) {
    this.rootView = rootView;
    this.genzheTv = genzheTv;
    this.guanfangTv = guanfangTv;
    this.imgBig = imgBig;
    this.imgFl = imgFl;
    this.jingcaiTv = jingcaiTv;
    this.jzvdStd = jzvdStd;
    this.recMenu = recMenu;
    this.recOfficial = recOfficial;
    this.recTravel = recTravel;
    this.recVideoList = recVideoList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.topViewOfficial = topViewOfficial;
    this.topViewTravel = topViewTravel;
    this.topViewWonderful = topViewWonderful;
    this.tvBigDesc = tvBigDesc;
    this.tvBigTitle = tvBigTitle;
    this.videoItemBig = videoItemBig;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false stops the inflater
    // from attaching. Attaching is done by addView below, and only when asked, so parent must then
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, as long as its root is a ConstraintLayout and every
   * required id is found on it or beneath it.
   */
  @NonNull
  public static HomeVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so when a lookup returns null the break leaves id naming
    // exactly that view. Lookups stop at the first missing one, so only the earliest absent id in
    // this order is reported.
    missingId: {
      id = R.id.genzheTv;
      TextView genzheTv = rootView.findViewById(id);
      if (genzheTv == null) {
        break missingId;
      }

      id = R.id.guanfangTv;
      TextView guanfangTv = rootView.findViewById(id);
      if (guanfangTv == null) {
        break missingId;
      }

      id = R.id.img_big;
      ImageView imgBig = rootView.findViewById(id);
      if (imgBig == null) {
        break missingId;
      }

      id = R.id.img_fl;
      ImageView imgFl = rootView.findViewById(id);
      if (imgFl == null) {
        break missingId;
      }

      id = R.id.jingcaiTv;
      TextView jingcaiTv = rootView.findViewById(id);
      if (jingcaiTv == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      MyJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.rec_menu;
      RecyclerView recMenu = rootView.findViewById(id);
      if (recMenu == null) {
        break missingId;
      }

      id = R.id.rec_official;
      RecyclerView recOfficial = rootView.findViewById(id);
      if (recOfficial == null) {
        break missingId;
      }

      id = R.id.rec_travel;
      RecyclerView recTravel = rootView.findViewById(id);
      if (recTravel == null) {
        break missingId;
      }

      id = R.id.rec_video_list;
      RecyclerView recVideoList = rootView.findViewById(id);
      if (recVideoList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_view_official;
      ModuleTitleLayout topViewOfficial = rootView.findViewById(id);
      if (topViewOfficial == null) {
        break missingId;
      }

      id = R.id.top_view_travel;
      ModuleTitleLayout topViewTravel = rootView.findViewById(id);
      if (topViewTravel == null) {
        break missingId;
      }

      id = R.id.top_view_wonderful;
      ModuleTitleLayout topViewWonderful = rootView.findViewById(id);
      if (topViewWonderful == null) {
        break missingId;
      }

      id = R.id.tv_big_desc;
      TextView tvBigDesc = rootView.findViewById(id);
      if (tvBigDesc == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      TextView tvBigTitle = rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.video_item_big;
      View videoItemBig = rootView.findViewById(id);
      if (videoItemBig == null) {
        break missingId;
      }
      // ItemVideoBigBinding.bind runs its own required-view checks on the included subtree, so a
      // problem inside it surfaces from that call before view_top is looked up.
      ItemVideoBigBinding binding_videoItemBig = ItemVideoBigBinding.bind(videoItemBig);

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout; in
      // that case the missing-id path below is never reached.
      return new HomeVideoBinding((ConstraintLayout) rootView, genzheTv, guanfangTv, imgBig, imgFl,
          jingcaiTv, jzvdStd, recMenu, recOfficial, recTravel, recVideoList, refreshLayout,
          scrollView, topViewOfficial, topViewTravel, topViewWonderful, tvBigDesc, tvBigTitle,
          binding_videoItemBig, viewTop);
    }
    // Reached only by a break. getResourceName turns the int id into its resource name, so the
    // message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
