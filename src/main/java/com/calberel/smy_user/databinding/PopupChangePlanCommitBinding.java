/*
 * Holds the views of the popup_change_plan_commit layout: a LinearLayout root with an image, two
 * text views, an EditText and one more text view. inflate builds the tree and hands it to bind,
 * which finds the five children in a fixed order and only then constructs the holder. Callers use
 * the public final fields directly, since the holder keeps no other state.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class PopupChangePlanCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView sizeTv;

  private PopupChangePlanCommitBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView cancelTv, @NonNull TextView commitTv, @NonNull EditText et,
      @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancelTv = cancelTv;
    this.commitTv = commitTv;
    this.et = et;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangePlanCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangePlanCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the check below, so a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_change_plan_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangePlanCommitBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named.
    int id;
    // The search order is backIv, cancelTv, commitTv, et, sizeTv, and the first null stops it.
    // With both cancelTv and et absent, only cancelTv is reported.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.commitTv;
      TextView commitTv = (TextView) rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.et;
      // If the et id belongs to another view type, this cast throws ClassCastException rather than
      // reporting a missing view.
      EditText et = (EditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = (TextView) rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      // The root cast is unchecked and comes after all five lookups, so a non-LinearLayout root
      // fails only here.
      return new PopupChangePlanCommitBinding((LinearLayout) rootView, backIv, cancelTv, commitTv,
          et, sizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
