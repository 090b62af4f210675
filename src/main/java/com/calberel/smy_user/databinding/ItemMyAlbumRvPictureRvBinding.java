/*
 * Binds the item_my_album_rv_picture_rv layout to its LinearLayout root, two TextViews and a
 * RecyclerView, picRv. Both inflate overloads end in bind, which looks up oneKeySelectTv, picRv
 * and titleTv in that order. bind throws naming the first id it cannot find. It only collects
 * references and does not configure any view.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemMyAlbumRvPictureRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oneKeySelectTv;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TextView titleTv;

  private ItemMyAlbumRvPictureRvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oneKeySelectTv, @NonNull RecyclerView picRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.oneKeySelectTv = oneKeySelectTv;
    this.picRv = picRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAlbumRvPictureRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAlbumRvPictureRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, so the view returned to
    // bind is always this layout's root.
    View root = inflater.inflate(R.layout.item_my_album_rv_picture_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAlbumRvPictureRvBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    // Breaking out of this block skips the constructor, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.oneKeySelectTv;
      TextView oneKeySelectTv = rootView.findViewById(id);
      if (oneKeySelectTv == null) {
        break missingId;
      }

      id = R.id.picRv;
      // bind sets neither an adapter nor a layout manager on picRv; any setup of the list is left
      // to the caller.
      RecyclerView picRv = rootView.findViewById(id);
      if (picRv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ItemMyAlbumRvPictureRvBinding((LinearLayout) rootView, oneKeySelectTv, picRv,
          titleTv);
    }
    // For example, a missing picRv leaves id at R.id.picRv, so the message names picRv, and
    // titleTv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
