/*
 * Wraps the item_order_list layout, whose root is a CardView, in typed fields. inflate builds the
 * tree and hands its root to bind. bind finds each required child by id and throws on the first
 * one missing, so a returned instance holds no null field. The root is exposed twice, through
 * getRoot() and as cdParent, and both are the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Same object as cdParent; bind casts the given view to CardView for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final CardView cdParent;

  @NonNull
  public final TextView goldNumTv;

  @NonNull
  public final TextView goldTvTime;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout mTLL;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPaySta;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderListBinding(@NonNull CardView rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull CardView cdParent,
      @NonNull TextView goldNumTv, @NonNull TextView goldTvTime, @NonNull ImageView imgPic,
      @NonNull LinearLayout mTLL, @NonNull TextView numTv, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPay, @NonNull TextView tvPaySta, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.cdParent = cdParent;
    this.goldNumTv = goldNumTv;
    this.goldTvTime = goldTvTime;
    this.imgPic = imgPic;
    this.mTLL = mTLL;
    this.numTv = numTv;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPaySta = tvPaySta;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card itself; a parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from btn1 to tvTitle, so when several ids are absent the message names the
    // earliest one in that order.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      // No lookup and no null check for cdParent, because the root itself is used; the cast runs
      // between lookups, so a root that is not a CardView throws ClassCastException before
      // goldNumTv is searched for.
      CardView cdParent = (CardView) rootView;

      id = R.id.goldNumTv;
      TextView goldNumTv = rootView.findViewById(id);
      if (goldNumTv == null) {
        break missingId;
      }

      id = R.id.goldTvTime;
      TextView goldTvTime = rootView.findViewById(id);
      if (goldTvTime == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.mTLL;
      // A view with this id that is not a LinearLayout fails at this assignment with
      // ClassCastException, through the generic return of findViewById.
      LinearLayout mTLL = rootView.findViewById(id);
      if (mTLL == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPaySta;
      TextView tvPaySta = rootView.findViewById(id);
      if (tvPaySta == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeeded; rootView and cdParent are passed as the same
      // reference.
      return new ItemOrderListBinding((CardView) rootView, btn1, btn2, btn3, cdParent, goldNumTv,
          goldTvTime, imgPic, mTLL, numTv, tvOrderTime, tvPay, tvPaySta, tvPrice, tvTime, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tvTitle yields a message
    // ending in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
