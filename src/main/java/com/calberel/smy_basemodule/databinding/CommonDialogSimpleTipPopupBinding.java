/*
 * Gives typed access to the common_dialog_simple_tip_popup layout: four TextViews under a
 * LinearLayout root. inflate creates the views and passes the root to bind. bind finds messageTv,
 * noTv, titleTv and yesTv by id, in that order, and returns a holder only when every lookup
 * succeeds. Otherwise the first missing id is named in a NullPointerException.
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

public final class CommonDialogSimpleTipPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yesTv;

  /**
   * The constructor is private, so instances only come from bind, which guarantees every argument
   * was found.
   */
  private CommonDialogSimpleTipPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageTv, @NonNull TextView noTv, @NonNull TextView titleTv,
      @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.noTv = noTv;
    this.titleTv = titleTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogSimpleTipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogSimpleTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false attach flag lets the inflater build the root's layout params
    // from the parent while keeping the returned view as the inflated root, not the parent.
    View root = inflater.inflate(R.layout.common_dialog_simple_tip_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogSimpleTipPopupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.messageTv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // If titleTv was found but yesTv is not, id now equals R.id.yesTv, and the break leads to a
      // message naming yesTv.
      id = R.id.yesTv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      return new CommonDialogSimpleTipPopupBinding((LinearLayout) rootView, messageTv, noTv,
          titleTv, yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
