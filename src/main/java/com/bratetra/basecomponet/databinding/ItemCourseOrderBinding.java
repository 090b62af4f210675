/*
 * Binds R.layout.item_course_order, a LinearLayout root with fourteen named children: one
 * ImageView, four LinearLayouts, eight TextViews and one plain View. Callers either go through
 * inflate, which builds the tree and passes its root to bind, or call bind on a root they already
 * hold. bind performs one findViewById per field in declaration order and stops at the first
 * absent id, so a holder is only made with all fourteen fields set.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemCourseOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout lnHadpay;

  @NonNull
  public final LinearLayout lnInfo2;

  @NonNull
  public final LinearLayout lnNopay;

  @NonNull
  public final TextView tvAllprice1;

  @NonNull
  public final TextView tvAllprice2;

  @NonNull
  public final TextView tvCdate;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvpl;

  /**
   * Typed only as View, so any view type with this id satisfies the lookup, and callers get View
   * members unless they cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCourseOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llMain, @NonNull LinearLayout lnHadpay, @NonNull LinearLayout lnInfo2,
      @NonNull LinearLayout lnNopay, @NonNull TextView tvAllprice1, @NonNull TextView tvAllprice2,
      @NonNull TextView tvCdate, @NonNull TextView tvCourseStatus, @NonNull TextView tvGoPay,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvpl,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llMain = llMain;
    this.lnHadpay = lnHadpay;
    this.lnInfo2 = lnInfo2;
    this.lnNopay = lnNopay;
    this.tvAllprice1 = tvAllprice1;
    this.tvAllprice2 = tvAllprice2;
    this.tvCdate = tvCdate;
    this.tvCourseStatus = tvCourseStatus;
    this.tvGoPay = tvGoPay;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvpl = tvpl;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and its own layout params from
    // the layout file are not applied; the caller has to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the returned view is the root of the new tree, which bind needs; attaching
    // is handled separately below.
    View root = inflater.inflate(R.layout.item_course_order, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseOrderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Checks run in the order below and stop at the first null. For example, if both ln_info2 and
    // tv_phone are missing, the message names ln_info2, since it is checked fourth and the
    // tv_phone check is never reached.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ln_hadpay;
      LinearLayout lnHadpay = rootView.findViewById(id);
      if (lnHadpay == null) {
        break missingId;
      }

      id = R.id.ln_info2;
      LinearLayout lnInfo2 = rootView.findViewById(id);
      if (lnInfo2 == null) {
        break missingId;
      }

      id = R.id.ln_nopay;
      LinearLayout lnNopay = rootView.findViewById(id);
      if (lnNopay == null) {
        break missingId;
      }

      id = R.id.tv_allprice1;
      TextView tvAllprice1 = rootView.findViewById(id);
      if (tvAllprice1 == null) {
        break missingId;
      }

      id = R.id.tv_allprice2;
      TextView tvAllprice2 = rootView.findViewById(id);
      if (tvAllprice2 == null) {
        break missingId;
      }

      id = R.id.tv_cdate;
      TextView tvCdate = rootView.findViewById(id);
      if (tvCdate == null) {
        break missingId;
      }

      id = R.id.tv_course_status;
      TextView tvCourseStatus = rootView.findViewById(id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvpl;
      TextView tvpl = rootView.findViewById(id);
      if (tvpl == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step; a root of any other type passes every lookup and
      // then fails here with ClassCastException.
      return new ItemCourseOrderBinding((LinearLayout) rootView, ivCover, llMain, lnHadpay,
          lnInfo2, lnNopay, tvAllprice1, tvAllprice2, tvCdate, tvCourseStatus, tvGoPay, tvName,
          tvPhone, tvpl, viewDivider);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
