/*
 * Wraps the textview_guide_center_label layout, whose root is itself a TextView, so the tv field
 * and getRoot return the same object. inflate builds the view, and bind checks it for null and
 * casts it; no child search takes place.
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

public final class TextviewGuideCenterLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private TextviewGuideCenterLabelBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewGuideCenterLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewGuideCenterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview_guide_center_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewGuideCenterLabelBinding bind(@NonNull View rootView) {
    // A null root is reported by its parameter name, since no id was searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tv, so a layout whose root is not a TextView fails this cast with
    // ClassCastException.
    TextView tv = (TextView) rootView;

    return new TextviewGuideCenterLabelBinding((TextView) rootView, tv);
  }
}
