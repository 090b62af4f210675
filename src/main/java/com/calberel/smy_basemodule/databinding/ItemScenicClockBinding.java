/*
 * Wraps an inflated item_scenic_clock layout and gives typed, non-null access to its root
 * LinearLayout, two ImageViews and four TextViews. The inflate overloads both lead to bind, which
 * checks each required child by ID in a fixed order. Any construction either yields a binding
 * whose fields are all non-null or throws naming the first ID that was not found.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemScenicClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Only bind calls this, after each view argument has passed its null check.
   */
  private ItemScenicClockBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivRank, @NonNull LinearLayout layoutMain, @NonNull TextView tvClock,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivRank = ivRank;
    this.layoutMain = layoutMain;
    this.tvClock = tvClock;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenicClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenicClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_scenic_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenicClockBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its ID in "id".
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      // layoutMain is the root cast rather than looked up; because the cast comes after the
      // iv_cover and iv_rank lookups, a missing image view is reported before a wrong root type.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.tv_clock;
      TextView tvClock = rootView.findViewById(id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast cannot fail here because the same cast already succeeded for layoutMain.
      return new ItemScenicClockBinding((LinearLayout) rootView, ivCover, ivRank, layoutMain,
          tvClock, tvCount, tvName, tvRank);
    }
    // id is the first failing lookup; for example, with tv_clock missing, iv_cover and iv_rank
    // were found and the message names tv_clock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
