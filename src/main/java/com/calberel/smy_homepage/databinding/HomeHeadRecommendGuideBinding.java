/*
 * Inflates the home_head_recommend_guide layout, or takes a root that is already inflated, and
 * keeps typed references to its views so callers need no further lookups. Both inflate overloads
 * lead to bind, which finds each required child by id. It either returns a fully filled instance
 * or throws, naming the first id it could not find. The root must be a LinearLayout; it is stored
 * as rootView and also exposed as cltParent, so those two fields point at the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadRecommendGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Same object as the root: bind casts rootView for this field instead of looking up an id.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView examIv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadRecommendGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull LinearLayout cltParent, @NonNull View emptyView,
      @NonNull ImageView examIv, @NonNull LinearLayout ll, @NonNull RecyclerView rv,
      @NonNull TextView subTitleTv, @NonNull TextView tvAllZj, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.cltParent = cltParent;
    this.emptyView = emptyView;
    this.examIv = examIv;
    this.ll = ll;
    this.rv = rv;
    this.subTitleTv = subTitleTv;
    this.tvAllZj = tvAllZj;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's layout_
   * attributes take effect only once a container adds it.
   */
  @NonNull
  public static HomeHeadRecommendGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent, if given, only supplies layout params,
    // and the explicit addView below does the attaching. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_head_recommend_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // No id lookup here. The cast throws ClassCastException if the root is not a LinearLayout,
      // and that happens before the missing-view check.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.examIv;
      ImageView examIv = rootView.findViewById(id);
      if (examIv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHeadRecommendGuideBinding((LinearLayout) rootView, cl, cltParent, emptyView,
          examIv, ll, rv, subTitleTv, tvAllZj, tvTitle);
    }
    // Reached only through a break. id still holds the last id tried: if rv was missing, the
    // message ends with the full resource name of R.id.rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
