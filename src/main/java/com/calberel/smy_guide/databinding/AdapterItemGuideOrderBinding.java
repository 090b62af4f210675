/*
 * Binds the adapter_item_guide_order layout: a CardView root containing eleven TextViews and a
 * plain View line. Ten of the TextViews form value and title pairs for get money, order number,
 * order time, product name and retail money, and the eleventh holds a status. The inflate
 * overloads inflate the layout and hand the root to bind, which resolves the twelve children by id
 * one after another and only then constructs the binding. If any child is absent, bind stops at
 * the first gap and throws a NullPointerException carrying that view's resource name, so a
 * half-filled binding is never returned.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class AdapterItemGuideOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvGetMoneyTitle;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumTitle;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNameTitle;

  @NonNull
  public final TextView tvRetailMoney;

  @NonNull
  public final TextView tvRetailMoneyTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewLine;

  /**
   * The constructor only stores references. Its twelve arguments arrive in the order bind finds
   * them, which is alphabetical by id, and each has already been checked non-null.
   */
  private AdapterItemGuideOrderBinding(@NonNull CardView rootView, @NonNull TextView tvGetMoney,
      @NonNull TextView tvGetMoneyTitle, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumTitle, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeTitle, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNameTitle, @NonNull TextView tvRetailMoney,
      @NonNull TextView tvRetailMoneyTitle, @NonNull TextView tvStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvGetMoney = tvGetMoney;
    this.tvGetMoneyTitle = tvGetMoneyTitle;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvProductName = tvProductName;
    this.tvProductNameTitle = tvProductNameTitle;
    this.tvRetailMoney = tvRetailMoney;
    this.tvRetailMoneyTitle = tvRetailMoneyTitle;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGuideOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGuideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent so its layout params fit that container. It is
    // attached only by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_guide_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGuideOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so after a break the shared variable still
      // holds the id that failed. For instance, if only tv_status is absent, ten lookups succeed
      // and the message names tv_status.
      id = R.id.tv_get_money;
      TextView tvGetMoney = rootView.findViewById(id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_get_money_title;
      TextView tvGetMoneyTitle = rootView.findViewById(id);
      if (tvGetMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_title;
      TextView tvOrderNumTitle = rootView.findViewById(id);
      if (tvOrderNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_title;
      TextView tvOrderTimeTitle = rootView.findViewById(id);
      if (tvOrderTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_name_title;
      TextView tvProductNameTitle = rootView.findViewById(id);
      if (tvProductNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_retail_money;
      TextView tvRetailMoney = rootView.findViewById(id);
      if (tvRetailMoney == null) {
        break missingId;
      }

      id = R.id.tv_retail_money_title;
      TextView tvRetailMoneyTitle = rootView.findViewById(id);
      if (tvRetailMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new AdapterItemGuideOrderBinding((CardView) rootView, tvGetMoney, tvGetMoneyTitle,
          tvOrderNum, tvOrderNumTitle, tvOrderTime, tvOrderTimeTitle, tvProductName,
          tvProductNameTitle, tvRetailMoney, tvRetailMoneyTitle, tvStatus, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
