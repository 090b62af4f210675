/*
 * Gives typed access to the views of the activity_verifycode_login layout: three EditTexts, two
 * ImageViews, a ScrollView, an inner LinearLayout and two TextViews under a CoordinatorLayout
 * root. Either inflate overload inflates the layout and passes its root to bind. bind resolves the
 * nine IDs in order and fails on the first one missing. The private constructor only stores what
 * bind found.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityVerifycodeLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is not the object getRoot returns. The root is a CoordinatorLayout, while this is a
   * LinearLayout found by ID, so it lies somewhere beneath the root.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPicVerifycode;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivPicVerifycode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvGetAuthCode2;

  @NonNull
  public final TextView tvLogin;

  /**
   * Only bind calls this. The arguments must match the field order, because several share a type
   * and a swap would still compile.
   */
  private ActivityVerifycodeLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull EditText etAuthCode,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPicVerifycode,
      @NonNull ImageView ivExit, @NonNull ImageView ivPicVerifycode,
      @NonNull ScrollView scrollView, @NonNull TextView tvGetAuthCode2,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etAuthCode = etAuthCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etPicVerifycode = etPicVerifycode;
    this.ivExit = ivExit;
    this.ivPicVerifycode = ivPicVerifycode;
    this.scrollView = scrollView;
    this.tvGetAuthCode2 = tvGetAuthCode2;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifycodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifycodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; attaching, when asked for, happens below.
    View root = inflater.inflate(R.layout.activity_verifycode_login, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifycodeLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_pic_verifycode;
      EditText etPicVerifycode = rootView.findViewById(id);
      if (etPicVerifycode == null) {
        break missingId;
      }

      // iv_exit also appears in other layouts. The lookup searches only this rootView's hierarchy,
      // so the shared ID does not reach views outside it.
      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_pic_verifycode;
      ImageView ivPicVerifycode = rootView.findViewById(id);
      if (ivPicVerifycode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code2;
      TextView tvGetAuthCode2 = rootView.findViewById(id);
      if (tvGetAuthCode2 == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. The three EditTexts and two
      // TextViews must be passed in constructor order, since mixing them up would compile.
      return new ActivityVerifycodeLoginBinding((CoordinatorLayout) rootView, activityRoot,
          etAuthCode, etPhoneNumber, etPicVerifycode, ivExit, ivPicVerifycode, scrollView,
          tvGetAuthCode2, tvLogin);
    }
    // Example: if only tv_login is missing, the first eight lookups succeed, and the break leaves
    // id at R.id.tv_login. The message then ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
