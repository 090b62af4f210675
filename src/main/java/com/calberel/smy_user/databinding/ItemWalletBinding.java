/*
 * Binds a wallet row under a ConstraintLayout root: inflate builds item_wallet and bind finds the
 * lltparent container and the get-amount, recharge-amount and right text views by id. A missing
 * view ends the lookup chain at once, and its resource name goes into a NullPointerException. With
 * all four found, they and the root are stored in final fields.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final TextView tvGetAmount;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRight;

  private ItemWalletBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lltparent,
      @NonNull TextView tvGetAmount, @NonNull TextView tvRechargeAmount, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.lltparent = lltparent;
    this.tvGetAmount = tvGetAmount;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params from parent. The
    // explicit addView then attaches it only when asked, which requires parent to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed check leaves this block by break before any instance exists, so a partly filled
    // binding is never returned.
    missingId: {
      id = R.id.lltparent;
      LinearLayout lltparent = rootView.findViewById(id);
      if (lltparent == null) {
        break missingId;
      }

      id = R.id.tvGetAmount;
      TextView tvGetAmount = rootView.findViewById(id);
      if (tvGetAmount == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemWalletBinding((ConstraintLayout) rootView, lltparent, tvGetAmount,
          tvRechargeAmount, tvRight);
    }
    // getResourceName turns the int id back into its full resource name for the message; for
    // example, a missing tvRight yields a name ending in id/tvRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
