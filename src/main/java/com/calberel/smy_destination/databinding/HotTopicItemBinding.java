/*
 * Gives typed access to the hot_topic_item layout: a ConstraintLayout root with an image and two
 * text views. inflate builds the layout and passes the root to bind, which resolves the children
 * by id and either returns a complete binding or throws, naming the missing one.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class HotTopicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, so ctlParent and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPls;

  private HotTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlParent, @NonNull ImageView imgHead, @NonNull TextView tvName,
      @NonNull TextView tvPls) {
    this.rootView = rootView;
    this.ctlParent = ctlParent;
    this.imgHead = imgHead;
    this.tvName = tvName;
    this.tvPls = tvPls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: parent only provides layout params, and addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hot_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTopicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot trigger the missing-view branch; a root
      // that is not a ConstraintLayout throws ClassCastException here, before any id is assigned.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // If imgHead and tvName are found but tvPls is not, id is R.id.tvPls when the block exits,
      // so the exception names tvPls.
      id = R.id.tvPls;
      TextView tvPls = rootView.findViewById(id);
      if (tvPls == null) {
        break missingId;
      }

      return new HotTopicItemBinding((ConstraintLayout) rootView, ctlParent, imgHead, tvName,
          tvPls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
