/*
 * Holds typed references to the topic_item_activity layout: two list views, a ConstraintLayout, a
 * LinearLayout and three text views under a LinearLayout root. Callers use inflate, which builds
 * the layout and hands its root to bind, or call bind on a root they already have. bind resolves
 * the seven children by id in a fixed order and returns a binding only when all are present. The
 * first missing id ends the lookup and is reported in a NullPointerException.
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
import com.calberel.uiframework.widget.viewpage.DiscreteRecyclerView;

public final class TopicItemActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltBottom;

  @NonNull
  public final LinearLayout lltQbht;

  /**
   * rvList must be a DiscreteRecyclerView in the layout, while rvRmht only needs to be a
   * RecyclerView; a view of the wrong class under either id makes bind throw ClassCastException.
   */
  @NonNull
  public final DiscreteRecyclerView rvList;

  @NonNull
  public final RecyclerView rvRmht;

  @NonNull
  public final TextView tvFqht;

  @NonNull
  public final TextView tvMuseumMore;

  @NonNull
  public final TextView tvTtj;

  private TopicItemActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cltBottom, @NonNull LinearLayout lltQbht,
      @NonNull DiscreteRecyclerView rvList, @NonNull RecyclerView rvRmht,
      @NonNull TextView tvFqht, @NonNull TextView tvMuseumMore, @NonNull TextView tvTtj) {
    this.rootView = rootView;
    this.cltBottom = cltBottom;
    this.lltQbht = lltQbht;
    this.rvList = rvList;
    this.rvRmht = rvRmht;
    this.tvFqht = tvFqht;
    this.tvMuseumMore = tvMuseumMore;
    this.tvTtj = tvTtj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater: parent only provides layout params, and
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cltBottom;
      ConstraintLayout cltBottom = rootView.findViewById(id);
      if (cltBottom == null) {
        break missingId;
      }

      id = R.id.lltQbht;
      LinearLayout lltQbht = rootView.findViewById(id);
      if (lltQbht == null) {
        break missingId;
      }

      id = R.id.rvList;
      DiscreteRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvRmht;
      RecyclerView rvRmht = rootView.findViewById(id);
      if (rvRmht == null) {
        break missingId;
      }

      id = R.id.tvFqht;
      TextView tvFqht = rootView.findViewById(id);
      if (tvFqht == null) {
        break missingId;
      }

      // If the five earlier views are found but tv_museum_more is not, id is R.id.tv_museum_more
      // at the break, so the message names it and tv_ttj is skipped.
      id = R.id.tv_museum_more;
      TextView tvMuseumMore = rootView.findViewById(id);
      if (tvMuseumMore == null) {
        break missingId;
      }

      id = R.id.tv_ttj;
      TextView tvTtj = rootView.findViewById(id);
      if (tvTtj == null) {
        break missingId;
      }

      return new TopicItemActivityBinding((LinearLayout) rootView, cltBottom, lltQbht, rvList,
          rvRmht, tvFqht, tvMuseumMore, tvTtj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
