/*
 * Binds a small layout with a LinearLayout root to its two required children, a RelativeLayout and
 * a TextView. inflate creates the tree and calls bind, which finds both children by id. bind
 * returns the binding or throws a NullPointerException naming the first child it could not find.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityShowtransBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout showTrans;

  @NonNull
  public final TextView transResult;

  private ActivityShowtransBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout showTrans, @NonNull TextView transResult) {
    this.rootView = rootView;
    this.showTrans = showTrans;
    this.transResult = transResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityShowtransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowtransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only supplies layout params; the view is attached below only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_showtrans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowtransBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id set for the error message.
    int id;
    // showTrans is checked before transResult, so if both are missing only showTrans is reported.
    missingId: {
      id = R.id.showTrans;
      RelativeLayout showTrans = rootView.findViewById(id);
      if (showTrans == null) {
        break missingId;
      }

      id = R.id.transResult;
      TextView transResult = rootView.findViewById(id);
      if (transResult == null) {
        break missingId;
      }

      return new ActivityShowtransBinding((LinearLayout) rootView, showTrans, transResult);
    }
    // The id left in the variable is that of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
