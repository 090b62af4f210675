/*
 * Binds the list_item_package layout, a CardView with four named TextViews. The inflate overloads
 * inflate the layout and call bind. bind uses the CardView root as layoutMain, finds the TextViews
 * by ID, throws on the first missing one, and stores the results through the private constructor.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ListItemPackageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, because bind assigns the root instead of searching
   * for it.
   */
  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ListItemPackageBinding(@NonNull CardView rootView, @NonNull CardView layoutMain,
      @NonNull TextView tvBuy, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the CardView is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, and that call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is first set on the next line. No break can occur before that, so id always holds a
      // real ID when the exception path runs. The cast fails with a ClassCastException if the root
      // is not a CardView.
      CardView layoutMain = (CardView) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ListItemPackageBinding((CardView) rootView, layoutMain, tvBuy, tvDesc, tvName,
          tvPrice);
    }
    // For example, if R.id.tv_desc is missing, the lookup for tv_buy has already succeeded and the
    // one for tv_name never runs. The message then names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
