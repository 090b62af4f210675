/*
 * Holds typed references to the views of the home_head_recommended_programs layout. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up each required child by
 * id and hands them to the private constructor. bind can also be called on a root inflated
 * elsewhere. The root must be a LinearLayout and all four children must exist, or bind throws
 * before any binding object is created.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadRecommendedProgramsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root itself, so changes to it affect the
   * whole layout.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final ImageView imgFl;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadRecommendedProgramsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull ImageView imgFl, @NonNull RecyclerView recTitle,
      @NonNull TextView subTitleTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.imgFl = imgFl;
    this.recTitle = recTitle;
    this.subTitleTv = subTitleTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadRecommendedProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendedProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit that parent
    // without adding the view; the view is added by hand below only when asked. With
    // attachToParent true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_head_recommended_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendedProgramsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.img_fl;
      ImageView imgFl = rootView.findViewById(id);
      if (imgFl == null) {
        break missingId;
      }

      id = R.id.rec_title;
      RecyclerView recTitle = rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHeadRecommendedProgramsBinding((LinearLayout) rootView, cltParent, imgFl,
          recTitle, subTitleTv, tvTitle);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if rec_title is absent the search stops there, and subTitleTv and
    // tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
