/*
 * Binds the home_head_recommend_gold_say2 layout to typed fields: a RecyclerView, a View found as
 * emptyView, three text views and a ConstraintLayout, all inside a LinearLayout root. inflate
 * builds the layout and passes its root to bind. bind resolves each child by id and returns a
 * binding only when every one is present; otherwise it throws, naming the first missing id.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class HomeHeadRecommendGoldSay2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout cltParent;

  /**
   * Typed as plain View, so a view of any class carrying the emptyView id satisfies the lookup.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitleGoldSay;

  private HomeHeadRecommendGoldSay2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull LinearLayout cltParent, @NonNull View emptyView,
      @NonNull RecyclerView rv, @NonNull TextView subTitleTv, @NonNull TextView tvAllZj,
      @NonNull TextView tvTitleGoldSay) {
    this.rootView = rootView;
    this.cl = cl;
    this.cltParent = cltParent;
    this.emptyView = emptyView;
    this.rv = rv;
    this.subTitleTv = subTitleTv;
    this.tvAllZj = tvAllZj;
    this.tvTitleGoldSay = tvTitleGoldSay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadRecommendGoldSay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendGoldSay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; attaching is done by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_head_recommend_gold_say2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendGoldSay2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // No lookup is made for cltParent because the root itself is used, so this step can never
      // take the missing-view branch. The cast throws ClassCastException when the root is not a
      // LinearLayout.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv;
      // If a view with this id exists but is not a RecyclerView, the assignment throws
      // ClassCastException instead of reaching the missing-view branch.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      id = R.id.tv_title_gold_say;
      TextView tvTitleGoldSay = rootView.findViewById(id);
      if (tvTitleGoldSay == null) {
        break missingId;
      }

      return new HomeHeadRecommendGoldSay2Binding((LinearLayout) rootView, cl, cltParent, emptyView,
          rv, subTitleTv, tvAllZj, tvTitleGoldSay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
