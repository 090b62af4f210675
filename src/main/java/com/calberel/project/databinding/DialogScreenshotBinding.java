/*
 * Wraps the dialog_screenshot layout, a LinearLayout root with two TextViews and one ImageView,
 * keeping each as a public field. The inflate methods create the tree and pass it to bind, which
 * resolves the three children once and throws if any is missing.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class DialogScreenshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView shareTv;

  private DialogScreenshotBinding(@NonNull LinearLayout rootView, @NonNull TextView feedbackTv,
      @NonNull ImageView iv, @NonNull TextView shareTv) {
    this.rootView = rootView;
    this.feedbackTv = feedbackTv;
    this.iv = iv;
    this.shareTv = shareTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters during inflation; attachment happens only
   * through the explicit addView below, and a null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static DialogScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenshotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If shareTv alone is absent, feedbackTv and iv are found first, id ends at R.id.shareTv, and
    // the message reports that name.
    missingId: {
      id = R.id.feedbackTv;
      TextView feedbackTv = rootView.findViewById(id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.shareTv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogScreenshotBinding((LinearLayout) rootView, feedbackTv, iv, shareTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
