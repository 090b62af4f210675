/*
 * Binds the home_head_recommend_trip_work_order layout, keeping typed references to a heading
 * area, a description text, a list and their containers. inflate produces the view tree and passes
 * it to bind. bind fetches six children by id and fails fast with the id of the first one that is
 * absent. The root LinearLayout is reused as titleLl2 rather than looked up.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadRecommendTripWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTaskTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final View mView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView taskDescTv;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Same object as rootView; titleLl, by contrast, is a child found by id.
   */
  @NonNull
  public final LinearLayout titleLl2;

  private HomeHeadRecommendTripWorkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allTaskTv, @NonNull LinearLayout contentLl, @NonNull View mView,
      @NonNull RecyclerView rv, @NonNull TextView taskDescTv, @NonNull LinearLayout titleLl,
      @NonNull LinearLayout titleLl2) {
    this.rootView = rootView;
    this.allTaskTv = allTaskTv;
    this.contentLl = contentLl;
    this.mView = mView;
    this.rv = rv;
    this.taskDescTv = taskDescTv;
    this.titleLl = titleLl;
    this.titleLl2 = titleLl2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadRecommendTripWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendTripWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; a true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.home_head_recommend_trip_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendTripWorkOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.allTaskTv;
      TextView allTaskTv = rootView.findViewById(id);
      if (allTaskTv == null) {
        break missingId;
      }

      id = R.id.contentLl;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = rootView.findViewById(id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.taskDescTv;
      TextView taskDescTv = rootView.findViewById(id);
      if (taskDescTv == null) {
        break missingId;
      }

      id = R.id.titleLl;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a LinearLayout therefore fails here, after
      // all six lookups have succeeded, with ClassCastException rather than the missing-view
      // exception.
      LinearLayout titleLl2 = (LinearLayout) rootView;

      return new HomeHeadRecommendTripWorkOrderBinding((LinearLayout) rootView, allTaskTv,
          contentLl, mView, rv, taskDescTv, titleLl, titleLl2);
    }
    // Only the first missing id is reported. If both contentLl and rv are absent, the message
    // names contentLl, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
