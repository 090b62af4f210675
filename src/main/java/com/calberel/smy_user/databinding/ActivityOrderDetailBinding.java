/*
 * Gives typed access to seventeen child views of the activity_order_detail layout, plus its
 * LinearLayout root: two cards, two images, a bottom LinearLayout and twelve text views. Both
 * inflate overloads feed a freshly inflated tree into bind, and bind may also be handed a tree
 * built elsewhere. bind finds each view by ID under the root, then passes them all to the private
 * constructor in a fixed order. Once built, the binding only holds references and does no further
 * lookups.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot. bind stores the same view it
   * was given, after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdParent;

  @NonNull
  public final CardView cdTow;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgmore;

  @NonNull
  public final LinearLayout lltBottom;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderYxq;

  @NonNull
  public final TextView tvPaySta;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSfje;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYhq;

  /**
   * Argument order must match the positional call at the end of bind. Since twelve parameters
   * share the TextView type, swapping two there would still compile but wire each field to the
   * wrong view.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cdParent,
      @NonNull CardView cdTow, @NonNull ImageView imgCover, @NonNull ImageView imgmore,
      @NonNull LinearLayout lltBottom, @NonNull TextView tvJb, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderYxq, @NonNull TextView tvPaySta,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvSfje,
      @NonNull TextView tvSub, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvYhq) {
    this.rootView = rootView;
    this.cdParent = cdParent;
    this.cdTow = cdTow;
    this.imgCover = imgCover;
    this.imgmore = imgmore;
    this.lltBottom = lltBottom;
    this.tvJb = tvJb;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderYxq = tvOrderYxq;
    this.tvPaySta = tvPaySta;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSfje = tvSfje;
    this.tvSub = tvSub;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvYhq = tvYhq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so that LayoutInflater
    // returns the layout root instead of the parent. The parent, if non-null, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so bind sees the same tree either way. A true attachToParent
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cdParent;
      // findViewById searches the root and its descendants and returns the first match. IDs must
      // be unique within the tree for each field to get its intended view.
      CardView cdParent = rootView.findViewById(id);
      if (cdParent == null) {
        break missingId;
      }

      id = R.id.cdTow;
      CardView cdTow = rootView.findViewById(id);
      if (cdTow == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgmore;
      ImageView imgmore = rootView.findViewById(id);
      if (imgmore == null) {
        break missingId;
      }

      id = R.id.lltBottom;
      LinearLayout lltBottom = rootView.findViewById(id);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.tvJb;
      TextView tvJb = rootView.findViewById(id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderYxq;
      TextView tvOrderYxq = rootView.findViewById(id);
      if (tvOrderYxq == null) {
        break missingId;
      }

      id = R.id.tvPaySta;
      TextView tvPaySta = rootView.findViewById(id);
      if (tvPaySta == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSfje;
      TextView tvSfje = rootView.findViewById(id);
      if (tvSfje == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checks run in field order, so when several views are missing only the earliest is
      // reported. With both imgmore and tvTip absent, the error names imgmore.
      id = R.id.tvYhq;
      TextView tvYhq = rootView.findViewById(id);
      if (tvYhq == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeeded. The cast fails with a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, cdParent, cdTow, imgCover,
          imgmore, lltBottom, tvJb, tvOrderNo, tvOrderTime, tvOrderYxq, tvPaySta, tvPhone, tvPrice,
          tvSfje, tvSub, tvTip, tvTitle, tvYhq);
    }
    // id still holds the ID whose lookup returned null, and getResourceName renders it in
    // package:type/entry form. For example, if tvYhq is absent, the message ends in :id/tvYhq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
