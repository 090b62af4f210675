/*
 * Wraps the dialog_share_popup layout: a LinearLayout root holding seven LinearLayouts and two
 * TextViews, each kept as a public field. inflate creates the view tree and hands it to bind,
 * which searches for the nine children in a fixed order and builds the binding only when all are
 * found. Because every field is resolved up front, code using the binding can read any of them
 * without a null check. A layout that drops one of these ids fails as soon as it is bound.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class DialogSharePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareDialogCancel;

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
   * Seven parameters share the LinearLayout type, so they are matched to fields only by position;
   * the call in bind passes them in the same order.
   */
  private DialogSharePopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareDialogCancel, @NonNull LinearLayout llShareToCard,
      @NonNull LinearLayout llShareToFriendCircle, @NonNull LinearLayout llShareToQq,
      @NonNull LinearLayout llShareToSina, @NonNull LinearLayout llShareToWeixin,
      @NonNull TextView tvShare, @NonNull TextView tvShareDialogCancel) {
    this.rootView = rootView;
    this.llShare = llShare;
    this.llShareDialogCancel = llShareDialogCancel;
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
  public static DialogSharePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from adding the root to parent, so addView below is the
    // only point where it is attached.
    View root = inflater.inflate(R.layout.dialog_share_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run from ll_share to tv_share_dialog_cancel; if, for example, ll_share_to_qq is
    // absent, four lookups succeed first, id holds R.id.ll_share_to_qq, and the last four ids are
    // never searched.
    missingId: {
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

      // ClassCastException is thrown here instead if the root is not a LinearLayout.
      return new DialogSharePopupBinding((LinearLayout) rootView, llShare, llShareDialogCancel,
          llShareToCard, llShareToFriendCircle, llShareToQq, llShareToSina, llShareToWeixin, tvShare,
          tvShareDialogCancel);
    }
    // The name comes in package:type/entry form and is appended to the fixed message with
    // String.concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
