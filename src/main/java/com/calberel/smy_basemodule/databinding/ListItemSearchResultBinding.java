/*
 * Binds the list_item_search_result layout. Its root LinearLayout also serves as
 * layoutMainSearchResult, and it contains two TextViews found by ID. The inflate overloads inflate
 * the layout and call bind, which throws if a TextView is missing and otherwise stores the views
 * through the private constructor.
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

public final class ListItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, because bind assigns the root directly.
   */
  @NonNull
  public final LinearLayout layoutMainSearchResult;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvVR;

  private ListItemSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMainSearchResult, @NonNull TextView name, @NonNull TextView tvVR) {
    this.rootView = rootView;
    this.layoutMainSearchResult = layoutMainSearchResult;
    this.name = name;
    this.tvVR = tvVR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here. A non-null parent is needed when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before any missing child is reported.
      LinearLayout layoutMainSearchResult = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_VR;
      TextView tvVR = rootView.findViewById(id);
      if (tvVR == null) {
        break missingId;
      }

      return new ListItemSearchResultBinding((LinearLayout) rootView, layoutMainSearchResult, name,
          tvVR);
    }
    // For example, if R.id.name is found but R.id.tv_VR is not, id holds R.id.tv_VR, and the
    // message names tv_VR.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
