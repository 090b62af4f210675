/*
 * Wraps the second reply-edit layout, rooted at a LinearLayout, exposing a rating bar, the starLL
 * row, a comment field with its containers, the ivDown image and title, length, rating-description
 * and send text views. inflate builds R.layout.reply_edit_layouttwo without attaching, optionally
 * adds it to the parent, then calls bind. bind finds each child under the root and throws on the
 * first absent one, so a returned instance holds all ten view references, with llComment being the
 * root itself.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.dialog.RatingBarView;

public final class ReplyEditLayouttwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBarView customRatingbar;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout starLL;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvRateDesc;

  @NonNull
  public final TextView tvSendNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only path in, and it passes the root twice, as rootView and as llComment.
   */
  private ReplyEditLayouttwoBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBarView customRatingbar, @NonNull EditText etComment,
      @NonNull ImageView ivDown, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout llComment, @NonNull LinearLayout starLL, @NonNull TextView tvLength,
      @NonNull TextView tvRateDesc, @NonNull TextView tvSendNew, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customRatingbar = customRatingbar;
    this.etComment = etComment;
    this.ivDown = ivDown;
    this.layoutComment = layoutComment;
    this.llComment = llComment;
    this.starLL = starLL;
    this.tvLength = tvLength;
    this.tvRateDesc = tvRateDesc;
    this.tvSendNew = tvSendNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyEditLayouttwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyEditLayouttwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false lets a parent lend its layout parameters without adding
    // the view; the addView below does that only on request and fails on a null parent.
    View root = inflater.inflate(R.layout.reply_edit_layouttwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyEditLayouttwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine lookups run in field order and each first stores its id, so the break leaves id naming
    // the first absent view; for example, a layout lacking both iv_down and tv_title reports
    // iv_down.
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

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      // llComment skips the search because it is the root; a root of another type fails this cast
      // with ClassCastException before any later lookup.
      LinearLayout llComment = (LinearLayout) rootView;

      id = R.id.starLL;
      LinearLayout starLL = rootView.findViewById(id);
      if (starLL == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ReplyEditLayouttwoBinding((LinearLayout) rootView, customRatingbar, etComment,
          ivDown, layoutComment, llComment, starLL, tvLength, tvRateDesc, tvSendNew, tvTitle);
    }
    // The numeric id is turned back into its resource name so the exception text says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
