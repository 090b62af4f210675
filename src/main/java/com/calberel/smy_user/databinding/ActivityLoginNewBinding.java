/*
 * Holds typed references to the views of the activity_login_new layout, so callers reach each one
 * as a field instead of looking it up by id. Either inflate overload builds the view tree from
 * that layout and hands its root to bind. bind finds all thirty required views, throws at the
 * first missing id, and otherwise calls the private constructor. A binding therefore exists only
 * when every field is non-null and its root is a CoordinatorLayout. The fields are final, so a
 * binding stays tied to the one tree it was built from.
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

/**
 * One instance per bound view tree; bind is the only caller of the private constructor, so every
 * instance has passed all lookups.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is typed as
   * CoordinatorLayout because bind casts the root view to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final LinearLayout btnQQ;

  @NonNull
  public final LinearLayout btnWB;

  @NonNull
  public final LinearLayout btnWX;

  @NonNull
  public final ImageView checkboxIv;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPhoneNumberCode;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginSina;

  @NonNull
  public final ImageView ivLoginWeixin;

  @NonNull
  public final ImageView ivShowPw;

  @NonNull
  public final LinearLayout layoutFastlogin;

  /**
   * Filled from R.id.layoutMain, while layoutMain1 comes from R.id.layout_main, so these are two
   * different views despite the similar names.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMain1;

  @NonNull
  public final LinearLayout llLoginBlockAccount;

  @NonNull
  public final LinearLayout llLoginBlockCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvPhoneSignIn;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSmyprotocol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifycodeLogin;

  /**
   * Stores each argument unchanged; being private, it can only be reached from bind after every
   * lookup has succeeded, which is what lets every field be marked non-null.
   */
  private ActivityLoginNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull LinearLayout btnQQ, @NonNull LinearLayout btnWB,
      @NonNull LinearLayout btnWX, @NonNull ImageView checkboxIv, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPhoneNumberCode,
      @NonNull ImageView ivExit, @NonNull ImageView ivLoginQq, @NonNull ImageView ivLoginSina,
      @NonNull ImageView ivLoginWeixin, @NonNull ImageView ivShowPw,
      @NonNull LinearLayout layoutFastlogin, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutMain1, @NonNull LinearLayout llLoginBlockAccount,
      @NonNull LinearLayout llLoginBlockCode, @NonNull ScrollView scrollView,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvForgetPw, @NonNull TextView tvGetCode,
      @NonNull TextView tvHint, @NonNull TextView tvLogin, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvPhoneSignIn, @NonNull TextView tvRegister,
      @NonNull TextView tvSmyprotocol, @NonNull TextView tvTitle,
      @NonNull TextView tvVerifycodeLogin) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.btnQQ = btnQQ;
    this.btnWB = btnWB;
    this.btnWX = btnWX;
    this.checkboxIv = checkboxIv;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etPhoneNumberCode = etPhoneNumberCode;
    this.ivExit = ivExit;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginSina = ivLoginSina;
    this.ivLoginWeixin = ivLoginWeixin;
    this.ivShowPw = ivShowPw;
    this.layoutFastlogin = layoutFastlogin;
    this.layoutMain = layoutMain;
    this.layoutMain1 = layoutMain1;
    this.llLoginBlockAccount = llLoginBlockAccount;
    this.llLoginBlockCode = llLoginBlockCode;
    this.scrollView = scrollView;
    this.tvAccountLogin = tvAccountLogin;
    this.tvForgetPw = tvForgetPw;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvLogin = tvLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.tvPhoneSignIn = tvPhoneSignIn;
    this.tvRegister = tvRegister;
    this.tvSmyprotocol = tvSmyprotocol;
    this.tvTitle = tvTitle;
    this.tvVerifycodeLogin = tvVerifycodeLogin;
  }

  /**
   * Returns the same root instance on every call; it is the top of the tree that each public field
   * points into.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the layout root gets no layout parameters from a parent
   * and the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, even when attachToParent is true; the parent only
   * supplies layout parameters for the root, and attaching is a separate addView. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned View as the layout's own root; with true, LayoutInflater would
    // return the parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in field-declaration order and sets id before every lookup, so
   * a break leaves the failing id behind. Example: if R.id.et_password is absent, the five earlier
   * lookups pass, id holds R.id.et_password at the break, and the exception names that resource.
   * findViewById also matches rootView itself. When all thirty lookups succeed, the root is cast
   * to CoordinatorLayout, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The return inside the block is the only success path, so reaching the lines after the block
    // always means a lookup came back null.
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.btnQQ;
      LinearLayout btnQQ = rootView.findViewById(id);
      if (btnQQ == null) {
        break missingId;
      }

      id = R.id.btnWB;
      LinearLayout btnWB = rootView.findViewById(id);
      if (btnWB == null) {
        break missingId;
      }

      id = R.id.btnWX;
      LinearLayout btnWX = rootView.findViewById(id);
      if (btnWX == null) {
        break missingId;
      }

      id = R.id.checkboxIv;
      ImageView checkboxIv = rootView.findViewById(id);
      if (checkboxIv == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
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

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = rootView.findViewById(id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_sina;
      ImageView ivLoginSina = rootView.findViewById(id);
      if (ivLoginSina == null) {
        break missingId;
      }

      id = R.id.iv_login_weixin;
      ImageView ivLoginWeixin = rootView.findViewById(id);
      if (ivLoginWeixin == null) {
        break missingId;
      }

      id = R.id.iv_show_pw;
      ImageView ivShowPw = rootView.findViewById(id);
      if (ivShowPw == null) {
        break missingId;
      }

      id = R.id.layoutFastlogin;
      LinearLayout layoutFastlogin = rootView.findViewById(id);
      if (layoutFastlogin == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // This lookup uses R.id.layout_main, not the R.id.layoutMain of the step above, and its
      // result goes into layoutMain1.
      id = R.id.layout_main;
      LinearLayout layoutMain1 = rootView.findViewById(id);
      if (layoutMain1 == null) {
        break missingId;
      }

      id = R.id.ll_login_block_account;
      LinearLayout llLoginBlockAccount = rootView.findViewById(id);
      if (llLoginBlockAccount == null) {
        break missingId;
      }

      id = R.id.ll_login_block_code;
      LinearLayout llLoginBlockCode = rootView.findViewById(id);
      if (llLoginBlockCode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = rootView.findViewById(id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_pw;
      TextView tvForgetPw = rootView.findViewById(id);
      if (tvForgetPw == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_sign_in;
      TextView tvPhoneSignIn = rootView.findViewById(id);
      if (tvPhoneSignIn == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_smyprotocol;
      TextView tvSmyprotocol = rootView.findViewById(id);
      if (tvSmyprotocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verifycode_login;
      TextView tvVerifycodeLogin = rootView.findViewById(id);
      if (tvVerifycodeLogin == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null. Arguments must follow the constructor's
      // parameter order: many neighbouring parameters share a type, so a swap would still compile
      // and bind the wrong view.
      return new ActivityLoginNewBinding((CoordinatorLayout) rootView, activityRoot, btnQQ, btnWB,
          btnWX, checkboxIv, etPassword, etPhoneNumber, etPhoneNumberCode, ivExit, ivLoginQq,
          ivLoginSina, ivLoginWeixin, ivShowPw, layoutFastlogin, layoutMain, layoutMain1,
          llLoginBlockAccount, llLoginBlockCode, scrollView, tvAccountLogin, tvForgetPw, tvGetCode,
          tvHint, tvLogin, tvLoginTitle, tvPhoneSignIn, tvRegister, tvSmyprotocol, tvTitle,
          tvVerifycodeLogin);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; ids after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
