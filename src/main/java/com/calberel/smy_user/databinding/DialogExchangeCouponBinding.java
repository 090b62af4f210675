/*
 * Binds the dialog_exchange_coupon layout: a RelativeLayout holding exit and submit buttons, a
 * code entry field, a close icon with its own RelativeLayout container, and a title. The inflate
 * overloads delegate to bind, which performs six lookups in fixed order, and callers then read the
 * public final fields. No state is kept beyond these references and the root.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class DialogExchangeCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etExchangeCode;

  @NonNull
  public final ImageView ivClose;

  /**
   * rlClose and ivClose are separate lookups and bind requires both. Removing the container from
   * the layout makes bind throw even if the icon remains.
   */
  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvUpdateTitle;

  private DialogExchangeCouponBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExit,
      @NonNull Button btnSubmit, @NonNull EditText etExchangeCode, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnSubmit = btnSubmit;
    this.etExchangeCode = etExchangeCode;
    this.ivClose = ivClose;
    this.rlClose = rlClose;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given but attachToParent is false, parent is used only to generate layout
    // parameters for the root, and the caller decides when to add it.
    View root = inflater.inflate(R.layout.dialog_exchange_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_exit;
      Button btnExit = (Button) rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // An EditText is a TextView, but not the reverse. A plain TextView under this id would
      // therefore fail the cast with ClassCastException rather than produce the missing-view
      // error.
      id = R.id.et_exchange_code;
      EditText etExchangeCode = (EditText) rootView.findViewById(id);
      if (etExchangeCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = (RelativeLayout) rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = (TextView) rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // All six lookups must be non-null to reach this constructor. The root cast assumes the
      // layout's top element is a RelativeLayout.
      return new DialogExchangeCouponBinding((RelativeLayout) rootView, btnExit, btnSubmit,
          etExchangeCode, ivClose, rlClose, tvUpdateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
