/*
 * Wraps one inflated layout and exposes its child views as typed final fields, so callers do not
 * repeat id lookups. Both inflate methods inflate the layout resource and pass the root to bind.
 * bind can also be called directly on a root inflated elsewhere; it looks up each required child
 * by id in a fixed order, then calls the private constructor. A returned binding therefore has
 * every field non-null, because any failed lookup throws instead of producing a partly filled
 * object. The rootView field and layoutContent hold the same FrameLayout instance.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

/**
 * Immutable once built: every view reference is final and is fixed when bind returns.
 */
public final class ActivityClassExBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the root cast to FrameLayout both here and as layoutContent,
   * so the two refer to one object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View blockView;

  @NonNull
  public final FrameLayout boardViewContainer;

  @NonNull
  public final Button btnColor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ImageView ivSmallBottom;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView recBottom;

  @NonNull
  public final EditText testColor;

  @NonNull
  public final TextView tvDoubleRoomBackButton;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvMemu;

  @NonNull
  public final TextView tvRoomId;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check there.
   */
  private ActivityClassExBinding(@NonNull FrameLayout rootView, @NonNull View blockView,
      @NonNull FrameLayout boardViewContainer, @NonNull Button btnColor, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivRefresh, @NonNull ImageView ivSmall,
      @NonNull ImageView ivSmallBottom, @NonNull FrameLayout layoutContent,
      @NonNull ConstraintLayout layoutTop, @NonNull RecyclerView recBottom,
      @NonNull EditText testColor, @NonNull TextView tvDoubleRoomBackButton,
      @NonNull TextView tvLog, @NonNull TextView tvMemu, @NonNull TextView tvRoomId) {
    this.rootView = rootView;
    this.blockView = blockView;
    this.boardViewContainer = boardViewContainer;
    this.btnColor = btnColor;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.ivSmall = ivSmall;
    this.ivSmallBottom = ivSmallBottom;
    this.layoutContent = layoutContent;
    this.layoutTop = layoutTop;
    this.recBottom = recBottom;
    this.testColor = testColor;
    this.tvDoubleRoomBackButton = tvDoubleRoomBackButton;
    this.tvLog = tvLog;
    this.tvMemu = tvMemu;
    this.tvRoomId = tvRoomId;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast to use container
   * methods.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so nothing is added to any view hierarchy by this
   * call.
   */
  @NonNull
  public static ActivityClassExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the call returns the layout's own root
    // rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_class_ex, parent, false);
    // A true flag needs a non-null parent; the one-argument overload passes false, so it never
    // reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the first failing id is the one reported. For example, if
   * both iv_close and tv_log are absent, the message names iv_close.
   */
  @NonNull
  public static ActivityClassExBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.block_view;
      View blockView = rootView.findViewById(id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.board_view_container;
      FrameLayout boardViewContainer = rootView.findViewById(id);
      if (boardViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_color;
      Button btnColor = rootView.findViewById(id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = rootView.findViewById(id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.iv_small_bottom;
      ImageView ivSmallBottom = rootView.findViewById(id);
      if (ivSmallBottom == null) {
        break missingId;
      }

      // The root itself serves as layoutContent, so it needs no lookup or null check. The cast
      // requires the root to be a FrameLayout; otherwise a ClassCastException is thrown before the
      // remaining ids are checked.
      FrameLayout layoutContent = (FrameLayout) rootView;

      id = R.id.layout_top;
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rec_bottom;
      RecyclerView recBottom = rootView.findViewById(id);
      if (recBottom == null) {
        break missingId;
      }

      id = R.id.test_color;
      EditText testColor = rootView.findViewById(id);
      if (testColor == null) {
        break missingId;
      }

      id = R.id.tv_double_room_back_button;
      TextView tvDoubleRoomBackButton = rootView.findViewById(id);
      if (tvDoubleRoomBackButton == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = rootView.findViewById(id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_memu;
      TextView tvMemu = rootView.findViewById(id);
      if (tvMemu == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = rootView.findViewById(id);
      if (tvRoomId == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found, so every constructor argument is
      // non-null.
      return new ActivityClassExBinding((FrameLayout) rootView, blockView, boardViewContainer,
          btnColor, ivBack, ivClose, ivRefresh, ivSmall, ivSmallBottom, layoutContent, layoutTop,
          recBottom, testColor, tvDoubleRoomBackButton, tvLog, tvMemu, tvRoomId);
    }
    // Reached only by break. id still holds the last id assigned, which is the one whose lookup
    // returned null, and getResourceName turns it into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
