/*
 * Binds the forget-password layout to seventeen typed view fields under a CoordinatorLayout root:
 * a LinearLayout, a CheckBox, four EditTexts, four ImageViews, a TextInputLayout from the Material
 * library and six TextViews. inflate creates the tree from R.layout.activity_forget_pass and
 * passes it to bind. bind resolves each id in turn, stops at the first missing one and reports it
 * by resource name; otherwise it hands all views to the private constructor. The references are
 * final and set once.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calberel.smy_user.R;

public final class ActivityForgetPassBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etPicVerifycode;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivPicVerifycode;

  @NonNull
  public final ImageView ivShowPw;

  @NonNull
  public final ImageView ivShowPw2;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextView tvAgreeSanmao;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvHaveId;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTy;

  /**
   * Reachable only from bind, which has already ruled out null for every argument.
   */
  private ActivityForgetPassBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull CheckBox checkbox, @NonNull EditText etAuthCode,
      @NonNull EditText etPassword, @NonNull EditText etPassword2, @NonNull EditText etPicVerifycode,
      @NonNull ImageView ivExit, @NonNull ImageView ivPicVerifycode, @NonNull ImageView ivShowPw,
      @NonNull ImageView ivShowPw2, @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextView tvAgreeSanmao, @NonNull TextView tvComplete, @NonNull TextView tvGetAuthCode,
      @NonNull TextView tvHaveId, @NonNull TextView tvPhone, @NonNull TextView tvTy) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.checkbox = checkbox;
    this.etAuthCode = etAuthCode;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etPicVerifycode = etPicVerifycode;
    this.ivExit = ivExit;
    this.ivPicVerifycode = ivPicVerifycode;
    this.ivShowPw = ivShowPw;
    this.ivShowPw2 = ivShowPw2;
    this.textInputLayoutName = textInputLayoutName;
    this.tvAgreeSanmao = tvAgreeSanmao;
    this.tvComplete = tvComplete;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvHaveId = tvHaveId;
    this.tvPhone = tvPhone;
    this.tvTy = tvTy;
  }

  /**
   * Gives back the same view passed to bind, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the addView below does the attaching so bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so whichever lookup returns null leaves its own id
    // behind for the error message after the block.
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      // etPassword and etPassword2 use distinct ids; if both are missing, only et_password is
      // reported, because the sequence stops at the first null.
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password2;
      EditText etPassword2 = rootView.findViewById(id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.et_pic_verifycode;
      EditText etPicVerifycode = rootView.findViewById(id);
      if (etPicVerifycode == null) {
        break missingId;
      }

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

      id = R.id.iv_show_pw;
      ImageView ivShowPw = rootView.findViewById(id);
      if (ivShowPw == null) {
        break missingId;
      }

      id = R.id.iv_show_pw2;
      ImageView ivShowPw2 = rootView.findViewById(id);
      if (ivShowPw2 == null) {
        break missingId;
      }

      // findViewById's result is cast on assignment, so the view under this id must be a
      // TextInputLayout or a subclass, or a ClassCastException is thrown here rather than the
      // missing-view error.
      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = rootView.findViewById(id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.tv_agree_sanmao;
      TextView tvAgreeSanmao = rootView.findViewById(id);
      if (tvAgreeSanmao == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      TextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_have_id;
      TextView tvHaveId = rootView.findViewById(id);
      if (tvHaveId == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_ty;
      TextView tvTy = rootView.findViewById(id);
      if (tvTy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityForgetPassBinding((CoordinatorLayout) rootView, activityRoot, checkbox,
          etAuthCode, etPassword, etPassword2, etPicVerifycode, ivExit, ivPicVerifycode, ivShowPw,
          ivShowPw2, textInputLayoutName, tvAgreeSanmao, tvComplete, tvGetAuthCode, tvHaveId,
          tvPhone, tvTy);
    }
    // Example: if every view up to tvHaveId is found but tvPhone is not, id still holds
    // R.id.tvPhone, and this resolves to that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout file and this class disagree on an id, not that
    // a caller passed null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
