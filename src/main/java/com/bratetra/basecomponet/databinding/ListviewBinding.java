/*
 * Wraps a layout whose root is a ListView and exposes no child views. inflate creates the root,
 * adds it to a parent only when asked, and bind only checks the root for null and casts it.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ListviewBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  private ListviewBinding(@NonNull ListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so when attachToParent is true the parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewBinding bind(@NonNull View rootView) {
    // There are no children to look up and so no missing-id path; a null root is the only failure
    // checked, and a root that is not a ListView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListviewBinding((ListView) rootView);
  }
}
