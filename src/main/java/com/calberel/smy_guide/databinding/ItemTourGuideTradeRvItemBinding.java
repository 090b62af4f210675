/*
 * Holds the views of one row in the trade list: a RelativeLayout root with label, source and
 * title-name TextViews. Inflation runs through inflate into bind, which resolves the three
 * children by ID in that order. It builds the instance only once all three are found. getRoot
 * hands out the root for the caller to attach or display.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemTourGuideTradeRvItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final TextView titleNameTv;

  private ItemTourGuideTradeRvItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView labelTv, @NonNull TextView sourceTv, @NonNull TextView titleNameTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
    this.sourceTv = sourceTv;
    this.titleNameTv = titleNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourGuideTradeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourGuideTradeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lets the inflater build the root's layout params from its XML attributes;
    // passing false here keeps that and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.item_tour_guide_trade_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourGuideTradeRvItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID still in id.
    int id;
    missingId: {
      id = R.id.labelTv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.sourceTv;
      TextView sourceTv = rootView.findViewById(id);
      if (sourceTv == null) {
        break missingId;
      }

      // If labelTv and sourceTv are found but this lookup fails, id still holds R.id.titleNameTv,
      // so the exception names this view and not an earlier one.
      id = R.id.titleNameTv;
      TextView titleNameTv = rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      return new ItemTourGuideTradeRvItemBinding((RelativeLayout) rootView, labelTv, sourceTv,
          titleNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
