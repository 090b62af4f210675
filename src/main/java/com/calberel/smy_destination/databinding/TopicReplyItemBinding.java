/*
 * Provides typed access to the views of the topic_reply_item layout: a ConstraintLayout root,
 * three images, a LinearLayout, a RelativeLayout and two text views. Both inflate overloads
 * inflate the layout and then hand the root to bind, which can also be used directly on an
 * inflated tree. bind looks up seven child IDs in order and builds the binding only if all are
 * present. It throws as soon as one is missing, so a caller never receives a binding with a null
 * field.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

/**
 * A view Binding create of R.layout.topic_reply_item.
 *
 */
public final class TopicReplyItemBinding implements ViewBinding {
  /**
   * Shares its instance with ctlParent; both are set from the one view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final RelativeLayout rlt;

  @NonNull
  public final TextView tvDzs;

  @NonNull
  public final TextView tvTime;

  private TopicReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlParent, @NonNull ImageView imgHead, @NonNull ImageView ivAudio,
      @NonNull ImageView ivDianzan, @NonNull LinearLayout layoutAudio, @NonNull RelativeLayout rlt,
      @NonNull TextView tvDzs, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ctlParent = ctlParent;
    this.imgHead = imgHead;
    this.ivAudio = ivAudio;
    this.ivDianzan = ivDianzan;
    this.layoutAudio = layoutAudio;
    this.rlt = rlt;
    this.tvDzs = tvDzs;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root's XML layout parameters are dropped until the
   * view is added somewhere.
   */
  @NonNull
  public static TopicReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so the parent only shapes layout parameters. The
   * root is added to the parent afterward when attachToParent is true, and a null parent at that
   * point fails in addView.
   */
  @NonNull
  public static TopicReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicReplyItemBinding bind(@NonNull View rootView) {
    // This cast is also the root check: a root other than a ConstraintLayout throws
    // ClassCastException before any ID is looked up.
    ConstraintLayout ctlParent = (ConstraintLayout) rootView;

    int id;
    // id is set before every findViewById, so breaking out on the first null keeps that view's ID;
    // for example, a layout missing layout_audio exits on the fourth lookup.
    missingId: {
      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      LinearLayout layoutAudio = rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.rlt;
      RelativeLayout rlt = rootView.findViewById(id);
      if (rlt == null) {
        break missingId;
      }

      id = R.id.tvDzs;
      TextView tvDzs = rootView.findViewById(id);
      if (tvDzs == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new TopicReplyItemBinding((ConstraintLayout) rootView, ctlParent, imgHead, ivAudio,
          ivDianzan, layoutAudio, rlt, tvDzs, tvTime);
    }
    // Resolves the kept ID to its resource name to build the exception message; the rest of this
    // method runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
