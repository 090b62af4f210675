/*
 * Holds typed references to the views of one inflated item_errorcorrection_pic tree, rooted at a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind resolves
 * fl_pic, iv_delete, iv_pic and ll_addpic in that order and throws naming the first one absent.
 * None of the exposed children is the root itself, so every public field comes from a lookup.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemErrorcorrectionPicBinding implements ViewBinding {
  /**
   * Returned by getRoot; cast from the View passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llAddpic;

  private ItemErrorcorrectionPicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPic, @NonNull ImageView ivDelete, @NonNull ImageView ivPic,
      @NonNull LinearLayout llAddpic) {
    this.rootView = rootView;
    this.flPic = flPic;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.llAddpic = llAddpic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorcorrectionPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorcorrectionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false, so attaching is left to the
    // flag check below, where a null parent with the flag set throws NullPointerException.
    View root = inflater.inflate(R.layout.item_errorcorrection_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorcorrectionPicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Four lookups, each a search of the root's subtree; the first null stops the rest. For
    // example, a layout lacking only ll_addpic fails after three successful lookups with id equal
    // to R.id.ll_addpic.
    missingId: {
      id = R.id.fl_pic;
      FrameLayout flPic = rootView.findViewById(id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_addpic;
      LinearLayout llAddpic = rootView.findViewById(id);
      if (llAddpic == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a non-LinearLayout root that
      // also lacks a child reports the missing id rather than a ClassCastException.
      return new ItemErrorcorrectionPicBinding((LinearLayout) rootView, flPic, ivDelete, ivPic,
          llAddpic);
    }
    // Converts the saved numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
