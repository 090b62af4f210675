/*
 * Gives typed references to the item_follow layout: a RelativeLayout root with a LinearLayout, an
 * ImageView and five TextViews, including tvJjy and tvRzdy. Creating the binding, whether by
 * inflate or bind, checks that all seven children exist before construction. Later code can
 * therefore use each field without null checks.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvJjy;

  @NonNull
  public final TextView tvRzdy;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the argument order matches the lookup order in bind.
   */
  private ItemFollowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout flowLayout,
      @NonNull ImageView img, @NonNull TextView tvJjy, @NonNull TextView tvRzdy,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.img = img;
    this.tvJjy = tvJjy;
    this.tvRzdy = tvRzdy;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned View is the RelativeLayout root that
    // bind expects. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found.
    int id;
    // Seven lookups run from flowLayout to tvTitle. The first null leaves id at that view's id and
    // jumps past the return to the throw.
    missingId: {
      id = R.id.flowLayout;
      LinearLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvJjy;
      TextView tvJjy = rootView.findViewById(id);
      if (tvJjy == null) {
        break missingId;
      }

      id = R.id.tvRzdy;
      TextView tvRzdy = rootView.findViewById(id);
      if (tvRzdy == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemFollowBinding((RelativeLayout) rootView, flowLayout, img, tvJjy, tvRzdy,
          tvTag1, tvTag2, tvTitle);
    }
    // For example, if tvTag2 is missing, the message ends with its resource name,
    // package:id/tvTag2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
