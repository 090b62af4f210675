/*
 * Binds the item_trial_scroll layout to typed fields: a LinearLayout root holding an inner
 * LinearLayout, a TextView and an ImageView. inflate builds the tree and passes its root to bind.
 * bind looks up the three children in order and returns a complete instance, or throws for the
 * first id it cannot find. llMain is a separate child found by id, not the root.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemTrialScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as ImageView because bind casts the tv_play_icon lookup to ImageView, so the layout must
   * declare an ImageView or a subclass under that id.
   */
  @NonNull
  public final ImageView tvPlayIcon;

  private ItemTrialScrollBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvName, @NonNull ImageView tvPlayIcon) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvName = tvName;
    this.tvPlayIcon = tvPlayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrialScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrialScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trial_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrialScrollBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_icon;
      ImageView tvPlayIcon = (ImageView) rootView.findViewById(id);
      if (tvPlayIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups succeed, so a wrong
      // root type shows up as ClassCastException only when every child is present.
      return new ItemTrialScrollBinding((LinearLayout) rootView, llMain, tvName, tvPlayIcon);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
