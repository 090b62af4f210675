/*
 * Binds the home_head_recommended_album layout: a heading with title, subtitle and a see-all text
 * above a single list. bind first casts the root to LinearLayout, keeping it as cltParent, then
 * resolves four children by id. The first missing child ends in an exception naming it.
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

public final class HomeHeadRecommendedAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, filled by a cast in bind rather than a lookup.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recAlbumRec;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadRecommendedAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recAlbumRec,
      @NonNull TextView subTitleTv, @NonNull TextView tvAllZj, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recAlbumRec = recAlbumRec;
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
  public static HomeHeadRecommendedAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendedAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout params; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_head_recommended_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendedAlbumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // id is checked. Every break follows an assignment to id.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rec_album_rec;
      RecyclerView recAlbumRec = rootView.findViewById(id);
      if (recAlbumRec == null) {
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

      return new HomeHeadRecommendedAlbumBinding((LinearLayout) rootView, cltParent, recAlbumRec,
          subTitleTv, tvAllZj, tvTitle);
    }
    // If only tv_title is missing, the three earlier lookups pass and the message names tv_title's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
