/*
 * Binds the chapter_intro_layout resource, whose root is a CardView, to typed references for its
 * image, comment container, title text and WebView. Every inflate overload ends in bind, and bind
 * can also be called directly on a view tree that is already inflated. bind looks up each child
 * once. Callers then use the public fields without any further findViewById searches.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ChapterIntroLayoutBinding implements ViewBinding {
  /**
   * Same object as llMain, because the layout's root card is also the one exposed under that name.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final CardView llMain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ChapterIntroLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivDown,
      @NonNull LinearLayout layoutComment, @NonNull CardView llMain,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.layoutComment = layoutComment;
    this.llMain = llMain;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build LayoutParams for the
    // root, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it build the root's LayoutParams while the attach is done
    // separately below. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chapter_intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterIntroLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    // Lookups run in a fixed order, so only the first missing ID is reported. For example, if both
    // iv_down and tv_title are absent, the message names iv_down.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this card. A root of any other type throws
      // ClassCastException here.
      CardView llMain = (CardView) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ChapterIntroLayoutBinding((CardView) rootView, ivDown, layoutComment, llMain,
          tvTitle, webView);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
