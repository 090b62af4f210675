/*
 * Exposes the cover image, root layout and four text views of the item_vr_grid layout as typed
 * fields. Both inflate overloads create the view from item_vr_grid and delegate to bind. bind
 * requires five children in a fixed order and either builds the instance or throws with the
 * resource name of the first one absent. mainLayout is the root ConstraintLayout, so it and
 * getRoot refer to one object.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemVrGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Not found by id; bind assigns the root view itself to this field.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTag;

  private ItemVrGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvName, @NonNull TextView tvNameEn,
      @NonNull TextView tvPlace, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.mainLayout = mainLayout;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
    this.tvPlace = tvPlace;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_vr_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrGridBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // This cast sits between the iv_cover check and the tv_name lookup. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only after iv_cover is found; if
      // iv_cover is missing, the missing-view exception comes first.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = (TextView) rootView.findViewById(id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = (TextView) rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      // tv_tag is the last required child; once it resolves, every local passed to the constructor
      // below is non-null.
      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemVrGridBinding((ConstraintLayout) rootView, ivCover, mainLayout, tvName,
          tvNameEn, tvPlace, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
