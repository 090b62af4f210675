/*
 * Wraps the fragment_guide layout, a RelativeLayout root with one TextView and two ImageViews, and
 * keeps each as a public field. Both inflate methods run the inflation through bind, which looks
 * the three children up once and refuses to build the object if any is missing.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView guideImg;

  @NonNull
  public final ImageView ivTitle;

  private FragmentGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull ImageView guideImg, @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.guideImg = guideImg;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no layout parameters from its XML until a
   * container assigns them.
   */
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If guide_img is missing, btn has already been found and iv_title is never searched, so the
    // message names guide_img.
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.guide_img;
      ImageView guideImg = rootView.findViewById(id);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentGuideBinding((RelativeLayout) rootView, btn, guideImg, ivTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
