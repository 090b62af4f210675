/*
 * Holds typed references to the views of the item_country_list layout: a LinearLayout root with
 * one ImageView and two TextViews. The inflate methods inflate the layout and pass the root to
 * bind. bind finds the three children by id in a fixed order and builds the instance only if all
 * of them exist. Otherwise it throws, naming the missing id.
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

public final class ItemCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextView tvCountryFlag;

  @NonNull
  public final TextView tvMoneyCode;

  private ItemCountryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountry,
      @NonNull TextView tvCountryFlag, @NonNull TextView tvMoneyCode) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.tvCountryFlag = tvCountryFlag;
    this.tvMoneyCode = tvMoneyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached, and its layout_ attributes get no parent to turn them into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand below means parent only supplies LayoutParams here;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryListBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id of that view.
    int id;
    // Leaving the labeled block early skips the return, so control falls through to the exception
    // below with id still set to the failed lookup.
    missingId: {
      id = R.id.iv_country;
      ImageView ivCountry = (ImageView) rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_flag;
      TextView tvCountryFlag = (TextView) rootView.findViewById(id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      id = R.id.tv_money_code;
      TextView tvMoneyCode = (TextView) rootView.findViewById(id);
      if (tvMoneyCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ItemCountryListBinding((LinearLayout) rootView, ivCountry, tvCountryFlag,
          tvMoneyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
