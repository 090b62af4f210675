/*
 * Binds activity_money: twelve required views under a CoordinatorLayout root, including an
 * EditText, a Toolbar and several TextViews. Either inflate overload builds the tree and calls
 * bind. bind looks up every id in declaration order, throws a NullPointerException naming the
 * first missing one, and otherwise creates the binding through the private constructor. Holders
 * then reach these views as final fields for the life of that tree.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityMoneyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  /**
   * This is the androidx appcompat Toolbar, so the view at R.id.toolbar must be that class or a
   * subclass. The framework android.widget.Toolbar would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToNum;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private, so instances come only from bind after all twelve lookups pass.
   */
  private ActivityMoneyBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText editText,
      @NonNull ImageView ivEnd, @NonNull ImageView ivExchange, @NonNull ImageView ivStart,
      @NonNull LinearLayout llLine1, @NonNull LinearLayout llLine2, @NonNull Toolbar toolbar,
      @NonNull TextView tvFrom, @NonNull TextView tvRate, @NonNull TextView tvTo,
      @NonNull TextView tvToNum, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivEnd = ivEnd;
    this.ivExchange = ivExchange;
    this.ivStart = ivStart;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.toolbar = toolbar;
    this.tvFrom = tvFrom;
    this.tvRate = tvRate;
    this.tvTo = tvTo;
    this.tvToNum = tvToNum;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout parameters are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root; true would make LayoutInflater return parent,
    // and bind would run on the parent instead.
    View root = inflater.inflate(R.layout.activity_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so at a break id names the failing view. Example: if
    // R.id.tv_rate is missing, the eight lookups before it pass and the message names tv_rate.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_line1;
      LinearLayout llLine1 = rootView.findViewById(id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.ll_line2;
      LinearLayout llLine2 = rootView.findViewById(id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_to_num;
      TextView tvToNum = rootView.findViewById(id);
      if (tvToNum == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Adjacent parameters share types (three
      // ImageViews, five TextViews), so a swap would compile and bind the wrong view.
      return new ActivityMoneyBinding((CoordinatorLayout) rootView, editText, ivEnd, ivExchange,
          ivStart, llLine1, llLine2, toolbar, tvFrom, tvRate, tvTo, tvToNum, tvUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; later ids are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
