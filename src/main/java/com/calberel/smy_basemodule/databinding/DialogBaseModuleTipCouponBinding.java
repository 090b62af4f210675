/*
 * Wraps the dialog_base_module_tip_coupon layout, a LinearLayout root with a Button and a close
 * ImageView. inflate builds the hierarchy and passes it to bind, which finds both children by id,
 * btn first and then iv_close, and returns them together with the root.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogBaseModuleTipCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView ivClose;

  private DialogBaseModuleTipCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleTipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the root comes back detached and the caller must add it; the
   * parent is still used for layout params.
   */
  @NonNull
  public static DialogBaseModuleTipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_module_tip_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTipCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // Reached only after btn was found, so if both ids are absent the error names btn.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogBaseModuleTipCouponBinding((LinearLayout) rootView, btn, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name that getResourceName returns in its
    // package:type/entry form, not the raw int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
