/*
 * Gives typed access to the home_head_hot_list layout: inflate builds the view tree and passes it
 * to bind. bind finds a Banner, a RecyclerView, three TextViews, a plain View and a nested
 * LinearLayout by ID and keeps them in final fields. The root LinearLayout is held twice, as
 * rootView for getRoot and as cltParent, while parentLl is a separate child found by ID. A binding
 * exists only when all seven looked-up children are present.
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

public final class HomeHeadHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final View marginVIew;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final RecyclerView recRank;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadHotListBinding(@NonNull LinearLayout rootView, @NonNull Banner adBanner,
      @NonNull LinearLayout cltParent, @NonNull View marginVIew, @NonNull LinearLayout parentLl,
      @NonNull RecyclerView recRank, @NonNull TextView subTitleTv, @NonNull TextView tvAllZj,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cltParent = cltParent;
    this.marginVIew = marginVIew;
    this.parentLl = parentLl;
    this.recRank = recRank;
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
  public static HomeHeadHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting it use parent to make the root's
    // layout params. With attachToParent true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.home_head_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadHotListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the first missing view in the order
    // adBanner, marginVIew, parentLl, rec_rank, subTitleTv, tv_all_zj, tv_title, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.adBanner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      // The cast sits after the adBanner check, so a missing adBanner is reported before a wrong
      // root type raises ClassCastException.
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

      id = R.id.rec_rank;
      RecyclerView recRank = rootView.findViewById(id);
      if (recRank == null) {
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

      return new HomeHeadHotListBinding((LinearLayout) rootView, adBanner, cltParent, marginVIew,
          parentLl, recRank, subTitleTv, tvAllZj, tvTitle);
    }
    // getResourceName turns the stored ID into a name of the form package:id/tv_title for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
