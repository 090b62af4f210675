/*
 * Inflates narration_list_popup, or wraps an existing view, and holds its LinearLayout root plus
 * four children: an image view, a LinearLayout, a MaxHeightRecyclerView and a plain View. The
 * inflate overloads pass the freshly inflated root to bind. bind looks up each child by id in a
 * fixed order and throws on the first one absent, so every field of an existing instance is
 * non-null.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.widget.MaxHeightRecyclerView;

public final class NarrationListPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final LinearLayout layoutGuiderRecruit;

  @NonNull
  public final MaxHeightRecyclerView rvNarrations;

  /**
   * Typed as a plain View, so bind accepts any view class under view_empty; only its presence is
   * checked.
   */
  @NonNull
  public final View viewEmpty;

  private NarrationListPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFold,
      @NonNull LinearLayout layoutGuiderRecruit, @NonNull MaxHeightRecyclerView rvNarrations,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.ivFold = ivFold;
    this.layoutGuiderRecruit = layoutGuiderRecruit;
    this.rvNarrations = rvNarrations;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NarrationListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NarrationListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false, so the returned view is the layout root and not
    // parent; parent still gives the root its LayoutParams.
    View root = inflater.inflate(R.layout.narration_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NarrationListPopupBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_fold;
      ImageView ivFold = rootView.findViewById(id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.layout_guider_recruit;
      LinearLayout layoutGuiderRecruit = rootView.findViewById(id);
      if (layoutGuiderRecruit == null) {
        break missingId;
      }

      id = R.id.rv_narrations;
      MaxHeightRecyclerView rvNarrations = rootView.findViewById(id);
      if (rvNarrations == null) {
        break missingId;
      }

      // view_empty is the last lookup, so it is named only when the other three ids all resolve.
      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout, or it throws ClassCastException.
      return new NarrationListPopupBinding((LinearLayout) rootView, ivFold, layoutGuiderRecruit,
          rvNarrations, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
