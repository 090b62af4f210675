/*
 * Wraps the head_clock_scenic_list layout in a binding whose fields point at its root
 * LinearLayout, two lists and two text views. inflate builds the view tree and hands it to bind.
 * bind looks each child up by id, in a fixed order, before anything is stored. Callers then read
 * the public final fields and use getRoot to place the whole header. A missing child raises an
 * exception naming its id instead of returning a partial binding.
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

public final class HeadClockScenicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recScenic;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitle;

  private HeadClockScenicListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recScenic,
      @NonNull RecyclerView recTitle, @NonNull TextView tvAllZj, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recScenic = recScenic;
    this.recTitle = recTitle;
    this.tvAllZj = tvAllZj;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadClockScenicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The inflated root therefore carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadClockScenicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params, since attaching is left to the check below.
    // Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.head_clock_scenic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadClockScenicListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // cltParent is the root view itself, not a child, so no lookup is needed. The cast requires
      // the inflated top view to be a LinearLayout.
      LinearLayout cltParent = (LinearLayout) rootView;

      // The order below decides which id is reported when several are missing. For example, if
      // rec_title and tv_title were both absent, id would still hold R.id.rec_title at the break,
      // and that name goes into the message.
      id = R.id.rec_scenic;
      RecyclerView recScenic = rootView.findViewById(id);
      if (recScenic == null) {
        break missingId;
      }

      id = R.id.rec_title;
      RecyclerView recTitle = rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only when all four lookups returned non-null, which is what backs
      // the @NonNull fields.
      return new HeadClockScenicListBinding((LinearLayout) rootView, cltParent, recScenic, recTitle,
          tvAllZj, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
