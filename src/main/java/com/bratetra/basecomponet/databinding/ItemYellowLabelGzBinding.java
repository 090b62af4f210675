/*
 * Wraps the item_yellow_label_gz layout, whose root is a single TextView. bind performs no child
 * lookups; it checks for null and casts the root. As a result, the public tv field and getRoot
 * return the same object, and there is no missing-ID failure, only a null or wrong-type root.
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

public final class ItemYellowLabelGzBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private ItemYellowLabelGzBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowLabelGzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowLabelGzBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-param creation. The label is attached afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_yellow_label_gz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowLabelGzBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly here, because no later lookup would catch it. The exception
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tv is the root itself, not a descendant, so any text or style set on tv applies to the view
    // getRoot returns. A non-TextView root throws ClassCastException.
    TextView tv = (TextView) rootView;

    return new ItemYellowLabelGzBinding((TextView) rootView, tv);
  }
}
