/*
 * Binds a layout that, compared with ActivityClassExBinding, adds a WebView and has no
 * board_view_container, and exposes its views as typed final fields. inflate inflates the layout
 * resource and forwards the root to bind. bind resolves each required child by id, stops at the
 * first one missing and throws, or otherwise builds the binding through the private constructor.
 * Every field of a returned instance is therefore non-null. The root and layoutContent are one
 * FrameLayout object.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Holds final references only, so a binding never changes after bind returns it.
 */
public final class ActivityClassExOfflineBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind supplies the same cast root here and as layoutContent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View blockView;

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

  @NonNull
  public final WebView webview;

  /**
   * Kept private so that instances come only from bind, after every argument has been checked
   * against null.
   */
  private ActivityClassExOfflineBinding(@NonNull FrameLayout rootView, @NonNull View blockView,
      @NonNull Button btnColor, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivSmall, @NonNull ImageView ivSmallBottom,
      @NonNull FrameLayout layoutContent, @NonNull ConstraintLayout layoutTop,
      @NonNull RecyclerView recBottom, @NonNull EditText testColor,
      @NonNull TextView tvDoubleRoomBackButton, @NonNull TextView tvLog, @NonNull TextView tvMemu,
      @NonNull TextView tvRoomId, @NonNull WebView webview) {
    this.rootView = rootView;
    this.blockView = blockView;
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
    this.webview = webview;
  }

  /**
   * Returns FrameLayout rather than View, so callers can add or remove children without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached and never attached here.
   */
  @NonNull
  public static ActivityClassExOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassExOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached on purpose: with attach set to true, inflate would return the parent, and
    // bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_class_ex_offline, parent, false);
    // Callers passing true must supply a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in declaration order, ending with webview. If webview alone is absent, all
   * earlier lookups succeed and the error names webview.
   */
  @NonNull
  public static ActivityClassExOfflineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    missingId: {
      id = R.id.block_view;
      View blockView = rootView.findViewById(id);
      if (blockView == null) {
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

      // layoutContent is the root cast, not a looked-up child, so it cannot be missing. A root of
      // any other class fails here with a ClassCastException rather than the message below.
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

      // Checked last, so a layout lacking only the WebView still runs every other lookup before
      // failing.
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Only reached once all sixteen lookups have returned a view.
      return new ActivityClassExOfflineBinding((FrameLayout) rootView, blockView, btnColor, ivBack,
          ivClose, ivRefresh, ivSmall, ivSmallBottom, layoutContent, layoutTop, recBottom,
          testColor, tvDoubleRoomBackButton, tvLog, tvMemu, tvRoomId, webview);
    }
    // Control gets here only through a break, with id left at the failed lookup's value. Its
    // resource name makes the message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
