/*
 * Binds an inflated item_gold_say_product_info_new tree to final fields: a CardView root, also
 * exposed as layoutMain, plus an ImageView and six TextViews. The inflate overloads build the tree
 * from the layout and call bind. bind runs seven id lookups in declaration order and stops at the
 * first one that returns null. It checks the same ids as ItemGoldSayGoodTeacherBinding plus
 * descTv, tagTv and tv_city_name, so those three extra views are also required here.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemGoldSayProductInfoNewBinding implements ViewBinding {
  /**
   * Shared with layoutMain; getRoot exposes it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView tvCityName;

  private ItemGoldSayProductInfoNewBinding(@NonNull CardView rootView, @NonNull TextView buyTv,
      @NonNull TextView descTv, @NonNull ImageView iv, @NonNull CardView layoutMain,
      @NonNull TextView nameTv, @NonNull TextView priceTv, @NonNull TextView tagTv,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.descTv = descTv;
    this.iv = iv;
    this.layoutMain = layoutMain;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.tagTv = tagTv;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldSayProductInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldSayProductInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card rather than the parent; a true flag
    // with a null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_gold_say_product_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldSayProductInfoNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Seven lookups; a layout lacking only tv_city_name passes six checks and fails on the last
    // one, with id set to R.id.tv_city_name.
    missingId: {
      id = R.id.buyTv;
      TextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The root cast happens after three lookups; a wrong root type throws ClassCastException
      // only if buyTv, descTv and iv were all found.
      CardView layoutMain = (CardView) rootView;

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed, so no field of the result is null.
      return new ItemGoldSayProductInfoNewBinding((CardView) rootView, buyTv, descTv, iv,
          layoutMain, nameTv, priceTv, tagTv, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id goes into the message; the method never returns a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
