/*
 * Binds the activity_login layout into one object holding final, typed references to forty views
 * and the CoordinatorLayout root. Either inflate overload builds the view tree and passes its root
 * to bind, and bind can also be called directly on a tree that already exists. bind looks each
 * view up by id in a fixed order and calls the private constructor only when every lookup
 * succeeds, so no constructed instance has a null field. The first id not found stops the lookups
 * and is named in a NullPointerException; nothing is cached, so each bind call repeats all forty
 * lookups.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.calberel.uiframework.widget.LastLoginItem;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; private so it is reached only through getRoot, which returns it as
   * a CoordinatorLayout rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * activityRoot and layoutMain are both LinearLayouts, found by R.id.activityRoot and
   * R.id.layout_main; each field name is its id turned to camel case, which is why llt_wbdl and
   * lltwvdl give lltWbdl and lltwvdl.
   */
  @NonNull
  public final LinearLayout activityRoot;

  /**
   * Two Buttons found by btn_fastlogin and btn_fastlogin_sm; like every field here they are final
   * and set once in the constructor.
   */
  @NonNull
  public final Button btnFastlogin;

  @NonNull
  public final Button btnFastloginSm;

  /**
   * Declared types must match the real view classes in the layout: bind assigns findViewById's
   * generic result to these types, so a mismatch throws ClassCastException there rather than the
   * missing-view error.
   */
  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPhoneNumberSm;

  @NonNull
  public final EditText etPicVerifycode;

  /**
   * Six ImageViews, iv_exit through iv_show_pw; bind looks them up in the same order they are
   * declared.
   */
  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginSina;

  @NonNull
  public final ImageView ivLoginWeixin;

  @NonNull
  public final ImageView ivPicVerifycode;

  @NonNull
  public final ImageView ivShowPw;

  /**
   * Seven more LinearLayout fields follow, including the four ll_login_* containers whose ids pair
   * an Account and an Sm variant.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llLoginBlockAccount;

  @NonNull
  public final LinearLayout llLoginBlockSm;

  @NonNull
  public final LinearLayout llLoginTabAccount;

  @NonNull
  public final LinearLayout llLoginTabSm;

  @NonNull
  public final LinearLayout lltWbdl;

  @NonNull
  public final LinearLayout lltwvdl;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Eleven TextView fields; bind resolves them in this declared order, tv_forget_pw through
   * tv_verifycode_login.
   */
  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvGetAuthCode2;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginSm;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPhoneSignIn;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSmyprotocol;

  @NonNull
  public final TextView tvTabAccount;

  @NonNull
  public final TextView tvTabSm;

  @NonNull
  public final TextView tvVerifycodeLogin;

  /**
   * Five fields of the LastLoginItem widget type from com.calberel.uiframework; the layout must
   * declare views of that class or a subclass under these ids.
   */
  @NonNull
  public final LastLoginItem viewLastLoginAccount;

  @NonNull
  public final LastLoginItem viewLastLoginQq;

  @NonNull
  public final LastLoginItem viewLastLoginSm;

  @NonNull
  public final LastLoginItem viewLastLoginWeibo;

  @NonNull
  public final LastLoginItem viewLastLoginWeixin;

  /**
   * Typed only as View, so any view class under view_underline_account or view_underline_sm
   * satisfies bind.
   */
  @NonNull
  public final View viewUnderlineAccount;

  @NonNull
  public final View viewUnderlineSm;

  /**
   * Private, so bind is the only way in and every argument has already been null-checked. Many
   * parameters share a type, so swapping two EditTexts or TextViews in the call would still
   * compile; the call in bind must keep this exact order.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull Button btnFastlogin,
      @NonNull Button btnFastloginSm, @NonNull EditText etAuthCode, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPhoneNumberSm,
      @NonNull EditText etPicVerifycode, @NonNull ImageView ivExit, @NonNull ImageView ivLoginQq,
      @NonNull ImageView ivLoginSina, @NonNull ImageView ivLoginWeixin,
      @NonNull ImageView ivPicVerifycode, @NonNull ImageView ivShowPw,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout llLoginBlockAccount,
      @NonNull LinearLayout llLoginBlockSm, @NonNull LinearLayout llLoginTabAccount,
      @NonNull LinearLayout llLoginTabSm, @NonNull LinearLayout lltWbdl,
      @NonNull LinearLayout lltwvdl, @NonNull ScrollView scrollView, @NonNull TextView tvForgetPw,
      @NonNull TextView tvGetAuthCode2, @NonNull TextView tvLogin, @NonNull TextView tvLoginSm,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvPhoneSignIn, @NonNull TextView tvRegister,
      @NonNull TextView tvSmyprotocol, @NonNull TextView tvTabAccount, @NonNull TextView tvTabSm,
      @NonNull TextView tvVerifycodeLogin, @NonNull LastLoginItem viewLastLoginAccount,
      @NonNull LastLoginItem viewLastLoginQq, @NonNull LastLoginItem viewLastLoginSm,
      @NonNull LastLoginItem viewLastLoginWeibo, @NonNull LastLoginItem viewLastLoginWeixin,
      @NonNull View viewUnderlineAccount, @NonNull View viewUnderlineSm) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.btnFastlogin = btnFastlogin;
    this.btnFastloginSm = btnFastloginSm;
    this.etAuthCode = etAuthCode;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etPhoneNumberSm = etPhoneNumberSm;
    this.etPicVerifycode = etPicVerifycode;
    this.ivExit = ivExit;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginSina = ivLoginSina;
    this.ivLoginWeixin = ivLoginWeixin;
    this.ivPicVerifycode = ivPicVerifycode;
    this.ivShowPw = ivShowPw;
    this.layoutMain = layoutMain;
    this.llLoginBlockAccount = llLoginBlockAccount;
    this.llLoginBlockSm = llLoginBlockSm;
    this.llLoginTabAccount = llLoginTabAccount;
    this.llLoginTabSm = llLoginTabSm;
    this.lltWbdl = lltWbdl;
    this.lltwvdl = lltwvdl;
    this.scrollView = scrollView;
    this.tvForgetPw = tvForgetPw;
    this.tvGetAuthCode2 = tvGetAuthCode2;
    this.tvLogin = tvLogin;
    this.tvLoginSm = tvLoginSm;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhoneSignIn = tvPhoneSignIn;
    this.tvRegister = tvRegister;
    this.tvSmyprotocol = tvSmyprotocol;
    this.tvTabAccount = tvTabAccount;
    this.tvTabSm = tvTabSm;
    this.tvVerifycodeLogin = tvVerifycodeLogin;
    this.viewLastLoginAccount = viewLastLoginAccount;
    this.viewLastLoginQq = viewLastLoginQq;
    this.viewLastLoginSm = viewLastLoginSm;
    this.viewLastLoginWeibo = viewLastLoginWeibo;
    this.viewLastLoginWeixin = viewLastLoginWeixin;
    this.viewUnderlineAccount = viewUnderlineAccount;
    this.viewUnderlineSm = viewUnderlineSm;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type; it is the same
   * object bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching; with a null parent the inflater does not
   * create layout params from the root element's layout_ attributes.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's root rather than the
    // parent; the parent, if given, still supplies layout params. attachToParent true then adds
    // the root by hand, and with a null parent that addView call throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a CoordinatorLayout containing all forty ids; findViewById
   * also checks rootView itself, so an id on the root would match it.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed check breaks out of this block to the error path below; only the final return
    // leaves the method normally.
    missingId: {
      // Lookups run in declaration order and stop at the first miss, so when both iv_exit and
      // tv_login are absent only iv_exit is reported.
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.btn_fastlogin;
      Button btnFastlogin = rootView.findViewById(id);
      if (btnFastlogin == null) {
        break missingId;
      }

      id = R.id.btn_fastlogin_sm;
      Button btnFastloginSm = rootView.findViewById(id);
      if (btnFastloginSm == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      // Worked case: with only et_password absent, the five lookups above succeed, this one breaks
      // with id still R.id.et_password, and the views already found are simply dropped.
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

      id = R.id.et_phone_number_sm;
      EditText etPhoneNumberSm = rootView.findViewById(id);
      if (etPhoneNumberSm == null) {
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

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.ll_login_block_account;
      LinearLayout llLoginBlockAccount = rootView.findViewById(id);
      if (llLoginBlockAccount == null) {
        break missingId;
      }

      id = R.id.ll_login_block_sm;
      LinearLayout llLoginBlockSm = rootView.findViewById(id);
      if (llLoginBlockSm == null) {
        break missingId;
      }

      id = R.id.ll_login_tab_account;
      LinearLayout llLoginTabAccount = rootView.findViewById(id);
      if (llLoginTabAccount == null) {
        break missingId;
      }

      id = R.id.ll_login_tab_sm;
      LinearLayout llLoginTabSm = rootView.findViewById(id);
      if (llLoginTabSm == null) {
        break missingId;
      }

      id = R.id.llt_wbdl;
      LinearLayout lltWbdl = rootView.findViewById(id);
      if (lltWbdl == null) {
        break missingId;
      }

      id = R.id.lltwvdl;
      LinearLayout lltwvdl = rootView.findViewById(id);
      if (lltwvdl == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_forget_pw;
      TextView tvForgetPw = rootView.findViewById(id);
      if (tvForgetPw == null) {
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

      id = R.id.tv_login_sm;
      TextView tvLoginSm = rootView.findViewById(id);
      if (tvLoginSm == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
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

      id = R.id.tv_tab_account;
      TextView tvTabAccount = rootView.findViewById(id);
      if (tvTabAccount == null) {
        break missingId;
      }

      id = R.id.tv_tab_sm;
      TextView tvTabSm = rootView.findViewById(id);
      if (tvTabSm == null) {
        break missingId;
      }

      id = R.id.tv_verifycode_login;
      TextView tvVerifycodeLogin = rootView.findViewById(id);
      if (tvVerifycodeLogin == null) {
        break missingId;
      }

      // Same type rule for the custom widget: a view under this id that is not a LastLoginItem
      // throws ClassCastException at this assignment, not the missing-view exception.
      id = R.id.view_last_login_account;
      LastLoginItem viewLastLoginAccount = rootView.findViewById(id);
      if (viewLastLoginAccount == null) {
        break missingId;
      }

      id = R.id.view_last_login_qq;
      LastLoginItem viewLastLoginQq = rootView.findViewById(id);
      if (viewLastLoginQq == null) {
        break missingId;
      }

      id = R.id.view_last_login_sm;
      LastLoginItem viewLastLoginSm = rootView.findViewById(id);
      if (viewLastLoginSm == null) {
        break missingId;
      }

      id = R.id.view_last_login_weibo;
      LastLoginItem viewLastLoginWeibo = rootView.findViewById(id);
      if (viewLastLoginWeibo == null) {
        break missingId;
      }

      id = R.id.view_last_login_weixin;
      LastLoginItem viewLastLoginWeixin = rootView.findViewById(id);
      if (viewLastLoginWeixin == null) {
        break missingId;
      }

      id = R.id.view_underline_account;
      View viewUnderlineAccount = rootView.findViewById(id);
      if (viewUnderlineAccount == null) {
        break missingId;
      }

      // Last check; passing it means all forty views exist and the constructor can be called.
      id = R.id.view_underline_sm;
      View viewUnderlineSm = rootView.findViewById(id);
      if (viewUnderlineSm == null) {
        break missingId;
      }

      // Arguments are in constructor order; the root cast throws ClassCastException if the layout
      // root is anything other than a CoordinatorLayout.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, activityRoot, btnFastlogin,
          btnFastloginSm, etAuthCode, etPassword, etPhoneNumber, etPhoneNumberSm, etPicVerifycode,
          ivExit, ivLoginQq, ivLoginSina, ivLoginWeixin, ivPicVerifycode, ivShowPw, layoutMain,
          llLoginBlockAccount, llLoginBlockSm, llLoginTabAccount, llLoginTabSm, lltWbdl, lltwvdl,
          scrollView, tvForgetPw, tvGetAuthCode2, tvLogin, tvLoginSm, tvOtherLogin, tvPhoneSignIn,
          tvRegister, tvSmyprotocol, tvTabAccount, tvTabSm, tvVerifycodeLogin, viewLastLoginAccount,
          viewLastLoginQq, viewLastLoginSm, viewLastLoginWeibo, viewLastLoginWeixin,
          viewUnderlineAccount, viewUnderlineSm);
    }
    // Reached only by a break, so id holds the lookup that failed; getResourceName turns it into
    // the full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message therefore ends with text such as id/et_password, which matches the id in the
    // layout file; the exception is unchecked, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
