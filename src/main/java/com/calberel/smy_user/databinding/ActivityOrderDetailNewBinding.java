/*
 * Holds typed references to the views of the activity_order_detail_new layout, so callers reach
 * them through fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up every required child by id in a fixed order and only
 * then calls the private constructor, so a returned instance has every field set. The view with id
 * goldLayout is wrapped in its own ActivityOrderDetailNew2Binding instead of being stored as a
 * plain view. A missing view stops the whole bind with an exception naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * 订单详情
 */
public final class ActivityOrderDetailNewBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; it is reached only through getRoot, while
   * the child views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdParent;

  @NonNull
  public final CardView cdTow;

  @NonNull
  public final ConstraintLayout coinCl;

  /**
   * Nested binding over the goldLayout subtree rather than a plain view; the views inside it are
   * reached through that object's own fields.
   */
  @NonNull
  public final ActivityOrderDetailNew2Binding goldLayout;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgmore;

  @NonNull
  public final LinearLayout lltBottom;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final ConstraintLayout payAddressCl;

  @NonNull
  public final TextView payAddressTv;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final ConstraintLayout payTimeCl;

  @NonNull
  public final TextView tipsTv;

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
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references and does no checks of its own.
   */
  private ActivityOrderDetailNewBinding(@NonNull LinearLayout rootView, @NonNull CardView cdParent,
      @NonNull CardView cdTow, @NonNull ConstraintLayout coinCl,
      @NonNull ActivityOrderDetailNew2Binding goldLayout, @NonNull ImageView imgCover,
      @NonNull ImageView imgmore, @NonNull LinearLayout lltBottom,
      @NonNull ConstraintLayout normalLayout, @NonNull ConstraintLayout payAddressCl,
      @NonNull TextView payAddressTv, @NonNull TextView payTime,
      @NonNull ConstraintLayout payTimeCl, @NonNull TextView tipsTv, @NonNull TextView tvJb,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderYxq,
      @NonNull TextView tvPaySta, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvSfje, @NonNull TextView tvSub, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvYhq) {
    this.rootView = rootView;
    this.cdParent = cdParent;
    this.cdTow = cdTow;
    this.coinCl = coinCl;
    this.goldLayout = goldLayout;
    this.imgCover = imgCover;
    this.imgmore = imgmore;
    this.lltBottom = lltBottom;
    this.normalLayout = normalLayout;
    this.payAddressCl = payAddressCl;
    this.payAddressTv = payAddressTv;
    this.payTime = payTime;
    this.payTimeCl = payTimeCl;
    this.tipsTv = tipsTv;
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

  /**
   * Returns the outermost view of the layout, which is the one to display or attach, not any of
   * the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so that inflate returns
    // the layout's own root rather than parent; the parent is still passed so the root's layout
    // params are built for that container.
    View root = inflater.inflate(R.layout.activity_order_detail_new, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView by id and returns a binding only if all of them
   * exist; otherwise it throws NullPointerException for the first missing one, so callers never
   * see a half-filled binding. rootView must be a LinearLayout, since it is cast at the end.
   */
  @NonNull
  public static ActivityOrderDetailNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a failed check breaks out of this block, so
    // when control reaches the code after it, id still holds the id that was not found.
    missingId: {
      id = R.id.cdParent;
      CardView cdParent = rootView.findViewById(id);
      if (cdParent == null) {
        break missingId;
      }

      id = R.id.cdTow;
      CardView cdTow = rootView.findViewById(id);
      if (cdTow == null) {
        break missingId;
      }

      id = R.id.coinCl;
      ConstraintLayout coinCl = rootView.findViewById(id);
      if (coinCl == null) {
        break missingId;
      }

      id = R.id.goldLayout;
      // Looked up as a plain View because only its subtree is needed, to be wrapped by the nested
      // binding below.
      View goldLayout = rootView.findViewById(id);
      if (goldLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, before the lookups below, so any failure it raises
      // surfaces before imgCover and the rest are checked.
      ActivityOrderDetailNew2Binding binding_goldLayout = ActivityOrderDetailNew2Binding.bind(goldLayout);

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

      id = R.id.normalLayout;
      ConstraintLayout normalLayout = rootView.findViewById(id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.payAddressCl;
      ConstraintLayout payAddressCl = rootView.findViewById(id);
      if (payAddressCl == null) {
        break missingId;
      }

      id = R.id.payAddressTv;
      TextView payAddressTv = rootView.findViewById(id);
      if (payAddressTv == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payTimeCl;
      ConstraintLayout payTimeCl = rootView.findViewById(id);
      if (payTimeCl == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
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

      id = R.id.tvYhq;
      TextView tvYhq = rootView.findViewById(id);
      if (tvYhq == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the cast throws ClassCastException if the root
      // passed in was not a LinearLayout.
      return new ActivityOrderDetailNewBinding((LinearLayout) rootView, cdParent, cdTow, coinCl,
          binding_goldLayout, imgCover, imgmore, lltBottom, normalLayout, payAddressCl,
          payAddressTv, payTime, payTimeCl, tipsTv, tvJb, tvOrderNo, tvOrderTime, tvOrderYxq,
          tvPaySta, tvPhone, tvPrice, tvSfje, tvSub, tvTip, tvTitle, tvYhq);
    }
    // Turns the failing numeric id into its resource name, for example package:id/tvOrderNo if
    // that view is absent, so the message reads Missing required view with ID: followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
