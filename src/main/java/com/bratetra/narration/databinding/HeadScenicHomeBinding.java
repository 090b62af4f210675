/*
 * Holds typed references to the views of the head_scenic_home layout, whose root is a
 * LinearLayout, so callers reach them without their own lookups. Callers use one of the two
 * inflate methods, which inflate the layout and hand the root to bind, or they call bind directly
 * on a tree that is already inflated. bind looks up each required id under the root and wraps the
 * banner and empty-comment sub-layouts in their own binding classes. It then passes the results to
 * the private constructor, which only stores them. If a required view cannot be found, bind throws
 * rather than returning a partly filled binding.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout;
import com.bratetra.basecomponet.databinding.LayoutEmptyCommentBinding;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.narration.R;

/**
 * Each public field is final and set once in the constructor, so a binding never changes which
 * views it points to. To reach a different view tree, build a new binding with bind or inflate.
 * The fields refer to the live views, so changing them through a field changes the displayed
 * layout.
 */
public final class HeadScenicHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, as the ViewBinding interface requires; it refers to the
   * same object as layoutMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the binding built by ItemBannerBinding.bind from the view with id banner, not that view
   * itself, so the banner's inner views are reached through this object.
   */
  @NonNull
  public final ItemBannerBinding banner;

  /**
   * Like banner, this is a nested binding built by LayoutEmptyCommentBinding.bind from the view
   * with id empty_comment_layout, not the view itself.
   */
  @NonNull
  public final LayoutEmptyCommentBinding emptyCommentLayout;

  @NonNull
  public final ShadowLayout emptyContentGuildTips;

  @NonNull
  public final TextView emptyContentGuildTv;

  @NonNull
  public final LinearLayout goldLl;

  @NonNull
  public final ImageView imgVr;

  @NonNull
  public final ImageView ivHeaderPic2;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final MyJzvdStd jzvdStd;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutGuider;

  @NonNull
  public final LinearLayout layoutGuiderRecruit;

  @NonNull
  public final LinearLayout layoutGuiderRecruit2;

  @NonNull
  public final LinearLayout layoutIntro;

  /**
   * Refers to the root LinearLayout itself, not to a child. bind casts the root into this field
   * instead of looking it up by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutOtherNarrationTitle;

  @NonNull
  public final ConstraintLayout layoutOtherNarrationTitle2;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llTag;

  /**
   * This class sets no adapter on this or any other RecyclerView field; code using the binding
   * must attach one before any items can appear.
   */
  @NonNull
  public final RecyclerView rvBao;

  @NonNull
  public final RecyclerView rvBowen;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvNearbyScenic;

  @NonNull
  public final RecyclerView rvOfficialNarrations;

  @NonNull
  public final RecyclerView rvOtherNarrations;

  @NonNull
  public final RecyclerView rvShow;

  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final ModuleTitleLayout topViewBao;

  @NonNull
  public final ModuleTitleLayout topViewBowen;

  @NonNull
  public final ModuleTitleLayout topViewCourse;

  @NonNull
  public final ModuleTitleLayout topViewNearbyScenic;

  @NonNull
  public final ModuleTitleLayout topViewShow;

  @NonNull
  public final ModuleTitleLayout topViewStory;

  @NonNull
  public final RecyclerView tourRv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCountOther;

  @NonNull
  public final TextView tvCountOther2;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOtherNarrationTitle;

  @NonNull
  public final TextView tvOtherNarrationTitle2;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvShortIntro;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Typed as a plain View, so only the methods of View are available on it without a cast.
   */
  @NonNull
  public final View viewTransparent;

  /**
   * Only stores its arguments and does no lookups or checks, so bind, its only caller, must verify
   * every view first. The parameter order must match bind's argument order exactly, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private HeadScenicHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ItemBannerBinding banner, @NonNull LayoutEmptyCommentBinding emptyCommentLayout,
      @NonNull ShadowLayout emptyContentGuildTips, @NonNull TextView emptyContentGuildTv,
      @NonNull LinearLayout goldLl, @NonNull ImageView imgVr, @NonNull ImageView ivHeaderPic2,
      @NonNull ImageView ivLogo, @NonNull ImageView ivQuestion, @NonNull MyJzvdStd jzvdStd,
      @NonNull ConstraintLayout layoutAddress, @NonNull LinearLayout layoutGuider,
      @NonNull LinearLayout layoutGuiderRecruit, @NonNull LinearLayout layoutGuiderRecruit2,
      @NonNull LinearLayout layoutIntro, @NonNull LinearLayout layoutMain,
      @NonNull ConstraintLayout layoutOtherNarrationTitle,
      @NonNull ConstraintLayout layoutOtherNarrationTitle2, @NonNull FrameLayout layoutTop,
      @NonNull LinearLayout layoutVideo, @NonNull LinearLayout llGuide, @NonNull LinearLayout llPic,
      @NonNull LinearLayout llTag, @NonNull RecyclerView rvBao, @NonNull RecyclerView rvBowen,
      @NonNull RecyclerView rvCourse, @NonNull RecyclerView rvNearbyScenic,
      @NonNull RecyclerView rvOfficialNarrations, @NonNull RecyclerView rvOtherNarrations,
      @NonNull RecyclerView rvShow, @NonNull RecyclerView rvStory,
      @NonNull ModuleTitleLayout topViewBao, @NonNull ModuleTitleLayout topViewBowen,
      @NonNull ModuleTitleLayout topViewCourse, @NonNull ModuleTitleLayout topViewNearbyScenic,
      @NonNull ModuleTitleLayout topViewShow, @NonNull ModuleTitleLayout topViewStory,
      @NonNull RecyclerView tourRv, @NonNull TextView tvAddress, @NonNull TextView tvAllZj,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCountOther,
      @NonNull TextView tvCountOther2, @NonNull TextView tvDistance, @NonNull TextView tvEnName,
      @NonNull TextView tvGuide, @NonNull TextView tvHotComment, @NonNull TextView tvName,
      @NonNull TextView tvOpenTime, @NonNull TextView tvOtherNarrationTitle,
      @NonNull TextView tvOtherNarrationTitle2, @NonNull TextView tvPicCount,
      @NonNull TextView tvShortIntro, @NonNull TextView tvVideoCount,
      @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.emptyCommentLayout = emptyCommentLayout;
    this.emptyContentGuildTips = emptyContentGuildTips;
    this.emptyContentGuildTv = emptyContentGuildTv;
    this.goldLl = goldLl;
    this.imgVr = imgVr;
    this.ivHeaderPic2 = ivHeaderPic2;
    this.ivLogo = ivLogo;
    this.ivQuestion = ivQuestion;
    this.jzvdStd = jzvdStd;
    this.layoutAddress = layoutAddress;
    this.layoutGuider = layoutGuider;
    this.layoutGuiderRecruit = layoutGuiderRecruit;
    this.layoutGuiderRecruit2 = layoutGuiderRecruit2;
    this.layoutIntro = layoutIntro;
    this.layoutMain = layoutMain;
    this.layoutOtherNarrationTitle = layoutOtherNarrationTitle;
    this.layoutOtherNarrationTitle2 = layoutOtherNarrationTitle2;
    this.layoutTop = layoutTop;
    this.layoutVideo = layoutVideo;
    this.llGuide = llGuide;
    this.llPic = llPic;
    this.llTag = llTag;
    this.rvBao = rvBao;
    this.rvBowen = rvBowen;
    this.rvCourse = rvCourse;
    this.rvNearbyScenic = rvNearbyScenic;
    this.rvOfficialNarrations = rvOfficialNarrations;
    this.rvOtherNarrations = rvOtherNarrations;
    this.rvShow = rvShow;
    this.rvStory = rvStory;
    this.topViewBao = topViewBao;
    this.topViewBowen = topViewBowen;
    this.topViewCourse = topViewCourse;
    this.topViewNearbyScenic = topViewNearbyScenic;
    this.topViewShow = topViewShow;
    this.topViewStory = topViewStory;
    this.tourRv = tourRv;
    this.tvAddress = tvAddress;
    this.tvAllZj = tvAllZj;
    this.tvCommentNum = tvCommentNum;
    this.tvCountOther = tvCountOther;
    this.tvCountOther2 = tvCountOther2;
    this.tvDistance = tvDistance;
    this.tvEnName = tvEnName;
    this.tvGuide = tvGuide;
    this.tvHotComment = tvHotComment;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvOtherNarrationTitle = tvOtherNarrationTitle;
    this.tvOtherNarrationTitle2 = tvOtherNarrationTitle2;
    this.tvPicCount = tvPicCount;
    this.tvShortIntro = tvShortIntro;
    this.tvVideoCount = tvVideoCount;
    this.viewTransparent = viewTransparent;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HeadScenicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   * When a parent is given with attachToParent false, the root comes back detached.
   */
  @NonNull
  public static HeadScenicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. A non-null parent still lets
    // the inflater build layout params of the parent's type from the root's XML attributes.
    View root = inflater.inflate(R.layout.head_scenic_home, parent, false);
    // Attaching happens after inflation but before bind. With attachToParent true, the view is
    // therefore already in the parent even if bind then throws for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads rely on bind for the view lookups, so a required id absent from the
    // inflated layout surfaces here as a NullPointerException.
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of head_scenic_home: views are found by id anywhere
   * under it, and the root is cast to LinearLayout, which throws ClassCastException for any other
   * root type. Lookups run in a fixed order and stop at the first missing id, so only that id is
   * reported even when several are absent.
   */
  @NonNull
  public static HeadScenicHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    // With the labeled block, each failed lookup jumps to the single throw after it with one
    // break. The success path leaves through the return at the block's end and never reaches the
    // throw.
    missingId: {
      // id is assigned before each lookup, not after, so when the lookup fails the variable still
      // holds the id that was searched for. Moving an assignment after its findViewById would
      // report the previous view's name instead.
      id = R.id.appBarLayout;
      // findViewById is generic, so assigning its result to a typed variable casts the found view.
      // A view with this id but of another class throws ClassCastException here instead of
      // yielding null, and the same holds for every typed lookup below.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      // Found as a plain View because the field stores a nested binding, not the view. The null
      // check must come before ItemBannerBinding.bind so that a missing banner is reported under
      // its own id.
      View banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups, so it runs even if a
      // later id turns out to be missing and bind throws.
      ItemBannerBinding bindingBanner = ItemBannerBinding.bind(banner);

      id = R.id.empty_comment_layout;
      View emptyCommentLayout = rootView.findViewById(id);
      if (emptyCommentLayout == null) {
        break missingId;
      }
      // Built the same way as the banner's binding; only the binding wrapped around the
      // empty-comment view is kept, not the view itself.
      LayoutEmptyCommentBinding bindingEmptyCommentLayout = LayoutEmptyCommentBinding.bind(emptyCommentLayout);

      id = R.id.empty_content_guild_tips;
      ShadowLayout emptyContentGuildTips = rootView.findViewById(id);
      if (emptyContentGuildTips == null) {
        break missingId;
      }

      id = R.id.empty_content_guild_tv;
      TextView emptyContentGuildTv = rootView.findViewById(id);
      if (emptyContentGuildTv == null) {
        break missingId;
      }

      id = R.id.goldLl;
      LinearLayout goldLl = rootView.findViewById(id);
      if (goldLl == null) {
        break missingId;
      }

      id = R.id.img_vr;
      ImageView imgVr = rootView.findViewById(id);
      if (imgVr == null) {
        break missingId;
      }

      id = R.id.iv_header_pic2;
      ImageView ivHeaderPic2 = rootView.findViewById(id);
      if (ivHeaderPic2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      MyJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_guider;
      LinearLayout layoutGuider = rootView.findViewById(id);
      if (layoutGuider == null) {
        break missingId;
      }

      id = R.id.layout_guider_recruit;
      LinearLayout layoutGuiderRecruit = rootView.findViewById(id);
      if (layoutGuiderRecruit == null) {
        break missingId;
      }

      id = R.id.layout_guider_recruit2;
      LinearLayout layoutGuiderRecruit2 = rootView.findViewById(id);
      if (layoutGuiderRecruit2 == null) {
        break missingId;
      }

      id = R.id.layoutIntro;
      LinearLayout layoutIntro = rootView.findViewById(id);
      if (layoutIntro == null) {
        break missingId;
      }

      // layout_main is not looked up, so it has no id check and no break. The root itself is cast
      // and used, and the same cast is repeated when the binding is constructed.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.layout_other_narration_title;
      ConstraintLayout layoutOtherNarrationTitle = rootView.findViewById(id);
      if (layoutOtherNarrationTitle == null) {
        break missingId;
      }

      id = R.id.layout_other_narration_title2;
      ConstraintLayout layoutOtherNarrationTitle2 = rootView.findViewById(id);
      if (layoutOtherNarrationTitle2 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      LinearLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = rootView.findViewById(id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rv_bao;
      RecyclerView rvBao = rootView.findViewById(id);
      if (rvBao == null) {
        break missingId;
      }

      id = R.id.rv_bowen;
      RecyclerView rvBowen = rootView.findViewById(id);
      if (rvBowen == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.rv_nearby_scenic;
      RecyclerView rvNearbyScenic = rootView.findViewById(id);
      if (rvNearbyScenic == null) {
        break missingId;
      }

      id = R.id.rv_official_narrations;
      RecyclerView rvOfficialNarrations = rootView.findViewById(id);
      if (rvOfficialNarrations == null) {
        break missingId;
      }

      id = R.id.rv_other_narrations;
      RecyclerView rvOtherNarrations = rootView.findViewById(id);
      if (rvOtherNarrations == null) {
        break missingId;
      }

      id = R.id.rv_show;
      RecyclerView rvShow = rootView.findViewById(id);
      if (rvShow == null) {
        break missingId;
      }

      id = R.id.rv_story;
      RecyclerView rvStory = rootView.findViewById(id);
      if (rvStory == null) {
        break missingId;
      }

      id = R.id.top_view_bao;
      ModuleTitleLayout topViewBao = rootView.findViewById(id);
      if (topViewBao == null) {
        break missingId;
      }

      id = R.id.top_view_bowen;
      ModuleTitleLayout topViewBowen = rootView.findViewById(id);
      if (topViewBowen == null) {
        break missingId;
      }

      id = R.id.top_view_course;
      ModuleTitleLayout topViewCourse = rootView.findViewById(id);
      if (topViewCourse == null) {
        break missingId;
      }

      id = R.id.top_view_nearby_scenic;
      ModuleTitleLayout topViewNearbyScenic = rootView.findViewById(id);
      if (topViewNearbyScenic == null) {
        break missingId;
      }

      id = R.id.top_view_show;
      ModuleTitleLayout topViewShow = rootView.findViewById(id);
      if (topViewShow == null) {
        break missingId;
      }

      id = R.id.top_view_story;
      ModuleTitleLayout topViewStory = rootView.findViewById(id);
      if (topViewStory == null) {
        break missingId;
      }

      id = R.id.tour_rv;
      RecyclerView tourRv = rootView.findViewById(id);
      if (tourRv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_count_other;
      TextView tvCountOther = rootView.findViewById(id);
      if (tvCountOther == null) {
        break missingId;
      }

      id = R.id.tv_count_other2;
      TextView tvCountOther2 = rootView.findViewById(id);
      if (tvCountOther2 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = rootView.findViewById(id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment;
      TextView tvHotComment = rootView.findViewById(id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_other_narration_title;
      TextView tvOtherNarrationTitle = rootView.findViewById(id);
      if (tvOtherNarrationTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_narration_title2;
      TextView tvOtherNarrationTitle2 = rootView.findViewById(id);
      if (tvOtherNarrationTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = rootView.findViewById(id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_short_intro;
      TextView tvShortIntro = rootView.findViewById(id);
      if (tvShortIntro == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required id was found, so
      // every constructor argument is non-null.
      id = R.id.view_transparent;
      View viewTransparent = rootView.findViewById(id);
      if (viewTransparent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for the rootView field, and layoutMain holds the
      // same reference, so both fields point to one view.
      return new HeadScenicHomeBinding((LinearLayout) rootView, appBarLayout, bindingBanner,
          bindingEmptyCommentLayout, emptyContentGuildTips, emptyContentGuildTv, goldLl, imgVr,
          ivHeaderPic2, ivLogo, ivQuestion, jzvdStd, layoutAddress, layoutGuider,
          layoutGuiderRecruit, layoutGuiderRecruit2, layoutIntro, layoutMain,
          layoutOtherNarrationTitle, layoutOtherNarrationTitle2, layoutTop, layoutVideo, llGuide,
          llPic, llTag, rvBao, rvBowen, rvCourse, rvNearbyScenic, rvOfficialNarrations,
          rvOtherNarrations, rvShow, rvStory, topViewBao, topViewBowen, topViewCourse,
          topViewNearbyScenic, topViewShow, topViewStory, tourRv, tvAddress, tvAllZj, tvCommentNum,
          tvCountOther, tvCountOther2, tvDistance, tvEnName, tvGuide, tvHotComment, tvName,
          tvOpenTime, tvOtherNarrationTitle, tvOtherNarrationTitle2, tvPicCount, tvShortIntro,
          tvVideoCount, viewTransparent);
    }
    // getResourceName returns the full name in the form package:type/entry. For example, if
    // tv_name is the first view not found, id still holds R.id.tv_name at the break, and the
    // message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so code that wants to catch a layout
    // mismatch must catch that type. The message names only the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
