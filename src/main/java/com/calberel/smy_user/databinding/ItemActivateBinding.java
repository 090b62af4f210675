/*
 * Binds the item_activate layout, a LinearLayout root with an image and a text view. The root also
 * serves as the lltparent field. Bind finds iv_scenic and tv_scenic_name by ID and throws on the
 * first one missing, so a returned instance always has every field set.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScenic;

  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final TextView tvScenicName;

  private ItemActivateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScenic,
      @NonNull LinearLayout lltparent, @NonNull TextView tvScenicName) {
    this.rootView = rootView;
    this.ivScenic = ivScenic;
    this.lltparent = lltparent;
    this.tvScenicName = tvScenicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params. It is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_scenic is checked first, so when both it and tv_scenic_name are missing the error names
      // iv_scenic.
      ImageView ivScenic = rootView.findViewById(R.id.iv_scenic);
      if (ivScenic == null) {
        id = R.id.iv_scenic;
        break missingId;
      }
      // No lookup here; lltparent is the root cast to LinearLayout. It runs only after iv_scenic
      // is found, so a wrong root type surfaces as ClassCastException at this point.
      LinearLayout lltparent = (LinearLayout) rootView;
      TextView tvScenicName = rootView.findViewById(R.id.tv_scenic_name);
      if (tvScenicName == null) {
        id = R.id.tv_scenic_name;
        break missingId;
      }
      // lltparent and rootView refer to the same view, so either gives the item's root.
      return new ItemActivateBinding((LinearLayout) rootView, ivScenic, lltparent, tvScenicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
