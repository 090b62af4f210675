/*
 * Wraps the date_title_item layout, a LinearLayout root with one TextView, and exposes that
 * TextView as a typed field. Both inflate overloads end in bind, and bind is the only path to the
 * private constructor. A binding therefore exists only once every required view was found under
 * the root.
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

public final class DateTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHallName;

  private DateTitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHallName) {
    this.rootView = rootView;
    this.tvHallName = tvHallName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. A non-null parent then only supplies
    // layout params, and the addView below does the attaching. Passing attachToParent true with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.date_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTitleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_hall_name;
      TextView tvHallName = rootView.findViewById(id);
      if (tvHallName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DateTitleItemBinding((LinearLayout) rootView, tvHallName);
    }
    // Turns the id of the missing view into its resource name for the message, so a layout lacking
    // tv_hall_name names that entry in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
