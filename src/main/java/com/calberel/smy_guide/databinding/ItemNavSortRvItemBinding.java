/*
 * Binds the navigation sort list item, a CardView root containing the cltParent ConstraintLayout,
 * the tvName TextView and a plain view. bind aliases the root as carview, then looks up the three
 * children in order and throws with the first missing ID's resource name.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemNavSortRvItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView carview;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final TextView tvName;

  /**
   * Kept as a plain View, so any widget type with R.id.view satisfies bind without a cast.
   */
  @NonNull
  public final View view;

  private ItemNavSortRvItemBinding(@NonNull CardView rootView, @NonNull CardView carview,
      @NonNull ConstraintLayout cltParent, @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.carview = carview;
    this.cltParent = cltParent;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavSortRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavSortRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the CardView itself, which bind
    // casts.
    View root = inflater.inflate(R.layout.item_nav_sort_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavSortRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CardView carview = (CardView) rootView;

      id = R.id.clt_parent;
      ConstraintLayout cltParent = (ConstraintLayout) rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      // findViewById searches all descendants, so tvName is found whether or not it sits inside
      // cltParent.
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast here, so only absence can fail this step. For example, if cltParent and tvName
      // exist but view does not, id holds R.id.view and the message names it.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemNavSortRvItemBinding((CardView) rootView, carview, cltParent, tvName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
