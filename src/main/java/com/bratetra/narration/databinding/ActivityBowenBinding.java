/*
 * Binds the activity_bowen layout: inflate loads the layout, and bind looks up seven child views
 * by ID and stores them with the root in a holder whose fields are final. Callers use getRoot as
 * the screen content and reach children through the public fields. Any missing child stops
 * construction with an exception, so a returned binding has all its fields set.
 */
package com.bratetra.narration.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.bratetra.narration.R;

public final class ActivityBowenBinding implements ViewBinding {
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

  @NonNull
  public final TextView tableLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBowenBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBowenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root is left detached and the caller attaches
    // it, e.g. through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the result is the layout's own root and not the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_bowen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBowenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // A labeled block: any failed lookup breaks out past the return, leaving id set to the ID that
    // was not found.
    missingId: {
      id = R.id.classics;
      // findViewById searches rootView and all its descendants, so the child need not be a direct
      // child.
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

      // The cast requires that the view passed to bind is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityBowenBinding((ConstraintLayout) rootView, classics, cltTitle, imgBack,
          recyclerView, refreshLayout, tableLayout, toolbar);
    }
    // For example, if only the toolbar is missing, the six earlier lookups succeed, id is still
    // R.id.toolbar, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
