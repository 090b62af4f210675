/*
 * Binds an inflated item_gold_say_good_teacher tree to final fields for its CardView root and four
 * children: three TextViews and an ImageView. inflate creates the tree from the layout and hands
 * the root to bind. bind finds buyTv, iv, nameTv and priceTv by id in that order, takes layoutMain
 * from the root, and throws on the first absent id.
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

public final class ItemGoldSayGoodTeacherBinding implements ViewBinding {
  /**
   * The same CardView is also published as layoutMain.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  private ItemGoldSayGoodTeacherBinding(@NonNull CardView rootView, @NonNull TextView buyTv,
      @NonNull ImageView iv, @NonNull CardView layoutMain, @NonNull TextView nameTv,
      @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.buyTv = buyTv;
    this.iv = iv;
    this.layoutMain = layoutMain;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldSayGoodTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldSayGoodTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the return value the card itself while
    // still giving it layout params suited to the parent.
    View root = inflater.inflate(R.layout.item_gold_say_good_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldSayGoodTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If buyTv is present but the iv id is not found, the block exits with id equal to R.id.iv and
    // the message names it; the later lookups are skipped.
    missingId: {
      id = R.id.buyTv;
      TextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // A non-CardView root throws ClassCastException here, after the first two lookups pass.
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

      return new ItemGoldSayGoodTeacherBinding((CardView) rootView, buyTv, iv, layoutMain, nameTv,
          priceTv);
    }
    // Turns the integer id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
