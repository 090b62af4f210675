/*
 * Binds a card layout with two images and a title text, and also exposes the root card as
 * menuCardItem. bind casts the root, looks up the three children in order and returns the binding,
 * or throws naming the first child it could not find.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemTitleMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView menuCardItem;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final ImageView titleMenuIv;

  @NonNull
  public final TextView titleMenuTv;

  private ItemTitleMenuBinding(@NonNull CardView rootView, @NonNull CardView menuCardItem,
      @NonNull ImageView menuIv, @NonNull ImageView titleMenuIv, @NonNull TextView titleMenuTv) {
    this.rootView = rootView;
    this.menuCardItem = menuCardItem;
    this.menuIv = menuIv;
    this.titleMenuIv = titleMenuIv;
    this.titleMenuTv = titleMenuTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root's layout params come from parent. It is added only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_title_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and assigns no id, so a non-CardView root fails with
      // ClassCastException instead of the missing-view message.
      CardView menuCardItem = (CardView) rootView;

      id = R.id.menuIv;
      ImageView menuIv = rootView.findViewById(id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.titleMenuIv;
      ImageView titleMenuIv = rootView.findViewById(id);
      if (titleMenuIv == null) {
        break missingId;
      }

      id = R.id.titleMenuTv;
      TextView titleMenuTv = rootView.findViewById(id);
      if (titleMenuTv == null) {
        break missingId;
      }

      return new ItemTitleMenuBinding((CardView) rootView, menuCardItem, menuIv, titleMenuIv,
          titleMenuTv);
    }
    // If only titleMenuTv is absent, the first two lookups pass and id is left at
    // R.id.titleMenuTv, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
