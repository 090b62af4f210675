/*
 * Binds the plxqreply_list_item layout: a LinearLayout root containing a ConstraintLayout, an
 * image, a nested LinearLayout and four TextViews. inflate and bind follow the same path as the
 * other binding classes here, with bind resolving seven children by id one after another.
 * lltparent is not looked up but is the root itself, so it and getRoot return the same view.
 * Construction succeeds only if all seven lookups succeed; otherwise a NullPointerException names
 * the first id that was not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class PlxqreplyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout lltNothing;

  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvHf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private PlxqreplyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull ImageView imgHead,
      @NonNull LinearLayout lltNothing, @NonNull LinearLayout lltparent,
      @NonNull TextView tvContext, @NonNull TextView tvHf, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.imgHead = imgHead;
    this.lltNothing = lltNothing;
    this.lltparent = lltparent;
    this.tvContext = tvContext;
    this.tvHf = tvHf;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlxqreplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlxqreplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the view detached even when a parent is given. The
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.plxqreply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlxqreplyListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.clt_parent;
      ConstraintLayout cltParent = rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lltNothing;
      // This lltNothing is a child found by id, unlike the field of the same name in
      // NothingBinding, which is that layout's root.
      LinearLayout lltNothing = rootView.findViewById(id);
      if (lltNothing == null) {
        break missingId;
      }

      // The root doubles as lltparent, and id is not updated here because nothing can go missing
      // at this step. id still holds lltNothing's id until the next assignment.
      LinearLayout lltparent = (LinearLayout) rootView;

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvHf;
      TextView tvHf = rootView.findViewById(id);
      if (tvHf == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new PlxqreplyListItemBinding((LinearLayout) rootView, cltParent, imgHead, lltNothing,
          lltparent, tvContext, tvHf, tvName, tvTime);
    }
    // Because the block exits at the first null, a layout lacking both tvHf and tvTime reports
    // only tvHf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
