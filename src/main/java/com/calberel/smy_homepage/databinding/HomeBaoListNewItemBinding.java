/*
 * Binds one new-list item: a ConstraintLayout root holding a background image and a title text.
 * inflate creates the item layout and passes its root to bind. bind uses the root itself as
 * cltParent, then looks up imgBg and tvTitle, and throws at the first one that is absent. A
 * returned binding therefore always has all three fields filled, and cltParent is the same object
 * that getRoot returns.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeBaoListNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvTitle;

  private HomeBaoListNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull ImageView imgBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.imgBg = imgBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBaoListNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBaoListNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params while attaching is deferred to addView. A null parent is
    // valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.home_bao_list_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBaoListNewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is first assigned. It cannot break to missingId, so a root of
      // another type throws ClassCastException rather than the missing-view message.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.imgBg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here. This yields the same object as cltParent, so rootView
      // and cltParent are always identical.
      return new HomeBaoListNewItemBinding((ConstraintLayout) rootView, cltParent, imgBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
