/*
 * Binds the views of the layout user_fragment_my_guider to typed final fields, so callers can
 * reach them without doing their own lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind finds fourteen child views by id and passes them, with the root, to
 * the private constructor. It succeeds only when every one of those views is present; otherwise it
 * throws, naming the first missing id. The fields are set once in the constructor and never
 * reassigned, so one binding instance stays tied to one inflated view tree.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.CircleImageView;
import com.calberel.uiframework.widget.ImageTextBtn;

public final class UserFragmentMyGuiderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyCourse;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flNotice;

  @NonNull
  public final CircleImageView headIconIv;

  @NonNull
  public final ImageTextBtn itbService;

  @NonNull
  public final ImageTextBtn itbSetting;

  @NonNull
  public final ImageTextBtn itbUserAgreement;

  @NonNull
  public final ImageTextBtn itbUserPolicy;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvMyCourseFile;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final View viewNewsPoint;

  /**
   * Only bind calls this, and it does so only after every argument has been found non-null.
   */
  private UserFragmentMyGuiderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyCourse, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flNotice, @NonNull CircleImageView headIconIv,
      @NonNull ImageTextBtn itbService, @NonNull ImageTextBtn itbSetting,
      @NonNull ImageTextBtn itbUserAgreement, @NonNull ImageTextBtn itbUserPolicy,
      @NonNull ImageView ivOrder, @NonNull ImageView ivQrcode, @NonNull TextView tvMyCourseFile,
      @NonNull TextView tvOrder, @NonNull TextView userNameTv, @NonNull View viewNewsPoint) {
    this.rootView = rootView;
    this.clMyCourse = clMyCourse;
    this.clTop = clTop;
    this.flNotice = flNotice;
    this.headIconIv = headIconIv;
    this.itbService = itbService;
    this.itbSetting = itbSetting;
    this.itbUserAgreement = itbUserAgreement;
    this.itbUserPolicy = itbUserPolicy;
    this.ivOrder = ivOrder;
    this.ivQrcode = ivQrcode;
    this.tvMyCourseFile = tvMyCourseFile;
    this.tvOrder = tvOrder;
    this.userNameTv = userNameTv;
    this.viewNewsPoint = viewNewsPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMyGuiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMyGuiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot is
    // always false because with true the inflater returns the parent instead of the layout's root,
    // and bind would then cast and search the wrong view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.user_fragment_my_guider, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so a
      // parent must be given whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMyGuiderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that, on break, it still holds the id of the view that
    // was not found. Because the lookups run in a fixed order, if both cl_top and iv_order are
    // missing the message names cl_top only.
    missingId: {
      id = R.id.cl_my_course;
      ConstraintLayout clMyCourse = rootView.findViewById(id);
      if (clMyCourse == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_notice;
      FrameLayout flNotice = rootView.findViewById(id);
      if (flNotice == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      CircleImageView headIconIv = rootView.findViewById(id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.itbService;
      ImageTextBtn itbService = rootView.findViewById(id);
      if (itbService == null) {
        break missingId;
      }

      id = R.id.itb_setting;
      ImageTextBtn itbSetting = rootView.findViewById(id);
      if (itbSetting == null) {
        break missingId;
      }

      id = R.id.itbUserAgreement;
      ImageTextBtn itbUserAgreement = rootView.findViewById(id);
      if (itbUserAgreement == null) {
        break missingId;
      }

      id = R.id.itbUserPolicy;
      ImageTextBtn itbUserPolicy = rootView.findViewById(id);
      if (itbUserPolicy == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_my_course_file;
      TextView tvMyCourseFile = rootView.findViewById(id);
      if (tvMyCourseFile == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view_news_point;
      View viewNewsPoint = rootView.findViewById(id);
      if (viewNewsPoint == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The root cast happens here,
      // after the lookups, so a missing child is reported before a wrong root type would be.
      return new UserFragmentMyGuiderBinding((ConstraintLayout) rootView, clMyCourse, clTop,
          flNotice, headIconIv, itbService, itbSetting, itbUserAgreement, itbUserPolicy, ivOrder,
          ivQrcode, tvMyCourseFile, tvOrder, userNameTv, viewNewsPoint);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here, when bind runs, rather than later when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
