/*
 * Wraps the inflated layout_info_window view tree in an object whose final fields hold its root
 * and seven child views, so callers reach them without repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind resolves each child by ID in a fixed order
 * and calls the private constructor only when all are found. A missing child makes bind throw a
 * NullPointerException naming that ID, so a returned binding never carries a null view.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutInfoWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to fill this field rather than looking it
   * up by ID.
   */
  @NonNull
  public final RelativeLayout infoWindow2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ConstraintLayout rlWrapper;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVr;

  private LayoutInfoWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout infoWindow2, @NonNull ImageView ivArrow,
      @NonNull ImageView ivThumbnail, @NonNull ConstraintLayout rlWrapper,
      @NonNull TextView tvAudio, @NonNull TextView tvDuration, @NonNull TextView tvName,
      @NonNull TextView tvVr) {
    this.rootView = rootView;
    this.infoWindow2 = infoWindow2;
    this.ivArrow = ivArrow;
    this.ivThumbnail = ivThumbnail;
    this.rlWrapper = rlWrapper;
    this.tvAudio = tvAudio;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvVr = tvVr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static LayoutInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without attaching; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // checked.
      RelativeLayout infoWindow2 = (RelativeLayout) rootView;

      // Lookups stop at the first miss, so only the earliest missing view is reported; if
      // iv_arrow, iv_thumbnail and rl_wrapper are found but tv_audio is not, id still holds
      // R.id.tv_audio when the block is left.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.rl_wrapper;
      ConstraintLayout rlWrapper = rootView.findViewById(id);
      if (rlWrapper == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = rootView.findViewById(id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vr;
      TextView tvVr = rootView.findViewById(id);
      if (tvVr == null) {
        break missingId;
      }

      return new LayoutInfoWindowBinding((RelativeLayout) rootView, infoWindow2, ivArrow,
          ivThumbnail, rlWrapper, tvAudio, tvDuration, tvName, tvVr);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
