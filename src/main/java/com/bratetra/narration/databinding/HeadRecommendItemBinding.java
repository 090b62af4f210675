/*
 * Binds the small head_recommend_item layout: a root LinearLayout, also exposed as cltParent, with
 * one list and one title text view. inflate builds the views and bind resolves the two children by
 * id. The binding is constructed only when both exist.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class HeadRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  private HeadRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root is left without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params only, and attaching is done separately below. That step needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.head_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRecommendItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is reused as cltParent, and this cast needs a LinearLayout at the top of the
      // layout.
      LinearLayout cltParent = (LinearLayout) rootView;

      // recyclerview is looked up before tv_title. If both are absent, the error names
      // recyclerview and tv_title is never searched.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeadRecommendItemBinding((LinearLayout) rootView, cltParent, recyclerview,
          tvTitle);
    }
    // Resolves the id that failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
