/*
 * Binds a footer layout whose LinearLayout root holds a text view and a progress bar. inflate
 * creates the root without attaching it, adds it to parent with addView only when asked, and then
 * calls bind. bind finds both children by id, in that order, before building the binding.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ListviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listviewFootMore;

  @NonNull
  public final ProgressBar listviewFootProgress;

  private ListviewFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView listviewFootMore,
      @NonNull ProgressBar listviewFootProgress) {
    this.rootView = rootView;
    this.listviewFootMore = listviewFootMore;
    this.listviewFootProgress = listviewFootProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates a detached footer, leaving the caller to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater runs with attachToRoot false, so root is the footer's own LinearLayout; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If listview_foot_more is missing, id still holds its id and the progress bar is never
    // searched; if only listview_foot_progress is missing, the message names that view instead.
    missingId: {
      id = R.id.listview_foot_more;
      TextView listviewFootMore = (TextView) rootView.findViewById(id);
      if (listviewFootMore == null) {
        break missingId;
      }

      id = R.id.listview_foot_progress;
      ProgressBar listviewFootProgress = (ProgressBar) rootView.findViewById(id);
      if (listviewFootProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // surfaces as a ClassCastException and not as a missing id.
      return new ListviewFooterBinding((LinearLayout) rootView, listviewFootMore,
          listviewFootProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
