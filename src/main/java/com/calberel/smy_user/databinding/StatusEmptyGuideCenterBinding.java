/*
 * Binds the status_empty_guide_center layout, a LinearLayout with one required text view, to a
 * holder that exposes it as statusAddTv. inflate builds the tree and passes it to bind. bind
 * searches for the text view and either constructs the holder or throws, naming the missing id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class StatusEmptyGuideCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusAddTv;

  private StatusEmptyGuideCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusAddTv) {
    this.rootView = rootView;
    this.statusAddTv = statusAddTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusEmptyGuideCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusEmptyGuideCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_empty_guide_center, parent, false);
    // The inflater never attaches, so attaching happens here, and passing true with a null parent
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusEmptyGuideCenterBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named.
    int id;
    missingId: {
      id = R.id.statusAddTv;
      TextView statusAddTv = (TextView) rootView.findViewById(id);
      if (statusAddTv == null) {
        break missingId;
      }

      // Only the text view is checked for presence. The LinearLayout cast of the root is unchecked
      // and throws ClassCastException for any other root type.
      return new StatusEmptyGuideCenterBinding((LinearLayout) rootView, statusAddTv);
    }
    // The message carries the full resource name of statusAddTv, the only id this method searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
