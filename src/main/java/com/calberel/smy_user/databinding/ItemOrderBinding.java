/*
 * Wraps the views of the item_order layout so callers reach them as typed final fields instead of
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind,
 * which finds each required child by id, stops at the first one absent, and only then builds the
 * instance. bind can also be called on its own with a view inflated elsewhere. Because every
 * lookup is checked before the constructor runs, each field of a returned instance is non-null and
 * all of them come from the tree under the one LinearLayout root.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gotoDownload;

  @NonNull
  public final ImageView ivBeoverdue;

  @NonNull
  public final ImageView ivRi;

  @NonNull
  public final ImageView ivScenic;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout lnHadcancel;

  @NonNull
  public final LinearLayout lnHadpay;

  @NonNull
  public final LinearLayout lnInfo1;

  @NonNull
  public final LinearLayout lnInfo2;

  @NonNull
  public final LinearLayout lnNopay;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAllprice1;

  @NonNull
  public final TextView tvAllprice2;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvRebuy;

  @NonNull
  public final TextView tvScenicName1;

  @NonNull
  public final TextView tvScenicName2;

  @NonNull
  public final TextView tvScenicTel1;

  @NonNull
  public final TextView tvScenicTel2;

  @NonNull
  public final TextView tvScenicTime1;

  @NonNull
  public final TextView tvScenicTime2;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references and looks nothing up.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gotoDownload,
      @NonNull ImageView ivBeoverdue, @NonNull ImageView ivRi, @NonNull ImageView ivScenic,
      @NonNull LinearLayout layoutImage, @NonNull LinearLayout lnHadcancel,
      @NonNull LinearLayout lnHadpay, @NonNull LinearLayout lnInfo1, @NonNull LinearLayout lnInfo2,
      @NonNull LinearLayout lnNopay, @NonNull TextView tv, @NonNull TextView tvAllprice1,
      @NonNull TextView tvAllprice2, @NonNull TextView tvGoPay, @NonNull TextView tvRebuy,
      @NonNull TextView tvScenicName1, @NonNull TextView tvScenicName2,
      @NonNull TextView tvScenicTel1, @NonNull TextView tvScenicTel2, @NonNull TextView tvScenicTime1,
      @NonNull TextView tvScenicTime2, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.gotoDownload = gotoDownload;
    this.ivBeoverdue = ivBeoverdue;
    this.ivRi = ivRi;
    this.ivScenic = ivScenic;
    this.layoutImage = layoutImage;
    this.lnHadcancel = lnHadcancel;
    this.lnHadpay = lnHadpay;
    this.lnInfo1 = lnInfo1;
    this.lnInfo2 = lnInfo2;
    this.lnNopay = lnNopay;
    this.tv = tv;
    this.tvAllprice1 = tvAllprice1;
    this.tvAllprice2 = tvAllprice2;
    this.tvGoPay = tvGoPay;
    this.tvRebuy = tvRebuy;
    this.tvScenicName1 = tvScenicName1;
    this.tvScenicName2 = tvScenicName2;
    this.tvScenicTel1 = tvScenicTel1;
    this.tvScenicTel2 = tvScenicTel2;
    this.tvScenicTime1 = tvScenicTime1;
    this.tvScenicTime2 = tvScenicTime2;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; placing it on screen is the caller's job unless
    // inflate attached it.
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout_*
    // attributes of the root element are dropped until the caller attaches the view with params of
    // its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent; a given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in the shared variable before the lookup, so a break leaves the
    // block with that id still held and the message after the block can name it; findViewById
    // checks rootView itself as well as its descendants.
    missingId: {
      id = R.id.goto_download;
      // findViewById is generic, so a view that has this id but is not a LinearLayout fails at
      // this assignment with a ClassCastException rather than a null.
      LinearLayout gotoDownload = rootView.findViewById(id);
      if (gotoDownload == null) {
        break missingId;
      }

      id = R.id.iv_beoverdue;
      ImageView ivBeoverdue = rootView.findViewById(id);
      if (ivBeoverdue == null) {
        break missingId;
      }

      id = R.id.iv_ri;
      ImageView ivRi = rootView.findViewById(id);
      if (ivRi == null) {
        break missingId;
      }

      id = R.id.iv_scenic;
      ImageView ivScenic = rootView.findViewById(id);
      if (ivScenic == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      LinearLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.ln_hadcancel;
      LinearLayout lnHadcancel = rootView.findViewById(id);
      if (lnHadcancel == null) {
        break missingId;
      }

      id = R.id.ln_hadpay;
      LinearLayout lnHadpay = rootView.findViewById(id);
      if (lnHadpay == null) {
        break missingId;
      }

      id = R.id.ln_info1;
      LinearLayout lnInfo1 = rootView.findViewById(id);
      if (lnInfo1 == null) {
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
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

      id = R.id.tv_go_pay;
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_rebuy;
      TextView tvRebuy = rootView.findViewById(id);
      if (tvRebuy == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name1;
      TextView tvScenicName1 = rootView.findViewById(id);
      if (tvScenicName1 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name2;
      TextView tvScenicName2 = rootView.findViewById(id);
      if (tvScenicName2 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_tel1;
      TextView tvScenicTel1 = rootView.findViewById(id);
      if (tvScenicTel1 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_tel2;
      TextView tvScenicTel2 = rootView.findViewById(id);
      if (tvScenicTel2 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_time1;
      TextView tvScenicTime1 = rootView.findViewById(id);
      if (tvScenicTime1 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_time2;
      TextView tvScenicTime2 = rootView.findViewById(id);
      if (tvScenicTime2 == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id passes the check.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view; the root is cast only here, so a root of
      // the wrong type shows up after every id has been found.
      return new ItemOrderBinding((LinearLayout) rootView, gotoDownload, ivBeoverdue, ivRi,
          ivScenic, layoutImage, lnHadcancel, lnHadpay, lnInfo1, lnInfo2, lnNopay, tv, tvAllprice1,
          tvAllprice2, tvGoPay, tvRebuy, tvScenicName1, tvScenicName2, tvScenicTel1, tvScenicTel2,
          tvScenicTime1, tvScenicTime2, viewDivider);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name, so a missing iv_ri gives a message ending in ":id/iv_ri". When several views are
    // missing, only the first in lookup order is reported, goto_download being checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
