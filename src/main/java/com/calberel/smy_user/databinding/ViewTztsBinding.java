/*
 * Binds the layout view_tzts to typed fields. The inflate overloads inflate it and pass the root
 * to bind, which looks up three children by id in a fixed order and builds the binding only when
 * all of them are present. The root serves twice, as rootView and as cltTz, so both fields refer
 * to the same ConstraintLayout.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ViewTztsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltTz;

  @NonNull
  public final ImageView imgGb;

  @NonNull
  public final TextView tvQkq;

  @NonNull
  public final TextView tvTz;

  private ViewTztsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cltTz,
      @NonNull ImageView imgGb, @NonNull TextView tvQkq, @NonNull TextView tvTz) {
    this.rootView = rootView;
    this.cltTz = cltTz;
    this.imgGb = imgGb;
    this.tvQkq = tvQkq;
    this.tvTz = tvTz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTztsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTztsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToRoot false the inflater returns the
    // layout root itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.view_tzts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTztsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // cltTz is not looked up by id: it is the root itself, cast. It can never be missing, and a
      // root of another type fails here with ClassCastException before any child lookup.
      ConstraintLayout cltTz = (ConstraintLayout) rootView;

      // Lookups run imgGb, tvQkq, then tvTz. If several are absent, the message names the first of
      // these; for example, it names imgGb when both imgGb and tvTz are missing.
      id = R.id.imgGb;
      ImageView imgGb = rootView.findViewById(id);
      if (imgGb == null) {
        break missingId;
      }

      id = R.id.tvQkq;
      TextView tvQkq = rootView.findViewById(id);
      if (tvQkq == null) {
        break missingId;
      }

      id = R.id.tvTz;
      TextView tvTz = rootView.findViewById(id);
      if (tvTz == null) {
        break missingId;
      }

      // rootView and cltTz are passed as the same object, so changes made through either field
      // affect one view.
      return new ViewTztsBinding((ConstraintLayout) rootView, cltTz, imgGb, tvQkq, tvTz);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
