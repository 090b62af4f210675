/*
 * Holds typed references to seven child views of the activity_event_list layout and to its
 * ConstraintLayout root. Among them are a SmartRefreshLayout with its ClassicsHeader, a
 * RecyclerView, and the title bar views. inflate builds the view tree from the layout resource and
 * passes it to bind, and bind can also be used on a tree that already exists. bind resolves each
 * child by id in field order and throws on the first one that is absent, so a returned binding
 * never holds null.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityEventListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as a TextView, so the view at table_layout must be a TextView or bind's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final TextView tableLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, once all seven lookups have succeeded.
   */
  private ActivityEventListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsHeader classics, @NonNull ConstraintLayout cltTitle,
      @NonNull ImageView imgBack, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tableLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.classics = classics;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and attaches nothing. The root element's layout_* attributes are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that bind gets the inflated root. When attachToRoot is true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_event_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null if attachToParent is true, because addView is called
      // on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // A labeled block stands in for seven nested checks. Any break skips the return and falls to
    // the throw below. If classics and toolbar are both absent, classics is reported, because it
    // is looked up first.
    missingId: {
      id = R.id.classics;
      ClassicsHeader classics = rootView.findViewById(id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh layout and the classics header are looked up separately. Each is found by its
      // own id anywhere under the root, not through each other.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TextView tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // every child id was found.
      return new ActivityEventListBinding((ConstraintLayout) rootView, classics, cltTitle, imgBack,
          recyclerView, refreshLayout, tableLayout, toolbar);
    }
    // id still holds the first missing view's id here, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
