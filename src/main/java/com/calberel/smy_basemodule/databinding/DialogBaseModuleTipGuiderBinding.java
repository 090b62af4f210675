/*
 * Binds dialog_base_module_tip_guider, whose LinearLayout root carries a title, a message and a
 * single yes TextView. inflate and bind share one path: inflate creates the views without
 * attaching them, optionally adds the root to the parent, and then delegates to bind for the
 * lookups. bind checks message, title and yes in that order.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogBaseModuleTipGuiderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with findViewById on the root, which searches the root and all its descendants, so the
   * view may sit at any depth.
   */
  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yesTv;

  private DialogBaseModuleTipGuiderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageTv, @NonNull TextView titleTv, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleTipGuiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleTipGuiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_module_tip_guider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTipGuiderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageTv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Last check; reaching the return means all three lookups succeeded.
      id = R.id.yesTv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      return new DialogBaseModuleTipGuiderBinding((LinearLayout) rootView, messageTv, titleTv,
          yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, so a layout lacking a required id
    // fails inside bind rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
