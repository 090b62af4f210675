/*
 * Binds the dialog_share layout, whose LinearLayout root contains one ImageView, twelve
 * LinearLayout rows and two TextViews, and gives callers a direct field for each so they can set
 * listeners or text. inflate creates the tree from the layout and hands its root to bind. bind
 * looks up the fifteen children one at a time in field order, from iv_collect to
 * tv_share_dialog_cancel, and builds the binding only after all are found. The first absent id
 * stops the search and its resource name goes into a NullPointerException, so later ids are never
 * checked.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llReportError;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareDialogCancel;

  @NonNull
  public final LinearLayout llShareDouyin;

  @NonNull
  public final LinearLayout llShareToCard;

  @NonNull
  public final LinearLayout llShareToFriendCircle;

  @NonNull
  public final LinearLayout llShareToQq;

  @NonNull
  public final LinearLayout llShareToSina;

  @NonNull
  public final LinearLayout llShareToWeixin;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareDialogCancel;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollect,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llCopyLink,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llReportError,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShareDialogCancel,
      @NonNull LinearLayout llShareDouyin, @NonNull LinearLayout llShareToCard,
      @NonNull LinearLayout llShareToFriendCircle, @NonNull LinearLayout llShareToQq,
      @NonNull LinearLayout llShareToSina, @NonNull LinearLayout llShareToWeixin,
      @NonNull TextView tvShare, @NonNull TextView tvShareDialogCancel) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.llCopyLink = llCopyLink;
    this.llOther = llOther;
    this.llReportError = llReportError;
    this.llShare = llShare;
    this.llShareDialogCancel = llShareDialogCancel;
    this.llShareDouyin = llShareDouyin;
    this.llShareToCard = llShareToCard;
    this.llShareToFriendCircle = llShareToFriendCircle;
    this.llShareToQq = llShareToQq;
    this.llShareToSina = llShareToSina;
    this.llShareToWeixin = llShareToWeixin;
    this.tvShare = tvShare;
    this.tvShareDialogCancel = tvShareDialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached, with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent is used only to build layout params for the root.
    // When attachToParent is true, the next step adds the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order; if both ll_share and tv_share were missing, only ll_share
      // would be named, because the first break ends the block.
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      // Each row is typed as LinearLayout; a view with this id of another type fails with
      // ClassCastException at the assignment, not with the missing-view message.
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = rootView.findViewById(id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_report_error;
      LinearLayout llReportError = rootView.findViewById(id);
      if (llReportError == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_dialog_cancel;
      LinearLayout llShareDialogCancel = rootView.findViewById(id);
      if (llShareDialogCancel == null) {
        break missingId;
      }

      id = R.id.ll_share_douyin;
      LinearLayout llShareDouyin = rootView.findViewById(id);
      if (llShareDouyin == null) {
        break missingId;
      }

      id = R.id.ll_share_to_card;
      LinearLayout llShareToCard = rootView.findViewById(id);
      if (llShareToCard == null) {
        break missingId;
      }

      id = R.id.ll_share_to_friend_circle;
      LinearLayout llShareToFriendCircle = rootView.findViewById(id);
      if (llShareToFriendCircle == null) {
        break missingId;
      }

      id = R.id.ll_share_to_qq;
      LinearLayout llShareToQq = rootView.findViewById(id);
      if (llShareToQq == null) {
        break missingId;
      }

      id = R.id.ll_share_to_sina;
      LinearLayout llShareToSina = rootView.findViewById(id);
      if (llShareToSina == null) {
        break missingId;
      }

      id = R.id.ll_share_to_weixin;
      LinearLayout llShareToWeixin = rootView.findViewById(id);
      if (llShareToWeixin == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_dialog_cancel;
      TextView tvShareDialogCancel = rootView.findViewById(id);
      if (tvShareDialogCancel == null) {
        break missingId;
      }

      // All fifteen lookups succeeded, and the root is cast to LinearLayout only now, so a wrong
      // root type with every child present throws ClassCastException here.
      return new DialogShareBinding((LinearLayout) rootView, ivCollect, llCollect, llCopyLink,
          llOther, llReportError, llShare, llShareDialogCancel, llShareDouyin, llShareToCard,
          llShareToFriendCircle, llShareToQq, llShareToSina, llShareToWeixin, tvShare,
          tvShareDialogCancel);
    }
    // Only breaks reach this line, with id left at the failing lookup; getResourceName turns it
    // into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
