/*
 * Binds the activity_about_sanmao layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up each required child by id and fails fast if any is missing. The
 * resulting object holds the LinearLayout root and four child views for the caller to use.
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

public final class ActivityAboutSanmaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsdebug;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final View viewBar;

  private ActivityAboutSanmaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIsdebug,
      @NonNull ImageView ivLogo, @NonNull TextView tvVersionCode, @NonNull View viewBar) {
    this.rootView = rootView;
    this.ivIsdebug = ivIsdebug;
    this.ivLogo = ivLogo;
    this.tvVersionCode = tvVersionCode;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutSanmaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSanmaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params; attaching is done
    // by addView below, and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_about_sanmao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSanmaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id always holds the id just searched, so after a break it names the view that was not
      // found.
      id = R.id.iv_isdebug;
      ImageView ivIsdebug = rootView.findViewById(id);
      if (ivIsdebug == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityAboutSanmaoBinding((LinearLayout) rootView, ivIsdebug, ivLogo,
          tvVersionCode, viewBar);
    }
    // For example, a layout lacking iv_logo breaks out with id equal to R.id.iv_logo, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
