/*
 * Binds the dialog_phone_already_bind layout, whose LinearLayout root is also exposed as lnMain,
 * with a close ImageView and three TextViews beneath it. inflate builds the tree and passes it to
 * bind, which looks up the four children by id and fails on the first missing one. Because lnMain
 * and getRoot return the same object, changes made through either one affect the same view.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class DialogPhoneAlreadyBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLoginPhone;

  /**
   * bind passes the same reference for rootView and lnMain.
   */
  private DialogPhoneAlreadyBindBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout lnMain, @NonNull TextView tvContent,
      @NonNull TextView tvKefu, @NonNull TextView tvLoginPhone) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lnMain = lnMain;
    this.tvContent = tvContent;
    this.tvKefu = tvKefu;
    this.tvLoginPhone = tvLoginPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneAlreadyBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneAlreadyBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not parent, comes back; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_phone_already_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneAlreadyBindBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // lnMain is the root layout itself.
      LinearLayout lnMain = (LinearLayout) rootView;

      // lnMain needed no id check, so id still held R.id.iv_close until this assignment; the cast
      // for lnMain throws ClassCastException for a root that is not a LinearLayout.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = rootView.findViewById(id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      // This cast repeats the one made for lnMain, so the first two arguments are the same object.
      return new DialogPhoneAlreadyBindBinding((LinearLayout) rootView, ivClose, lnMain, tvContent,
          tvKefu, tvLoginPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
