/*
 * Binds the hftype_item layout, a LinearLayout root with one text view. The root itself doubles as
 * the llType field, so tv_type is the only view that bind has to find by ID.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class HftypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvType;

  private HftypeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llType,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llType = llType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HftypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HftypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false here, parent serves only for layout params. The optional addView
    // that follows is the only place the root gets attached.
    View root = inflater.inflate(R.layout.hftype_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HftypeItemBinding bind(@NonNull View rootView) {
    // llType is the root itself, not a lookup, so it can never be missing. Because this cast runs
    // before the labeled block, a root of another type throws ClassCastException before tv_type is
    // even checked.
    LinearLayout llType = (LinearLayout) rootView;

    int id;
    missingId: {
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        id = R.id.tv_type;
        break missingId;
      }
      // rootView and llType are the same object, so getRoot() and llType return one view.
      return new HftypeItemBinding((LinearLayout) rootView, llType, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
