/*
 * Holds typed references to the views of the dialog_pay layout: a RecyclerView and five TextViews
 * under a ConstraintLayout root. Both inflate overloads end in bind, and callers with an already
 * inflated tree can call bind directly. bind looks up each required ID in a fixed order and only
 * builds the object once every lookup has succeeded, so every public field is non-null afterward.
 * The constructor is private, which forces every instance through that check.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogPayBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; every field below was found by searching
   * from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvActivate, @NonNull TextView tvFree, @NonNull TextView tvPay,
      @NonNull TextView tvText, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvActivate = tvActivate;
    this.tvFree = tvFree;
    this.tvPay = tvPay;
    this.tvText = tvText;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root element's layout attributes are not turned
    // into layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the view is added by hand below. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that returned null.
    // The checks run in field order, so if several views are missing, only the first is reported.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_activate;
      TextView tvActivate = rootView.findViewById(id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException rather than the missing-view error.
      return new DialogPayBinding((ConstraintLayout) rootView, recyclerview, tvActivate, tvFree,
          tvPay, tvText, tvText2);
    }
    // Turns the integer ID into its full package:type/entry name for the message, so a missing
    // tv_pay reports a name ending in id/tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
