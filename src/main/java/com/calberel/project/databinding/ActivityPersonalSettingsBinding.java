/*
 * Binds the activity_personal_settings layout: a CoordinatorLayout root with one ImageView, eight
 * LinearLayout rows, seven TextViews and one plain View, all reached by typed fields. Both inflate
 * overloads build the tree from the layout and pass it to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up all seventeen ids in field order, so a missing id is reported
 * only if every earlier one was found. The private constructor runs only once every lookup has
 * returned non-null.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class ActivityPersonalSettingsBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to CoordinatorLayout; it is not looked up by id and is exposed
   * only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llHeadView;

  @NonNull
  public final LinearLayout llLoginName;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSex;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast; like the other
   * fields it is non-null once constructed.
   */
  @NonNull
  public final View vLlPassword;

  /**
   * Stores each argument as given; because most parameters share the LinearLayout or TextView
   * type, their order must line up with the call at the end of bind or fields get swapped with no
   * compile error.
   */
  private ActivityPersonalSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivHead, @NonNull LinearLayout llBirthday, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llHeadView,
      @NonNull LinearLayout llLoginName, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llSex, @NonNull TextView tvBirthday,
      @NonNull TextView tvCountry, @NonNull TextView tvDesc, @NonNull TextView tvLoginName,
      @NonNull TextView tvNickName, @NonNull TextView tvPassword, @NonNull TextView tvSex,
      @NonNull View vLlPassword) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llBirthday = llBirthday;
    this.llCountry = llCountry;
    this.llDesc = llDesc;
    this.llHeadView = llHeadView;
    this.llLoginName = llLoginName;
    this.llNickName = llNickName;
    this.llPassword = llPassword;
    this.llSex = llSex;
    this.tvBirthday = tvBirthday;
    this.tvCountry = tvCountry;
    this.tvDesc = tvDesc;
    this.tvLoginName = tvLoginName;
    this.tvNickName = tvNickName;
    this.tvPassword = tvPassword;
    this.tvSex = tvSex;
    this.vLlPassword = vLlPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached and its layout params
   * are not derived from any parent.
   */
  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent, which bind relies on for its lookups and its cast.
    View root = inflater.inflate(R.layout.activity_personal_settings, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly; bind then runs
    // on the already attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all seventeen ids resolve under rootView; otherwise throws
   * NullPointerException naming the first missing id, or ClassCastException when a found view or
   * the root has an unexpected type.
   */
  @NonNull
  public static ActivityPersonalSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Labeled block used as a single exit: each break skips straight to the error lines after it,
    // with id holding the id that failed.
    missingId: {
      id = R.id.iv_head;
      // findViewById checks rootView and its descendants; the assignment casts the match to the
      // declared type, so a view with this id but a different class throws ClassCastException
      // rather than breaking out.
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = rootView.findViewById(R.id.ll_birthday);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = rootView.findViewById(R.id.ll_country);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(R.id.ll_desc);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_head_view;
      LinearLayout llHeadView = rootView.findViewById(R.id.ll_head_view);
      if (llHeadView == null) {
        break missingId;
      }

      id = R.id.ll_login_name;
      LinearLayout llLoginName = rootView.findViewById(R.id.ll_login_name);
      if (llLoginName == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = rootView.findViewById(R.id.ll_nick_name);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = rootView.findViewById(R.id.ll_password);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(R.id.ll_sex);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(R.id.tv_birthday);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(R.id.tv_country);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_login_name;
      TextView tvLoginName = rootView.findViewById(R.id.tv_login_name);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(R.id.tv_password);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.v_ll_password;
      View vLlPassword = rootView.findViewById(R.id.v_ll_password);
      if (vLlPassword == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout happens only here, after every child was found.
      return new ActivityPersonalSettingsBinding((CoordinatorLayout) rootView, ivHead, llBirthday,
          llCountry, llDesc, llHeadView, llLoginName, llNickName, llPassword, llSex, tvBirthday,
          tvCountry, tvDesc, tvLoginName, tvNickName, tvPassword, tvSex, vLlPassword);
    }
    // Example: with ll_password present but tv_password missing, the first fourteen lookups
    // succeed, id is set to R.id.tv_password, the null result breaks out, and the message names it
    // in the form package:id/tv_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
