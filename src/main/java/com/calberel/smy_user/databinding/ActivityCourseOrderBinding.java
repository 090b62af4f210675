/*
 * Gives typed access to the views of the activity_course_order layout, so callers never look them
 * up by ID themselves. inflate builds the layout from resources, adds it to a parent if asked, and
 * hands the root to bind. bind finds every required view under that root, stops at the first one
 * that is absent, and passes them all to the private constructor. The root must be a
 * CoordinatorLayout, and getRoot returns it. Every reference is final, so an instance keeps the
 * same views for its whole life.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Each public field is non-null in any instance, because bind only constructs one after every
 * lookup has succeeded.
 */
public final class ActivityCourseOrderBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot with its CoordinatorLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollView activityRoot;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final TextView haddiscount;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout llPaytypeAlipay;

  @NonNull
  public final LinearLayout llPaytypeWechat;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWalletPay;

  @NonNull
  public final RadioButton rbPaytypeAlipay;

  @NonNull
  public final RadioButton rbPaytypeWechat;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in and no instance can hold a view that failed to resolve.
   */
  private ActivityCourseOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollView activityRoot, @NonNull EditText etInputPhone,
      @NonNull TextView haddiscount, @NonNull ImageView ivCover, @NonNull ImageView ivExit,
      @NonNull LinearLayout llPaytypeAlipay, @NonNull LinearLayout llPaytypeWechat,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llWalletPay,
      @NonNull RadioButton rbPaytypeAlipay, @NonNull RadioButton rbPaytypeWechat,
      @NonNull TextView tvAllPrice, @NonNull TextView tvConfirm, @NonNull TextView tvCount,
      @NonNull TextView tvDiscount, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etInputPhone = etInputPhone;
    this.haddiscount = haddiscount;
    this.ivCover = ivCover;
    this.ivExit = ivExit;
    this.llPaytypeAlipay = llPaytypeAlipay;
    this.llPaytypeWechat = llPaytypeWechat;
    this.llTitle = llTitle;
    this.llWalletPay = llWalletPay;
    this.rbPaytypeAlipay = rbPaytypeAlipay;
    this.rbPaytypeWechat = rbPaytypeWechat;
    this.tvAllPrice = tvAllPrice;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object that was passed to bind, which is the ancestor of every bound field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left detached and gets no layout params from a container; the
   * caller must attach it.
   */
  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only supplies layout params for
    // the root, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_course_order, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a view is missing, the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the IDs, because findViewById checks the view itself
   * and then its descendants.
   */
  @NonNull
  public static ActivityCourseOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks past the return and leaves id on the ID that was not found. For
    // example, if activityRoot and et_input_phone resolve but haddiscount does not, id stays
    // R.id.haddiscount and the later IDs are never looked up.
    missingId: {
      id = R.id.activityRoot;
      ScrollView activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.haddiscount;
      TextView haddiscount = rootView.findViewById(id);
      if (haddiscount == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_paytype_alipay;
      LinearLayout llPaytypeAlipay = rootView.findViewById(id);
      if (llPaytypeAlipay == null) {
        break missingId;
      }

      id = R.id.ll_paytype_wechat;
      LinearLayout llPaytypeWechat = rootView.findViewById(id);
      if (llPaytypeWechat == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_wallet_pay;
      LinearLayout llWalletPay = rootView.findViewById(id);
      if (llWalletPay == null) {
        break missingId;
      }

      id = R.id.rb_paytype_alipay;
      RadioButton rbPaytypeAlipay = rootView.findViewById(id);
      if (rbPaytypeAlipay == null) {
        break missingId;
      }

      id = R.id.rb_paytype_wechat;
      RadioButton rbPaytypeWechat = rootView.findViewById(id);
      if (rbPaytypeWechat == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a CoordinatorLayout; any other root type clears all the
      // lookups and then fails here with ClassCastException.
      return new ActivityCourseOrderBinding((CoordinatorLayout) rootView, activityRoot,
          etInputPhone, haddiscount, ivCover, ivExit, llPaytypeAlipay, llPaytypeWechat, llTitle,
          llWalletPay, rbPaytypeAlipay, rbPaytypeWechat, tvAllPrice, tvConfirm, tvCount, tvDiscount,
          tvName, tvPrice, tvRight, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing confirm view produces a
    // message ending in :id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
