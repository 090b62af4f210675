/*
 * Wraps the user_fragment_my_guider layout, whose root is a ConstraintLayout, in an object holding
 * fourteen final references. The references are layout containers, four ImageTextBtn widgets, a
 * CircleImageView, images and texts. Both inflate overloads delegate to bind. bind looks up each
 * id in a fixed order, so a missing view is reported by the first id in that order and no instance
 * is built. Once built, the fields are final and all point into the single view tree passed to
 * bind.
 */
package com.calberel.project.databinding;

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

import com.calberel.project.R;
import com.calberel.uiframework.widget.CircleImageView;
import com.calberel.uiframework.widget.ImageTextBtn;

/**
 * Widgets from the uiframework package (CircleImageView, ImageTextBtn) are resolved the same way
 * as platform views.
 */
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
   * Private, and its parameter order must match the argument order used by bind below.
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
    // Inflates detached; the caller adds getRoot() to a hierarchy, for example when returning it
    // as a fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMyGuiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root itself; the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.user_fragment_my_guider, parent, false);
    // Attaching happens only after inflation, and before bind, so bind always sees the complete
    // tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMyGuiderBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each findViewById so that any break carries the id just tried to the
    // error path.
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
      // findViewById is generic, so the assignment casts to CircleImageView; a view of another
      // type under this id throws ClassCastException.
      CircleImageView headIconIv = rootView.findViewById(id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.itbService;
      // Ids here mix camelCase and snake_case names, each matching the id written in the layout.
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
      // Typed as plain View, so no cast constraint applies to this element.
      View viewNewsPoint = rootView.findViewById(id);
      if (viewNewsPoint == null) {
        break missingId;
      }

      // Requires the root passed in to be a ConstraintLayout, or the cast throws.
      return new UserFragmentMyGuiderBinding((ConstraintLayout) rootView, clMyCourse, clTop,
          flNotice, headIconIv, itbService, itbSetting, itbUserAgreement, itbUserPolicy, ivOrder,
          ivQrcode, tvMyCourseFile, tvOrder, userNameTv, viewNewsPoint);
    }
    // For example, if every view up to iv_order exists but iv_qrcode does not, id still equals
    // R.id.iv_qrcode, and getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
