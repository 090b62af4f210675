/*
 * Wraps the layout_tab_google layout, whose root view is itself a TabLayout, so binding needs no
 * child lookups. inflate ends in bind, which returns an instance whose root and mTabLayout fields
 * reference the same view.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_basemodule.R;

public final class LayoutTabGoogleBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  private LayoutTabGoogleBinding(@NonNull TabLayout rootView, @NonNull TabLayout mTabLayout) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so that the TabLayout
    // itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_tab_google, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabGoogleBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected explicitly,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the tab layout is the root; a root of any other type
    // throws ClassCastException here.
    TabLayout mTabLayout = (TabLayout) rootView;

    return new LayoutTabGoogleBinding((TabLayout) rootView, mTabLayout);
  }
}
