/*
 * Wraps an inflated item_search_list layout, giving typed, non-null access to its root
 * LinearLayout, two nested LinearLayouts and a price TextView. Both inflate overloads lead to
 * bind, which finds each child by ID in order. bind either returns a binding with every field set
 * or throws naming the first ID it could not find.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  private ItemSearchListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its ID in "id".
    int id;
    missingId: {
      // Unlike layouts where layoutMain is the root itself, here it is found by ID; findViewById
      // also checks the root, so it returns the root if the root carries this ID.
      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a root of the wrong type.
      return new ItemSearchListBinding((LinearLayout) rootView, layoutMain, priceLayout, priceTv);
    }
    // For example, if price_layout is absent, layout_main was found and the message names
    // price_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
