/*
 * Binds the views of the item_gold_say_product_info_rv2 layout into typed fields: a CardView root
 * holding one ImageView and six TextViews. Callers either use inflate, which inflates the layout
 * and passes the root to bind, or call bind on a view they already inflated. bind looks up each
 * child by id in a fixed order. It then either builds the immutable holder or throws, naming the
 * first id it could not find.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ItemGoldSayProductInfoRv2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView tvCityName;

  private ItemGoldSayProductInfoRv2Binding(@NonNull CardView rootView, @NonNull TextView buyTv,
      @NonNull TextView descTv, @NonNull ImageView iv, @NonNull TextView nameTv,
      @NonNull TextView priceTv, @NonNull TextView tagTv, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.descTv = descTv;
    this.iv = iv;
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
  public static ItemGoldSayProductInfoRv2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and because
    // attachToParent is false the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldSayProductInfoRv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is done below by addView. So parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gold_say_product_info_rv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldSayProductInfoRv2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a view is null and control breaks out of this
    // block, id still holds the one that was missing. For example, if buyTv is found but descTv is
    // not, the exception names descTv and the later lookups are skipped.
    missingId: {
      id = R.id.buyTv;
      TextView buyTv = (TextView) rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagTv = (TextView) rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = (TextView) rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so binding a root of another type fails with
      // ClassCastException rather than the missing-id error.
      return new ItemGoldSayProductInfoRv2Binding((CardView) rootView, buyTv, descTv, iv, nameTv,
          priceTv, tagTv, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
