/*
 * Binds the item_jps_order_list layout to its ConstraintLayout root and twelve child views, each
 * kept in a final field. The one-argument inflate delegates with no parent, and the three-argument
 * inflate inflates and hands the root to bind. bind looks up the ids in a fixed order and builds
 * the binding only when all twelve are found. The first id that is absent stops the search and is
 * named in the exception. The private constructor is reached only through bind, so each instance
 * points at one fixed set of non-null views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemJpsOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goTvTime;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout llOrderBtn;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMark;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitGo;

  @NonNull
  public final View viewLine;

  private ItemJpsOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goTvTime,
      @NonNull ImageView imgPic, @NonNull LinearLayout llOrderBtn, @NonNull TextView numTv,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceMark, @NonNull TextView tvProductType, @NonNull TextView tvTitle,
      @NonNull TextView tvWaitGo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.goTvTime = goTvTime;
    this.imgPic = imgPic;
    this.llOrderBtn = llOrderBtn;
    this.numTv = numTv;
    this.tvOrderTime = tvOrderTime;
    this.tvPayStatus = tvPayStatus;
    this.tvPrice = tvPrice;
    this.tvPriceMark = tvPriceMark;
    this.tvProductType = tvProductType;
    this.tvTitle = tvTitle;
    this.tvWaitGo = tvWaitGo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJpsOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJpsOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because attaching is done separately below, which keeps the
    // returned view the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_jps_order_list, parent, false);
    // Attaching requires a non-null parent; the view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJpsOrderListBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight past the remaining lookups and the
    // constructor to the error path.
    missingId: {
      id = R.id.goTvTime;
      TextView goTvTime = rootView.findViewById(id);
      if (goTvTime == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      // The ids ll_order_btn, tv_wait_go and view_line use underscores while their fields are
      // camelCase, so renaming an id in the layout means changing the R.id reference here as well.
      id = R.id.ll_order_btn;
      LinearLayout llOrderBtn = rootView.findViewById(id);
      if (llOrderBtn == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceMark;
      TextView tvPriceMark = rootView.findViewById(id);
      if (tvPriceMark == null) {
        break missingId;
      }

      id = R.id.tvProductType;
      TextView tvProductType = rootView.findViewById(id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_go;
      TextView tvWaitGo = rootView.findViewById(id);
      if (tvWaitGo == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is looked up as a plain View, so any view type with this id passes the check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the arguments must follow the
      // constructor's parameter order, and several of them share the TextView type.
      return new ItemJpsOrderListBinding((ConstraintLayout) rootView, goTvTime, imgPic, llOrderBtn,
          numTv, tvOrderTime, tvPayStatus, tvPrice, tvPriceMark, tvProductType, tvTitle, tvWaitGo,
          viewLine);
    }
    // For example, if tvPrice is absent, the search stops there, id still holds R.id.tvPrice, and
    // the message names that entry even though tvPriceMark and later ids were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
