/*
 * Binds the home_head_video_official layout, a LinearLayout root with ten required children: an
 * ImageView, a MyJzvdStd, four RecyclerViews, three ModuleTitleLayouts and an included item
 * wrapped in an ItemVideoBigBinding. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the children in declaration order and builds the nested binding from the
 * last one. The first missing id stops the process with a NullPointerException naming that id, so
 * no partly filled binding is ever returned.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout;
import com.bratetra.basecomponet.databinding.ItemVideoBigBinding;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;

public final class HomeHeadVideoOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set in bind by casting the root.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final ImageView imgFl;

  /**
   * findViewById returns a generic type, so assigning to MyJzvdStd casts implicitly. A view with
   * this id but of another class fails with a ClassCastException rather than the missing-view
   * error.
   */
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

  /**
   * The three ModuleTitleLayout fields are each required. bind checks them in the order official,
   * travel, wonderful and reports the first one absent.
   */
  @NonNull
  public final ModuleTitleLayout topViewOfficial;

  @NonNull
  public final ModuleTitleLayout topViewTravel;

  @NonNull
  public final ModuleTitleLayout topViewWonderful;

  /**
   * Nested binding built by passing the view with id video_item_big to ItemVideoBigBinding.bind,
   * not a raw View.
   */
  @NonNull
  public final ItemVideoBigBinding videoItemBig;

  private HomeHeadVideoOfficialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull ImageView imgFl, @NonNull MyJzvdStd jzvdStd,
      @NonNull RecyclerView recMenu, @NonNull RecyclerView recOfficial,
      @NonNull RecyclerView recTravel, @NonNull RecyclerView recVideoList,
      @NonNull ModuleTitleLayout topViewOfficial, @NonNull ModuleTitleLayout topViewTravel,
      @NonNull ModuleTitleLayout topViewWonderful, @NonNull ItemVideoBigBinding videoItemBig) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.imgFl = imgFl;
    this.jzvdStd = jzvdStd;
    this.recMenu = recMenu;
    this.recOfficial = recOfficial;
    this.recTravel = recTravel;
    this.recVideoList = recVideoList;
    this.topViewOfficial = topViewOfficial;
    this.topViewTravel = topViewTravel;
    this.topViewWonderful = topViewWonderful;
    this.videoItemBig = videoItemBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadVideoOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root receives no layout params from a container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadVideoOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater create matching layout params.
    // addView below runs only when asked, and it throws on a null parent.
    View root = inflater.inflate(R.layout.home_head_video_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadVideoOfficialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails here before any child is checked.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.img_fl;
      ImageView imgFl = rootView.findViewById(id);
      if (imgFl == null) {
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

      id = R.id.video_item_big;
      // Looked up last and only checked for presence. The nested bind therefore runs only after
      // all nine other children were found.
      View videoItemBig = rootView.findViewById(id);
      if (videoItemBig == null) {
        break missingId;
      }
      ItemVideoBigBinding binding_videoItemBig = ItemVideoBigBinding.bind(videoItemBig);

      return new HomeHeadVideoOfficialBinding((LinearLayout) rootView, cltParent, imgFl, jzvdStd,
          recMenu, recOfficial, recTravel, recVideoList, topViewOfficial, topViewTravel,
          topViewWonderful, binding_videoItemBig);
    }
    // id holds the first id not found. For example, if rec_travel is absent the message names it,
    // and rec_video_list, the three title layouts and video_item_big are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
