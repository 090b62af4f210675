/*
 * Holds typed references to the views of the fragment_painting_type layout: a GridView child found
 * by ID, and the root LinearLayout, exposed both as getRoot() and as lltParent. inflate builds the
 * view tree and delegates to bind, which throws an exception naming gv_type when that child is
 * absent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class FragmentPaintingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvType;

  @NonNull
  public final LinearLayout lltParent;

  private FragmentPaintingTypeBinding(@NonNull LinearLayout rootView, @NonNull GridView gvType,
      @NonNull LinearLayout lltParent) {
    this.rootView = rootView;
    this.gvType = gvType;
    this.lltParent = lltParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaintingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaintingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_painting_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaintingTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so gv_type may sit at any depth
      // under the root.
      id = R.id.gv_type;
      GridView gvType = rootView.findViewById(id);
      if (gvType == null) {
        break missingId;
      }

      LinearLayout lltParent = (LinearLayout) rootView;

      return new FragmentPaintingTypeBinding((LinearLayout) rootView, gvType, lltParent);
    }
    // Reached only through the break, when id still holds gv_type; getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
