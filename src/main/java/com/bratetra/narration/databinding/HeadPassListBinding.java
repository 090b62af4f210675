/*
 * Binds the head_pass_list layout, exposing its root LinearLayout as both getRoot and cltParent,
 * plus a list, two text views and a background view. The inflate overloads produce a view tree and
 * delegate to bind. bind resolves each child id one after another. A binding is created only once
 * every lookup succeeds. The first id that finds nothing is turned into its resource name and
 * thrown as a NullPointerException.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class HeadPassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBgTitle;

  /**
   * Private and reached only from bind, with rootView and cltParent passed the same LinearLayout.
   */
  private HeadPassListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
      @NonNull RecyclerView recyclerView, @NonNull TextView subTitleTv, @NonNull TextView tvTitle,
      @NonNull View viewBgTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recyclerView = recyclerView;
    this.subTitleTv = subTitleTv;
    this.tvTitle = tvTitle;
    this.viewBgTitle = viewBgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadPassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so no parent layout params apply to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that attaching happens only through the addView below. The
    // parent argument still supplies layout params. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.head_pass_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadPassListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Casting the root first means a layout whose top view is not a LinearLayout fails with
      // ClassCastException before any child is checked.
      LinearLayout cltParent = (LinearLayout) rootView;

      // Checks run recyclerView, subTitleTv, tv_title, then view_bg_title. If recyclerView is
      // missing, id keeps R.id.recyclerView at the break and the remaining three are skipped.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.view_bg_title;
      // Typed as View, so the background element may be any view class as long as the id resolves.
      View viewBgTitle = rootView.findViewById(id);
      if (viewBgTitle == null) {
        break missingId;
      }

      return new HeadPassListBinding((LinearLayout) rootView, cltParent, recyclerView, subTitleTv,
          tvTitle, viewBgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
