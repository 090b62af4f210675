/*
 * Exposes the my_topic_list_activity layout as typed fields: a SwipeRecyclerView, a LinearLayout
 * and a TextView inside a LinearLayout root. inflate builds the layout and passes its root to
 * bind, which resolves each child by id and returns a complete binding or throws, naming the first
 * missing one.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class MyTopicListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lltNothing;

  /**
   * Typed as the library's SwipeRecyclerView, so the layout must declare that class under rvList
   * or bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView rvList;

  @NonNull
  public final TextView tvNothing;

  private MyTopicListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lltNothing, @NonNull SwipeRecyclerView rvList,
      @NonNull TextView tvNothing) {
    this.rootView = rootView;
    this.lltNothing = lltNothing;
    this.rvList = rvList;
    this.tvNothing = tvNothing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTopicListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTopicListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.my_topic_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTopicListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lltNothing;
      LinearLayout lltNothing = rootView.findViewById(id);
      if (lltNothing == null) {
        break missingId;
      }

      id = R.id.rvList;
      SwipeRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvNothing;
      TextView tvNothing = rootView.findViewById(id);
      if (tvNothing == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MyTopicListActivityBinding((LinearLayout) rootView, lltNothing, rvList, tvNothing);
    }
    // id holds the last id tried, which is the missing one, so getResourceName yields its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
