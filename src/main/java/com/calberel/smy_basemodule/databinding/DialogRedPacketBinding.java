/*
 * Binds the dialog_red_packet layout, a ConstraintLayout root with two ImageViews and one
 * TextView, to typed fields. The inflate overloads inflate without attaching, optionally add the
 * view to the parent by hand, and then delegate to bind. bind checks each view in order and only
 * calls the private constructor once all three are found, so a binding never holds a null field.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogRedPacketBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot for use as the dialog's content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView noShow;

  private DialogRedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivMain, @NonNull TextView noShow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMain = ivMain;
    this.noShow = noShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the layout's own root rather
    // than the parent; addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves it naming the view that was not found; with
      // several missing, the earliest check wins.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.no_show;
      TextView noShow = rootView.findViewById(id);
      if (noShow == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is only reached after all three lookups succeed; a different
      // root type throws ClassCastException here.
      return new DialogRedPacketBinding((ConstraintLayout) rootView, ivClose, ivMain, noShow);
    }
    // The integer ID is turned into its package:type/entry resource name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
