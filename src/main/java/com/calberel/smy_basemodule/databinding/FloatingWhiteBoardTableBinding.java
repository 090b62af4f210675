/*
 * Gives typed access to the floating_white_board_table layout. It has the same five ids as the
 * floating white board binding, but closeIv must be an ImageView. Either inflate overload builds
 * the tree and passes its root to bind. bind finds every child in field order, then casts the root
 * to RelativeLayout and builds the instance. A missing id ends bind with a NullPointerException
 * naming that id, and a view of the wrong class fails with ClassCastException.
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

public final class FloatingWhiteBoardTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout boardViewContainer;

  /**
   * Typed as an ImageView here, unlike the FrameLayout used for the same id in the non-table
   * binding, so a view from the other layout fails this binding.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FloatingFrameLayout contentFl;

  @NonNull
  public final ImageView fullScreenIv;

  /**
   * Only located and stored; nothing in this class loads content or sets options on it.
   */
  @NonNull
  public final WebView webview;

  private FloatingWhiteBoardTableBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout boardViewContainer, @NonNull ImageView closeIv,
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
  public static FloatingWhiteBoardTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWhiteBoardTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind gets the inflated root. A non-null parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.floating_white_board_table, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWhiteBoardTableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup searches the whole tree under the root and stops binding at the first miss.
      id = R.id.board_view_container;
      FrameLayout boardViewContainer = rootView.findViewById(id);
      if (boardViewContainer == null) {
        break missingId;
      }

      id = R.id.closeIv;
      // Requires an ImageView for the view with this id; a FrameLayout here throws
      // ClassCastException.
      ImageView closeIv = rootView.findViewById(id);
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

      // The root cast runs last, so a tree missing a child reports that id first even if its root
      // is also the wrong class.
      return new FloatingWhiteBoardTableBinding((RelativeLayout) rootView, boardViewContainer,
          closeIv, contentFl, fullScreenIv, webview);
    }
    // Resolves the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
