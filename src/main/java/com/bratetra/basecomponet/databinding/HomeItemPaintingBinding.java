/*
 * Binds R.layout.home_item_painting: a ConstraintLayout root holding a cover ImageView, a CardView
 * and two TextViews. bind looks each child up by id in a fixed order and casts the root only
 * afterwards, so a missing child is reported before a wrong root type would be. inflate creates
 * the tree and hands its root to bind.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class HomeItemPaintingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWhere;

  private HomeItemPaintingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull CardView layoutCard, @NonNull TextView tvName, @NonNull TextView tvWhere) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutCard = layoutCard;
    this.tvName = tvName;
    this.tvWhere = tvWhere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the result is the new root, not parent; parent is used only to size the
    // root's layout params.
    View root = inflater.inflate(R.layout.home_item_painting, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemPaintingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // On the first null lookup control jumps past the return with id naming that view; with
    // iv_cover present but layoutCard absent, the message names layoutCard.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_where;
      TextView tvWhere = rootView.findViewById(id);
      if (tvWhere == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups have succeeded; a root of
      // another type then fails with ClassCastException.
      return new HomeItemPaintingBinding((ConstraintLayout) rootView, ivCover, layoutCard, tvName,
          tvWhere);
    }
    // Converts the failing id to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
