/*
 * Binds a list section made of a RecyclerView and a tvYears text view under a LinearLayout root.
 * inflate creates the layout and passes its root to bind, which looks up recyclerView first and
 * tvYears second. bind throws at the first absent ID, so a returned binding always has both fields
 * set.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeBaoListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvYears;

  private HomeBaoListNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBaoListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBaoListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. addView then attaches the root when
    // asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.home_bao_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBaoListNewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each lookup, the exception names exactly the view that was
    // missing. If both views are absent, recyclerView is reported, since it is checked first.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvYears;
      TextView tvYears = (TextView) rootView.findViewById(id);
      if (tvYears == null) {
        break missingId;
      }

      return new HomeBaoListNewBinding((LinearLayout) rootView, recyclerView, tvYears);
    }
    // The numeric ID is turned into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
