/*
 * Binds the change_password_activity layout: three edit fields and two text views under a
 * LinearLayout root. bind resolves them in the order etOne, etThree, etTwo, tv_forget_pw, tvSum
 * and stops at the first one absent. Only that id appears in the error, even if later ones are
 * missing too.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ChangePasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOne;

  @NonNull
  public final EditText etThree;

  @NonNull
  public final EditText etTwo;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvSum;

  private ChangePasswordActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etOne,
      @NonNull EditText etThree, @NonNull EditText etTwo, @NonNull TextView tvForgetPw,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.etOne = etOne;
    this.etThree = etThree;
    this.etTwo = etTwo;
    this.tvForgetPw = tvForgetPw;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // etThree is checked before etTwo. With both absent, the exception names etThree, because
      // the block is left at the first failure.
      id = R.id.etOne;
      EditText etOne = (EditText) rootView.findViewById(id);
      if (etOne == null) {
        break missingId;
      }

      id = R.id.etThree;
      EditText etThree = (EditText) rootView.findViewById(id);
      if (etThree == null) {
        break missingId;
      }

      id = R.id.etTwo;
      EditText etTwo = (EditText) rootView.findViewById(id);
      if (etTwo == null) {
        break missingId;
      }

      // tv_forget_pw is the resource id and tvForgetPw is its camel-case form, so searching the
      // layout for the field name alone will not find it.
      id = R.id.tv_forget_pw;
      TextView tvForgetPw = (TextView) rootView.findViewById(id);
      if (tvForgetPw == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = (TextView) rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      return new ChangePasswordActivityBinding((LinearLayout) rootView, etOne, etThree, etTwo,
          tvForgetPw, tvSum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
