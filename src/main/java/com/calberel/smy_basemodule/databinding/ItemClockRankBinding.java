/*
 * Binds item_clock_rank, a CardView-rooted item with two ImageViews and two TextViews. inflate
 * creates the tree and defers to bind. bind resolves iv_bg, tv_name1, tv_name2 and view_gradient
 * by ID and throws on the first one missing. layoutMain and getRoot both refer to the root
 * CardView.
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

public final class ItemClockRankBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final ImageView viewGradient;

  private ItemClockRankBinding(@NonNull CardView rootView, @NonNull ImageView ivBg,
      @NonNull CardView layoutMain, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull ImageView viewGradient) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.layoutMain = layoutMain;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the card layout params suited to parent
    // without adding it yet; the add happens only if attachToParent is set.
    View root = inflater.inflate(R.layout.item_clock_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // Cast rather than looked up, so a non-CardView root fails here with ClassCastException
      // before tv_name1 is searched.
      CardView layoutMain = (CardView) rootView;

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      ImageView viewGradient = rootView.findViewById(id);
      if (viewGradient == null) {
        break missingId;
      }

      return new ItemClockRankBinding((CardView) rootView, ivBg, layoutMain, tvName1, tvName2,
          viewGradient);
    }
    // Converts the failing numeric id to its resource name. The thrown exception is a
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
