/*
 * Gives typed, final references to the views of the dest_head_impression layout, whose root is a
 * LinearLayout. inflate passes the inflated root to bind, which casts the root into cltParent,
 * finds three children by id and calls the private constructor, throwing instead when a child is
 * missing.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DestHeadImpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind casts the root into it rather than searching, so getRoot()
   * and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final SwipeRecyclerView contentRv;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final TextView tvTitle;

  private DestHeadImpressionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull SwipeRecyclerView contentRv,
      @NonNull RecyclerView recTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.contentRv = contentRv;
    this.recTitle = recTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHeadImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHeadImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_head_impression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHeadImpressionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any id is set, so no break can occur here. A root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.contentRv;
      SwipeRecyclerView contentRv = rootView.findViewById(id);
      if (contentRv == null) {
        break missingId;
      }

      // recTitle comes from id rec_title. contentRv must be a SwipeRecyclerView, while recTitle
      // may be any RecyclerView.
      id = R.id.rec_title;
      RecyclerView recTitle = rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DestHeadImpressionBinding((LinearLayout) rootView, cltParent, contentRv, recTitle,
          tvTitle);
    }
    // If tvTitle is missing and the other two are present, the message names id/tvTitle, since id
    // was set just before that failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
