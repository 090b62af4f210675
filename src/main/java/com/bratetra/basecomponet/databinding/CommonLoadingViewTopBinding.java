/*
 * Binds the common_loading_view_top resource, whose root is a LoadingProcessStateLayout, to typed
 * references for a status text and a ProgressBar. The root is also exposed as loadingView. Every
 * inflate overload ends in bind, and bind can also take an existing tree. bind resolves the two
 * children once and throws with the name of the first ID it cannot find.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.process.LoadingProcessStateLayout;

public final class CommonLoadingViewTopBinding implements ViewBinding {
  /**
   * Same object as loadingView, because bind uses the single root view for both fields.
   */
  @NonNull
  private final LoadingProcessStateLayout rootView;

  @NonNull
  public final TextView loadingStateText;

  @NonNull
  public final LoadingProcessStateLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  private CommonLoadingViewTopBinding(@NonNull LoadingProcessStateLayout rootView,
      @NonNull TextView loadingStateText, @NonNull LoadingProcessStateLayout loadingView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingStateText = loadingStateText;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LoadingProcessStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container LayoutParams and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, and attaching happens in the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_loading_view_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingViewTopBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.loadingStateText;
      TextView loadingStateText = rootView.findViewById(id);
      if (loadingStateText == null) {
        break missingId;
      }

      // The root itself is the loading view, so no lookup or null check applies. A root of any
      // other type throws ClassCastException.
      LoadingProcessStateLayout loadingView = (LoadingProcessStateLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new CommonLoadingViewTopBinding((LoadingProcessStateLayout) rootView,
          loadingStateText, loadingView, progressBar);
    }
    // Reached only after a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
