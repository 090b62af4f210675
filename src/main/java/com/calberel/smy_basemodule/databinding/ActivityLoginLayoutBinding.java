/*
 * Binds the R.layout.activity_login_layout tree to typed references for its FrameLayout root and
 * nine fields. inflate builds the tree and delegates to bind, which looks up eight children by ID
 * and takes layoutView from the root itself. Only after all lookups succeed does bind call the
 * private constructor. The first missing child raises a NullPointerException carrying its resource
 * name.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ActivityLoginLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the view passed to bind, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLogout;

  /**
   * Refers to the same object as rootView, so layoutView and getRoot give the same FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutView;

  @NonNull
  public final Spinner spinnerAccount;

  @NonNull
  public final TextView tvLoginLog;

  @NonNull
  public final TextView tvLoginRemind;

  @NonNull
  public final TextView tvVersionBoard;

  @NonNull
  public final TextView tvVersionIm;

  @NonNull
  public final TextView tvVersionTrtc;

  /**
   * Called only from bind, after every lookup has passed.
   */
  private ActivityLoginLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnLogout, @NonNull FrameLayout layoutView, @NonNull Spinner spinnerAccount,
      @NonNull TextView tvLoginLog, @NonNull TextView tvLoginRemind,
      @NonNull TextView tvVersionBoard, @NonNull TextView tvVersionIm,
      @NonNull TextView tvVersionTrtc) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.layoutView = layoutView;
    this.spinnerAccount = spinnerAccount;
    this.tvLoginLog = tvLoginLog;
    this.tvLoginRemind = tvLoginRemind;
    this.tvVersionBoard = tvVersionBoard;
    this.tvVersionIm = tvVersionIm;
    this.tvVersionTrtc = tvVersionTrtc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached.
   */
  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the parent only supplies layout params, and adds the root
   * with addView when asked. attachToParent true with a null parent throws a NullPointerException
   * at addView.
   */
  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in order and breaks out on the first null. layoutView comes from casting
   * the root rather than from a lookup, so id is not changed for it; a root that is not a
   * FrameLayout throws ClassCastException at that cast, after only btn_login and btn_logout have
   * been checked.
   */
  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      // layoutView is the root view itself
      FrameLayout layoutView = (FrameLayout) rootView;

      // If only spinner_account is absent, both button lookups succeed, id becomes
      // R.id.spinner_account, and the message ends in id/spinner_account.
      id = R.id.spinner_account;
      Spinner spinnerAccount = rootView.findViewById(id);
      if (spinnerAccount == null) {
        break missingId;
      }

      id = R.id.tv_login_log;
      TextView tvLoginLog = rootView.findViewById(id);
      if (tvLoginLog == null) {
        break missingId;
      }

      id = R.id.tv_login_remind;
      TextView tvLoginRemind = rootView.findViewById(id);
      if (tvLoginRemind == null) {
        break missingId;
      }

      id = R.id.tv_version_board;
      TextView tvVersionBoard = rootView.findViewById(id);
      if (tvVersionBoard == null) {
        break missingId;
      }

      id = R.id.tv_version_im;
      TextView tvVersionIm = rootView.findViewById(id);
      if (tvVersionIm == null) {
        break missingId;
      }

      id = R.id.tv_version_trtc;
      TextView tvVersionTrtc = rootView.findViewById(id);
      if (tvVersionTrtc == null) {
        break missingId;
      }

      // The root was already cast for layoutView, so this cast cannot fail once execution reaches
      // it.
      return new ActivityLoginLayoutBinding((FrameLayout) rootView, btnLogin, btnLogout, layoutView,
          spinnerAccount, tvLoginLog, tvLoginRemind, tvVersionBoard, tvVersionIm, tvVersionTrtc);
    }
    // Reached only by break, with id holding the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
