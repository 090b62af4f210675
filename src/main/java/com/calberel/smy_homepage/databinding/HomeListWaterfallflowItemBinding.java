/*
 * Binds the home_list_waterfallflow_item layout, whose LinearLayout root doubles as cltParent, and
 * looks up its two text views by id. inflate builds the tree and passes its root to bind. bind
 * checks each child in turn and throws, naming the first id it could not find.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeListWaterfallflowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root view, assigned in bind without any lookup.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvTitle;

  private HomeListWaterfallflowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull TextView subTitleTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.subTitleTv = subTitleTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListWaterfallflowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListWaterfallflowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, not the parent; attaching, if asked
    // for, happens next.
    View root = inflater.inflate(R.layout.home_list_waterfallflow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListWaterfallflowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, not the missing-id error. id is still unassigned at this point, which
      // Java allows because no break can happen before id is first set.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.subTitleTv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeListWaterfallflowItemBinding((LinearLayout) rootView, cltParent, subTitleTv,
          tvTitle);
    }
    // Only subTitleTv or tv_title can reach this, since those are the only ids looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
