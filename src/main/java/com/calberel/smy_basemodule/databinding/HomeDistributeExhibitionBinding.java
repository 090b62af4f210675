/*
 * Binds the home_distribute_exhibition layout: a ConstraintLayout root with one ImageView and five
 * TextViews. inflate builds the tree and passes it to bind, which can also wrap an existing tree.
 * layoutMain is the root cast to ConstraintLayout rather than a child found by id, so it and
 * getRoot return the same object. bind looks up the six children in field order and throws a
 * NullPointerException naming the first id that is not found, so no field is ever null.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class HomeDistributeExhibitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTime;

  private HomeDistributeExhibitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull ConstraintLayout layoutMain, @NonNull TextView tvCity,
      @NonNull TextView tvName, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.layoutMain = layoutMain;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDistributeExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDistributeExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching to it happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_distribute_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still leaves the root added to the parent.
    return bind(root);
  }

  @NonNull
  public static HomeDistributeExhibitionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Placed between the img and tv_city lookups, so a root of the wrong type throws
      // ClassCastException only after img was found.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      // This id is spelled tvTime rather than in the snake_case of its neighbours, so R.id.tvTime
      // must exist under that exact name for this line to compile.
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every argument has passed its null check, and layoutMain is the same view as the root
      // passed first.
      return new HomeDistributeExhibitionBinding((ConstraintLayout) rootView, img, layoutMain,
          tvCity, tvName, tvTag1, tvTag2, tvTime);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
