/*
 * Gives typed access to the dialog_active_login layout, whose RelativeLayout root holds an image
 * and a text view. Callers inflate or bind, then reach imggb and tvdl directly. A missing child
 * aborts bind with a NullPointerException carrying that child's resource name.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class DialogActiveLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imggb;

  @NonNull
  public final TextView tvdl;

  private DialogActiveLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imggb,
      @NonNull TextView tvdl) {
    this.rootView = rootView;
    this.imggb = imggb;
    this.tvdl = tvdl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_active_login, parent, false);
    // Attaching happens only here, after inflation with attachToRoot false. As a result, the
    // binding's root is the inflated layout itself even when it has been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imggb;
      ImageView imggb = (ImageView) rootView.findViewById(id);
      if (imggb == null) {
        break missingId;
      }

      id = R.id.tvdl;
      TextView tvdl = (TextView) rootView.findViewById(id);
      if (tvdl == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so every field of the new instance is
      // set.
      return new DialogActiveLoginBinding((RelativeLayout) rootView, imggb, tvdl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
