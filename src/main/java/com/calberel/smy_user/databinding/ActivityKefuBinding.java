/*
 * Binds the activity_kefu layout, rooted at a LinearLayout, to six typed fields, among them an
 * AndroidX Toolbar. inflate builds the tree and hands its root to bind, which looks each view up
 * by ID in field order and throws on the first one not found, so a built instance has all six set.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityKefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the AndroidX Toolbar; a view under common_toolbar of the platform Toolbar class would
   * make the lookup throw ClassCastException.
   */
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSaveWx;

  private ActivityKefuBinding(@NonNull LinearLayout rootView, @NonNull Toolbar commonToolbar,
      @NonNull ImageView ivWx, @NonNull LinearLayout llPhone, @NonNull LinearLayout llWx,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvSaveWx) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.ivWx = ivWx;
    this.llPhone = llPhone;
    this.llWx = llWx;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSaveWx = tvSaveWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root itself, so bind always receives the
    // layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKefuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the failing ID.
      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_save_wx;
      TextView tvSaveWx = rootView.findViewById(id);
      if (tvSaveWx == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout and runs only once all six views are found.
      return new ActivityKefuBinding((LinearLayout) rootView, commonToolbar, ivWx, llPhone, llWx,
          tvPhoneNum, tvSaveWx);
    }
    // Example: if ll_wx is absent, id is R.id.ll_wx and the message ends with a name of the form
    // package:id/ll_wx; tvPhoneNum and tvSaveWx are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
