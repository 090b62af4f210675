/*
 * Binds the home_head_recommend_week layout: a banner, two lists and heading texts, plus the
 * containers around them. inflate creates the tree and passes it to bind, which resolves eight
 * children by id in order and stops at the first that is missing. The root is cast to LinearLayout
 * and kept as both rootView and cltParent. Here parentLl is a child looked up by its own id.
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
import com.youth.banner.Banner;

public final class HomeHeadRecommendWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner adBanner;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final View marginVIew;

  /**
   * A child view found by id parentLl, distinct from the root.
   */
  @NonNull
  public final LinearLayout parentLl;

  /**
   * Field name differs from its id rec_scenic, as does recTitle's from rec_title.
   */
  @NonNull
  public final RecyclerView recScenic;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadRecommendWeekBinding(@NonNull LinearLayout rootView, @NonNull Banner adBanner,
      @NonNull LinearLayout cltParent, @NonNull View marginVIew, @NonNull LinearLayout parentLl,
      @NonNull RecyclerView recScenic, @NonNull RecyclerView recTitle,
      @NonNull TextView subTitleTv, @NonNull TextView tvAllZj, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cltParent = cltParent;
    this.marginVIew = marginVIew;
    this.parentLl = parentLl;
    this.recScenic = recScenic;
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
  public static HomeHeadRecommendWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_head_recommend_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendWeekBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.adBanner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      // This cast runs after the adBanner lookup. A missing banner is therefore reported as a
      // missing view before the root's type is ever checked.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.marginVIew;
      View marginVIew = rootView.findViewById(id);
      if (marginVIew == null) {
        break missingId;
      }

      id = R.id.parentLl;
      LinearLayout parentLl = rootView.findViewById(id);
      if (parentLl == null) {
        break missingId;
      }

      id = R.id.rec_scenic;
      RecyclerView recScenic = rootView.findViewById(id);
      if (recScenic == null) {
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

      return new HomeHeadRecommendWeekBinding((LinearLayout) rootView, adBanner, cltParent,
          marginVIew, parentLl, recScenic, recTitle, subTitleTv, tvAllZj, tvTitle);
    }
    // id still holds the last id assigned before the break. For example, a missing rec_title gives
    // a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
