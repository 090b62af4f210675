/*
 * Binds one recharge list row: inflate builds the item_recharge layout and hands its root to bind.
 * bind looks up each child view by id and either wraps them all in a new instance or throws,
 * naming the first id it could not find. The instance keeps only final references, so callers read
 * the public fields after inflate or bind returns.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llwrap;

  @NonNull
  public final TextView tvGiftMoney;

  @NonNull
  public final TextView tvRmbMoney;

  @NonNull
  public final TextView tvSmMoney;

  @NonNull
  public final View viewDivider;

  private ItemRechargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llwrap,
      @NonNull TextView tvGiftMoney, @NonNull TextView tvRmbMoney, @NonNull TextView tvSmMoney,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llwrap = llwrap;
    this.tvGiftMoney = tvGiftMoney;
    this.tvRmbMoney = tvRmbMoney;
    this.tvSmMoney = tvSmMoney;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent only for layout params.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // llwrap is the root itself, not a child lookup, so it and getRoot return the same
      // LinearLayout. A root of another type fails here with a ClassCastException before any id is
      // checked.
      LinearLayout llwrap = (LinearLayout) rootView;

      id = R.id.tv_gift_money;
      TextView tvGiftMoney = rootView.findViewById(id);
      if (tvGiftMoney == null) {
        break missingId;
      }

      id = R.id.tv_rmb_money;
      TextView tvRmbMoney = rootView.findViewById(id);
      if (tvRmbMoney == null) {
        break missingId;
      }

      id = R.id.tv_sm_money;
      TextView tvSmMoney = rootView.findViewById(id);
      if (tvSmMoney == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemRechargeBinding((LinearLayout) rootView, llwrap, tvGiftMoney, tvRmbMoney,
          tvSmMoney, viewDivider);
    }
    // id holds the last id tried, which is the first one found missing. For example, a null
    // tv_rmb_money reports that name even though tv_gift_money matched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
