/*
 * Binds the list_item_route layout, a ConstraintLayout holding five TextViews and two plain View
 * children. The inflate overloads inflate the layout and delegate to bind, which finds all seven
 * children by ID in field order. If any child is missing, bind throws and names it. Otherwise bind
 * passes the root and the children to the private constructor, which only stores them.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ListItemRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view with R.id.lastView. The only check is that the
   * view exists.
   */
  @NonNull
  public final View lastView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpotCount;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTime;

  private ListItemRouteBinding(@NonNull ConstraintLayout rootView, @NonNull View lastView,
      @NonNull View lineView, @NonNull TextView tvName, @NonNull TextView tvSpotCount,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.lastView = lastView;
    this.lineView = lineView;
    this.tvName = tvName;
    this.tvSpotCount = tvSpotCount;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. addView below does it when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each findViewById. When a lookup returns null, the break skips the
    // remaining lookups, and id names the view that was not found.
    missingId: {
      id = R.id.lastView;
      View lastView = rootView.findViewById(id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_spot_count;
      TextView tvSpotCount = rootView.findViewById(id);
      if (tvSpotCount == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a ConstraintLayout. By this
      // point all seven children have been found.
      return new ListItemRouteBinding((ConstraintLayout) rootView, lastView, lineView, tvName,
          tvSpotCount, tvText1, tvText2, tvTime);
    }
    // For example, if R.id.lineView is missing, only lastView has been found, id holds
    // R.id.lineView, and the message ends with a name like <package>:id/lineView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
