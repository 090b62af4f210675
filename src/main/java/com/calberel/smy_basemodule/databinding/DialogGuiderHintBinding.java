/*
 * Connects the close icon, confirm text and main text of the guide hint dialog layout to final
 * fields under a RelativeLayout root. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing root to bind. Both routes end in the same checked lookup,
 * which yields a complete binding or throws.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogGuiderHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMainText;

  /**
   * Reached only from bind, after each of the three lookups has returned a non-null view.
   */
  private DialogGuiderHintBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvMainText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvMainText = tvMainText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuiderHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuiderHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guider_hint, parent, false);
    // attachToParent true needs a non-null parent, since parent is used here without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuiderHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the layout.
      id = R.id.tv_main_text;
      TextView tvMainText = rootView.findViewById(id);
      if (tvMainText == null) {
        break missingId;
      }

      return new DialogGuiderHintBinding((RelativeLayout) rootView, ivClose, tvConfirm,
          tvMainText);
    }
    // The message carries the resource name of the id that failed, not its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
