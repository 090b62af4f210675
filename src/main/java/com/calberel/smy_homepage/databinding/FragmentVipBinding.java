/*
 * Holds typed references to 67 views of the fragment_vip layout, so callers reach them as fields
 * instead of repeated findViewById calls. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or passes an already inflated tree straight to
 * bind. bind looks up each view by its resource ID in a fixed order, stops at the first lookup
 * that returns null, and throws with that ID's resource name. Only when all lookups succeed does
 * it call the private constructor, so every public field of a built instance is non-null. The
 * tree's top view must be a LinearLayout, which getRoot hands back.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.dialog.FlikerProgressBar;
import com.calberel.smy_basemodule.widght.scanview.ScanningLinearLayout;
import com.calberel.smy_homepage.R;
import com.calberel.uiframework.widget.UIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Immutable once built: all fields are final and set only in the private constructor, which only
 * bind calls. A held instance therefore keeps pointing at the same view objects for the life of
 * that tree; if the layout is inflated again, the old fields still refer to the old views, so a
 * new binding is needed for the new root.
 */
public final class FragmentVipBinding implements ViewBinding {
  /**
   * The top of the tree that bind received. It is kept private and exposed through getRoot, not as
   * a public field like the children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLL;

  @NonNull
  public final ConstraintLayout btnNormalPay;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ConstraintLayout eventPayLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final UIndicator indicator;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBgEvent;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivVip1;

  @NonNull
  public final ImageView ivVip2;

  @NonNull
  public final ImageView ivVip3;

  @NonNull
  public final ConstraintLayout layoutBonus;

  @NonNull
  public final ConstraintLayout layoutBottomPay;

  @NonNull
  public final ConstraintLayout layoutBottomPayContinue;

  @NonNull
  public final ConstraintLayout layoutBottomPayNormal;

  @NonNull
  public final ConstraintLayout layoutEvent;

  @NonNull
  public final ConstraintLayout layoutEventPrice;

  @NonNull
  public final ConstraintLayout layoutEventTime;

  @NonNull
  public final ConstraintLayout layoutMoreMember;

  @NonNull
  public final ConstraintLayout layoutQuestion;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final FrameLayout llMain;

  @NonNull
  public final ProgressBar pbWeb;

  /**
   * Filled from R.id.progress_bar, not from R.id.progressBar, which goes to progressBar1 below.
   */
  @NonNull
  public final FlikerProgressBar progressBar;

  /**
   * Filled from R.id.progressBar; the 1 only keeps this field apart from the FlikerProgressBar
   * field above.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView recEventProduct;

  @NonNull
  public final RecyclerView recOtherVip;

  @NonNull
  public final RecyclerView recQuestion;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final ScanningLinearLayout scanningContainer;

  @NonNull
  public final ScanningLinearLayout scanningContainer2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvBuyEvent;

  @NonNull
  public final TextView tvContinuePay;

  @NonNull
  public final TextView tvContinuePayBottom;

  @NonNull
  public final TextView tvDiscountOverdue;

  @NonNull
  public final TextView tvEventPrice;

  @NonNull
  public final TextView tvEventPriceBottom;

  @NonNull
  public final TextView tvEventPriceOri;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvEventTimeTxt;

  @NonNull
  public final TextView tvLeftPercent;

  @NonNull
  public final TextView tvLoginBuy;

  @NonNull
  public final TextView tvMoreMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceContinue;

  @NonNull
  public final TextView tvPriceDescContinue;

  @NonNull
  public final TextView tvPurchaseRecord;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRenewText;

  /**
   * Filled from R.id.tvRight.
   */
  @NonNull
  public final TextView tvRight;

  /**
   * Filled from R.id.tv_right, a separate ID from tvRight above.
   */
  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSymbolRmb;

  @NonNull
  public final TextView tvSymbolRmb2;

  @NonNull
  public final TextView tvSymbolRmb3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPay;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Only stores its arguments and runs no checks, so the non-null promise on the fields rests on
   * bind having rejected every null lookup first. Argument order must match the parameter list one
   * for one: many parameters share a type, so a swap would still compile yet wire a field to the
   * wrong view.
   */
  private FragmentVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLL,
      @NonNull ConstraintLayout btnNormalPay, @NonNull Toolbar commonToolbar,
      @NonNull ConstraintLayout eventPayLayout, @NonNull ImageView imgBack,
      @NonNull UIndicator indicator, @NonNull ImageView ivAvatar, @NonNull ImageView ivBanner,
      @NonNull ImageView ivBgEvent, @NonNull ImageView ivBtn, @NonNull ImageView ivGift,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivVip1, @NonNull ImageView ivVip2,
      @NonNull ImageView ivVip3, @NonNull ConstraintLayout layoutBonus,
      @NonNull ConstraintLayout layoutBottomPay, @NonNull ConstraintLayout layoutBottomPayContinue,
      @NonNull ConstraintLayout layoutBottomPayNormal, @NonNull ConstraintLayout layoutEvent,
      @NonNull ConstraintLayout layoutEventPrice, @NonNull ConstraintLayout layoutEventTime,
      @NonNull ConstraintLayout layoutMoreMember, @NonNull ConstraintLayout layoutQuestion,
      @NonNull ConstraintLayout layoutUserInfo, @NonNull FrameLayout llMain,
      @NonNull ProgressBar pbWeb, @NonNull FlikerProgressBar progressBar,
      @NonNull ProgressBar progressBar1, @NonNull RecyclerView recEventProduct,
      @NonNull RecyclerView recOtherVip, @NonNull RecyclerView recQuestion,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlBtn,
      @NonNull ScanningLinearLayout scanningContainer,
      @NonNull ScanningLinearLayout scanningContainer2, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAgreement, @NonNull TextView tvAgreement2, @NonNull TextView tvBuyEvent,
      @NonNull TextView tvContinuePay, @NonNull TextView tvContinuePayBottom,
      @NonNull TextView tvDiscountOverdue, @NonNull TextView tvEventPrice,
      @NonNull TextView tvEventPriceBottom, @NonNull TextView tvEventPriceOri,
      @NonNull TextView tvEventTime, @NonNull TextView tvEventTimeTxt,
      @NonNull TextView tvLeftPercent, @NonNull TextView tvLoginBuy, @NonNull TextView tvMoreMember,
      @NonNull TextView tvName, @NonNull TextView tvPriceContinue,
      @NonNull TextView tvPriceDescContinue, @NonNull TextView tvPurchaseRecord,
      @NonNull TextView tvQuestion, @NonNull TextView tvRenewText, @NonNull TextView tvRight,
      @NonNull TextView tvRight1, @NonNull TextView tvRule, @NonNull TextView tvStatus,
      @NonNull TextView tvSymbolRmb, @NonNull TextView tvSymbolRmb2,
      @NonNull TextView tvSymbolRmb3, @NonNull TextView tvTitle, @NonNull TextView tvVipPay,
      @NonNull View viewBg) {
    // The root arrives already cast to LinearLayout by bind, so a root of the wrong type fails
    // there, not here.
    this.rootView = rootView;
    this.backLL = backLL;
    this.btnNormalPay = btnNormalPay;
    this.commonToolbar = commonToolbar;
    this.eventPayLayout = eventPayLayout;
    this.imgBack = imgBack;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivBanner = ivBanner;
    this.ivBgEvent = ivBgEvent;
    this.ivBtn = ivBtn;
    this.ivGift = ivGift;
    this.ivRightArrow = ivRightArrow;
    this.ivVip1 = ivVip1;
    this.ivVip2 = ivVip2;
    this.ivVip3 = ivVip3;
    this.layoutBonus = layoutBonus;
    this.layoutBottomPay = layoutBottomPay;
    this.layoutBottomPayContinue = layoutBottomPayContinue;
    this.layoutBottomPayNormal = layoutBottomPayNormal;
    this.layoutEvent = layoutEvent;
    this.layoutEventPrice = layoutEventPrice;
    this.layoutEventTime = layoutEventTime;
    this.layoutMoreMember = layoutMoreMember;
    this.layoutQuestion = layoutQuestion;
    this.layoutUserInfo = layoutUserInfo;
    this.llMain = llMain;
    this.pbWeb = pbWeb;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.recEventProduct = recEventProduct;
    this.recOtherVip = recOtherVip;
    this.recQuestion = recQuestion;
    this.refreshLayout = refreshLayout;
    this.rlBtn = rlBtn;
    this.scanningContainer = scanningContainer;
    this.scanningContainer2 = scanningContainer2;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvAgreement2 = tvAgreement2;
    this.tvBuyEvent = tvBuyEvent;
    this.tvContinuePay = tvContinuePay;
    this.tvContinuePayBottom = tvContinuePayBottom;
    this.tvDiscountOverdue = tvDiscountOverdue;
    this.tvEventPrice = tvEventPrice;
    this.tvEventPriceBottom = tvEventPriceBottom;
    this.tvEventPriceOri = tvEventPriceOri;
    this.tvEventTime = tvEventTime;
    this.tvEventTimeTxt = tvEventTimeTxt;
    this.tvLeftPercent = tvLeftPercent;
    this.tvLoginBuy = tvLoginBuy;
    this.tvMoreMember = tvMoreMember;
    this.tvName = tvName;
    this.tvPriceContinue = tvPriceContinue;
    this.tvPriceDescContinue = tvPriceDescContinue;
    this.tvPurchaseRecord = tvPurchaseRecord;
    this.tvQuestion = tvQuestion;
    this.tvRenewText = tvRenewText;
    this.tvRight = tvRight;
    this.tvRight1 = tvRight1;
    this.tvRule = tvRule;
    this.tvStatus = tvStatus;
    this.tvSymbolRmb = tvSymbolRmb;
    this.tvSymbolRmb2 = tvSymbolRmb2;
    this.tvSymbolRmb3 = tvSymbolRmb3;
    this.tvTitle = tvTitle;
    this.tvVipPay = tvVipPay;
    this.viewBg = viewBg;
  }

  /**
   * Returns the same LinearLayout on every call, the object bind was given, as the root of the
   * bound hierarchy that ViewBinding asks for.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached tree: no parent and no attaching. Without a parent the inflater has
   * no container to build layout parameters from, so the root's layout_width and layout_height are
   * not turned into LayoutParams at this point.
   */
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. The returned binding's
   * getRoot is the new view whether or not it was attached.
   */
  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout parameters that suit that container. attachToRoot
    // is false here because with true the inflater would return parent rather than the new view,
    // and bind needs the inflated layout's own root; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws for a missing view, the new root has
    // already been added to parent when the exception reaches the caller.
    return bind(root);
  }

  /**
   * Maps an existing view tree onto the fields. Each findViewById searches rootView and its
   * descendants and returns the first view carrying the ID, so if an ID repeats in the tree, the
   * first match found wins. Each result is cast to its field type; a view of another type throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for every failure. break missingId skips the remaining
    // lookups and the constructor call and falls through to the throw after the block, with id
    // still holding the ID of the lookup that failed. Success never reaches that throw, because
    // the block ends in a return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so with two views missing only
      // the earlier one is reported. For example, if both backLL and view_bg are absent, the
      // message names backLL, and view_bg is reported only once backLL is present.
      id = R.id.backLL;
      // The cast runs before the null check, and casting null succeeds, so an absent view still
      // reaches the check; only a non-null view of the wrong type fails at the cast.
      LinearLayout backLL = (LinearLayout) rootView.findViewById(id);
      if (backLL == null) {
        break missingId;
      }

      // snake_case IDs are paired with camelCase fields, for example btn_normal_pay with
      // btnNormalPay. Where two IDs reduce to the same camelCase name, as tvRight and tv_right do,
      // the second field carries a trailing 1.
      id = R.id.btn_normal_pay;
      ConstraintLayout btnNormalPay = (ConstraintLayout) rootView.findViewById(id);
      if (btnNormalPay == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = (Toolbar) rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.event_pay_layout;
      ConstraintLayout eventPayLayout = (ConstraintLayout) rootView.findViewById(id);
      if (eventPayLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      UIndicator indicator = (UIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_bg_event;
      ImageView ivBgEvent = (ImageView) rootView.findViewById(id);
      if (ivBgEvent == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = (ImageView) rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = (ImageView) rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_vip1;
      ImageView ivVip1 = (ImageView) rootView.findViewById(id);
      if (ivVip1 == null) {
        break missingId;
      }

      id = R.id.iv_vip2;
      ImageView ivVip2 = (ImageView) rootView.findViewById(id);
      if (ivVip2 == null) {
        break missingId;
      }

      id = R.id.iv_vip3;
      ImageView ivVip3 = (ImageView) rootView.findViewById(id);
      if (ivVip3 == null) {
        break missingId;
      }

      id = R.id.layout_bonus;
      ConstraintLayout layoutBonus = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBonus == null) {
        break missingId;
      }

      id = R.id.layout_bottom_pay;
      ConstraintLayout layoutBottomPay = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBottomPay == null) {
        break missingId;
      }

      id = R.id.layout_bottom_pay_continue;
      ConstraintLayout layoutBottomPayContinue = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBottomPayContinue == null) {
        break missingId;
      }

      id = R.id.layout_bottom_pay_normal;
      ConstraintLayout layoutBottomPayNormal = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBottomPayNormal == null) {
        break missingId;
      }

      id = R.id.layout_event;
      ConstraintLayout layoutEvent = (ConstraintLayout) rootView.findViewById(id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = R.id.layout_event_price;
      ConstraintLayout layoutEventPrice = (ConstraintLayout) rootView.findViewById(id);
      if (layoutEventPrice == null) {
        break missingId;
      }

      id = R.id.layout_event_time;
      ConstraintLayout layoutEventTime = (ConstraintLayout) rootView.findViewById(id);
      if (layoutEventTime == null) {
        break missingId;
      }

      id = R.id.layout_more_member;
      ConstraintLayout layoutMoreMember = (ConstraintLayout) rootView.findViewById(id);
      if (layoutMoreMember == null) {
        break missingId;
      }

      id = R.id.layout_question;
      ConstraintLayout layoutQuestion = (ConstraintLayout) rootView.findViewById(id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      ConstraintLayout layoutUserInfo = (ConstraintLayout) rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_main;
      FrameLayout llMain = (FrameLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.pb_web;
      ProgressBar pbWeb = (ProgressBar) rootView.findViewById(id);
      if (pbWeb == null) {
        break missingId;
      }

      // progress_bar and progressBar are two distinct IDs. The first fills the FlikerProgressBar
      // field progressBar and the second fills the plain ProgressBar field progressBar1, so the
      // field names do not follow the ID spelling here.
      id = R.id.progress_bar;
      FlikerProgressBar progressBar = (FlikerProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The declared type differs from the lookup above, so a FlikerProgressBar placed under this
      // ID would still be accepted only if it is a ProgressBar subclass; any other view type
      // throws ClassCastException.
      id = R.id.progressBar;
      ProgressBar progressBar1 = (ProgressBar) rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rec_event_product;
      RecyclerView recEventProduct = (RecyclerView) rootView.findViewById(id);
      if (recEventProduct == null) {
        break missingId;
      }

      id = R.id.rec_other_vip;
      RecyclerView recOtherVip = (RecyclerView) rootView.findViewById(id);
      if (recOtherVip == null) {
        break missingId;
      }

      id = R.id.rec_question;
      RecyclerView recQuestion = (RecyclerView) rootView.findViewById(id);
      if (recQuestion == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      LinearLayout rlBtn = (LinearLayout) rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.scanning_container;
      ScanningLinearLayout scanningContainer = (ScanningLinearLayout) rootView.findViewById(id);
      if (scanningContainer == null) {
        break missingId;
      }

      id = R.id.scanning_container2;
      ScanningLinearLayout scanningContainer2 = (ScanningLinearLayout) rootView.findViewById(id);
      if (scanningContainer2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement2;
      TextView tvAgreement2 = (TextView) rootView.findViewById(id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_buy_event;
      TextView tvBuyEvent = (TextView) rootView.findViewById(id);
      if (tvBuyEvent == null) {
        break missingId;
      }

      id = R.id.tv_continue_pay;
      TextView tvContinuePay = (TextView) rootView.findViewById(id);
      if (tvContinuePay == null) {
        break missingId;
      }

      id = R.id.tv_continue_pay_bottom;
      TextView tvContinuePayBottom = (TextView) rootView.findViewById(id);
      if (tvContinuePayBottom == null) {
        break missingId;
      }

      id = R.id.tv_discount_overdue;
      TextView tvDiscountOverdue = (TextView) rootView.findViewById(id);
      if (tvDiscountOverdue == null) {
        break missingId;
      }

      id = R.id.tv_event_price;
      TextView tvEventPrice = (TextView) rootView.findViewById(id);
      if (tvEventPrice == null) {
        break missingId;
      }

      id = R.id.tv_event_price_bottom;
      TextView tvEventPriceBottom = (TextView) rootView.findViewById(id);
      if (tvEventPriceBottom == null) {
        break missingId;
      }

      id = R.id.tv_event_price_ori;
      TextView tvEventPriceOri = (TextView) rootView.findViewById(id);
      if (tvEventPriceOri == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = (TextView) rootView.findViewById(id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_event_time_txt;
      TextView tvEventTimeTxt = (TextView) rootView.findViewById(id);
      if (tvEventTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_left_percent;
      TextView tvLeftPercent = (TextView) rootView.findViewById(id);
      if (tvLeftPercent == null) {
        break missingId;
      }

      id = R.id.tv_login_buy;
      TextView tvLoginBuy = (TextView) rootView.findViewById(id);
      if (tvLoginBuy == null) {
        break missingId;
      }

      id = R.id.tv_more_member;
      TextView tvMoreMember = (TextView) rootView.findViewById(id);
      if (tvMoreMember == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_continue;
      TextView tvPriceContinue = (TextView) rootView.findViewById(id);
      if (tvPriceContinue == null) {
        break missingId;
      }

      id = R.id.tv_price_desc_continue;
      TextView tvPriceDescContinue = (TextView) rootView.findViewById(id);
      if (tvPriceDescContinue == null) {
        break missingId;
      }

      id = R.id.tv_purchase_record;
      TextView tvPurchaseRecord = (TextView) rootView.findViewById(id);
      if (tvPurchaseRecord == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_renew_text;
      TextView tvRenewText = (TextView) rootView.findViewById(id);
      if (tvRenewText == null) {
        break missingId;
      }

      // Same pattern as the progress bars: R.id.tvRight fills tvRight and R.id.tv_right fills
      // tvRight1. Swapping these two blocks would compile and silently exchange the two TextViews.
      id = R.id.tvRight;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight1 = (TextView) rootView.findViewById(id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_symbol_rmb;
      TextView tvSymbolRmb = (TextView) rootView.findViewById(id);
      if (tvSymbolRmb == null) {
        break missingId;
      }

      id = R.id.tv_symbol_rmb2;
      TextView tvSymbolRmb2 = (TextView) rootView.findViewById(id);
      if (tvSymbolRmb2 == null) {
        break missingId;
      }

      id = R.id.tv_symbol_rmb3;
      TextView tvSymbolRmb3 = (TextView) rootView.findViewById(id);
      if (tvSymbolRmb3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_pay;
      TextView tvVipPay = (TextView) rootView.findViewById(id);
      if (tvVipPay == null) {
        break missingId;
      }

      // The last lookup. No cast is made because the field is a plain View, so any view type with
      // this ID is accepted.
      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all 67 lookups returned non-null. rootView is cast to LinearLayout
      // here, so a tree whose top view is another type fails with ClassCastException at this point
      // even though every child was found. The arguments follow the constructor's parameter order.
      return new FragmentVipBinding((LinearLayout) rootView, backLL, btnNormalPay, commonToolbar,
          eventPayLayout, imgBack, indicator, ivAvatar, ivBanner, ivBgEvent, ivBtn, ivGift,
          ivRightArrow, ivVip1, ivVip2, ivVip3, layoutBonus, layoutBottomPay,
          layoutBottomPayContinue, layoutBottomPayNormal, layoutEvent, layoutEventPrice,
          layoutEventTime, layoutMoreMember, layoutQuestion, layoutUserInfo, llMain, pbWeb,
          progressBar, progressBar1, recEventProduct, recOtherVip, recQuestion, refreshLayout,
          rlBtn, scanningContainer, scanningContainer2, scrollView, tvAgreement, tvAgreement2,
          tvBuyEvent, tvContinuePay, tvContinuePayBottom, tvDiscountOverdue, tvEventPrice,
          tvEventPriceBottom, tvEventPriceOri, tvEventTime, tvEventTimeTxt, tvLeftPercent,
          tvLoginBuy, tvMoreMember, tvName, tvPriceContinue, tvPriceDescContinue, tvPurchaseRecord,
          tvQuestion, tvRenewText, tvRight, tvRight1, tvRule, tvStatus, tvSymbolRmb, tvSymbolRmb2,
          tvSymbolRmb3, tvTitle, tvVipPay, viewBg);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into a
    // readable package:type/name string, for example one ending in id/backLL. If the ID is unknown
    // to these resources, that call throws Resources.NotFoundException instead, which replaces the
    // message built below.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block. Its message names the view the
    // layout lacks, for example one ending in id/tv_rule when that TextView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
