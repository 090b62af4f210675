/*
 * Holds typed references to five child views of the activity_bao_types layout and to its
 * ConstraintLayout root. inflate builds the view tree from the layout resource and passes it to
 * bind, and bind can also be called on an existing tree. bind looks up every child by id in a
 * fixed order and throws on the first one missing, so a returned binding has no null fields.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ActivityBaoTypesBinding implements ViewBinding {
  /**
   * The ConstraintLayout root. Unlike ActivityBaoTypeBinding, lltParent here is a separate child
   * found by its own id, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView titleTv;

  private ActivityBaoTypesBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar commonToolbar,
      @NonNull ImageView ivExit, @NonNull LinearLayout lltParent,
      @NonNull RecyclerView recyclerview, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.ivExit = ivExit;
    this.lltParent = lltParent;
    this.recyclerview = recyclerview;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container: nothing is attached, and the root's layout_* attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bao_types, parent, false);
    // Precondition: a non-null parent is required when attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoTypesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves behind exactly the id that failed.
    // Steps run in field order, and later ids are not checked once one is missing.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // Must be a LinearLayout somewhere under the root. A view of another type at this id makes
      // the assignment throw ClassCastException.
      id = R.id.lltParent;
      LinearLayout lltParent = rootView.findViewById(id);
      if (lltParent == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new ActivityBaoTypesBinding((ConstraintLayout) rootView, commonToolbar, ivExit,
          lltParent, recyclerview, titleTv);
    }
    // Reached only through a break. The resource name of the missing id makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
