/*
 * Binds the common_loading_empty_view resource, whose root is a LoadingProcessStateLayout, to
 * typed references for an image, a retry container, a subtitle and a main text. Callers either
 * inflate through one of the overloads, which all end in bind, or pass an existing tree to bind.
 * bind resolves each child once and throws with the resource name of the first ID it cannot find.
 * These field IDs and types match the error-state binding in this package.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.process.LoadingProcessStateLayout;

public final class CommonLoadingEmptyViewBinding implements ViewBinding {
  /**
   * Typed as LoadingProcessStateLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final LoadingProcessStateLayout rootView;

  @NonNull
  public final ImageView loadingStateImage;

  @NonNull
  public final LinearLayout loadingStateRetry;

  @NonNull
  public final TextView loadingStateSubtitleText;

  @NonNull
  public final TextView loadingStateText;

  private CommonLoadingEmptyViewBinding(@NonNull LoadingProcessStateLayout rootView,
      @NonNull ImageView loadingStateImage, @NonNull LinearLayout loadingStateRetry,
      @NonNull TextView loadingStateSubtitleText, @NonNull TextView loadingStateText) {
    this.rootView = rootView;
    this.loadingStateImage = loadingStateImage;
    this.loadingStateRetry = loadingStateRetry;
    this.loadingStateSubtitleText = loadingStateSubtitleText;
    this.loadingStateText = loadingStateText;
  }

  @Override
  @NonNull
  public LoadingProcessStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and the attach is done explicitly below.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.common_loading_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingEmptyViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    // The labeled block exits on the first null lookup. The id variable then still holds the ID
    // that failed, and the code after the block reads it.
    missingId: {
      id = R.id.loadingStateImage;
      ImageView loadingStateImage = rootView.findViewById(id);
      if (loadingStateImage == null) {
        break missingId;
      }

      id = R.id.loadingStateRetry;
      LinearLayout loadingStateRetry = rootView.findViewById(id);
      if (loadingStateRetry == null) {
        break missingId;
      }

      id = R.id.loadingStateSubtitleText;
      TextView loadingStateSubtitleText = rootView.findViewById(id);
      if (loadingStateSubtitleText == null) {
        break missingId;
      }

      id = R.id.loadingStateText;
      TextView loadingStateText = rootView.findViewById(id);
      if (loadingStateText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was given a tree whose root is not a
      // LoadingProcessStateLayout.
      return new CommonLoadingEmptyViewBinding((LoadingProcessStateLayout) rootView,
          loadingStateImage, loadingStateRetry, loadingStateSubtitleText, loadingStateText);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
