/*
 * Holds the views of dialog_base_module_tip_network: a LinearLayout root with an ImageView,
 * message text, no and yes TextViews, and a plain View at view_dialog. The two inflate overloads
 * create the hierarchy and delegate to bind; bind can also be called on a root inflated elsewhere.
 * It checks five ids in the order iv_select, messageTv, noTv, view_dialog, yesTv and throws at the
 * first absent one.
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

public final class DialogBaseModuleTipNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final View viewDialog;

  @NonNull
  public final TextView yesTv;

  private DialogBaseModuleTipNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView messageTv, @NonNull TextView noTv,
      @NonNull View viewDialog, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.messageTv = messageTv;
    this.noTv = noTv;
    this.viewDialog = viewDialog;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseModuleTipNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseModuleTipNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding below keeps a single addView even when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_base_module_tip_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseModuleTipNetworkBinding bind(@NonNull View rootView) {
    int id;
    // A missing id skips straight to the throw; e.g. with iv_select and messageTv present but noTv
    // absent, id holds R.id.noTv, the message names it, and view_dialog and yesTv are never looked
    // up.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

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

      // Fields are final and set only here, so a binding instance never has a null child
      // reference.
      return new DialogBaseModuleTipNetworkBinding((LinearLayout) rootView, ivSelect, messageTv,
          noTv, viewDialog, yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
