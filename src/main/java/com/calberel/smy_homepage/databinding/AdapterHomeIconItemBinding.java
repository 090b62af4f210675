/*
 * Binds the adapter_home_icon_item layout, whose root is a FrameLayout, to four typed children:
 * fl_icon, iv_icon, tv_name and tv_read. Both inflate methods inflate without attaching,
 * optionally add the root to parent, and then call bind. bind checks the four ids in that order
 * and throws on the first one missing.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class AdapterHomeIconItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  /**
   * Reached only from bind once all four views are found.
   */
  private AdapterHomeIconItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flIcon,
      @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; passing a null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.adapter_home_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeIconItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The lookup order decides the message: if iv_icon and tv_read are both absent, only iv_icon
    // is reported.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = (FrameLayout) rootView.findViewById(id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = (TextView) rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the four lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new AdapterHomeIconItemBinding((FrameLayout) rootView, flIcon, ivIcon, tvName, tvRead);
    }
    // Converts the id left in id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
