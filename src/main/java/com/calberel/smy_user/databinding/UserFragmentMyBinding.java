/*
 * Holds typed references to the views of the user_fragment_my layout, whose root is a
 * ConstraintLayout. inflate loads the layout, optionally adds it to a parent, and hands the root
 * to bind. bind looks up each child view by ID in a fixed order and then either builds the binding
 * with all of them or throws, naming the first ID it could not find. The fields are final and set
 * once in the private constructor, so callers get a binding only through inflate or bind.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.ImageTextBtn;
import com.youth.banner.Banner;

public final class UserFragmentMyBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after it is cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields this one starts with a capital letter, matching its layout ID
   * R.id.ImgSfsm exactly, so code that refers to it must use the same case.
   */
  @NonNull
  public final ImageTextBtn ImgSfsm;

  /**
   * Typed as the Banner widget from the com.youth.banner library, so its own API is available
   * without a cast.
   */
  @NonNull
  public final Banner adBanner;

  @NonNull
  public final ImageTextBtn albumIb;

  @NonNull
  public final ConstraintLayout cltHead;

  @NonNull
  public final ConstraintLayout cltVip;

  /**
   * The red point views are held as plain View, so only View methods such as setVisibility apply
   * to them without a cast.
   */
  @NonNull
  public final View couponRedPointView;

  @NonNull
  public final View courseRedPointView;

  @NonNull
  public final ImageTextBtn feedback;

  /**
   * fltActivateCode, fltCoupon, fltRecharge, goldSyaFl, layoutKefu and layoutSetting are all
   * FrameLayouts, and bind checks only that each exists with that class, not what it contains.
   */
  @NonNull
  public final FrameLayout fltActivateCode;

  @NonNull
  public final FrameLayout fltCoupon;

  @NonNull
  public final FrameLayout fltRecharge;

  @NonNull
  public final ImageTextBtn friendsIb;

  @NonNull
  public final View giftRedPointView;

  @NonNull
  public final View goldRedPointView;

  @NonNull
  public final FrameLayout goldSyaFl;

  /**
   * Declared and looked up as ImageView, so TextView methods do not apply to it.
   */
  @NonNull
  public final ImageView guideCenterTv;

  @NonNull
  public final ImageTextBtn imgCz;

  @NonNull
  public final ImageTextBtn imgDownload;

  @NonNull
  public final ImageTextBtn imgDz;

  @NonNull
  public final ImageTextBtn imgFy;

  @NonNull
  public final ImageTextBtn imgGift;

  @NonNull
  public final ImageTextBtn imgGz;

  @NonNull
  public final ImageTextBtn imgHelpCenter;

  @NonNull
  public final ImageTextBtn imgHistory;

  @NonNull
  public final ImageTextBtn imgHl;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final ImageTextBtn imgPl;

  @NonNull
  public final ImageTextBtn imgPlAPP;

  @NonNull
  public final ImageTextBtn imgSc;

  @NonNull
  public final ImageTextBtn imgSwhz;

  @NonNull
  public final ImageTextBtn imgTq;

  @NonNull
  public final ImageView imgVipLog;

  @NonNull
  public final ImageView ivAuthenticateGuider;

  @NonNull
  public final ImageTextBtn ivCourseOrder;

  @NonNull
  public final ImageTextBtn ivGoldOrder;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageTextBtn ivScenicOrder;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final FrameLayout layoutKefu;

  @NonNull
  public final FrameLayout layoutSetting;

  /**
   * Held as a CardView, so the view with ID ll_main must be a CardView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CardView llMain;

  @NonNull
  public final View msgRedPointView;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final ConstraintLayout rltHead;

  @NonNull
  public final View scenicRedPointView;

  /**
   * bind only resolves the TextView fields and sets no text on them; any content comes from the
   * layout or from callers writing through these references.
   */
  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCommentRight;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvKthy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVipQy;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share a type, so
   * swapping two ImageTextBtn arguments here or in bind's call would still compile yet wire fields
   * to the wrong views.
   */
  private UserFragmentMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextBtn ImgSfsm, @NonNull Banner adBanner, @NonNull ImageTextBtn albumIb,
      @NonNull ConstraintLayout cltHead, @NonNull ConstraintLayout cltVip,
      @NonNull View couponRedPointView, @NonNull View courseRedPointView,
      @NonNull ImageTextBtn feedback, @NonNull FrameLayout fltActivateCode,
      @NonNull FrameLayout fltCoupon, @NonNull FrameLayout fltRecharge,
      @NonNull ImageTextBtn friendsIb, @NonNull View giftRedPointView,
      @NonNull View goldRedPointView, @NonNull FrameLayout goldSyaFl,
      @NonNull ImageView guideCenterTv, @NonNull ImageTextBtn imgCz,
      @NonNull ImageTextBtn imgDownload, @NonNull ImageTextBtn imgDz, @NonNull ImageTextBtn imgFy,
      @NonNull ImageTextBtn imgGift, @NonNull ImageTextBtn imgGz,
      @NonNull ImageTextBtn imgHelpCenter, @NonNull ImageTextBtn imgHistory,
      @NonNull ImageTextBtn imgHl, @NonNull ImageView imgNews, @NonNull ImageTextBtn imgPl,
      @NonNull ImageTextBtn imgPlAPP, @NonNull ImageTextBtn imgSc, @NonNull ImageTextBtn imgSwhz,
      @NonNull ImageTextBtn imgTq, @NonNull ImageView imgVipLog,
      @NonNull ImageView ivAuthenticateGuider, @NonNull ImageTextBtn ivCourseOrder,
      @NonNull ImageTextBtn ivGoldOrder, @NonNull ImageView ivHead, @NonNull ImageView ivLevel,
      @NonNull ImageTextBtn ivScenicOrder, @NonNull ImageView ivSetting, @NonNull ImageView ivTask,
      @NonNull FrameLayout layoutKefu, @NonNull FrameLayout layoutSetting,
      @NonNull CardView llMain, @NonNull View msgRedPointView, @NonNull RelativeLayout rlFollow,
      @NonNull ConstraintLayout rltHead, @NonNull View scenicRedPointView,
      @NonNull TextView tvCoin, @NonNull TextView tvCommentRight, @NonNull TextView tvCoupon,
      @NonNull TextView tvFollow, @NonNull TextView tvKthy, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvVipQy, @NonNull TextView tvVipTitle) {
    // Each argument is stored once and every field is final, so a binding keeps pointing at the
    // views it was built with even if they are later removed from the hierarchy.
    this.rootView = rootView;
    this.ImgSfsm = ImgSfsm;
    this.adBanner = adBanner;
    this.albumIb = albumIb;
    this.cltHead = cltHead;
    this.cltVip = cltVip;
    this.couponRedPointView = couponRedPointView;
    this.courseRedPointView = courseRedPointView;
    this.feedback = feedback;
    this.fltActivateCode = fltActivateCode;
    this.fltCoupon = fltCoupon;
    this.fltRecharge = fltRecharge;
    this.friendsIb = friendsIb;
    this.giftRedPointView = giftRedPointView;
    this.goldRedPointView = goldRedPointView;
    this.goldSyaFl = goldSyaFl;
    this.guideCenterTv = guideCenterTv;
    this.imgCz = imgCz;
    this.imgDownload = imgDownload;
    this.imgDz = imgDz;
    this.imgFy = imgFy;
    this.imgGift = imgGift;
    this.imgGz = imgGz;
    this.imgHelpCenter = imgHelpCenter;
    this.imgHistory = imgHistory;
    this.imgHl = imgHl;
    this.imgNews = imgNews;
    this.imgPl = imgPl;
    this.imgPlAPP = imgPlAPP;
    this.imgSc = imgSc;
    this.imgSwhz = imgSwhz;
    this.imgTq = imgTq;
    this.imgVipLog = imgVipLog;
    this.ivAuthenticateGuider = ivAuthenticateGuider;
    this.ivCourseOrder = ivCourseOrder;
    this.ivGoldOrder = ivGoldOrder;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivScenicOrder = ivScenicOrder;
    this.ivSetting = ivSetting;
    this.ivTask = ivTask;
    this.layoutKefu = layoutKefu;
    this.layoutSetting = layoutSetting;
    this.llMain = llMain;
    this.msgRedPointView = msgRedPointView;
    this.rlFollow = rlFollow;
    this.rltHead = rltHead;
    this.scenicRedPointView = scenicRedPointView;
    this.tvCoin = tvCoin;
    this.tvCommentRight = tvCommentRight;
    this.tvCoupon = tvCoupon;
    this.tvFollow = tvFollow;
    this.tvKthy = tvKthy;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVipQy = tvVipQy;
    this.tvVipTitle = tvVipTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout APIs without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to generate layout params from, so layout_
    // attributes on the root element of the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and parent only supplies layout params for the root. The
    // attach happens in the addView step below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so it receives the inflated root whether or not it was added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since lookups search rootView and its descendants
   * and the root is later cast to ConstraintLayout. A null rootView fails at the first
   * findViewById with a NullPointerException rather than through an explicit check.
   */
  @NonNull
  public static UserFragmentMyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one not found is reported by its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: if both
      // tvName and tvTime are absent, tvName is checked first and is the one named in the
      // exception.
      id = R.id.ImgSfsm;
      // findViewById takes its return type from the variable, so a view found under this ID but of
      // another class throws ClassCastException here instead of the missing view error.
      ImageTextBtn ImgSfsm = rootView.findViewById(id);
      if (ImgSfsm == null) {
        // Leaves the labeled block with id still holding the ID just tried, which the code after
        // the block turns into the message.
        break missingId;
      }

      id = R.id.adBanner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.albumIb;
      ImageTextBtn albumIb = rootView.findViewById(id);
      if (albumIb == null) {
        break missingId;
      }

      id = R.id.cltHead;
      ConstraintLayout cltHead = rootView.findViewById(id);
      if (cltHead == null) {
        break missingId;
      }

      id = R.id.cltVip;
      // Each block follows one pattern: record the ID, look the view up, and break out on null. A
      // new view needs all three steps, or the error would name the wrong ID.
      ConstraintLayout cltVip = rootView.findViewById(id);
      if (cltVip == null) {
        break missingId;
      }

      id = R.id.couponRedPointView;
      View couponRedPointView = rootView.findViewById(id);
      if (couponRedPointView == null) {
        break missingId;
      }

      id = R.id.courseRedPointView;
      View courseRedPointView = rootView.findViewById(id);
      if (courseRedPointView == null) {
        break missingId;
      }

      id = R.id.feedback;
      ImageTextBtn feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.fltActivateCode;
      FrameLayout fltActivateCode = rootView.findViewById(id);
      if (fltActivateCode == null) {
        break missingId;
      }

      id = R.id.fltCoupon;
      FrameLayout fltCoupon = rootView.findViewById(id);
      if (fltCoupon == null) {
        break missingId;
      }

      id = R.id.fltRecharge;
      FrameLayout fltRecharge = rootView.findViewById(id);
      if (fltRecharge == null) {
        break missingId;
      }

      id = R.id.friendsIb;
      ImageTextBtn friendsIb = rootView.findViewById(id);
      if (friendsIb == null) {
        break missingId;
      }

      id = R.id.giftRedPointView;
      View giftRedPointView = rootView.findViewById(id);
      if (giftRedPointView == null) {
        break missingId;
      }

      id = R.id.goldRedPointView;
      View goldRedPointView = rootView.findViewById(id);
      if (goldRedPointView == null) {
        break missingId;
      }

      id = R.id.goldSyaFl;
      FrameLayout goldSyaFl = rootView.findViewById(id);
      if (goldSyaFl == null) {
        break missingId;
      }

      id = R.id.guideCenterTv;
      ImageView guideCenterTv = rootView.findViewById(id);
      if (guideCenterTv == null) {
        break missingId;
      }

      id = R.id.imgCz;
      ImageTextBtn imgCz = rootView.findViewById(id);
      if (imgCz == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageTextBtn imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgDz;
      ImageTextBtn imgDz = rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.imgFy;
      ImageTextBtn imgFy = rootView.findViewById(id);
      if (imgFy == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageTextBtn imgGift = rootView.findViewById(id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgGz;
      ImageTextBtn imgGz = rootView.findViewById(id);
      if (imgGz == null) {
        break missingId;
      }

      id = R.id.imgHelpCenter;
      ImageTextBtn imgHelpCenter = rootView.findViewById(id);
      if (imgHelpCenter == null) {
        break missingId;
      }

      id = R.id.imgHistory;
      ImageTextBtn imgHistory = rootView.findViewById(id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.imgHl;
      ImageTextBtn imgHl = rootView.findViewById(id);
      if (imgHl == null) {
        break missingId;
      }

      // The resource ID is img_news while the field is imgNews, so the layout must keep that ID or
      // bind reports img_news as missing.
      id = R.id.img_news;
      ImageView imgNews = rootView.findViewById(id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.imgPl;
      ImageTextBtn imgPl = rootView.findViewById(id);
      if (imgPl == null) {
        break missingId;
      }

      id = R.id.imgPlAPP;
      ImageTextBtn imgPlAPP = rootView.findViewById(id);
      if (imgPlAPP == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageTextBtn imgSc = rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.imgSwhz;
      ImageTextBtn imgSwhz = rootView.findViewById(id);
      if (imgSwhz == null) {
        break missingId;
      }

      id = R.id.imgTq;
      ImageTextBtn imgTq = rootView.findViewById(id);
      if (imgTq == null) {
        break missingId;
      }

      id = R.id.imgVipLog;
      ImageView imgVipLog = rootView.findViewById(id);
      if (imgVipLog == null) {
        break missingId;
      }

      // Snake case IDs such as iv_authenticate_guider map to camel case fields, and the same holds
      // for iv_head, iv_level, ll_main, rl_follow, tv_comment_right and tv_follow below.
      id = R.id.iv_authenticate_guider;
      ImageView ivAuthenticateGuider = rootView.findViewById(id);
      if (ivAuthenticateGuider == null) {
        break missingId;
      }

      id = R.id.ivCourseOrder;
      ImageTextBtn ivCourseOrder = rootView.findViewById(id);
      if (ivCourseOrder == null) {
        break missingId;
      }

      id = R.id.ivGoldOrder;
      ImageTextBtn ivGoldOrder = rootView.findViewById(id);
      if (ivGoldOrder == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivScenicOrder;
      ImageTextBtn ivScenicOrder = rootView.findViewById(id);
      if (ivScenicOrder == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivTask;
      ImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.layoutKefu;
      FrameLayout layoutKefu = rootView.findViewById(id);
      if (layoutKefu == null) {
        break missingId;
      }

      id = R.id.layoutSetting;
      FrameLayout layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.ll_main;
      CardView llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.msgRedPointView;
      View msgRedPointView = rootView.findViewById(id);
      if (msgRedPointView == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      // rlFollow requires a RelativeLayout; a subclass is accepted, but a ConstraintLayout under
      // rl_follow would throw ClassCastException.
      RelativeLayout rlFollow = rootView.findViewById(id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rltHead;
      ConstraintLayout rltHead = rootView.findViewById(id);
      if (rltHead == null) {
        break missingId;
      }

      id = R.id.scenicRedPointView;
      View scenicRedPointView = rootView.findViewById(id);
      if (scenicRedPointView == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      // The TextView lookups accept subclasses, so an EditText under one of these IDs still binds
      // because the cast succeeds.
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_comment_right;
      TextView tvCommentRight = rootView.findViewById(id);
      if (tvCommentRight == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvKthy;
      TextView tvKthy = rootView.findViewById(id);
      if (tvKthy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVipQy;
      TextView tvVipQy = rootView.findViewById(id);
      if (tvVipQy == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      // This is the last lookup; getting past it means every ID resolved to a non-null view of its
      // declared type.
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // but contains every ID throws ClassCastException here rather than reporting a missing view.
      return new UserFragmentMyBinding((ConstraintLayout) rootView, ImgSfsm, adBanner, albumIb,
          cltHead, cltVip, couponRedPointView, courseRedPointView, feedback, fltActivateCode,
          fltCoupon, fltRecharge, friendsIb, giftRedPointView, goldRedPointView, goldSyaFl,
          guideCenterTv, imgCz, imgDownload, imgDz, imgFy, imgGift, imgGz, imgHelpCenter,
          imgHistory, imgHl, imgNews, imgPl, imgPlAPP, imgSc, imgSwhz, imgTq, imgVipLog,
          ivAuthenticateGuider, ivCourseOrder, ivGoldOrder, ivHead, ivLevel, ivScenicOrder,
          ivSetting, ivTask, layoutKefu, layoutSetting, llMain, msgRedPointView, rlFollow, rltHead,
          scenicRedPointView, tvCoin, tvCommentRight, tvCoupon, tvFollow, tvKthy, tvName, tvTime,
          tvVipQy, tvVipTitle);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.calberel.smy_user:id/tvName, so the message names the layout ID rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the block above, since that block otherwise ends in a
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
