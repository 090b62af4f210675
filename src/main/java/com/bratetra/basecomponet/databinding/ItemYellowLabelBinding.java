/*
 * Wraps the item_yellow_label layout, whose root is itself a single TextView. Because there are no
 * child views to look up, bind has no missing-ID path. It only rejects a null view and casts the
 * root, so both the tv field and getRoot refer to that one TextView.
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

public final class ItemYellowLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private ItemYellowLabelBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowLabelBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the label is added separately when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yellow_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowLabelBinding bind(@NonNull View rootView) {
    // An explicit null check, since no findViewById call would otherwise fail first. It throws a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tv are the same object, so changing text through either reference affects the
    // one label. A root that is not a TextView throws ClassCastException.
    TextView tv = (TextView) rootView;

    return new ItemYellowLabelBinding((TextView) rootView, tv);
  }
}
