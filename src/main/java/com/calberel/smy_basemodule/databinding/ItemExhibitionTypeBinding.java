/*
 * Wraps an inflated item_exhibition_type tree whose LinearLayout root is exposed twice, as the
 * private root and as llItemExhibition, alongside a RelativeLayout and a TextView found by id.
 * inflate builds the tree and passes it to bind. bind checks rl_bottom_line and then tv_type_name,
 * and throws naming the first one missing.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemExhibitionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemExhibition;

  @NonNull
  public final RelativeLayout rlBottomLine;

  @NonNull
  public final TextView tvTypeName;

  private ItemExhibitionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemExhibition, @NonNull RelativeLayout rlBottomLine,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.llItemExhibition = llItemExhibition;
    this.rlBottomLine = rlBottomLine;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhibitionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhibitionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind
    // requires; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_exhibition_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhibitionTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Here the root cast runs before any lookup, so a wrong root type throws ClassCastException
    // whether or not the children exist. id is not yet assigned at that point, but it is set
    // before every break.
    missingId: {
      LinearLayout llItemExhibition = (LinearLayout) rootView;

      id = R.id.rl_bottom_line;
      RelativeLayout rlBottomLine = rootView.findViewById(id);
      if (rlBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Both root-typed arguments come from the same object, so rootView and llItemExhibition
      // never differ.
      return new ItemExhibitionTypeBinding((LinearLayout) rootView, llItemExhibition, rlBottomLine,
          tvTypeName);
    }
    // Only rl_bottom_line or tv_type_name can be named here, since they are the only ids checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
