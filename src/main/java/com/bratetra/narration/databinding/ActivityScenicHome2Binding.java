/*
 * Holds typed references to the root and named children of one activity_scenic_home2 view tree, so
 * callers reach those views through fields instead of repeated lookups. Both inflate overloads
 * build the tree and pass it to bind, which finds each required child by id in a fixed order and
 * calls the private constructor only after all were found. Callers that already have a tree call
 * bind directly.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityScenicHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityScenicHome2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgSc, @NonNull ImageView ivComment,
      @NonNull ImageView ivHeader, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout layoutMain, @NonNull SwipeRecyclerView recyclerView,
      @NonNull RelativeLayout rlHeader, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSc = imgSc;
    this.ivComment = ivComment;
    this.ivHeader = ivHeader;
    this.ivShare = ivShare;
    this.layoutMain = layoutMain;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScenicHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScenicHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater give the root layout params for
    // that container without adding it; attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.activity_scenic_home2, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException
      // before bind runs; if bind later fails, the root stays added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScenicHome2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block past the return, leaving id on the view that failed.
    // Example: if rl_header is absent, the five image lookups and recyclerView succeed, id holds
    // R.id.rl_header, and toolbar and tv_title are never searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // layoutMain is the root itself, not a lookup, so it is the same object getRoot returns; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityScenicHome2Binding((ConstraintLayout) rootView, imgBack, imgSc, ivComment,
          ivHeader, ivShare, layoutMain, recyclerView, rlHeader, toolbar, tvTitle);
    }
    // Turns the int id into its full resource name, such as com.bratetra.narration:id/rl_header,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
