/*
 * Inflates the empty-search layout, or wraps an already inflated one, and keeps typed references
 * to its ConstraintLayout root, one LinearLayout and one TextView. bind resolves both children by
 * ID and throws, naming the first one it cannot find.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class EmptySearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptySearch;

  @NonNull
  public final TextView tvEmptyText;

  private EmptySearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptySearch, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.llEmptySearch = llEmptySearch;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, as in the single-argument overload, the root comes back detached
    // and the caller must add it to a hierarchy.
    View root = inflater.inflate(R.layout.empty_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The LinearLayout is looked up first, so if it is missing the TextView is never searched and
    // the error names ll_empty_search.
    missingId: {
      id = R.id.ll_empty_search;
      LinearLayout llEmptySearch = rootView.findViewById(id);
      if (llEmptySearch == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // both children were found.
      return new EmptySearchLayoutBinding((ConstraintLayout) rootView, llEmptySearch, tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
