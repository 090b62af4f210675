/*
 * Binds the dialog_loading resource, a LinearLayout root, to a ProgressBar and a content text.
 * Every inflate overload ends in bind, and bind can also take an existing tree. bind finds both
 * children once and throws with the resource name of the first one missing.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class DialogLoadingBinding implements ViewBinding {
  /**
   * The LinearLayout root, cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ProgressBar, since bind's lookup for iv_anima is assigned to that type.
   */
  @NonNull
  public final ProgressBar ivAnima;

  @NonNull
  public final TextView tvContent;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar ivAnima,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivAnima = ivAnima;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching, which needs a non-null parent,
    // happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    // If both children are missing, the break happens at iv_anima and that is the ID reported.
    missingId: {
      id = R.id.iv_anima;
      ProgressBar ivAnima = rootView.findViewById(id);
      if (ivAnima == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogLoadingBinding((LinearLayout) rootView, ivAnima, tvContent);
    }
    // getResourceName gives the failing ID as package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
