/*
 * Wraps an inflated item_spot layout and gives typed, non-null access to its root LinearLayout and
 * fifteen child views: plain Views, a LinearLayout, ImageViews, a CardView and TextViews. Both
 * inflate overloads lead to bind, which looks up every child by ID, one at a time, in a fixed
 * order. A caller gets either a binding with all fifteen fields set or an exception naming the
 * first ID that was not found. Because each field is final and set only by the private
 * constructor, a binding's views stay fixed for its life.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemSpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without breaking the
   * lookup.
   */
  @NonNull
  public final View bgViewSelected;

  @NonNull
  public final View greenView;

  @NonNull
  public final LinearLayout hallLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlay;

  /**
   * A CardView found by ID, separate from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final TextView tvMustListenTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpotCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrialTag;

  /**
   * Like bgViewSelected and greenView, held only as View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View viewGrayBg;

  /**
   * Only bind calls this, passing views that each passed a null check.
   */
  private ItemSpotBinding(@NonNull LinearLayout rootView, @NonNull View bgViewSelected,
      @NonNull View greenView, @NonNull LinearLayout hallLayout, @NonNull ImageView ivCover,
      @NonNull ImageView ivLock, @NonNull ImageView ivPlay, @NonNull CardView layoutMain,
      @NonNull TextView tvDuration, @NonNull TextView tvHallName, @NonNull TextView tvMustListenTag,
      @NonNull TextView tvName, @NonNull TextView tvSpotCount, @NonNull TextView tvStatus,
      @NonNull TextView tvTrialTag, @NonNull View viewGrayBg) {
    this.rootView = rootView;
    this.bgViewSelected = bgViewSelected;
    this.greenView = greenView;
    this.hallLayout = hallLayout;
    this.ivCover = ivCover;
    this.ivLock = ivLock;
    this.ivPlay = ivPlay;
    this.layoutMain = layoutMain;
    this.tvDuration = tvDuration;
    this.tvHallName = tvHallName;
    this.tvMustListenTag = tvMustListenTag;
    this.tvName = tvName;
    this.tvSpotCount = tvSpotCount;
    this.tvStatus = tvStatus;
    this.tvTrialTag = tvTrialTag;
    this.viewGrayBg = viewGrayBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its ID in "id".
    int id;
    // Lookups run in declaration order and stop at the first null, so only one missing ID is ever
    // reported even if several are absent.
    missingId: {
      id = R.id.bg_view_selected;
      View bgViewSelected = rootView.findViewById(id);
      if (bgViewSelected == null) {
        break missingId;
      }

      id = R.id.greenView;
      View greenView = rootView.findViewById(id);
      if (greenView == null) {
        break missingId;
      }

      id = R.id.hall_layout;
      LinearLayout hallLayout = rootView.findViewById(id);
      if (hallLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // Typed as CardView, so if the view with this ID is another class, the assignment throws
      // ClassCastException rather than taking the missing-ID path.
      id = R.id.layout_main;
      CardView layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_hall_name;
      TextView tvHallName = rootView.findViewById(id);
      if (tvHallName == null) {
        break missingId;
      }

      id = R.id.tv_must_listen_tag;
      TextView tvMustListenTag = rootView.findViewById(id);
      if (tvMustListenTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_spot_count;
      TextView tvSpotCount = rootView.findViewById(id);
      if (tvSpotCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trial_tag;
      TextView tvTrialTag = rootView.findViewById(id);
      if (tvTrialTag == null) {
        break missingId;
      }

      id = R.id.view_gray_bg;
      View viewGrayBg = rootView.findViewById(id);
      if (viewGrayBg == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups, so missing children are reported before a
      // root that is not a LinearLayout.
      return new ItemSpotBinding((LinearLayout) rootView, bgViewSelected, greenView, hallLayout,
          ivCover, ivLock, ivPlay, layoutMain, tvDuration, tvHallName, tvMustListenTag, tvName,
          tvSpotCount, tvStatus, tvTrialTag, viewGrayBg);
    }
    // id is the ID that broke out of the block; for example, with tv_status and tv_trial_tag both
    // missing, the first twelve lookups passed and only tv_status is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
