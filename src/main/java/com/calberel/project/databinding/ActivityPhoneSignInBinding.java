/*
 * Holds typed references to every required view in the activity_phone_sign_in layout, so callers
 * can reach them without their own lookups. Both inflate overloads create the layout and pass the
 * resulting tree to bind, which also works on a tree inflated elsewhere. bind looks up each
 * required view in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first view it could not find. The CoordinatorLayout root is
 * private and exposed only through getRoot, while the child views are public final fields that are
 * set once at construction.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calberel.project.R;

/**
 * Implements ViewBinding so code that only knows that interface can still obtain the root through
 * getRoot.
 */
public final class ActivityPhoneSignInBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that type, so the layout's top-level
   * element must be a CoordinatorLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView checkboxIv;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etInvitecode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etPhoneNumber;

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
  public final RelativeLayout rbRl1;

  @NonNull
  public final RelativeLayout rbRl2;

  @NonNull
  public final RelativeLayout rbRl3;

  @NonNull
  public final View rbView1;

  @NonNull
  public final View rbView2;

  @NonNull
  public final View rbView3;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextView tvAgreeSanmao;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvHaveId;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSmyprotocol;

  @NonNull
  public final TextView tvTy;

  /**
   * Private, so instances only come from bind, after every argument has been checked against null;
   * many parameters share a type, so their order here must match the single call in bind, where a
   * swap would still compile.
   */
  private ActivityPhoneSignInBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull LinearLayout bottomLl,
      @NonNull CheckBox checkbox, @NonNull ImageView checkboxIv, @NonNull EditText etAuthCode,
      @NonNull EditText etInvitecode, @NonNull EditText etPassword, @NonNull EditText etPassword2,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPicVerifycode, @NonNull ImageView ivExit,
      @NonNull ImageView ivPicVerifycode, @NonNull ImageView ivShowPw,
      @NonNull ImageView ivShowPw2, @NonNull RelativeLayout rbRl1, @NonNull RelativeLayout rbRl2,
      @NonNull RelativeLayout rbRl3, @NonNull View rbView1, @NonNull View rbView2,
      @NonNull View rbView3, @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextView tvAgreeSanmao, @NonNull TextView tvGetAuthCode, @NonNull TextView tvHaveId,
      @NonNull TextView tvSignUp, @NonNull TextView tvSmyprotocol, @NonNull TextView tvTy) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.bottomLl = bottomLl;
    this.checkbox = checkbox;
    this.checkboxIv = checkboxIv;
    this.etAuthCode = etAuthCode;
    this.etInvitecode = etInvitecode;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etPhoneNumber = etPhoneNumber;
    this.etPicVerifycode = etPicVerifycode;
    this.ivExit = ivExit;
    this.ivPicVerifycode = ivPicVerifycode;
    this.ivShowPw = ivShowPw;
    this.ivShowPw2 = ivShowPw2;
    this.rbRl1 = rbRl1;
    this.rbRl2 = rbRl2;
    this.rbRl3 = rbRl3;
    this.rbView1 = rbView1;
    this.rbView2 = rbView2;
    this.rbView3 = rbView3;
    this.textInputLayoutName = textInputLayoutName;
    this.tvAgreeSanmao = tvAgreeSanmao;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvHaveId = tvHaveId;
    this.tvSignUp = tvSignUp;
    this.tvSmyprotocol = tvSmyprotocol;
    this.tvTy = tvTy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view instance that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params; attaching is
    // done separately below, so the returned root is the layout's own top view rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_phone_sign_in, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneSignInBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: every failed lookup breaks out to the error path after it, and only a run
    // where all views are found reaches the return inside.
    missingId: {
      id = R.id.activityRoot;
      // findViewById searches rootView and all of its descendants and returns null when none of
      // them carries this ID.
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxIv;
      ImageView checkboxIv = rootView.findViewById(id);
      if (checkboxIv == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_invitecode;
      EditText etInvitecode = rootView.findViewById(id);
      if (etInvitecode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so the first missing view is the one reported: if
      // et_password2 were absent while every earlier view existed, id would still hold
      // R.id.et_password2 at the break, and the exception would name that entry.
      id = R.id.et_password2;
      EditText etPassword2 = rootView.findViewById(id);
      if (etPassword2 == null) {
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

      id = R.id.rb_rl1;
      RelativeLayout rbRl1 = rootView.findViewById(id);
      if (rbRl1 == null) {
        break missingId;
      }

      id = R.id.rb_rl2;
      RelativeLayout rbRl2 = rootView.findViewById(id);
      if (rbRl2 == null) {
        break missingId;
      }

      id = R.id.rb_rl3;
      RelativeLayout rbRl3 = rootView.findViewById(id);
      if (rbRl3 == null) {
        break missingId;
      }

      id = R.id.rb_view1;
      // Declared as a plain View, so a view of any type that carries this ID satisfies the lookup;
      // the same holds for the other two rb_view lookups.
      View rbView1 = rootView.findViewById(id);
      if (rbView1 == null) {
        break missingId;
      }

      id = R.id.rb_view2;
      View rbView2 = rootView.findViewById(id);
      if (rbView2 == null) {
        break missingId;
      }

      id = R.id.rb_view3;
      View rbView3 = rootView.findViewById(id);
      if (rbView3 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      // TextInputLayout comes from the Material Components library, so the layout needs that
      // dependency for this lookup to resolve.
      TextInputLayout textInputLayoutName = rootView.findViewById(id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.tv_agree_sanmao;
      TextView tvAgreeSanmao = rootView.findViewById(id);
      if (tvAgreeSanmao == null) {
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

      id = R.id.tv_sign_up;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_smyprotocol;
      TextView tvSmyprotocol = rootView.findViewById(id);
      if (tvSmyprotocol == null) {
        break missingId;
      }

      id = R.id.tv_ty;
      TextView tvTy = rootView.findViewById(id);
      if (tvTy == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new ActivityPhoneSignInBinding((CoordinatorLayout) rootView, activityRoot, bottomLl,
          checkbox, checkboxIv, etAuthCode, etInvitecode, etPassword, etPassword2, etPhoneNumber,
          etPicVerifycode, ivExit, ivPicVerifycode, ivShowPw, ivShowPw2, rbRl1, rbRl2, rbRl3,
          rbView1, rbView2, rbView3, textInputLayoutName, tvAgreeSanmao, tvGetAuthCode, tvHaveId,
          tvSignUp, tvSmyprotocol, tvTy);
    }
    // getResourceName turns the int ID back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind, so callers never
    // receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
