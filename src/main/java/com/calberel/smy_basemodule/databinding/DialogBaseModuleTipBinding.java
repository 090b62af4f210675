/*
 * Binds the dialog_base_module_tip layout: a LinearLayout root holding title and message text, no,
 * yes and yesTv2 text views, and a plain View under view_dialog. Callers either inflate, which
 * creates the hierarchy and then binds it, or hand an already inflated root to bind. Lookups run
 * in a fixed order and stop at the first absent id, so an instance exists only when all six
 * children were found.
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

public final class DialogBaseModuleTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as View, so whatever widget carries view_dialog matches without a cast; the TextView
   * fields instead throw ClassCastException in bind if their id sits on another widget type.
   */
  @NonNull
  public final View viewDialog;

  @NonNull
  public final TextView yesTv;

  @NonNull
  public final TextView yesTv2;

  private DialogBaseModuleTipBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTv,
      @NonNull TextView noTv, @NonNull TextView titleTv, @NonNull View viewDialog,
      @NonNull TextView yesTv, @NonNull TextView yesTv2) {
    this.rootView = rootView;
    this.messageTv = messageTv;
    this.noTv = noTv;
    this.titleTv = titleTv;
    this.viewDialog = viewDialog;
    this.yesTv = yesTv;
    this.yesTv2 = yesTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached hierarchy built without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_module_tip, parent, false);
    // The inflater was told not to attach, so the root is added exactly once here; attachToParent
    // with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit: any null lookup breaks out to the throw below, with
    // id still set to the lookup that failed.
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

      id = R.id.view_dialog;
      View viewDialog = rootView.findViewById(id);
      if (viewDialog == null) {
        break missingId;
      }

      id = R.id.yesTv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      id = R.id.yesTv2;
      TextView yesTv2 = rootView.findViewById(id);
      if (yesTv2 == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a non-LinearLayout root with
      // all ids present fails with ClassCastException.
      return new DialogBaseModuleTipBinding((LinearLayout) rootView, messageTv, noTv, titleTv,
          viewDialog, yesTv, yesTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
