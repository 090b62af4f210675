/*
 * Binds the adapter_item_guide_retail_data layout: a ConstraintLayout root with four TextViews for
 * title, order size, retail money and commission money. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds each child by id in the order commission, order size,
 * retail money, title, and wraps them in the binding. When a child is absent, bind throws a
 * NullPointerException naming the first missing id rather than returning a partial binding.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class AdapterItemGuideRetailDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommissionMoney;

  @NonNull
  public final TextView tvOrderSize;

  @NonNull
  public final TextView tvRetailMoney;

  @NonNull
  public final TextView tvTitle;

  private AdapterItemGuideRetailDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommissionMoney, @NonNull TextView tvOrderSize,
      @NonNull TextView tvRetailMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCommissionMoney = tvCommissionMoney;
    this.tvOrderSize = tvOrderSize;
    this.tvRetailMoney = tvRetailMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGuideRetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGuideRetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent explicitly below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_guide_retail_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGuideRetailDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Because the lookups stop at the first gap, if tv_commission_money and tv_title are both
      // absent the message names only tv_commission_money.
      id = R.id.tv_commission_money;
      TextView tvCommissionMoney = rootView.findViewById(id);
      if (tvCommissionMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_size;
      TextView tvOrderSize = rootView.findViewById(id);
      if (tvOrderSize == null) {
        break missingId;
      }

      id = R.id.tv_retail_money;
      TextView tvRetailMoney = rootView.findViewById(id);
      if (tvRetailMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new AdapterItemGuideRetailDataBinding((ConstraintLayout) rootView, tvCommissionMoney,
          tvOrderSize, tvRetailMoney, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
