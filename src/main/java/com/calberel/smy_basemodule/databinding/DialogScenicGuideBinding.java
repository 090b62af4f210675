/*
 * Binds the dialog_scenic_guide layout to typed fields: cancel, confirm and content TextViews plus
 * lnMain, which is the LinearLayout root. Both inflate overloads inflate without attaching,
 * optionally add the view to the parent, and hand the tree to bind. bind casts the root and then
 * checks each text view in order, returning a binding only when all of them are present. Otherwise
 * it throws with the resource name of the first missing ID.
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

public final class DialogScenicGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not to a child found by ID.
   */
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private DialogScenicGuideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnMain,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.lnMain = lnMain;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScenicGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScenicGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; passing
    // true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_scenic_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScenicGuideBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any ID is
      // checked.
      LinearLayout lnMain = (LinearLayout) rootView;

      // id is reassigned before each lookup, so after a break it holds the ID that returned null.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogScenicGuideBinding((LinearLayout) rootView, lnMain, tvCancel, tvConfirm,
          tvContent);
    }
    // Reports the full resource name, ending in id/ and the view's name, instead of the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
