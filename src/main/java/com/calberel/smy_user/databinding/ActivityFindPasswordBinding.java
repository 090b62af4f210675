/*
 * Binds the find-password layout, whose root is a CoordinatorLayout, to eight typed fields: an
 * inner LinearLayout, three EditTexts, an ImageView, a ScrollView and two TextViews. Both inflate
 * overloads funnel into bind, the only caller of the private constructor, so every field is
 * non-null once an instance exists. bind checks the ids in a fixed order and stops at the first
 * one the tree lacks, throwing with that id's resource name.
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

public final class ActivityFindPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPicVerifycode;

  @NonNull
  public final ImageView ivPicVerifycode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvNext;

  /**
   * Only stores references; all checking has already happened in bind.
   */
  private ActivityFindPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull EditText etAuthCode,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPicVerifycode,
      @NonNull ImageView ivPicVerifycode, @NonNull ScrollView scrollView,
      @NonNull TextView tvGetAuthCode, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etAuthCode = etAuthCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etPicVerifycode = etPicVerifycode;
    this.ivPicVerifycode = ivPicVerifycode;
    this.scrollView = scrollView;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvNext = tvNext;
  }

  /**
   * Returns CoordinatorLayout rather than View, so callers get the concrete root type without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean nothing is attached and no container supplies layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the view passed to bind is the layout root,
    // never the parent.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is not among the lookups; it is taken as passed and only cast when the binding is
      // built.
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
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

      id = R.id.iv_pic_verifycode;
      ImageView ivPicVerifycode = rootView.findViewById(id);
      if (ivPicVerifycode == null) {
        break missingId;
      }

      // A missing scrollView stops the sequence here, so tvGetAuthCode and tvNext are never looked
      // up and the message names scrollView.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      TextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout, even when all
      // eight children were found.
      return new ActivityFindPasswordBinding((CoordinatorLayout) rootView, activityRoot, etAuthCode,
          etPhoneNumber, etPicVerifycode, ivPicVerifycode, scrollView, tvGetAuthCode, tvNext);
    }
    // Only reached through a break; getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
