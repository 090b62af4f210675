/*
 * Inflates the punch-clock time axis layout, or wraps an already inflated one, and keeps typed
 * references to its LinearLayout root, two TextViews and a RecyclerView. Both inflate overloads
 * finish in bind, which builds the holder only once every view is found.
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

public final class FragmentPunchClockTimeAxisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTimeTv;

  /**
   * Only the reference is kept, and no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView startTimeTv;

  private FragmentPunchClockTimeAxisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endTimeTv, @NonNull RecyclerView rv, @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.endTimeTv = endTimeTv;
    this.rv = rv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunchClockTimeAxisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunchClockTimeAxisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root matching layout params, and the explicit
    // addView then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_punch_clock_time_axis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunchClockTimeAxisBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go endTimeTv, rv, startTimeTv, so if rv and startTimeTv were both absent the
    // exception would name rv, since the block is left at the first null.
    missingId: {
      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even though all
      // three children were found.
      return new FragmentPunchClockTimeAxisBinding((LinearLayout) rootView, endTimeTv, rv,
          startTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
