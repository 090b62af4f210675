/*
 * Wraps one inflated item_select_scenic_dialog_rv layout: its CardView root and seven child views,
 * each found by ID and kept as a final field so callers skip repeated lookups. Both inflate
 * overloads end in bind, which is also the entry point for a view that already exists. bind either
 * fills every field or throws, so a constructed binding never holds a null view.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ItemSelectScenicDialogRvBinding implements ViewBinding {
  /**
   * Kept private; getRoot narrows ViewBinding's View return type to CardView, so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView badgeNumTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView pictureNumTv;

  @NonNull
  public final ImageView selectStatusIv;

  private ItemSelectScenicDialogRvBinding(@NonNull CardView rootView, @NonNull TextView addressTv,
      @NonNull TextView badgeNumTv, @NonNull ImageView iv, @NonNull ImageView locationIv,
      @NonNull TextView nameTv, @NonNull TextView pictureNumTv, @NonNull ImageView selectStatusIv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.badgeNumTv = badgeNumTv;
    this.iv = iv;
    this.locationIv = locationIv;
    this.nameTv = nameTv;
    this.pictureNumTv = pictureNumTv;
    this.selectStatusIv = selectStatusIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectScenicDialogRvBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_* attributes, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectScenicDialogRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; the view is
    // then added by hand. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_scenic_dialog_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectScenicDialogRvBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks straight to the throw below and skips the constructor, leaving id
    // set to that lookup's ID. For example, if addressTv and badgeNumTv exist but iv does not, id
    // is R.id.iv when the break runs.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.badgeNumTv;
      TextView badgeNumTv = rootView.findViewById(id);
      if (badgeNumTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.locationIv;
      ImageView locationIv = rootView.findViewById(id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pictureNumTv;
      TextView pictureNumTv = rootView.findViewById(id);
      if (pictureNumTv == null) {
        break missingId;
      }

      id = R.id.selectStatusIv;
      ImageView selectStatusIv = rootView.findViewById(id);
      if (selectStatusIv == null) {
        break missingId;
      }

      // The root itself is cast, so bind throws ClassCastException if rootView is not a CardView,
      // even when all seven children were found.
      return new ItemSelectScenicDialogRvBinding((CardView) rootView, addressTv, badgeNumTv, iv,
          locationIv, nameTv, pictureNumTv, selectStatusIv);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
