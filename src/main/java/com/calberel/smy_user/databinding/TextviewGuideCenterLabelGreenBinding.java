/*
 * Wraps a layout whose root is itself a TextView: inflate loads it unattached, optionally adds it
 * to parent, and bind casts the root so getRoot and tv return one object.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class TextviewGuideCenterLabelGreenBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private TextviewGuideCenterLabelGreenBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewGuideCenterLabelGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewGuideCenterLabelGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView step below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.textview_guide_center_label_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewGuideCenterLabelGreenBinding bind(@NonNull View rootView) {
    // A null view is rejected here, with the parameter name as the message, before the cast below
    // can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, and a root that is not a TextView throws ClassCastException here.
    TextView tv = (TextView) rootView;

    return new TextviewGuideCenterLabelGreenBinding((TextView) rootView, tv);
  }
}
