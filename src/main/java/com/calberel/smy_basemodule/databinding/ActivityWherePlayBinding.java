/*
 * Holds typed references to the two child views of the activity_where_play layout, an EditText and
 * a TextView under a CoordinatorLayout root. Both inflate methods delegate to bind, which checks
 * both ids before building the binding.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ActivityWherePlayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etInputSuggest;

  @NonNull
  public final TextView tvSubmit;

  private ActivityWherePlayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etInputSuggest, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etInputSuggest = etInputSuggest;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWherePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWherePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_where_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks et_input_suggest first, so if both views are absent only that id is reported.
   */
  @NonNull
  public static ActivityWherePlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.et_input_suggest;
      EditText etInputSuggest = rootView.findViewById(id);
      if (etInputSuggest == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout.
      return new ActivityWherePlayBinding((CoordinatorLayout) rootView, etInputSuggest, tvSubmit);
    }
    // id still holds whichever lookup failed; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
