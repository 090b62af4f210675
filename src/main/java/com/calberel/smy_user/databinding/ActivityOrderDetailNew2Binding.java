/*
 * Binds the activity_order_detail_new2 layout, whose root is a NestedScrollView, to twenty-two
 * typed fields: sixteen text views, a cover image, two LinearLayouts, two ConstraintLayouts and a
 * RecyclerView. inflate builds the tree from the layout resource and immediately calls bind. bind
 * resolves every field by ID from the root down and passes the results to the private constructor.
 * If any lookup fails, no binding is created and a NullPointerException names the missing ID. The
 * fields are final, so they always refer to the views found at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityOrderDetailNew2Binding implements ViewBinding {
  /**
   * Kept private, so callers reach the scrolling root only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView goldTimeTvGold;

  @NonNull
  public final ImageView imgCoverGold;

  @NonNull
  public final TextView labelTvGold;

  @NonNull
  public final LinearLayout lltBottomGold;

  @NonNull
  public final LinearLayout mContentViewGold;

  @NonNull
  public final TextView nameTvGold;

  @NonNull
  public final ConstraintLayout payAddressClGold;

  @NonNull
  public final TextView payAddressTvGold;

  @NonNull
  public final ConstraintLayout payTimeClGold;

  @NonNull
  public final TextView payTimeGold;

  @NonNull
  public final TextView priceTvGold;

  @NonNull
  public final TextView productNumTvGold;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGo;

  @NonNull
  public final TextView tvOrderNoGold;

  @NonNull
  public final TextView tvOrderTimeGold;

  @NonNull
  public final TextView tvOrderYxqGold;

  @NonNull
  public final TextView tvPayStaGold;

  @NonNull
  public final TextView tvPhoneGold;

  @NonNull
  public final TextView tvPriceGold;

  @NonNull
  public final TextView tvSfjeGold;

  @NonNull
  public final TextView tvTitleGold;

  @NonNull
  public final TextView tvYhqGold;

  /**
   * Parameter order must line up with the positional call at the end of bind. Sixteen parameters
   * are TextViews, so a swap there would still compile but put one view in another's field.
   */
  private ActivityOrderDetailNew2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView goldTimeTvGold, @NonNull ImageView imgCoverGold,
      @NonNull TextView labelTvGold, @NonNull LinearLayout lltBottomGold,
      @NonNull LinearLayout mContentViewGold, @NonNull TextView nameTvGold,
      @NonNull ConstraintLayout payAddressClGold, @NonNull TextView payAddressTvGold,
      @NonNull ConstraintLayout payTimeClGold, @NonNull TextView payTimeGold,
      @NonNull TextView priceTvGold, @NonNull TextView productNumTvGold,
      @NonNull RecyclerView rvGo, @NonNull TextView tvOrderNoGold,
      @NonNull TextView tvOrderTimeGold, @NonNull TextView tvOrderYxqGold,
      @NonNull TextView tvPayStaGold, @NonNull TextView tvPhoneGold,
      @NonNull TextView tvPriceGold, @NonNull TextView tvSfjeGold,
      @NonNull TextView tvTitleGold, @NonNull TextView tvYhqGold) {
    this.rootView = rootView;
    this.goldTimeTvGold = goldTimeTvGold;
    this.imgCoverGold = imgCoverGold;
    this.labelTvGold = labelTvGold;
    this.lltBottomGold = lltBottomGold;
    this.mContentViewGold = mContentViewGold;
    this.nameTvGold = nameTvGold;
    this.payAddressClGold = payAddressClGold;
    this.payAddressTvGold = payAddressTvGold;
    this.payTimeClGold = payTimeClGold;
    this.payTimeGold = payTimeGold;
    this.priceTvGold = priceTvGold;
    this.productNumTvGold = productNumTvGold;
    this.rvGo = rvGo;
    this.tvOrderNoGold = tvOrderNoGold;
    this.tvOrderTimeGold = tvOrderTimeGold;
    this.tvOrderYxqGold = tvOrderYxqGold;
    this.tvPayStaGold = tvPayStaGold;
    this.tvPhoneGold = tvPhoneGold;
    this.tvPriceGold = tvPriceGold;
    this.tvSfjeGold = tvSfjeGold;
    this.tvTitleGold = tvTitleGold;
    this.tvYhqGold = tvYhqGold;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attach set to false: the root is returned detached, with no layout params
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout's own NestedScrollView
    // rather than the parent, which bind needs for its cast. The parent, when given, still
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_order_detail_new2, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent. It happens before bind, so the lookups see
      // the same tree whether or not the root was added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailNew2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.goldTimeTvGold;
      TextView goldTimeTvGold = rootView.findViewById(id);
      if (goldTimeTvGold == null) {
        break missingId;
      }

      id = R.id.imgCoverGold;
      ImageView imgCoverGold = rootView.findViewById(id);
      if (imgCoverGold == null) {
        break missingId;
      }

      id = R.id.labelTvGold;
      TextView labelTvGold = rootView.findViewById(id);
      if (labelTvGold == null) {
        break missingId;
      }

      id = R.id.lltBottomGold;
      LinearLayout lltBottomGold = rootView.findViewById(id);
      if (lltBottomGold == null) {
        break missingId;
      }

      id = R.id.mContentViewGold;
      LinearLayout mContentViewGold = rootView.findViewById(id);
      if (mContentViewGold == null) {
        break missingId;
      }

      id = R.id.nameTvGold;
      TextView nameTvGold = rootView.findViewById(id);
      if (nameTvGold == null) {
        break missingId;
      }

      // The ConstraintLayout and the text view with the similar ID are looked up separately from
      // the root. The text view is therefore found wherever it sits in the tree, not only inside
      // that container.
      id = R.id.payAddressClGold;
      ConstraintLayout payAddressClGold = rootView.findViewById(id);
      if (payAddressClGold == null) {
        break missingId;
      }

      id = R.id.payAddressTvGold;
      TextView payAddressTvGold = rootView.findViewById(id);
      if (payAddressTvGold == null) {
        break missingId;
      }

      id = R.id.payTimeClGold;
      ConstraintLayout payTimeClGold = rootView.findViewById(id);
      if (payTimeClGold == null) {
        break missingId;
      }

      id = R.id.payTimeGold;
      TextView payTimeGold = rootView.findViewById(id);
      if (payTimeGold == null) {
        break missingId;
      }

      id = R.id.priceTvGold;
      TextView priceTvGold = rootView.findViewById(id);
      if (priceTvGold == null) {
        break missingId;
      }

      id = R.id.productNumTvGold;
      TextView productNumTvGold = rootView.findViewById(id);
      if (productNumTvGold == null) {
        break missingId;
      }

      // findViewById only ensures that some view with this ID exists. The assignment to
      // RecyclerView relies on the layout declaring that type, and a different widget there would
      // fail with a ClassCastException.
      id = R.id.rvGo;
      RecyclerView rvGo = rootView.findViewById(id);
      if (rvGo == null) {
        break missingId;
      }

      id = R.id.tvOrderNoGold;
      TextView tvOrderNoGold = rootView.findViewById(id);
      if (tvOrderNoGold == null) {
        break missingId;
      }

      id = R.id.tvOrderTimeGold;
      TextView tvOrderTimeGold = rootView.findViewById(id);
      if (tvOrderTimeGold == null) {
        break missingId;
      }

      id = R.id.tvOrderYxqGold;
      TextView tvOrderYxqGold = rootView.findViewById(id);
      if (tvOrderYxqGold == null) {
        break missingId;
      }

      id = R.id.tvPayStaGold;
      TextView tvPayStaGold = rootView.findViewById(id);
      if (tvPayStaGold == null) {
        break missingId;
      }

      id = R.id.tvPhoneGold;
      TextView tvPhoneGold = rootView.findViewById(id);
      if (tvPhoneGold == null) {
        break missingId;
      }

      id = R.id.tvPriceGold;
      TextView tvPriceGold = rootView.findViewById(id);
      if (tvPriceGold == null) {
        break missingId;
      }

      id = R.id.tvSfjeGold;
      TextView tvSfjeGold = rootView.findViewById(id);
      if (tvSfjeGold == null) {
        break missingId;
      }

      id = R.id.tvTitleGold;
      TextView tvTitleGold = rootView.findViewById(id);
      if (tvTitleGold == null) {
        break missingId;
      }

      // The last of twenty-two checks. When several views are missing, the one checked first is
      // reported, so losing both goldTimeTvGold and tvYhqGold names goldTimeTvGold.
      id = R.id.tvYhqGold;
      TextView tvYhqGold = rootView.findViewById(id);
      if (tvYhqGold == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast to NestedScrollView throws a
      // ClassCastException if bind is handed a tree with a different root type.
      return new ActivityOrderDetailNew2Binding((NestedScrollView) rootView, goldTimeTvGold,
          imgCoverGold, labelTvGold, lltBottomGold, mContentViewGold, nameTvGold, payAddressClGold,
          payAddressTvGold, payTimeClGold, payTimeGold, priceTvGold, productNumTvGold, rvGo,
          tvOrderNoGold, tvOrderTimeGold, tvOrderYxqGold, tvPayStaGold, tvPhoneGold, tvPriceGold,
          tvSfjeGold, tvTitleGold, tvYhqGold);
    }
    // The break leaves id at the failed lookup's ID, and getResourceName renders it as
    // package:type/entry. For example, the message ends in :id/rvGo if the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
