/*
 * Binds the dialog_trip_detail layout to typed fields: a LinearLayout root, an ImageView and a
 * WebView. Callers inflate through either inflate overload or bind an existing view. Every route
 * checks both children in bind before the private constructor runs, so the fields are never null
 * on a returned binding.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class DialogTripDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final WebView webView;

  private DialogTripDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.iv = iv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment happens through addView below. This keeps
    // the return value the layout root. A true flag needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_trip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Reached only if iv was found. A missing iv leaves id at R.id.iv, and that id is the one
      // reported.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a different root type throws ClassCastException.
      return new DialogTripDetailBinding((LinearLayout) rootView, iv, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
