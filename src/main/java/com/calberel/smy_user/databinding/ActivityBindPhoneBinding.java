/*
 * Binds the activity_bind_phone layout, whose root is a CoordinatorLayout, to typed fields for
 * five child views, including an EditText and the tvGetCode text view. inflate creates the tree
 * and defers to bind. bind looks each child up by id in a fixed order and builds the binding only
 * if every one is found; otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final EditText etPhoneNumberCode;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout llLoginBlockCode;

  @NonNull
  public final TextView tvGetCode;

  private ActivityBindPhoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull EditText etPhoneNumberCode,
      @NonNull ImageView ivExit, @NonNull LinearLayout llLoginBlockCode,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etPhoneNumberCode = etPhoneNumberCode;
    this.ivExit = ivExit;
    this.llLoginBlockCode = llLoginBlockCode;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; a true attachToParent with a null parent ends in
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_phone_number_code;
      EditText etPhoneNumberCode = rootView.findViewById(id);
      if (etPhoneNumberCode == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_login_block_code;
      LinearLayout llLoginBlockCode = rootView.findViewById(id);
      if (llLoginBlockCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a CoordinatorLayout, even when all
      // five children exist.
      return new ActivityBindPhoneBinding((CoordinatorLayout) rootView, activityRoot,
          etPhoneNumberCode, ivExit, llLoginBlockCode, tvGetCode);
    }
    // getResourceName turns the stored int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
