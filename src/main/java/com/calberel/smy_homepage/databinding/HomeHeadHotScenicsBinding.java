/*
 * Wraps the home_head_hot_scenics layout: inflate builds the view tree and passes it to bind,
 * which finds two RecyclerViews and three TextViews by ID and keeps them in final fields. The root
 * LinearLayout is stored both as rootView, which getRoot returns, and as cltParent. bind can also
 * be called directly on a view inflated elsewhere from the same layout.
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

public final class HomeHeadHotScenicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recScenics;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadHotScenicsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recScenics,
      @NonNull RecyclerView recTitle, @NonNull TextView subTitleTv, @NonNull TextView tvAllZj,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recScenics = recScenics;
    this.recTitle = recTitle;
    this.subTitleTv = subTitleTv;
    this.tvAllZj = tvAllZj;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadHotScenicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadHotScenicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is told not to attach. Attaching is then
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_head_hot_scenics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadHotScenicsBinding bind(@NonNull View rootView) {
    // Casting the root before the block means a root of another type fails with ClassCastException
    // ahead of any lookup.
    LinearLayout cltParent = (LinearLayout) rootView;

    int id;
    // Each step records its ID before searching the root's subtree, so breaking out leaves id on
    // the first missing view. For example, with rec_scenics present but rec_title absent, the
    // exception names R.id.rec_title and no later IDs are checked.
    missingId: {
      id = R.id.rec_scenics;
      RecyclerView recScenics = rootView.findViewById(id);
      if (recScenics == null) {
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

      return new HomeHeadHotScenicsBinding((LinearLayout) rootView, cltParent, recScenics, recTitle,
          subTitleTv, tvAllZj, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
