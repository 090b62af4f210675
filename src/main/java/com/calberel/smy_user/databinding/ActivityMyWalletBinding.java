/*
 * Binds the wallet screen: a ConstraintLayout root with a card, a Toolbar, back controls, a
 * RecyclerView and six text views. Callers inflate through either overload, which builds the
 * layout and calls bind. bind searches the twelve child IDs in order, stops at the first one not
 * found, and throws a NullPointerException carrying its resource name. The constructor is private
 * and only bind calls it, so every public field of an instance refers to a view that was found.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdJe;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llyBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order matches the field order and the lookup order in bind. Adding a view to the
   * binding means adding a parameter, a field and a lookup step together.
   */
  private ActivityMyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cdJe,
      @NonNull Toolbar commonToolbar, @NonNull ImageView imgBack, @NonNull LinearLayout llyBack,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlBtn, @NonNull TextView tvBalance,
      @NonNull TextView tvRight, @NonNull TextView tvRule, @NonNull TextView tvSub,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdJe = cdJe;
    this.commonToolbar = commonToolbar;
    this.imgBack = imgBack;
    this.llyBack = llyBack;
    this.recyclerView = recyclerView;
    this.rlBtn = rlBtn;
    this.tvBalance = tvBalance;
    this.tvRight = tvRight;
    this.tvRule = tvRule;
    this.tvSub = tvSub;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot(), for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached only by the explicit
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump straight to the error code with break, skipping
    // the constructor. Control cannot leave the block normally, because the block ends in a
    // return.
    missingId: {
      id = R.id.cdJe;
      CardView cdJe = (CardView) rootView.findViewById(id);
      if (cdJe == null) {
        break missingId;
      }

      // The IDs mix naming styles (common_toolbar here, cdJe above), so each field's ID must be
      // read from this method rather than derived from the field name.
      id = R.id.common_toolbar;
      Toolbar commonToolbar = (Toolbar) rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lly_back;
      LinearLayout llyBack = (LinearLayout) rootView.findViewById(id);
      if (llyBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      LinearLayout rlBtn = (LinearLayout) rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = (TextView) rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check. A root of another type passes every lookup
      // and then fails here with a ClassCastException.
      return new ActivityMyWalletBinding((ConstraintLayout) rootView, cdJe, commonToolbar, imgBack,
          llyBack, recyclerView, rlBtn, tvBalance, tvRight, tvRule, tvSub, tvTip, tvTitle);
    }
    // This is reached only through a break, so id holds the ID of the missing view, for example
    // R.id.tvRule if every view before it was found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
