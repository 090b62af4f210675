/*
 * Gives typed access to the dialog_fast_login layout under a LinearLayout root. It holds a login
 * button, an exit icon, three login icons, three login containers, a scroll container and three
 * text views. bind checks thirteen ids in alphabetical field order, stops at the first absent one,
 * and calls the constructor only when all are found. The inflate overloads only create the tree
 * and hand its root to bind.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class DialogFastLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * activityRoot is found with findViewById, which also tests rootView itself. If the root carries
   * this id, the field is the same object as getRoot(); otherwise it is a nested LinearLayout.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final Button btFastlogin;

  @NonNull
  public final ImageView ivExitDialog;

  @NonNull
  public final ImageView ivLoginQq;

  /**
   * Icon fields and container fields are looked up independently; bind does not check that an icon
   * sits inside any particular container.
   */
  @NonNull
  public final ImageView ivLoginSina;

  @NonNull
  public final ImageView ivLoginWeixin;

  @NonNull
  public final LinearLayout llDialogQqlogin;

  @NonNull
  public final LinearLayout llDialogWeibologin;

  @NonNull
  public final LinearLayout llDialogWeixinlogin;

  /**
   * Like activityRoot, its id is written in camel case, unlike the snake_case ids of the other
   * eleven views, so the field name equals the id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOwnernumber;

  /**
   * Takes fourteen parameters in the same order as the fields: the root first, then the thirteen
   * looked-up views alphabetically. Any reordering must be made here, in the assignments and in
   * the call from bind together.
   */
  private DialogFastLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull Button btFastlogin,
      @NonNull ImageView ivExitDialog, @NonNull ImageView ivLoginQq, @NonNull ImageView ivLoginSina,
      @NonNull ImageView ivLoginWeixin, @NonNull LinearLayout llDialogQqlogin,
      @NonNull LinearLayout llDialogWeibologin, @NonNull LinearLayout llDialogWeixinlogin,
      @NonNull ScrollView scrollView, @NonNull TextView tvAgreement, @NonNull TextView tvOther,
      @NonNull TextView tvOwnernumber) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.btFastlogin = btFastlogin;
    this.ivExitDialog = ivExitDialog;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginSina = ivLoginSina;
    this.ivLoginWeixin = ivLoginWeixin;
    this.llDialogQqlogin = llDialogQqlogin;
    this.llDialogWeibologin = llDialogWeibologin;
    this.llDialogWeixinlogin = llDialogWeixinlogin;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvOther = tvOther;
    this.tvOwnernumber = tvOwnernumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, whatever the caller passes, so inflate returns the dialog
    // root rather than parent, and bind receives that root as rootView.
    View root = inflater.inflate(R.layout.dialog_fast_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // For example, if tv_other and iv_login_qq are both absent, id holds R.id.iv_login_qq when
      // the block is left. That is because iv_login_qq is checked fourth and tv_other twelfth.
      id = R.id.activityRoot;
      LinearLayout activityRoot = (LinearLayout) rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.bt_fastlogin;
      Button btFastlogin = (Button) rootView.findViewById(id);
      if (btFastlogin == null) {
        break missingId;
      }

      id = R.id.iv_exit_dialog;
      ImageView ivExitDialog = (ImageView) rootView.findViewById(id);
      if (ivExitDialog == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = (ImageView) rootView.findViewById(id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_sina;
      ImageView ivLoginSina = (ImageView) rootView.findViewById(id);
      if (ivLoginSina == null) {
        break missingId;
      }

      id = R.id.iv_login_weixin;
      ImageView ivLoginWeixin = (ImageView) rootView.findViewById(id);
      if (ivLoginWeixin == null) {
        break missingId;
      }

      id = R.id.ll_dialog_qqlogin;
      LinearLayout llDialogQqlogin = (LinearLayout) rootView.findViewById(id);
      if (llDialogQqlogin == null) {
        break missingId;
      }

      id = R.id.ll_dialog_weibologin;
      LinearLayout llDialogWeibologin = (LinearLayout) rootView.findViewById(id);
      if (llDialogWeibologin == null) {
        break missingId;
      }

      id = R.id.ll_dialog_weixinlogin;
      LinearLayout llDialogWeixinlogin = (LinearLayout) rootView.findViewById(id);
      if (llDialogWeixinlogin == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = (TextView) rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_ownernumber;
      TextView tvOwnernumber = (TextView) rootView.findViewById(id);
      if (tvOwnernumber == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogFastLoginBinding((LinearLayout) rootView, activityRoot, btFastlogin,
          ivExitDialog, ivLoginQq, ivLoginSina, ivLoginWeixin, llDialogQqlogin, llDialogWeibologin,
          llDialogWeixinlogin, scrollView, tvAgreement, tvOther, tvOwnernumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
