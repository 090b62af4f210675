/*
 * Binds the home_head_exhibition layout, which includes a nested layout wrapped in its own
 * HomeItemBannerBinding. inflate creates the tree and passes the root to bind. bind resolves each
 * child by id in order, turns the included layout's root into a nested binding partway through,
 * and then builds the outer binding. The first view that is not found stops the lookups, and an
 * exception names its id.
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

public final class HomeHeadExhibitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner adBanner;

  /**
   * The root view under a second name; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout cltParent;

  /**
   * A nested binding rather than a view: its children are reached through this object's own
   * fields.
   */
  @NonNull
  public final HomeItemBannerBinding icdBanner;

  @NonNull
  public final View marginVIew;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final RecyclerView recAlbumRec;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAllZj;

  private HomeHeadExhibitionBinding(@NonNull LinearLayout rootView, @NonNull Banner adBanner,
      @NonNull LinearLayout cltParent, @NonNull HomeItemBannerBinding icdBanner,
      @NonNull View marginVIew, @NonNull LinearLayout parentLl, @NonNull RecyclerView recAlbumRec,
      @NonNull RecyclerView recTitle, @NonNull TextView subTitleTv, @NonNull TextView tvAllZj) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cltParent = cltParent;
    this.icdBanner = icdBanner;
    this.marginVIew = marginVIew;
    this.parentLl = parentLl;
    this.recAlbumRec = recAlbumRec;
    this.recTitle = recTitle;
    this.subTitleTv = subTitleTv;
    this.tvAllZj = tvAllZj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; any layout params come from wherever the caller
    // adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.home_head_exhibition, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadExhibitionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.adBanner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      // Needs no search; a root that is not a LinearLayout throws ClassCastException here, after
      // the adBanner check.
      LinearLayout cltParent = (LinearLayout) rootView;

      // In the outer layout, the included layout's root must carry this id; if it is missing, the
      // break happens before the nested bind is attempted.
      id = R.id.icd_banner;
      View icd_banner = rootView.findViewById(id);
      if (icd_banner == null) {
        break missingId;
      }
      // HomeItemBannerBinding.bind receives only the included subtree, and it runs before
      // marginVIew and the later views are looked up.
      HomeItemBannerBinding icdBanner = HomeItemBannerBinding.bind(icd_banner);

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

      // Two RecyclerViews are told apart only by their ids, rec_album_rec and rec_title.
      id = R.id.rec_album_rec;
      RecyclerView recAlbumRec = rootView.findViewById(id);
      if (recAlbumRec == null) {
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

      return new HomeHeadExhibitionBinding((LinearLayout) rootView, adBanner, cltParent, icdBanner,
          marginVIew, parentLl, recAlbumRec, recTitle, subTitleTv, tvAllZj);
    }
    // For example, if rec_title is missing, the checks up to rec_album_rec pass, and the message
    // carries the full resource name of R.id.rec_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
