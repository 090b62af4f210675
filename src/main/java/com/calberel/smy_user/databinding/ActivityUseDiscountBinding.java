/*
 * Gives typed access to the views of the activity_use_discount layout, whose root is a
 * CoordinatorLayout. One section, ll_nothing, is exposed as a nested NothingBinding rather than as
 * a raw view. Instances come only from bind, which is reached directly or through either inflate
 * overload. It checks ten IDs in a fixed order and builds the object only if every one is found.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityUseDiscountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExpandableListView elListView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivRi;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. It is built from the
   * view found under ll_nothing, and that section's children are reached through it.
   */
  @NonNull
  public final NothingBinding llNothing;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout odInfo1Right2;

  @NonNull
  public final TextView orderIdVa3;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can construct an instance. It stores its arguments without checking them
   * and relies on the null tests in bind.
   */
  private ActivityUseDiscountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExpandableListView elListView, @NonNull ImageView ivExit, @NonNull ImageView ivRi,
      @NonNull NothingBinding llNothing, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout odInfo1Right2, @NonNull TextView orderIdVa3,
      @NonNull TextView tvRight, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.elListView = elListView;
    this.ivExit = ivExit;
    this.ivRi = ivRi;
    this.llNothing = llNothing;
    this.llTitle = llTitle;
    this.odInfo1Right2 = odInfo1Right2;
    this.orderIdVa3 = orderIdVa3;
    this.tvRight = tvRight;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than the parent. Attaching,
    // if requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_use_discount, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseDiscountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.el_listView;
      ExpandableListView elListView = rootView.findViewById(id);
      if (elListView == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_ri;
      ImageView ivRi = rootView.findViewById(id);
      if (ivRi == null) {
        break missingId;
      }

      id = R.id.ll_nothing;
      // This lookup uses a plain View because its children are resolved by NothingBinding.bind,
      // not here.
      View llNothing = rootView.findViewById(id);
      if (llNothing == null) {
        break missingId;
      }
      // Runs only after the null check above, so NothingBinding.bind is never passed null.
      // Anything it throws propagates out of this method unchanged, not through the missing-ID
      // message below.
      NothingBinding bindingLlNothing = NothingBinding.bind(llNothing);

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.od_info1_right2;
      LinearLayout odInfo1Right2 = rootView.findViewById(id);
      if (odInfo1Right2 == null) {
        break missingId;
      }

      id = R.id.order_id_va3;
      TextView orderIdVa3 = rootView.findViewById(id);
      if (orderIdVa3 == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityUseDiscountBinding((CoordinatorLayout) rootView, elListView, ivExit, ivRi,
          bindingLlNothing, llTitle, odInfo1Right2, orderIdVa3, tvRight, tvSure, tvTitle);
    }
    // Example: if iv_ri is absent, the lookups for el_listView and iv_exit succeed, then the break
    // leaves id at R.id.iv_ri. The remaining seven IDs are never checked, and the message names
    // iv_ri.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
