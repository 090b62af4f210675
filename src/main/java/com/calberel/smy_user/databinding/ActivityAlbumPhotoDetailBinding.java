/*
 * Gives typed access to the views of the activity_album_photo_detail layout. Either inflate
 * overload creates the tree from that layout and delegates to bind, and bind can also be called
 * directly on a tree inflated elsewhere. It checks eight required children in declared order, from
 * back_iv to warningFl, and builds the binding only when all are present, keeping the LinearLayout
 * root for getRoot.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityAlbumPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView currentPicTv;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final LinearLayout downloadLl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final FrameLayout warningFl;

  private ActivityAlbumPhotoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull LinearLayout bottomLl, @NonNull LinearLayout contentLl,
      @NonNull TextView currentPicTv, @NonNull LinearLayout deleteLl,
      @NonNull LinearLayout downloadLl, @NonNull RelativeLayout titleRl,
      @NonNull FrameLayout warningFl) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLl = bottomLl;
    this.contentLl = contentLl;
    this.currentPicTv = currentPicTv;
    this.deleteLl = deleteLl;
    this.downloadLl = downloadLl;
    this.titleRl = titleRl;
    this.warningFl = warningFl;
  }

  /**
   * Returns the same root object passed to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below; that call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_album_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumPhotoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break jumps past the return to the error code below, with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // Ids mix styles such as back_iv and bottomLl; an id not present in the tree makes
      // findViewById return null and ends binding.
      id = R.id.bottomLl;
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.current_pic_tv;
      TextView currentPicTv = rootView.findViewById(id);
      if (currentPicTv == null) {
        break missingId;
      }

      id = R.id.deleteLl;
      LinearLayout deleteLl = rootView.findViewById(id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.downloadLl;
      LinearLayout downloadLl = rootView.findViewById(id);
      if (downloadLl == null) {
        break missingId;
      }

      id = R.id.titleRl;
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.warningFl;
      FrameLayout warningFl = rootView.findViewById(id);
      if (warningFl == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivityAlbumPhotoDetailBinding((LinearLayout) rootView, backIv, bottomLl,
          contentLl, currentPicTv, deleteLl, downloadLl, titleRl, warningFl);
    }
    // Lookups stop at the first missing view, so if both deleteLl and warningFl are absent the
    // message names only deleteLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
