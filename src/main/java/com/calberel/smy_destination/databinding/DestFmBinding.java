/*
 * Binds the dest_fm layout, a ConstraintLayout root containing a RecyclerView and two text views,
 * to final fields. inflate builds the layout and hands it to bind, which resolves recyclerView,
 * tvAll and tvTitle in that order and throws on the first one absent. cltParent holds the root
 * itself rather than a child.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot; bind assigns it from rootView directly.
   */
  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTitle;

  private DestFmBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cltParent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_fm, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestFmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before any lookup, so a root of another type fails with ClassCastException
      // before any ID is checked.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed as both rootView and cltParent, so the two fields reference the same
      // view.
      return new DestFmBinding((ConstraintLayout) rootView, cltParent, recyclerView, tvAll,
          tvTitle);
    }
    // Only reached after a break, with id set to the missing view: for example, tvAll when
    // recyclerView was found but tvAll was not, in which case tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
