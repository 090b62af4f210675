/*
 * Binds the item_my_album_rv_picture_iv layout to its ConstraintLayout root, three ImageViews and
 * one plain View. inflate delegates to bind, which looks up iv, notPassView, selectStatusIv and
 * whiteView in that order. It throws naming the first id it cannot find. Only bind calls the
 * private constructor, so every instance holds four non-null views.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemMyAlbumRvPictureIvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView notPassView;

  @NonNull
  public final ImageView selectStatusIv;

  @NonNull
  public final View whiteView;

  private ItemMyAlbumRvPictureIvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView notPassView, @NonNull ImageView selectStatusIv,
      @NonNull View whiteView) {
    this.rootView = rootView;
    this.iv = iv;
    this.notPassView = notPassView;
    this.selectStatusIv = selectStatusIv;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAlbumRvPictureIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAlbumRvPictureIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is handled by the check below.
    View root = inflater.inflate(R.layout.item_my_album_rv_picture_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAlbumRvPictureIvBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    // A break out of this block skips the constructor and goes to the exception, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.notPassView;
      ImageView notPassView = rootView.findViewById(id);
      if (notPassView == null) {
        break missingId;
      }

      id = R.id.selectStatusIv;
      ImageView selectStatusIv = rootView.findViewById(id);
      if (selectStatusIv == null) {
        break missingId;
      }

      id = R.id.whiteView;
      // whiteView is typed as View, so the check only needs a view with this id and does not care
      // about its type.
      View whiteView = rootView.findViewById(id);
      if (whiteView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or ClassCastException is thrown.
      return new ItemMyAlbumRvPictureIvBinding((ConstraintLayout) rootView, iv, notPassView,
          selectStatusIv, whiteView);
    }
    // If selectStatusIv is absent, for example, id still holds R.id.selectStatusIv, and the
    // exception names it even though whiteView was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
