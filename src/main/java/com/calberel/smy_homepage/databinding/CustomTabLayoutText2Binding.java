/*
 * Binds the custom_tab_layout_text2 layout, whose root is itself a TextView, so bind performs no
 * id lookup. Both rootView and text1 refer to that same TextView.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class CustomTabLayoutText2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  /**
   * rootView and text1 receive the same object from bind, so changing text1 changes the root.
   */
  private CustomTabLayoutText2Binding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_layout_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind needs no lookup, so after inflation it can fail only on the TextView cast.
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutText2Binding bind(@NonNull View rootView) {
    // Rejects a null root explicitly with the message rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view; a root of another type throws ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new CustomTabLayoutText2Binding((TextView) rootView, text1);
  }
}
