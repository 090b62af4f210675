/*
 * Binds the hall_title_item layout: a LinearLayout root holding another LinearLayout and two
 * TextViews. inflate builds the tree and hands it to bind, which resolves the three children in
 * field order. It throws a NullPointerException naming the first id it cannot find, so a returned
 * binding has every field set.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class HallTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptySearch;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final TextView tvSpotCount;

  private HallTitleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmptySearch,
      @NonNull TextView tvHallName, @NonNull TextView tvSpotCount) {
    this.rootView = rootView;
    this.llEmptySearch = llEmptySearch;
    this.tvHallName = tvHallName;
    this.tvSpotCount = tvSpotCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HallTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HallTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps the parent's layout params on the root;
    // attaching is done below only on request.
    View root = inflater.inflate(R.layout.hall_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HallTitleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Checked first; if ll_empty_search and tv_spot_count were both absent, the message would
      // name ll_empty_search.
      id = R.id.ll_empty_search;
      LinearLayout llEmptySearch = rootView.findViewById(id);
      if (llEmptySearch == null) {
        break missingId;
      }

      id = R.id.tv_hall_name;
      TextView tvHallName = rootView.findViewById(id);
      if (tvHallName == null) {
        break missingId;
      }

      id = R.id.tv_spot_count;
      TextView tvSpotCount = rootView.findViewById(id);
      if (tvSpotCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all three
      // lookups succeeded.
      return new HallTitleItemBinding((LinearLayout) rootView, llEmptySearch, tvHallName,
          tvSpotCount);
    }
    // getResourceName yields the full resource name of the id that failed, used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
