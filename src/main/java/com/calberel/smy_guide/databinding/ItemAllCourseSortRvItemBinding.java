/*
 * Binds the category sort list item, exposing its root CardView and its tvcate TextView; inflate
 * delegates to bind, which throws with the resource name when tvcate is absent.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemAllCourseSortRvItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final CardView carview;

  @NonNull
  public final TextView tvcate;

  private ItemAllCourseSortRvItemBinding(@NonNull CardView rootView, @NonNull CardView carview,
      @NonNull TextView tvcate) {
    this.rootView = rootView;
    this.carview = carview;
    this.tvcate = tvcate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCourseSortRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCourseSortRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout's own root rather than the
    // parent. Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_course_sort_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCourseSortRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before id is first assigned. That is fine because the only break follows
      // the tvcate assignment.
      CardView carview = (CardView) rootView;

      id = R.id.tvcate;
      TextView tvcate = (TextView) rootView.findViewById(id);
      if (tvcate == null) {
        break missingId;
      }

      return new ItemAllCourseSortRvItemBinding((CardView) rootView, carview, tvcate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
