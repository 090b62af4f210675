/*
 * Binds the trade list item, whose root is a RelativeLayout, and exposes goIv, labelTv, sourceTv
 * and titleNameTv. bind looks the four children up in that order and stops at the first one
 * missing, so the exception names only that one even if later ones are also absent.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemAllTradeRvItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goIv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final TextView titleNameTv;

  private ItemAllTradeRvItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView goIv,
      @NonNull TextView labelTv, @NonNull TextView sourceTv, @NonNull TextView titleNameTv) {
    this.rootView = rootView;
    this.goIv = goIv;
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
  public static ItemAllTradeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllTradeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root, which bind needs; with
    // true it would return the parent.
    View root = inflater.inflate(R.layout.item_all_trade_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllTradeRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so children nested inside inner
      // layouts are found too.
      id = R.id.goIv;
      ImageView goIv = (ImageView) rootView.findViewById(id);
      if (goIv == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = (TextView) rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.sourceTv;
      TextView sourceTv = (TextView) rootView.findViewById(id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.titleNameTv;
      TextView titleNameTv = (TextView) rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups succeed. A root of another type raises
      // ClassCastException, not the missing-ID error.
      return new ItemAllTradeRvItemBinding((RelativeLayout) rootView, goIv, labelTv, sourceTv,
          titleNameTv);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the ID
    // even across packages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
