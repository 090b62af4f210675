/*
 * Binds the item_scenic_small layout, whose root must be a LinearLayout. Two image views, an inner
 * LinearLayout and four text views are found by id and held in public final fields. inflate
 * creates the tree with no attachment, optionally adds it to a parent, and passes it to bind. bind
 * returns a binding with all seven children present or throws for the first one missing.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ItemScenicSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewAddCart2;

  @NonNull
  public final ImageView ivNewScenic2;

  /**
   * This view is looked up by id, not taken from the root. findViewById also checks the root
   * itself, so this field is the root only if the root carries main_layout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvNewEnName2;

  @NonNull
  public final TextView tvNewScenicAddress2;

  @NonNull
  public final TextView tvNewScenicName2;

  @NonNull
  public final TextView tvNewStatus2;

  private ItemScenicSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewAddCart2, @NonNull ImageView ivNewScenic2,
      @NonNull LinearLayout mainLayout, @NonNull TextView tvNewEnName2,
      @NonNull TextView tvNewScenicAddress2, @NonNull TextView tvNewScenicName2,
      @NonNull TextView tvNewStatus2) {
    this.rootView = rootView;
    this.ivNewAddCart2 = ivNewAddCart2;
    this.ivNewScenic2 = ivNewScenic2;
    this.mainLayout = mainLayout;
    this.tvNewEnName2 = tvNewEnName2;
    this.tvNewScenicAddress2 = tvNewScenicAddress2;
    this.tvNewScenicName2 = tvNewScenicName2;
    this.tvNewStatus2 = tvNewStatus2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenicSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenicSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root that bind expects. The parent, if
    // any, contributes layout params, and the addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scenic_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenicSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Seven lookups run in order, and each null one breaks out with id still set. For example, if
    // tv_new_scenic_name2 is absent, the three earlier text-view and image lookups have succeeded,
    // tvNewStatus2 is never searched, and the throw names tv_new_scenic_name2.
    missingId: {
      id = R.id.iv_new_add_cart2;
      ImageView ivNewAddCart2 = rootView.findViewById(id);
      if (ivNewAddCart2 == null) {
        break missingId;
      }

      id = R.id.iv_new_scenic2;
      ImageView ivNewScenic2 = rootView.findViewById(id);
      if (ivNewScenic2 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_new_en_name2;
      TextView tvNewEnName2 = rootView.findViewById(id);
      if (tvNewEnName2 == null) {
        break missingId;
      }

      id = R.id.tv_new_scenic_address2;
      TextView tvNewScenicAddress2 = rootView.findViewById(id);
      if (tvNewScenicAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_new_scenic_name2;
      TextView tvNewScenicName2 = rootView.findViewById(id);
      if (tvNewScenicName2 == null) {
        break missingId;
      }

      id = R.id.tv_new_status2;
      TextView tvNewStatus2 = rootView.findViewById(id);
      if (tvNewStatus2 == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of the wrong type is reported as
      // ClassCastException only after every id has been found.
      return new ItemScenicSmallBinding((LinearLayout) rootView, ivNewAddCart2, ivNewScenic2,
          mainLayout, tvNewEnName2, tvNewScenicAddress2, tvNewScenicName2, tvNewStatus2);
    }
    // The id is converted back to its resource name so the exception text gives a readable id
    // name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
