/*
 * Wraps the reply-edit layout, rooted at a LinearLayout, and exposes its rating bar, comment
 * field, inner comment container and three text views as typed fields. Both inflate overloads
 * build R.layout.reply_edit_layout_fm and hand the root to bind, which can also be called on a
 * view built elsewhere. bind looks up each child under the root and throws at the first one
 * absent, so any returned instance holds every view.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.dialog.RatingBarView;

public final class ReplyEditLayoutFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBarView customRatingbar;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvRateDesc;

  @NonNull
  public final TextView tvSendNew;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private ReplyEditLayoutFmBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBarView customRatingbar, @NonNull EditText etComment,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout llComment,
      @NonNull TextView tvLength, @NonNull TextView tvRateDesc, @NonNull TextView tvSendNew) {
    this.rootView = rootView;
    this.customRatingbar = customRatingbar;
    this.etComment = etComment;
    this.layoutComment = layoutComment;
    this.llComment = llComment;
    this.tvLength = tvLength;
    this.tvRateDesc = tvRateDesc;
    this.tvSendNew = tvSendNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyEditLayoutFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyEditLayoutFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so a given parent only supplies layout parameters;
    // attaching happens below under the caller's flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.reply_edit_layout_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyEditLayoutFmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; lookups run
    // in field order, so if et_comment and tv_length are both absent the message names et_comment.
    missingId: {
      id = R.id.custom_ratingbar;
      RatingBarView customRatingbar = rootView.findViewById(id);
      if (customRatingbar == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      // llComment is the root itself, so it needs no lookup; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llComment = (LinearLayout) rootView;

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_rate_desc;
      TextView tvRateDesc = rootView.findViewById(id);
      if (tvRateDesc == null) {
        break missingId;
      }

      id = R.id.tv_send_new;
      TextView tvSendNew = rootView.findViewById(id);
      if (tvSendNew == null) {
        break missingId;
      }

      return new ReplyEditLayoutFmBinding((LinearLayout) rootView, customRatingbar, etComment,
          layoutComment, llComment, tvLength, tvRateDesc, tvSendNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
