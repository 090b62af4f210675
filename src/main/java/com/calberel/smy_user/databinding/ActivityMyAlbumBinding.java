/*
 * Wraps the album screen's inflated layout and holds typed references to its seven named child
 * views plus the LinearLayout root. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up every child by ID and only then calls the private constructor, so every
 * public field is non-null once an instance exists. A missing child stops construction with a
 * NullPointerException that names that view's resource.
 */
package com.calberel.smy_user.databinding;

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

import com.calberel.smy_basemodule.widght.MixTextProgressBar;
import com.calberel.smy_user.R;

public final class ActivityMyAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final LinearLayout downloadLl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView selectedSizeTv;

  @NonNull
  public final MixTextProgressBar uploadTv;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMyAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout bottomLl, @NonNull LinearLayout deleteLl,
      @NonNull LinearLayout downloadLl, @NonNull RecyclerView rv, @NonNull TextView selectedSizeTv,
      @NonNull MixTextProgressBar uploadTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLl = bottomLl;
    this.deleteLl = deleteLl;
    this.downloadLl = downloadLl;
    this.rv = rv;
    this.selectedSizeTv = selectedSizeTv;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup. A break therefore leaves id on the first
    // view that was not found, checked in field order from backIv to uploadTv.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      LinearLayout bottomLl = (LinearLayout) rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.deleteLl;
      LinearLayout deleteLl = (LinearLayout) rootView.findViewById(id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.downloadLl;
      LinearLayout downloadLl = (LinearLayout) rootView.findViewById(id);
      if (downloadLl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.selectedSizeTv;
      TextView selectedSizeTv = (TextView) rootView.findViewById(id);
      if (selectedSizeTv == null) {
        break missingId;
      }

      id = R.id.uploadTv;
      MixTextProgressBar uploadTv = (MixTextProgressBar) rootView.findViewById(id);
      if (uploadTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException rather than with the missing-view error.
      return new ActivityMyAlbumBinding((LinearLayout) rootView, backIv, bottomLl, deleteLl,
          downloadLl, rv, selectedSizeTv, uploadTv);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // itself, for example the deleteLl entry when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
