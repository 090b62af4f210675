/*
 * Binds the item_my_album_rv_title layout, whose root is itself a TextView, so the one view serves
 * both as the root and as titleTv. bind makes no id lookups, so it never reports a missing child.
 * It only rejects null and casts.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemMyAlbumRvTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTv;

  private ItemMyAlbumRvTitleBinding(@NonNull TextView rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAlbumRvTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAlbumRvTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_album_rv_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAlbumRvTitleBinding bind(@NonNull View rootView) {
    // The parameter is annotated @NonNull, but this check still turns a null argument into a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the title view.
    TextView titleTv = (TextView) rootView;

    // If the layout root is not a TextView, the cast above throws ClassCastException. Both fields
    // refer to one object, so text set through either shows in the same view.
    return new ItemMyAlbumRvTitleBinding((TextView) rootView, titleTv);
  }
}
