/*
 * Binds the new_update_dialog layout, a RelativeLayout root holding two buttons and one text view,
 * to an object with final fields. inflate creates the view tree and passes it to bind. bind finds
 * the three children by ID, in order, and throws with the name of the first one that is absent.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class NewUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the view under R.id.btn_not_update must be a Button or a subclass of it,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final Button btnNotUpdate;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  private NewUpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNotUpdate,
      @NonNull Button btnUpdate, @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.btnNotUpdate = btnNotUpdate;
    this.btnUpdate = btnUpdate;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params; the root is
    // attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.new_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a miss breaks out naming that view; for example, a missing
    // btn_update is reported and tv_update_content is never searched.
    missingId: {
      id = R.id.btn_not_update;
      Button btnNotUpdate = rootView.findViewById(id);
      if (btnNotUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new NewUpdateDialogBinding((RelativeLayout) rootView, btnNotUpdate, btnUpdate,
          tvUpdateContent);
    }
    // getResourceName converts the failing numeric ID into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
