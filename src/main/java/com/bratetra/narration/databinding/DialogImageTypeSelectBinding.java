/*
 * Gives typed access to a dialog layout with a LinearLayout root and two LinearLayout children,
 * locationLl and systemLl. inflate builds the layout, attaching it only if asked, and then calls
 * bind. bind finds both children by id and returns an instance only when both exist.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class DialogImageTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final LinearLayout systemLl;

  private DialogImageTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout locationLl, @NonNull LinearLayout systemLl) {
    this.rootView = rootView;
    this.locationLl = locationLl;
    this.systemLl = systemLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only for layout parameters; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageTypeSelectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id in `id` so a missing view can be named in the exception.
    int id;
    // If locationLl is missing, the block is left before systemLl is looked up, so the exception
    // names locationLl only.
    missingId: {
      id = R.id.locationLl;
      LinearLayout locationLl = rootView.findViewById(id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.systemLl;
      LinearLayout systemLl = rootView.findViewById(id);
      if (systemLl == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another type.
      return new DialogImageTypeSelectBinding((LinearLayout) rootView, locationLl, systemLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
