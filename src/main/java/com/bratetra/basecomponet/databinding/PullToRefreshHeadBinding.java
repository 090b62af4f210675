/*
 * Inflates pull_to_refresh_head, or binds an existing view, and gives typed access to its
 * LinearLayout root and five children: two image views, a RelativeLayout and two text views.
 * inflate builds the root, optionally adds it to parent, and hands it to bind. bind resolves the
 * ids one by one and either builds the binding or throws a NullPointerException with the resource
 * name of the first id that failed.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class PullToRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headArrowImageView;

  @NonNull
  public final RelativeLayout headContentLayout;

  @NonNull
  public final TextView headLastUpdatedTextView;

  /**
   * head_progressBar is bound as an ImageView; a view of an unrelated class under that id fails
   * with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final ImageView headProgressBar;

  @NonNull
  public final TextView headTipsTextView;

  private PullToRefreshHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headArrowImageView, @NonNull RelativeLayout headContentLayout,
      @NonNull TextView headLastUpdatedTextView, @NonNull ImageView headProgressBar,
      @NonNull TextView headTipsTextView) {
    this.rootView = rootView;
    this.headArrowImageView = headArrowImageView;
    this.headContentLayout = headContentLayout;
    this.headLastUpdatedTextView = headLastUpdatedTextView;
    this.headProgressBar = headProgressBar;
    this.headTipsTextView = headTipsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pull_to_refresh_head, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; addView runs before bind, so the
      // view is already in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshHeadBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first view that could not be found.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: with head_contentLayout and
      // head_tipsTextView both absent, the message names head_contentLayout.
      id = R.id.head_arrowImageView;
      ImageView headArrowImageView = rootView.findViewById(id);
      if (headArrowImageView == null) {
        break missingId;
      }

      id = R.id.head_contentLayout;
      RelativeLayout headContentLayout = rootView.findViewById(id);
      if (headContentLayout == null) {
        break missingId;
      }

      id = R.id.head_lastUpdatedTextView;
      TextView headLastUpdatedTextView = rootView.findViewById(id);
      if (headLastUpdatedTextView == null) {
        break missingId;
      }

      id = R.id.head_progressBar;
      ImageView headProgressBar = rootView.findViewById(id);
      if (headProgressBar == null) {
        break missingId;
      }

      id = R.id.head_tipsTextView;
      TextView headTipsTextView = rootView.findViewById(id);
      if (headTipsTextView == null) {
        break missingId;
      }

      return new PullToRefreshHeadBinding((LinearLayout) rootView, headArrowImageView,
          headContentLayout, headLastUpdatedTextView, headProgressBar, headTipsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
