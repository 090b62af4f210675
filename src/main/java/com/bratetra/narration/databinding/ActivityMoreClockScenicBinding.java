/*
 * Binds the views of the activity_more_clock_scenic layout, whose root is a CoordinatorLayout, to
 * typed fields. The inflate methods inflate the layout, attach it by hand when asked to, and pass
 * the root to bind. bind finds each required child by ID in a fixed order, then either returns a
 * complete binding or throws a NullPointerException naming the first missing ID.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMoreClockScenicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView imgBack;

  /**
   * This is the same object as rootView and getRoot(). bind fills it by casting the root view, not
   * by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final LinearLayout llyBack;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvHintScanNew;

  @NonNull
  public final TextView tvScanPhoto;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked that every view argument is non-null.
   */
  private ActivityMoreClockScenicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull ImageView imgBack,
      @NonNull CoordinatorLayout layoutMain, @NonNull LinearLayout llyBack,
      @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tvHintScanNew,
      @NonNull TextView tvScanPhoto, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.imgBack = imgBack;
    this.layoutMain = layoutMain;
    this.llyBack = llyBack;
    this.recyclerView = recyclerView;
    this.tvHintScanNew = tvHintScanNew;
    this.tvScanPhoto = tvScanPhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreClockScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreClockScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root while still taking layout
    // params from parent. Attaching happens on the next lines, and only when requested.
    View root = inflater.inflate(R.layout.activity_more_clock_scenic, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreClockScenicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress. When a lookup returns null, the break
    // leaves id set to that view's ID for the error message after this block.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups. A root of any other type fails here with
      // ClassCastException, before the later IDs are searched.
      CoordinatorLayout layoutMain = (CoordinatorLayout) rootView;

      id = R.id.lly_back;
      LinearLayout llyBack = rootView.findViewById(id);
      if (llyBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hint_scan_new;
      TextView tvHintScanNew = rootView.findViewById(id);
      if (tvHintScanNew == null) {
        break missingId;
      }

      id = R.id.tv_scan_photo;
      TextView tvScanPhoto = rootView.findViewById(id);
      if (tvScanPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every field of the new binding is non-null.
      return new ActivityMoreClockScenicBinding((CoordinatorLayout) rootView, commonToolbar,
          imgBack, layoutMain, llyBack, recyclerView, tvHintScanNew, tvScanPhoto, tvTitle);
    }
    // The numeric ID is converted to its resource name, for example one ending in
    // id/tv_scan_photo, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
