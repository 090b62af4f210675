/*
 * Binds the activity_private_dialog layout, whose RelativeLayout root holds a LinearLayout
 * container and five text views, into one object with typed fields. inflate creates the tree and
 * passes it to bind. bind looks up each required view by ID in order and throws on the first one
 * that is missing, so a returned binding has no null field.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class ActivityPrivateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivContent;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances; the five TextView parameters must stay in the same
   * order as the call in bind, because a swap would still compile.
   */
  private ActivityPrivateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ivContent, @NonNull TextView tvAgree, @NonNull TextView tvAgreement,
      @NonNull TextView tvContent, @NonNull TextView tvDisagree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added by hand, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_private_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order, and a break from any of them leaves id on the one that
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.iv_content;
      LinearLayout ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // fails with ClassCastException even when every child was found.
      return new ActivityPrivateDialogBinding((RelativeLayout) rootView, ivContent, tvAgree,
          tvAgreement, tvContent, tvDisagree, tvTitle);
    }
    // Example: if tv_disagree is missing, the lookups for iv_content through tv_content succeed,
    // id is left at R.id.tv_disagree, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
