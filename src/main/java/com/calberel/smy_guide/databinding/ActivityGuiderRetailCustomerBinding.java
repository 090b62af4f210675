/*
 * Holds typed references to the eleven child views of the activity_guider_retail_customer layout,
 * whose root must be a ConstraintLayout. Both inflate overloads inflate that layout and pass the
 * root to bind, which also accepts a root inflated elsewhere. bind looks up each child in a fixed
 * order, recording each id before the search. The first null result leaves the labeled block and
 * becomes a NullPointerException carrying that id's resource name, and only a full set of hits
 * reaches the private constructor.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ActivityGuiderRetailCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHasData;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitPay;

  @NonNull
  public final TextView tvWaitPayTxt;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityGuiderRetailCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHasData,
      @NonNull ImageView imgBack, @NonNull ImageView ivBg, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rv, @NonNull TextView tvTitle, @NonNull TextView tvWaitPay,
      @NonNull TextView tvWaitPayTxt, @NonNull View viewBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clHasData = clHasData;
    this.imgBack = imgBack;
    this.ivBg = ivBg;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.tvWaitPay = tvWaitPay;
    this.tvWaitPayTxt = tvWaitPayTxt;
    this.viewBar = viewBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuiderRetailCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so nothing is attached and the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuiderRetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guider_retail_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuiderRetailCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findViewById searches the whole subtree under the root and returns the first match. Each
      // id therefore has to be unique within the layout for the expected view to be bound.
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_has_data;
      ConstraintLayout clHasData = rootView.findViewById(id);
      if (clHasData == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay;
      TextView tvWaitPay = rootView.findViewById(id);
      if (tvWaitPay == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_txt;
      TextView tvWaitPayTxt = rootView.findViewById(id);
      if (tvWaitPayTxt == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // Found as a plain View, so a widget of any type with this id is accepted; only its presence
      // is checked.
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is reported before a wrong root type. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityGuiderRetailCustomerBinding((ConstraintLayout) rootView, clContent,
          clHasData, imgBack, ivBg, rlTitle, rv, tvTitle, tvWaitPay, tvWaitPayTxt, viewBar,
          viewLine);
    }
    // getResourceName gives the package-qualified name. For example, a missing tv_wait_pay_txt is
    // reported as the app package followed by :id/tv_wait_pay_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
