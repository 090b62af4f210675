/*
 * Wraps the inflated activity_show layout so callers get typed references to its header, list and
 * bottom-bar views instead of repeated lookups. Callers either inflate the layout through one of
 * the inflate overloads, both of which end in bind, or hand an existing view tree to bind
 * directly. bind resolves every required child once, and the resulting object only holds those
 * references, with getRoot returning the top-level ConstraintLayout.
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

public final class ActivityShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltBottom;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView imgSc;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVr;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDzcount;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvSccount;

  @NonNull
  public final TextView tvTitleShow;

  private ActivityShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltBottom, @NonNull ImageView imgBack, @NonNull ImageView imgDz,
      @NonNull ImageView imgSc, @NonNull ImageView ivComment, @NonNull ImageView ivShare,
      @NonNull ImageView ivVr, @NonNull ConstraintLayout layoutMain,
      @NonNull SwipeRecyclerView recyclerView, @NonNull RelativeLayout rlHeader,
      @NonNull Toolbar toolbar, @NonNull TextView tvDzcount, @NonNull TextView tvInput,
      @NonNull TextView tvSccount, @NonNull TextView tvTitleShow) {
    this.rootView = rootView;
    this.cltBottom = cltBottom;
    this.imgBack = imgBack;
    this.imgDz = imgDz;
    this.imgSc = imgSc;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.ivVr = ivVr;
    this.layoutMain = layoutMain;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.toolbar = toolbar;
    this.tvDzcount = tvDzcount;
    this.tvInput = tvInput;
    this.tvSccount = tvSccount;
    this.tvTitleShow = tvTitleShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than the parent, and the add happens in the next step instead; parent is
    // still passed so layout params can be generated for it.
    View root = inflater.inflate(R.layout.activity_show, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the lookup in progress, so after a break it names the first view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, and the return
    // inside runs only if every view is found. Views are checked in the order written, so with
    // both tvInput and tvSccount absent the error reports tvInput.
    missingId: {
      id = R.id.cltBottom;
      ConstraintLayout cltBottom = (ConstraintLayout) rootView.findViewById(id);
      if (cltBottom == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDz;
      ImageView imgDz = (ImageView) rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.imgSc;
      ImageView imgSc = (ImageView) rootView.findViewById(id);
      if (imgSc == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = (ImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      ImageView ivVr = (ImageView) rootView.findViewById(id);
      if (ivVr == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as layoutMain, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDzcount;
      TextView tvDzcount = (TextView) rootView.findViewById(id);
      if (tvDzcount == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = (TextView) rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvSccount;
      TextView tvSccount = (TextView) rootView.findViewById(id);
      if (tvSccount == null) {
        break missingId;
      }

      id = R.id.tv_title_show;
      TextView tvTitleShow = (TextView) rootView.findViewById(id);
      if (tvTitleShow == null) {
        break missingId;
      }

      return new ActivityShowBinding((ConstraintLayout) rootView, cltBottom, imgBack, imgDz, imgSc,
          ivComment, ivShare, ivVr, layoutMain, recyclerView, rlHeader, toolbar, tvDzcount, tvInput,
          tvSccount, tvTitleShow);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "com.bratetra.narration:id/tvInput".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind instead of yielding a partly filled binding, so every
    // public field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
