/*
 * Wraps the views of the item_orderdetail layout, with a LinearLayout root, as typed fields.
 * inflate creates the tree and passes its root to bind, which resolves ten child ids in a fixed
 * order and throws on the first one missing. Only after every lookup succeeds is the private
 * constructor called, so no field of a returned instance is null.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemOrderdetailBinding implements ViewBinding {
  /**
   * Root of the layout, reached through getRoot(); bind casts the given view to LinearLayout only
   * after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailitem;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRi;

  @NonNull
  public final ImageView ivScenicPic;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvScenicCity;

  @NonNull
  public final TextView tvScenicCountry;

  @NonNull
  public final TextView tvScenicName2;

  @NonNull
  public final TextView tvScenicOther1;

  @NonNull
  public final TextView tvScenicPrice;

  private ItemOrderdetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailitem,
      @NonNull ImageView ivLocation, @NonNull ImageView ivRi, @NonNull ImageView ivScenicPic,
      @NonNull LinearLayout llLocation, @NonNull TextView tvScenicCity,
      @NonNull TextView tvScenicCountry, @NonNull TextView tvScenicName2,
      @NonNull TextView tvScenicOther1, @NonNull TextView tvScenicPrice) {
    this.rootView = rootView;
    this.detailitem = detailitem;
    this.ivLocation = ivLocation;
    this.ivRi = ivRi;
    this.ivScenicPic = ivScenicPic;
    this.llLocation = llLocation;
    this.tvScenicCity = tvScenicCity;
    this.tvScenicCountry = tvScenicCountry;
    this.tvScenicName2 = tvScenicName2;
    this.tvScenicOther1 = tvScenicOther1;
    this.tvScenicPrice = tvScenicPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params, so its layout_* attributes are ignored until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; attaching, when asked, happens below.
    View root = inflater.inflate(R.layout.item_orderdetail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderdetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findViewById checks rootView itself as well as its descendants, and the id is set before
    // each lookup so a break keeps the missing one.
    missingId: {
      id = R.id.detailitem;
      LinearLayout detailitem = rootView.findViewById(id);
      if (detailitem == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_ri;
      ImageView ivRi = rootView.findViewById(id);
      if (ivRi == null) {
        break missingId;
      }

      id = R.id.iv_scenic_pic;
      ImageView ivScenicPic = rootView.findViewById(id);
      if (ivScenicPic == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_scenic_city;
      TextView tvScenicCity = rootView.findViewById(id);
      if (tvScenicCity == null) {
        break missingId;
      }

      id = R.id.tv_scenic_country;
      TextView tvScenicCountry = rootView.findViewById(id);
      if (tvScenicCountry == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name2;
      TextView tvScenicName2 = rootView.findViewById(id);
      if (tvScenicName2 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_other1;
      TextView tvScenicOther1 = rootView.findViewById(id);
      if (tvScenicOther1 == null) {
        break missingId;
      }

      id = R.id.tv_scenic_price;
      TextView tvScenicPrice = rootView.findViewById(id);
      if (tvScenicPrice == null) {
        break missingId;
      }

      // Reached only when all 10 lookups found their views.
      return new ItemOrderdetailBinding((LinearLayout) rootView, detailitem, ivLocation, ivRi,
          ivScenicPic, llLocation, tvScenicCity, tvScenicCountry, tvScenicName2, tvScenicOther1,
          tvScenicPrice);
    }
    // For example, with no tv_scenic_price in the tree the break leaves that id in id, and the
    // message ends in ":id/tv_scenic_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
