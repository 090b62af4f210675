/*
 * Inflates the tip popup layout, or wraps an already inflated one, and keeps typed references to
 * its LinearLayout root and its four TextViews. Both inflate overloads route into bind, which
 * resolves every view by ID before it constructs the holder, so a returned binding never has a
 * null field.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class DialogTipPopupBinding implements ViewBinding {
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

  private DialogTipPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTv,
      @NonNull TextView noTv, @NonNull TextView titleTv, @NonNull TextView yesTv) {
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
  public static DialogTipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent,
    // and attachment then happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_tip_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipPopupBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order messageTv, noTv, titleTv, yesTv, so if both noTv and yesTv
    // were missing, id would stop at noTv and only that one would be reported.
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

      id = R.id.yesTv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      return new DialogTipPopupBinding((LinearLayout) rootView, messageTv, noTv, titleTv, yesTv);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // ends in something like id/noTv rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
