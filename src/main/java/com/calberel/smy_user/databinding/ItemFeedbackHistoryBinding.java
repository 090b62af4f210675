/*
 * Holds direct references to the LinearLayout root and eight child views of the
 * item_feedback_history layout, so callers skip repeated lookups. inflate builds the layout and
 * hands its root to bind, and bind can also be called on a view tree the caller already has. bind
 * finds every child by id and throws if any is absent, so a returned instance never has a null
 * field.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemFeedbackHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describeTitleTv;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final TextView feedbackTipsTv;

  @NonNull
  public final RecyclerView pictureRv;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTitleTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private: only bind creates instances, and only after all eight lookups succeed.
   */
  private ItemFeedbackHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView describeTitleTv, @NonNull TextView describeTv,
      @NonNull TextView feedbackTipsTv, @NonNull RecyclerView pictureRv, @NonNull TextView replyTv,
      @NonNull TextView timeTv, @NonNull TextView typeTitleTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.describeTitleTv = describeTitleTv;
    this.describeTv = describeTv;
    this.feedbackTipsTv = feedbackTipsTv;
    this.pictureRv = pictureRv;
    this.replyTv = replyTv;
    this.timeTv = timeTv;
    this.typeTitleTv = typeTitleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root, not the parent.
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_feedback_history, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the id that was not found.
    int id;
    // Ids are checked in field order. The first null exits this block with id still set to it, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.describeTitleTv;
      TextView describeTitleTv = rootView.findViewById(id);
      if (describeTitleTv == null) {
        break missingId;
      }

      id = R.id.describeTv;
      TextView describeTv = rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.feedbackTipsTv;
      TextView feedbackTipsTv = rootView.findViewById(id);
      if (feedbackTipsTv == null) {
        break missingId;
      }

      id = R.id.pictureRv;
      RecyclerView pictureRv = rootView.findViewById(id);
      if (pictureRv == null) {
        break missingId;
      }

      id = R.id.replyTv;
      TextView replyTv = rootView.findViewById(id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.typeTitleTv;
      TextView typeTitleTv = rootView.findViewById(id);
      if (typeTitleTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // Needs the root itself to be a LinearLayout; any other type throws ClassCastException.
      return new ItemFeedbackHistoryBinding((LinearLayout) rootView, describeTitleTv, describeTv,
          feedbackTipsTv, pictureRv, replyTv, timeTv, typeTitleTv, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
