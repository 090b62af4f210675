/*
 * Binds layout_marker_info_room_google, whose binding holds only its LinearLayout root and no
 * child views. inflate builds the tree and bind checks the root for null and casts it, so no ID
 * lookups happen.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutMarkerInfoRoomGoogleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root is the only state; getRoot returns it unchanged.
   */
  private LayoutMarkerInfoRoomGoogleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerInfoRoomGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerInfoRoomGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; it is attached below only when attachToParent is true, and
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_marker_info_room_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerInfoRoomGoogleBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView", so getRoot never returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of a type other than LinearLayout throws ClassCastException at this cast.
    return new LayoutMarkerInfoRoomGoogleBinding((LinearLayout) rootView);
  }
}
