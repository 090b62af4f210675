/*
 * Binds the dialog_vip layout, whose root is a ConstraintLayout holding two ImageViews and four
 * TextViews. Both inflate overloads end in bind, which looks up the six children in field order
 * and returns an instance only when each one exists. getRoot hands back the ConstraintLayout, so a
 * caller that sets it as content gets the whole tree.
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

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvQyjs;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private DialogVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgClose, @NonNull TextView tvContext, @NonNull TextView tvQyjs,
      @NonNull TextView tvShowAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.tvContext = tvContext;
    this.tvQyjs = tvQyjs;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns the ConstraintLayout root; attachToParent true
    // adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      // Each lookup reassigns id before calling findViewById, so when this one fails the exception
      // names img_close, not imgBg.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvQyjs;
      TextView tvQyjs = rootView.findViewById(id);
      if (tvQyjs == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog_vip root is not a ConstraintLayout.
      return new DialogVipBinding((ConstraintLayout) rootView, imgBg, imgClose, tvContext, tvQyjs,
          tvShowAll, tvTitle);
    }
    // getResourceName gives a package:id/name string; for example, a missing tvShowAll ends the
    // message with id/tvShowAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
