/*
 * Binds the tour-guide user info header: a LinearLayout root with one ImageView and six TextViews.
 * inflate creates the views from the header layout and hands the root to bind. bind resolves the
 * seven children in a fixed order and stops at the first one not found. The resulting holder's
 * public final fields let callers set text and images without further lookups.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class HeaderTourGuideUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authStatusTv;

  @NonNull
  public final TextView authTv;

  @NonNull
  public final TextView authUserNameTv;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView studyProgressTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * The constructor is private, so instances come only from bind, which passes each reference only
   * after checking it is non-null.
   */
  private HeaderTourGuideUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authStatusTv, @NonNull TextView authTv, @NonNull TextView authUserNameTv,
      @NonNull TextView describeTv, @NonNull ImageView iv, @NonNull TextView studyProgressTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.authStatusTv = authStatusTv;
    this.authTv = authTv;
    this.authUserNameTv = authUserNameTv;
    this.describeTv = describeTv;
    this.iv = iv;
    this.studyProgressTv = studyProgressTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTourGuideUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTourGuideUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater derive the root's layout params. The root is attached
    // only by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_tour_guide_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTourGuideUserinfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if authStatusTv, authTv and authUserNameTv are found but describeTv is absent,
    // id is R.id.describeTv at the break. The message then names describeTv, and iv,
    // studyProgressTv and userNameTv are never searched.
    missingId: {
      id = R.id.authStatusTv;
      TextView authStatusTv = rootView.findViewById(id);
      if (authStatusTv == null) {
        break missingId;
      }

      id = R.id.authTv;
      TextView authTv = rootView.findViewById(id);
      if (authTv == null) {
        break missingId;
      }

      id = R.id.authUserNameTv;
      TextView authUserNameTv = rootView.findViewById(id);
      if (authUserNameTv == null) {
        break missingId;
      }

      id = R.id.describeTv;
      TextView describeTv = rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

      // iv must resolve to an ImageView; a view of another class under this id throws
      // ClassCastException at this assignment instead of reaching the missing-view error.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.studyProgressTv;
      TextView studyProgressTv = rootView.findViewById(id);
      if (studyProgressTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      return new HeaderTourGuideUserinfoBinding((LinearLayout) rootView, authStatusTv, authTv,
          authUserNameTv, describeTv, iv, studyProgressTv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
