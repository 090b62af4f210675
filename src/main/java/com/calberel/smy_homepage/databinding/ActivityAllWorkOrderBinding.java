/*
 * Binds the activity_all_work_order layout to typed fields: the root LinearLayout, a RecyclerView
 * and a size TextView. Inflating hands the layout root to bind, which checks that both views exist
 * and otherwise throws with the missing resource name.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ActivityAllWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sizeTv;

  private ActivityAllWorkOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.rv = rv;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to the parent only when attachToParent
    // is true. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_all_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips construction; id then names the view that was not
    // found, first rv and then sizeTv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = (TextView) rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      // Cast assumes the layout root is a LinearLayout.
      return new ActivityAllWorkOrderBinding((LinearLayout) rootView, rv, sizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
