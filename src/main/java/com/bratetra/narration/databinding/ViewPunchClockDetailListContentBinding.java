/*
 * Binds the view_punch_clock_detail_list_content layout, a LinearLayout root holding two
 * TextViews, a plain View and a RecyclerView. Both inflate overloads end in bind, which looks up
 * expandTv, levelTv, lineView and rv in that order, stops at the first that is absent and throws
 * with its resource name. The constructor is private, so every binding comes from bind with all
 * four children present.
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

public final class ViewPunchClockDetailListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final View lineView;

  /**
   * Only the view reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  private ViewPunchClockDetailListContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandTv, @NonNull TextView levelTv, @NonNull View lineView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.expandTv = expandTv;
    this.levelTv = levelTv;
    this.lineView = lineView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPunchClockDetailListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPunchClockDetailListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching
    // happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_punch_clock_detail_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPunchClockDetailListContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.expandTv;
      TextView expandTv = rootView.findViewById(id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ViewPunchClockDetailListContentBinding((LinearLayout) rootView, expandTv, levelTv,
          lineView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
