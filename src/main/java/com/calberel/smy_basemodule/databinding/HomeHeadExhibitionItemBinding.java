/*
 * Binds the home_head_exhibition_item layout to typed fields: an image, a ShadowLayout card, a tag
 * row and city, name, tag and time texts. The inflate methods build the layout and delegate to
 * bind. bind searches the tree for each required id, casts the root as the main layout and only
 * then calls the constructor, so no instance is created with a missing view. This layout differs
 * from the other exhibition items by also requiring the iv_card ShadowLayout.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;

public final class HomeHeadExhibitionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ShadowLayout ivCard;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTime;

  private HomeHeadExhibitionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull ShadowLayout ivCard, @NonNull ConstraintLayout layoutMain,
      @NonNull LinearLayout tagLl, @NonNull TextView tvCity, @NonNull TextView tvName,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.ivCard = ivCard;
    this.layoutMain = layoutMain;
    this.tagLl = tagLl;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadExhibitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadExhibitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with attach false gives the root the parent's layout
    // params. addView then attaches it when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_head_exhibition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadExhibitionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Checked before the root cast, so a missing iv_card is reported even when the root is not a
      // ConstraintLayout.
      id = R.id.iv_card;
      ShadowLayout ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      // The root is the main layout itself. A root of another type throws ClassCastException here,
      // after img and iv_card were found.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.tag_ll;
      LinearLayout tagLl = rootView.findViewById(id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new HomeHeadExhibitionItemBinding((ConstraintLayout) rootView, img, ivCard, layoutMain,
          tagLl, tvCity, tvName, tvTag1, tvTag2, tvTime);
    }
    // id keeps the value set just before the failed lookup. For example, if iv_card is missing,
    // the message names iv_card and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
