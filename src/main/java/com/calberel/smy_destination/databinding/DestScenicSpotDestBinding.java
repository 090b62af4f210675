/*
 * Binds the dest_scenic_spot_dest layout's ConstraintLayout root and its four required children: a
 * nested ConstraintLayout, an image and two texts. inflate builds the tree and passes it to bind,
 * which checks each id in order and either returns a complete instance or throws, naming the first
 * missing id.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestScenicSpotDestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child looked up by id, distinct from rootView unless the root itself carries R.id.cltparent,
   * since findViewById also matches the view it is called on.
   */
  @NonNull
  public final ConstraintLayout cltparent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DestScenicSpotDestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltparent, @NonNull ImageView ivBg, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltparent = cltparent;
    this.ivBg = ivBg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestScenicSpotDestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestScenicSpotDestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent only supplying layout params, then adds the root by hand;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dest_scenic_spot_dest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestScenicSpotDestBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still holds the failed id for the
    // message; lookups stop at the first null, so if both iv_bg and tv_title are missing, only
    // iv_bg is named.
    int id;
    missingId: {
      id = R.id.cltparent;
      ConstraintLayout cltparent = rootView.findViewById(id);
      if (cltparent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DestScenicSpotDestBinding((ConstraintLayout) rootView, cltparent, ivBg,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
