/*
 * Binds a tab layout that exposes no child views, so the binding holds only its ConstraintLayout
 * root. inflate creates the layout and passes the root to bind. bind needs no ID lookups and only
 * checks and casts the root.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeCustomTabLayoutText2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HomeCustomTabLayoutText2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomTabLayoutText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomTabLayoutText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params. Attachment happens only through the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_custom_tab_layout_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomTabLayoutText2Binding bind(@NonNull View rootView) {
    // With no children to look up, there is no missing-ID path. The only failures are this
    // explicit null check and the cast below, which throws for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeCustomTabLayoutText2Binding((ConstraintLayout) rootView);
  }
}
