/*
 * Holds typed references to the root and named children of one activity_scenic_home view tree: its
 * app bar, header images, video player, section title layouts, text fields and list views. Both
 * inflate overloads build the tree and pass it to bind, which resolves each required child by id
 * in a fixed order and calls the private constructor only when every lookup succeeded. Callers
 * that already have a tree call bind directly. A failed lookup ends binding with an exception
 * naming the first missing id, so a returned instance never holds a null field, and no field is
 * reassigned after construction.
 */
package com.bratetra.narration.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;
import com.bratetra.narration.R;

public final class ActivityScenicHomeBinding implements ViewBinding {
  /**
   * The root exactly as bind received it; getRoot returns it, and layoutMain refers to the same
   * object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field, set once by the constructor and non-null in any instance bind
   * returns.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView imgVr;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderPic2;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivShare;

  /**
   * Declared as MyJzvdStd, so the view under jzvdStd must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MyJzvdStd jzvdStd;

  @NonNull
  public final LinearLayout layoutGuider;

  @NonNull
  public final LinearLayout layoutGuiderRecruit;

  @NonNull
  public final LinearLayout layoutGuiderRecruit2;

  @NonNull
  public final LinearLayout layoutIntro;

  /**
   * Not found by id: bind casts the root into this field, so it is the same instance as rootView
   * and getRoot, and the root's type and this field's type must agree.
   */
  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutOtherNarrationTitle;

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

  @NonNull
  public final NestedScrollView playScrollview;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final RecyclerView rvHotComment;

  @NonNull
  public final RecyclerView rvNearbyScenic;

  @NonNull
  public final RecyclerView rvOfficialNarrations;

  @NonNull
  public final RecyclerView rvOtherNarrations;

  @NonNull
  public final RecyclerView rvStory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ModuleTitleLayout topViewCourse;

  @NonNull
  public final ModuleTitleLayout topViewNearbyScenic;

  @NonNull
  public final ModuleTitleLayout topViewStory;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllcom;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCountOther;

  @NonNull
  public final TextView tvDistance;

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
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvShortIntro;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * Typed as plain View, so any widget under view_transparent satisfies the lookup; only its
   * absence fails binding.
   */
  @NonNull
  public final View viewTransparent;

  private ActivityScenicHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgBack, @NonNull ImageView imgSc,
      @NonNull ImageView imgVr, @NonNull ImageView ivComment, @NonNull ImageView ivHeader,
      @NonNull ImageView ivHeaderPic2, @NonNull ImageView ivQuestion, @NonNull ImageView ivShare,
      @NonNull MyJzvdStd jzvdStd, @NonNull LinearLayout layoutGuider,
      @NonNull LinearLayout layoutGuiderRecruit, @NonNull LinearLayout layoutGuiderRecruit2,
      @NonNull LinearLayout layoutIntro, @NonNull CoordinatorLayout layoutMain,
      @NonNull ConstraintLayout layoutOtherNarrationTitle, @NonNull FrameLayout layoutTop,
      @NonNull LinearLayout layoutVideo, @NonNull LinearLayout llGuide, @NonNull LinearLayout llPic,
      @NonNull LinearLayout llTag, @NonNull NestedScrollView playScrollview,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvCourse,
      @NonNull RecyclerView rvHotComment, @NonNull RecyclerView rvNearbyScenic,
      @NonNull RecyclerView rvOfficialNarrations, @NonNull RecyclerView rvOtherNarrations,
      @NonNull RecyclerView rvStory, @NonNull Toolbar toolbar,
      @NonNull ModuleTitleLayout topViewCourse, @NonNull ModuleTitleLayout topViewNearbyScenic,
      @NonNull ModuleTitleLayout topViewStory, @NonNull TextView tvAddress,
      @NonNull TextView tvAllcom, @NonNull TextView tvCommentNum, @NonNull TextView tvCountOther,
      @NonNull TextView tvDistance, @NonNull TextView tvGuide, @NonNull TextView tvHotComment,
      @NonNull TextView tvName, @NonNull TextView tvOpenTime,
      @NonNull TextView tvOtherNarrationTitle, @NonNull TextView tvPicCount,
      @NonNull TextView tvShortIntro, @NonNull TextView tvTitle, @NonNull TextView tvVideoCount,
      @NonNull View viewTransparent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgBack = imgBack;
    this.imgSc = imgSc;
    this.imgVr = imgVr;
    this.ivComment = ivComment;
    this.ivHeader = ivHeader;
    this.ivHeaderPic2 = ivHeaderPic2;
    this.ivQuestion = ivQuestion;
    this.ivShare = ivShare;
    this.jzvdStd = jzvdStd;
    this.layoutGuider = layoutGuider;
    this.layoutGuiderRecruit = layoutGuiderRecruit;
    this.layoutGuiderRecruit2 = layoutGuiderRecruit2;
    this.layoutIntro = layoutIntro;
    // Receives the same object as rootView above.
    this.layoutMain = layoutMain;
    this.layoutOtherNarrationTitle = layoutOtherNarrationTitle;
    this.layoutTop = layoutTop;
    this.layoutVideo = layoutVideo;
    this.llGuide = llGuide;
    this.llPic = llPic;
    this.llTag = llTag;
    this.playScrollview = playScrollview;
    this.rlHeader = rlHeader;
    this.rvCourse = rvCourse;
    this.rvHotComment = rvHotComment;
    this.rvNearbyScenic = rvNearbyScenic;
    this.rvOfficialNarrations = rvOfficialNarrations;
    this.rvOtherNarrations = rvOtherNarrations;
    this.rvStory = rvStory;
    this.toolbar = toolbar;
    this.topViewCourse = topViewCourse;
    this.topViewNearbyScenic = topViewNearbyScenic;
    this.topViewStory = topViewStory;
    this.tvAddress = tvAddress;
    this.tvAllcom = tvAllcom;
    this.tvCommentNum = tvCommentNum;
    this.tvCountOther = tvCountOther;
    this.tvDistance = tvDistance;
    this.tvGuide = tvGuide;
    this.tvHotComment = tvHotComment;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvOtherNarrationTitle = tvOtherNarrationTitle;
    this.tvPicCount = tvPicCount;
    this.tvShortIntro = tvShortIntro;
    this.tvTitle = tvTitle;
    this.tvVideoCount = tvVideoCount;
    this.viewTransparent = viewTransparent;
  }

  /**
   * The covariant return type lets callers use CoordinatorLayout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater builds the root's layout params for that container
    // type; attachToRoot stays false here and the add is done below, so one path serves both flag
    // values.
    View root = inflater.inflate(R.layout.activity_scenic_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding runs after attaching, so when attachToParent is true and a view is missing, the root
    // stays added to parent even though the exception means no binding is returned.
    return bind(root);
  }

  /**
   * Searches the given view and its descendants, so it works on any tree whose root is a
   * CoordinatorLayout and which holds every id below with a matching type; it inflates nothing
   * itself.
   */
  @NonNull
  public static ActivityScenicHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this labeled block to the lines after it, and the only
    // normal exit is the return at its end, so reaching those lines means id names a missing view.
    // Example: if tv_distance were absent, every lookup from appBarLayout through tv_count_other
    // succeeds, id equals R.id.tv_distance at the break, and tv_guide onward are never searched.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById is generic, so assigning its result casts it: a view with this id but another
      // class throws ClassCastException here rather than taking the missing-id path.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      // If the layout held img_back twice, findViewById would return the first match in its
      // traversal and the other view would stay unbound.
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // This id is spelled imgSc while the one above is img_back; the field names read alike, so
      // renaming either id in the layout means changing the matching R.id constant here.
      id = R.id.imgSc;
      ImageView imgSc = rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.img_vr;
      ImageView imgVr = rootView.findViewById(id);
      if (imgVr == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_pic2;
      ImageView ivHeaderPic2 = rootView.findViewById(id);
      if (ivHeaderPic2 == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      MyJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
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

      // The root is cast, not searched, throwing ClassCastException if it is not a
      // CoordinatorLayout; this runs after the first fourteen lookups, so a missing one of those
      // is reported before a wrong root type.
      CoordinatorLayout layoutMain = (CoordinatorLayout) rootView;

      id = R.id.layout_other_narration_title;
      ConstraintLayout layoutOtherNarrationTitle = rootView.findViewById(id);
      if (layoutOtherNarrationTitle == null) {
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

      id = R.id.play_scrollview;
      NestedScrollView playScrollview = rootView.findViewById(id);
      if (playScrollview == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // Six RecyclerView lookups start here; bind only finds them and sets no adapter or layout
      // manager on any of them.
      id = R.id.rv_course;
      RecyclerView rvCourse = rootView.findViewById(id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.rv_hot_comment;
      RecyclerView rvHotComment = rootView.findViewById(id);
      if (rvHotComment == null) {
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

      id = R.id.rv_story;
      RecyclerView rvStory = rootView.findViewById(id);
      if (rvStory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The three ModuleTitleLayout lookups follow the same cast rule as jzvdStd: a view of
      // another class under these ids fails with ClassCastException.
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

      id = R.id.top_view_story;
      ModuleTitleLayout topViewStory = rootView.findViewById(id);
      if (topViewStory == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAllcom;
      TextView tvAllcom = rootView.findViewById(id);
      if (tvAllcom == null) {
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

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // The last lookup; only when it succeeds does control reach the constructor call below.
      id = R.id.view_transparent;
      View viewTransparent = rootView.findViewById(id);
      if (viewTransparent == null) {
        break missingId;
      }

      // rootView is cast once more for the constructor's first argument, giving the same object
      // already held in layoutMain; the arguments follow the constructor's parameter order.
      return new ActivityScenicHomeBinding((CoordinatorLayout) rootView, appBarLayout, imgBack,
          imgSc, imgVr, ivComment, ivHeader, ivHeaderPic2, ivQuestion, ivShare, jzvdStd,
          layoutGuider, layoutGuiderRecruit, layoutGuiderRecruit2, layoutIntro, layoutMain,
          layoutOtherNarrationTitle, layoutTop, layoutVideo, llGuide, llPic, llTag, playScrollview,
          rlHeader, rvCourse, rvHotComment, rvNearbyScenic, rvOfficialNarrations, rvOtherNarrations,
          rvStory, toolbar, topViewCourse, topViewNearbyScenic, topViewStory, tvAddress, tvAllcom,
          tvCommentNum, tvCountOther, tvDistance, tvGuide, tvHotComment, tvName, tvOpenTime,
          tvOtherNarrationTitle, tvPicCount, tvShortIntro, tvTitle, tvVideoCount, viewTransparent);
    }
    // Reached only through a break; getResourceName turns the stored int into a name such as
    // com.bratetra.narration:id/tv_distance, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown on purpose so that a layout lacking a required view fails
    // at bind time with that view's name, instead of later on a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
