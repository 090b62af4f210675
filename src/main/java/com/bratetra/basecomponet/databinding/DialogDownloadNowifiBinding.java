/*
 * Binds the dialog_download_nowifi resource, a LinearLayout root, to typed references for a
 * message text and three option texts: continue, continue without tip, and download later. Every
 * inflate overload ends in bind, and bind can also take an existing tree. bind looks up each child
 * once in a fixed order. It throws with the resource name of the first ID that is missing.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class DialogDownloadNowifiBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, and it must be a LinearLayout because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlertContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvContinueNotip;

  @NonNull
  public final TextView tvDownloadLater;

  private DialogDownloadNowifiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlertContent, @NonNull TextView tvContinue,
      @NonNull TextView tvContinueNotip, @NonNull TextView tvDownloadLater) {
    this.rootView = rootView;
    this.tvAlertContent = tvAlertContent;
    this.tvContinue = tvContinue;
    this.tvContinueNotip = tvContinueNotip;
    this.tvDownloadLater = tvDownloadLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadNowifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadNowifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build the root's LayoutParams, and the conditional attach below
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_download_nowifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadNowifiBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    // Checks run as alert content, continue, continue_notip, then download_later. If continue and
    // download_later are both missing, the message names tv_continue.
    missingId: {
      // tv_alert_content is the same ID DialogCustomAlertBinding uses for its message text.
      id = R.id.tv_alert_content;
      TextView tvAlertContent = rootView.findViewById(id);
      if (tvAlertContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_continue_notip;
      TextView tvContinueNotip = rootView.findViewById(id);
      if (tvContinueNotip == null) {
        break missingId;
      }

      id = R.id.tv_download_later;
      TextView tvDownloadLater = rootView.findViewById(id);
      if (tvDownloadLater == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new DialogDownloadNowifiBinding((LinearLayout) rootView, tvAlertContent, tvContinue,
          tvContinueNotip, tvDownloadLater);
    }
    // Reached only via break, so id is the lookup that returned null, shown in package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
