/*
 * Holds typed references to thirty child views of the activity_login_new layout and to its
 * CoordinatorLayout root, so inputs, buttons and labels are reached through fields. Both inflate
 * overloads build the tree from that layout and end in bind, which is also the entry point for a
 * tree inflated elsewhere. bind looks up every child id in a fixed order. The private constructor
 * is reached only after all lookups succeed, so an instance never holds a null field. A missing id
 * or a root of another type stops construction with an exception.
 */
package com.calberel.project.databinding;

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

import com.calberel.project.R;

public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * The View handed to bind, narrowed to CoordinatorLayout; unlike the public fields it is not
   * found by id and is exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field from here down is set once in the constructor from a lookup that bind has
   * already checked, so it is non-null for the life of the instance and found within rootView's
   * tree.
   */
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

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Filled from R.id.layout_main, an id separate from the R.id.layoutMain used for layoutMain, so
   * the two fields can point at different views.
   */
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
   * Private, so the only way in is through bind once every lookup has passed; arguments are stored
   * as given with no further checks, and because many share a type their order must match the call
   * in bind or fields would be swapped silently.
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
      @NonNull TextView tvPhoneSignIn, @NonNull TextView tvRegister, @NonNull TextView tvSmyprotocol,
      @NonNull TextView tvTitle, @NonNull TextView tvVerifycodeLogin) {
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
   * Returns the exact object passed to bind, typed as CoordinatorLayout rather than the plain View
   * the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching: the inflated root is detached
   * and gets no layout params derived from a parent.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because the view is added to it
   * by hand; with attachToParent false, parent only shapes how the root's layout params are built.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; with true, LayoutInflater would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception comes after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Checks for all thirty ids one at a time under rootView and returns a binding only when every
   * one is present; throws NullPointerException naming the first id not found, or
   * ClassCastException if rootView is not a CoordinatorLayout.
   */
  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Every break jumps past this block to the error path below, carrying whichever id was set
    // last; only a run in which all lookups succeed reaches the return inside.
    missingId: {
      id = R.id.activityRoot;
      // findViewById searches rootView itself and its descendants and yields null when no view has
      // the id; the assignment casts the match to the declared type, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      LinearLayout activityRoot = rootView.findViewById(R.id.activityRoot);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.btnQQ;
      LinearLayout btnQQ = rootView.findViewById(R.id.btnQQ);
      if (btnQQ == null) {
        break missingId;
      }

      id = R.id.btnWB;
      LinearLayout btnWB = rootView.findViewById(R.id.btnWB);
      if (btnWB == null) {
        break missingId;
      }

      id = R.id.btnWX;
      LinearLayout btnWX = rootView.findViewById(R.id.btnWX);
      if (btnWX == null) {
        break missingId;
      }

      id = R.id.checkboxIv;
      ImageView checkboxIv = rootView.findViewById(R.id.checkboxIv);
      if (checkboxIv == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(R.id.et_phone_number);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_phone_number_code;
      EditText etPhoneNumberCode = rootView.findViewById(R.id.et_phone_number_code);
      if (etPhoneNumberCode == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(R.id.iv_exit);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = rootView.findViewById(R.id.iv_login_qq);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_sina;
      ImageView ivLoginSina = rootView.findViewById(R.id.iv_login_sina);
      if (ivLoginSina == null) {
        break missingId;
      }

      id = R.id.iv_login_weixin;
      ImageView ivLoginWeixin = rootView.findViewById(R.id.iv_login_weixin);
      if (ivLoginWeixin == null) {
        break missingId;
      }

      id = R.id.iv_show_pw;
      ImageView ivShowPw = rootView.findViewById(R.id.iv_show_pw);
      if (ivShowPw == null) {
        break missingId;
      }

      id = R.id.layoutFastlogin;
      LinearLayout layoutFastlogin = rootView.findViewById(R.id.layoutFastlogin);
      if (layoutFastlogin == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain1 = rootView.findViewById(R.id.layout_main);
      if (layoutMain1 == null) {
        break missingId;
      }

      id = R.id.ll_login_block_account;
      LinearLayout llLoginBlockAccount = rootView.findViewById(R.id.ll_login_block_account);
      if (llLoginBlockAccount == null) {
        break missingId;
      }

      id = R.id.ll_login_block_code;
      LinearLayout llLoginBlockCode = rootView.findViewById(R.id.ll_login_block_code);
      if (llLoginBlockCode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = rootView.findViewById(R.id.tv_account_login);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_pw;
      TextView tvForgetPw = rootView.findViewById(R.id.tv_forget_pw);
      if (tvForgetPw == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(R.id.tvGetCode);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(R.id.tvHint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = rootView.findViewById(R.id.tvLoginTitle);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_sign_in;
      TextView tvPhoneSignIn = rootView.findViewById(R.id.tv_phone_sign_in);
      if (tvPhoneSignIn == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(R.id.tv_register);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_smyprotocol;
      TextView tvSmyprotocol = rootView.findViewById(R.id.tv_smyprotocol);
      if (tvSmyprotocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verifycode_login;
      TextView tvVerifycodeLogin = rootView.findViewById(R.id.tv_verifycode_login);
      if (tvVerifycodeLogin == null) {
        break missingId;
      }

      // The root cast is checked only here, after all thirty lookups; a tree whose root is some
      // other ViewGroup fails with ClassCastException even when every child id was found.
      return new ActivityLoginNewBinding((CoordinatorLayout) rootView, activityRoot, btnQQ, btnWB,
          btnWX, checkboxIv, etPassword, etPhoneNumber, etPhoneNumberCode, ivExit, ivLoginQq,
          ivLoginSina, ivLoginWeixin, ivShowPw, layoutFastlogin, layoutMain, layoutMain1,
          llLoginBlockAccount, llLoginBlockCode, scrollView, tvAccountLogin, tvForgetPw, tvGetCode,
          tvHint, tvLogin, tvLoginTitle, tvPhoneSignIn, tvRegister, tvSmyprotocol, tvTitle,
          tvVerifycodeLogin);
    }
    // Example: if checkboxIv, et_password and tv_title were all missing, the run stops at
    // checkboxIv because it is checked first, id holds R.id.checkboxIv, and the name resolved here
    // has the form package:id/checkboxIv; the later gaps go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
