/*
 * Wraps the common_loading_empty_view layout, whose root is a LoadingProcessStateLayout from the
 * basecomponet library, and exposes an image, a LinearLayout and two text views inside it. The
 * inflate methods inflate the resource and optionally attach it. bind then resolves every child by
 * id and builds the object only if all of them are present.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;
import com.bratetra.basecomponet.common.view.process.LoadingProcessStateLayout;

public final class CommonLoadingEmptyViewBinding implements ViewBinding {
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

  /**
   * The root parameter is typed as LoadingProcessStateLayout, so getRoot hands callers that class
   * directly without a cast on their side.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means a non-null parent always supplies
    // the root's layout parameters, whether or not the root ends up attached.
    View root = inflater.inflate(R.layout.common_loading_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingEmptyViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups search the whole tree under the root, so a child found here may sit at any depth,
    // not just directly under the root.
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

      // The root must be a LoadingProcessStateLayout or this cast throws ClassCastException, which
      // differs from the NullPointerException used for a missing child.
      return new CommonLoadingEmptyViewBinding((LoadingProcessStateLayout) rootView,
          loadingStateImage, loadingStateRetry, loadingStateSubtitleText, loadingStateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
