/*
 * Binds the activity_auth_user_web layout, a LinearLayout root holding an ImageView, a TextView
 * and a WebView, to typed fields. Callers get an instance from either inflate overload, or from
 * bind on an existing root. bind resolves backIv, titleTv and webView in that order and throws
 * NullPointerException with the resource name of the first missing one. As a result, a built
 * instance never holds a null field.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ActivityAuthUserWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView;

  private ActivityAuthUserWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView titleTv, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthUserWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthUserWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the layout is inflated with false and attached by a separate addView, the binding's
    // root is the inflated view itself, even when attaching. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_auth_user_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthUserWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAuthUserWebBinding((LinearLayout) rootView, backIv, titleTv, webView);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
