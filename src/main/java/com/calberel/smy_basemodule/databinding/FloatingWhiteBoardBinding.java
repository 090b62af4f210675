/*
 * Gives typed access to the floating_white_board layout: a RelativeLayout root with a board
 * container, a close control, a FloatingFrameLayout content area, a full-screen icon and a
 * WebView. Either inflate overload builds the tree and passes its root to bind. bind looks up the
 * five children in field order and passes them to the private constructor. Binding fails with a
 * NullPointerException naming the first missing id, or with ClassCastException if a view has the
 * wrong class.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.FloatingFrameLayout;

public final class FloatingWhiteBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout boardViewContainer;

  /**
   * Declared as a FrameLayout here, while the table variant types closeIv as an ImageView. Code
   * shared between the two bindings can rely only on methods of View.
   */
  @NonNull
  public final FrameLayout closeIv;

  @NonNull
  public final FloatingFrameLayout contentFl;

  @NonNull
  public final ImageView fullScreenIv;

  /**
   * Bound like any other child; this class does not configure or load the WebView.
   */
  @NonNull
  public final WebView webview;

  private FloatingWhiteBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout boardViewContainer, @NonNull FrameLayout closeIv,
      @NonNull FloatingFrameLayout contentFl, @NonNull ImageView fullScreenIv,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.boardViewContainer = boardViewContainer;
    this.closeIv = closeIv;
    this.contentFl = contentFl;
    this.fullScreenIv = fullScreenIv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingWhiteBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWhiteBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately means bind always gets the inflated root, not the parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.floating_white_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWhiteBoardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Ids mix snake_case and camelCase, for example board_view_container and closeIv. The field
      // names follow whatever each id is.
      id = R.id.board_view_container;
      FrameLayout boardViewContainer = rootView.findViewById(id);
      if (boardViewContainer == null) {
        break missingId;
      }

      // The view with this id must be a FrameLayout here, or the assignment throws
      // ClassCastException.
      id = R.id.closeIv;
      FrameLayout closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.contentFl;
      FloatingFrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.fullScreenIv;
      ImageView fullScreenIv = rootView.findViewById(id);
      if (fullScreenIv == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // class.
      return new FloatingWhiteBoardBinding((RelativeLayout) rootView, boardViewContainer, closeIv,
          contentFl, fullScreenIv, webview);
    }
    // Names the id that failed, for example one ending in ":id/contentFl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
