/*
 * Binds a dialog layout whose ConstraintLayout root contains two ImageViews and three TextViews.
 * inflate builds the tree detached and attaches it only on request; either way the root goes to
 * bind. bind finds closeIv, iv, passportIdTv, sureTv and tipsTv by id, in that order. The first id
 * not found ends the search and is named in the thrown exception; otherwise the private
 * constructor stores all five references together with the root.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class DialogPunchClockActivePassportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView passportIdTv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView tipsTv;

  private DialogPunchClockActivePassportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView iv, @NonNull TextView passportIdTv,
      @NonNull TextView sureTv, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.iv = iv;
    this.passportIdTv = passportIdTv;
    this.sureTv = sureTv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunchClockActivePassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunchClockActivePassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout's own root with LayoutParams suited
    // to the parent, which is what bind needs; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_punch_clock_active_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunchClockActivePassportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id in `id` so a missing view can be named in the exception.
    int id;
    // The five lookups share one exit: any null breaks out with id left at that lookup's value, so
    // the message names exactly the view that failed.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.passportIdTv;
      TextView passportIdTv = rootView.findViewById(id);
      if (passportIdTv == null) {
        break missingId;
      }

      id = R.id.sureTv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child was found, so a wrong
      // root type shows up as ClassCastException rather than as the missing-view error.
      return new DialogPunchClockActivePassportBinding((ConstraintLayout) rootView, closeIv, iv,
          passportIdTv, sureTv, tipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
