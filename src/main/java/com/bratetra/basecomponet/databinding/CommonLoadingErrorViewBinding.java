/*
 * Binds the common_loading_error_view resource, whose root is a LoadingProcessStateLayout, to
 * typed references for an image, a retry container, a subtitle and a main text. Every inflate
 * overload ends in bind, and bind can also wrap a tree the caller already inflated. Each child is
 * resolved once, in the order image, retry, subtitle, text. bind throws with the name of the first
 * ID that is missing. The IDs and field types are the same ones the empty-state binding uses.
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

public final class CommonLoadingErrorViewBinding implements ViewBinding {
  /**
   * Holds the inflated root after the cast in bind, which is returned unchanged by getRoot.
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

  private CommonLoadingErrorViewBinding(@NonNull LoadingProcessStateLayout rootView,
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
  public static CommonLoadingErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams built by that
    // parent. The addView below then attaches it, and this needs a non-null parent.
    View root = inflater.inflate(R.layout.common_loading_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingErrorViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    // If both loadingStateImage and loadingStateText are absent, the break happens at the image
    // lookup, so only the image's ID is reported.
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

      // The root must be a LoadingProcessStateLayout, or this cast throws before any binding is
      // returned.
      return new CommonLoadingErrorViewBinding((LoadingProcessStateLayout) rootView,
          loadingStateImage, loadingStateRetry, loadingStateSubtitleText, loadingStateText);
    }
    // The resource name gives the message a readable package:type/name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
