/*
 * Binds the activity_change_password layout: a CoordinatorLayout root holding a LinearLayout, two
 * EditText fields, an exit image, a ScrollView and a tv_change_now text view. inflate builds the
 * tree from the layout and hands it to bind, and bind is also the entry point for a tree that
 * already exists. Every child is required; bind returns a binding only when all six are found and
 * otherwise throws.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  /**
   * The two password fields are separate views with distinct ids; nothing here compares their
   * contents.
   */
  @NonNull
  public final EditText etNewPassword1;

  @NonNull
  public final EditText etNewPassword2;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvChangeNow;

  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull EditText etNewPassword1,
      @NonNull EditText etNewPassword2, @NonNull ImageView ivExit, @NonNull ScrollView scrollView,
      @NonNull TextView tvChangeNow) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etNewPassword1 = etNewPassword1;
    this.etNewPassword2 = etNewPassword2;
    this.ivExit = ivExit;
    this.scrollView = scrollView;
    this.tvChangeNow = tvChangeNow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it only decides whether the addView call below
    // runs.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup share one throw site, and id carries which lookup
    // failed.
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_new_password1;
      EditText etNewPassword1 = rootView.findViewById(id);
      if (etNewPassword1 == null) {
        break missingId;
      }

      id = R.id.et_new_password2;
      EditText etNewPassword2 = rootView.findViewById(id);
      if (etNewPassword2 == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_change_now;
      TextView tvChangeNow = rootView.findViewById(id);
      if (tvChangeNow == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all six lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView, activityRoot,
          etNewPassword1, etNewPassword2, ivExit, scrollView, tvChangeNow);
    }
    // For a layout lacking tv_change_now, id is R.id.tv_change_now here and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
