/*
 * Binds the head_more_clock_explain layout, whose root is a ConstraintLayout holding a top
 * section, two text views and a plain view. inflate creates the tree and passes it to bind. bind
 * fetches the four children by id in order and builds the binding only if all are found. Unlike
 * the LinearLayout-rooted bindings, the top section here is a separate child found by id, not the
 * root itself.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class HeadMoreClockExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final View view1;

  private HeadMoreClockExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTop, @NonNull TextView tvAll, @NonNull TextView tvExplain,
      @NonNull View view1) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tvAll = tvAll;
    this.tvExplain = tvExplain;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMoreClockExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves out the parent, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMoreClockExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here. The explicit addView does
    // that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_more_clock_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMoreClockExplainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No cast happens before the lookups. A root that is not a ConstraintLayout only fails
      // later, at the cast in the constructor call, after every child was found.
      id = R.id.layout_top;
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is kept as a plain View, so any view type with that id satisfies the check.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new HeadMoreClockExplainBinding((ConstraintLayout) rootView, layoutTop, tvAll,
          tvExplain, view1);
    }
    // Only the first missing id in lookup order reaches this point. Its resource name is resolved
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
