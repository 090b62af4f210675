/*
 * Wraps the category popup layout, whose LinearLayout root is the only view exposed; inflate
 * builds R.layout.select_cate_popupwindow and bind wraps whatever root it gets.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class SelectCatePopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SelectCatePopupwindowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCatePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCatePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_cate_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCatePopupwindowBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root: a cast of null succeeds, so
    // this check keeps getRoot from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new SelectCatePopupwindowBinding((LinearLayout) rootView);
  }
}
