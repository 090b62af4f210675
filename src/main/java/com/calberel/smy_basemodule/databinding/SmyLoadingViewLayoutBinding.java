/*
 * Binds the smy_loading_view_layout tree: a FrameLayout root with a ProgressBar and a TextView
 * inside. inflate creates the tree and hands it to bind, which takes the root as flDown and then
 * looks up the two children by id. The binding is built only when both are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class SmyLoadingViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDown;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvContent;

  private SmyLoadingViewLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDown,
      @NonNull ProgressBar progressbar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flDown = flDown;
    this.progressbar = progressbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmyLoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmyLoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smy_loading_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmyLoadingViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // flDown is the root itself, so it needs no id. The cast runs before any lookup, so a root
      // that is not a FrameLayout fails with ClassCastException instead of a missing-view message.
      FrameLayout flDown = (FrameLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new SmyLoadingViewLayoutBinding((FrameLayout) rootView, flDown, progressbar, tvContent);
    }
    // If only tv_content is missing, id holds tv_content here, because the progressbar lookup
    // already passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
