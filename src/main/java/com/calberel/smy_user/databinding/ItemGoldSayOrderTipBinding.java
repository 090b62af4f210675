/*
 * Gives callers the single TextView tvPaySta of the item_gold_say_order_tip layout as a field, so
 * they need no lookups of their own. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds the view once or throws.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemGoldSayOrderTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPaySta;

  private ItemGoldSayOrderTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPaySta) {
    this.rootView = rootView;
    this.tvPaySta = tvPaySta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldSayOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldSayOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching is left to the next step,
    // so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_gold_say_order_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldSayOrderTipBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.tvPaySta;
      TextView tvPaySta = rootView.findViewById(id);
      if (tvPaySta == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemGoldSayOrderTipBinding((RelativeLayout) rootView, tvPaySta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, such as package:id/tvPaySta.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
