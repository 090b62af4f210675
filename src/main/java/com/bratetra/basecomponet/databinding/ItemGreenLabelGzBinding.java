/*
 * Binds R.layout.item_green_label_gz, a layout made of one TextView, in the same way as
 * ItemGreenLabelBinding: bind casts the root and stores it as both getRoot() and tv, with no child
 * lookups.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemGreenLabelGzBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private ItemGreenLabelGzBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreenLabelGzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreenLabelGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the result is the TextView itself, not parent; parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_green_label_gz, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreenLabelGzBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced by itself, so a null root is caught here and
    // reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a TextView; otherwise tv
    // and getRoot() return the same view.
    TextView tv = (TextView) rootView;

    return new ItemGreenLabelGzBinding((TextView) rootView, tv);
  }
}
