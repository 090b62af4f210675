/*
 * Binds the item_my_courseware_rv layout to its ConstraintLayout root, three TextViews and two
 * ImageViews. The one-argument inflate passes no parent to the three-argument inflate, which
 * inflates, optionally attaches, and calls bind. bind looks up descTv, goIv, iv, nameTv and sizeTv
 * in that order. It builds the binding only when all five are found and otherwise throws naming
 * the first absent id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemMyCoursewareRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView goIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sizeTv;

  private ItemMyCoursewareRvBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descTv,
      @NonNull ImageView goIv, @NonNull ImageView iv, @NonNull TextView nameTv,
      @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.goIv = goIv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCoursewareRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCoursewareRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand right after.
    View root = inflater.inflate(R.layout.item_my_courseware_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCoursewareRvBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    // Any failed lookup breaks out of this block with id still set to that lookup's id, skipping
    // the constructor.
    missingId: {
      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.goIv;
      ImageView goIv = rootView.findViewById(id);
      if (goIv == null) {
        break missingId;
      }

      // R.id.iv is also looked up by ItemMyAlbumRvPictureIvBinding, but findViewById searches only
      // under rootView, so the shared id does not mix the two layouts.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the arguments must match the constructor order,
      // where the pairs goIv, iv and nameTv, sizeTv have the same types.
      return new ItemMyCoursewareRvBinding((ConstraintLayout) rootView, descTv, goIv, iv, nameTv,
          sizeTv);
    }
    // For example, if nameTv is absent, id holds R.id.nameTv, the message names it, and sizeTv is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
