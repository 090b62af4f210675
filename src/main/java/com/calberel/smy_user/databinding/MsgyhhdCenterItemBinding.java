/*
 * Binds a LinearLayout root and its ivGo ImageView plus four TextViews to final fields, so callers
 * skip repeated lookups. inflate builds the tree from the layout resource and passes its root to
 * bind, which resolves each child by id in turn. Any missing child aborts with an exception naming
 * it, so a returned binding always has all five children.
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

public final class MsgyhhdCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvHdType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MsgyhhdCenterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGo,
      @NonNull TextView tvContext, @NonNull TextView tvHdType, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.tvContext = tvContext;
    this.tvHdType = tvHdType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, held in the final field.
    return rootView;
  }

  @NonNull
  public static MsgyhhdCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgyhhdCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params
    // against parent without adding it. Adding is left to the next step, so the binding is built
    // either way.
    View root = inflater.inflate(R.layout.msgyhhd_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgyhhdCenterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGo;
      // findViewById searches the root and its descendants; if an id repeats, only the first match
      // found is bound.
      ImageView ivGo = (ImageView) rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = (TextView) rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvHdType;
      TextView tvHdType = (TextView) rootView.findViewById(id);
      if (tvHdType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MsgyhhdCenterItemBinding((LinearLayout) rootView, ivGo, tvContext, tvHdType,
          tvTime, tvTitle);
    }
    // Reached only through a break, with id set to the first missing view, for example tvHdType
    // when ivGo and tvContext exist but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
