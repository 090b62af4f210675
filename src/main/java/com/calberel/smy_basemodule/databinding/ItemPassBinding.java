/*
 * Wraps the item_pass layout, whose root is a CardView, exposing that card and six child views as
 * typed final fields. Callers inflate the layout, optionally attaching it to a parent, or bind an
 * already inflated root. bind casts the root first, then finds the children by id in order. The
 * first absent child ends binding with a NullPointerException naming its id.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemPassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root: bind casts rootView into this field rather than looking it up by
   * id.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOri;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * cardview and rootView always arrive as one instance from bind.
   */
  private ItemPassBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView ivCover, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOri, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivCover = ivCover;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceOri = tvPriceOri;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only the layout params come from parent; adding is handled by
    // the flag below.
    View root = inflater.inflate(R.layout.item_pass, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup decides the error. A layout lacking both tv_num and tv_status reports
    // only tv_num, since it is checked first.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type raises ClassCastException
      // before any missing-view check.
      CardView cardview = (CardView) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_ori;
      TextView tvPriceOri = rootView.findViewById(id);
      if (tvPriceOri == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPassBinding((CardView) rootView, cardview, ivCover, tvNum, tvPrice, tvPriceOri,
          tvStatus, tvTitle);
    }
    // Converts the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
