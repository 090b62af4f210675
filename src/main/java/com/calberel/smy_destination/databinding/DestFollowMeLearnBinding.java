/*
 * Binds the dest_follow_me_learn layout to final fields: a Banner, a RecyclerView and three text
 * views under a ConstraintLayout root. inflate inflates the layout and passes the root to bind, or
 * callers call bind on a root they already hold. bind checks adBanner, recyclerView, tvAddTop,
 * tvAll and tvTitle in that order and throws for the first one missing. cltParent is the root
 * itself rather than a looked-up child.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;
import com.youth.banner.Banner;

/**
 * All fields are final and set once; bind constructs only after every lookup succeeds, so none of
 * the view fields is null.
 */
public final class DestFollowMeLearnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner adBanner;

  /**
   * The same object that getRoot returns; it is taken from rootView without a lookup.
   */
  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddTop;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTitle;

  private DestFollowMeLearnBinding(@NonNull ConstraintLayout rootView, @NonNull Banner adBanner,
      @NonNull ConstraintLayout cltParent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAddTop, @NonNull TextView tvAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cltParent = cltParent;
    this.recyclerView = recyclerView;
    this.tvAddTop = tvAddTop;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestFollowMeLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestFollowMeLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.dest_follow_me_learn, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestFollowMeLearnBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.adBanner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      // The root is cast here, after the adBanner check, so a root of another type that lacks
      // adBanner reports that ID, while one that has adBanner fails here with ClassCastException.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddTop;
      TextView tvAddTop = rootView.findViewById(id);
      if (tvAddTop == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as cltParent, so the two fields reference one
      // view.
      return new DestFollowMeLearnBinding((ConstraintLayout) rootView, adBanner, cltParent,
          recyclerView, tvAddTop, tvAll, tvTitle);
    }
    // Only reached through a break: if adBanner is found but tvAddTop is not, the message names
    // tvAddTop, and tvAll and tvTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
