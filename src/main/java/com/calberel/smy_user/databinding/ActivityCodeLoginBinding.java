/*
 * Holds typed references to the views of the activity_code_login layout, so callers can reach them
 * without their own lookups. Callers get an instance from an inflate overload, which inflates the
 * layout and passes the new tree to bind, or by calling bind on a tree they already have. bind
 * looks up all twelve required child views by id and builds the instance only when every one is
 * found; otherwise it throws, so a returned instance never holds a null view. The private
 * constructor, which only bind calls, sets each field once.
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
import com.calberel.smy_user.ui.wight.VerifyCodeEditText;

public final class ActivityCodeLoginBinding implements ViewBinding {
  /**
   * The outer CoordinatorLayout of the layout is kept private and is exposed only through getRoot,
   * unlike the public child views.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  /**
   * code1 is the only code field typed as VerifyCodeEditText, while code2 to code6 are plain
   * EditText. bind assigns each lookup to the declared type, so if the layout uses a different
   * view class for any of them, bind fails with ClassCastException.
   */
  @NonNull
  public final VerifyCodeEditText code1;

  @NonNull
  public final EditText code2;

  @NonNull
  public final EditText code3;

  @NonNull
  public final EditText code4;

  @NonNull
  public final EditText code5;

  @NonNull
  public final EditText code6;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegister;

  private ActivityCodeLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull VerifyCodeEditText code1,
      @NonNull EditText code2, @NonNull EditText code3, @NonNull EditText code4,
      @NonNull EditText code5, @NonNull EditText code6, @NonNull ImageView ivExit,
      @NonNull TextView tvCodeLogin, @NonNull TextView tvGetAuthCode, @NonNull TextView tvPhone,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.code6 = code6;
    this.ivExit = ivExit;
    this.tvCodeLogin = tvCodeLogin;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvPhone = tvPhone;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a parent, and the
    // caller must add getRoot() to the screen itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent only
    // supplies layout params for the root, and attaching is done separately below, so bind still
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup skip past the constructor call to the throw
    // below, with the failing id still held in id.
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.code1;
      VerifyCodeEditText code1 = rootView.findViewById(id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      EditText code2 = rootView.findViewById(id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      EditText code3 = rootView.findViewById(id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      EditText code4 = rootView.findViewById(id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code5;
      EditText code5 = rootView.findViewById(id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.code6;
      EditText code6 = rootView.findViewById(id);
      if (code6 == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = rootView.findViewById(id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      TextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a CoordinatorLayout. Any other root
      // class fails here with ClassCastException, even after all twelve lookups succeed.
      return new ActivityCodeLoginBinding((CoordinatorLayout) rootView, activityRoot, code1, code2,
          code3, code4, code5, code6, ivExit, tvCodeLogin, tvGetAuthCode, tvPhone, tvRegister);
    }
    // Example: if activityRoot and code1 are found but code2 is not, id still holds R.id.code2
    // here. getResourceName turns it into the full resource name, in the form package:id/code2,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
