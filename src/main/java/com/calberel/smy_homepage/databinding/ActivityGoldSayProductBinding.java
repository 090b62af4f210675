/*
 * Holds typed references to fourteen child views of the activity_gold_say_product layout and to
 * its ConstraintLayout root. The views include an AppBarLayout, a SmartRefreshLayout with a
 * ClassicsHeader, four RecyclerViews and four TextViews. inflate builds the view tree from the
 * layout resource and passes it to bind, and bind can also be called on an existing tree. bind
 * looks up every child by id in a fixed order and throws on the first one that is absent. Because
 * of that check, a returned binding has all fields non-null.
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

import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_homepage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityGoldSayProductBinding implements ViewBinding {
  /**
   * The root is the view passed to bind, cast rather than looked up, so it is that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClassicsHeader classics;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final SmartRefreshLayout gspRefreshLayout;

  @NonNull
  public final ImageView imgBack;

  /**
   * One of four RecyclerView fields, each bound by its own id. If the layout repeated an id,
   * findViewById would return the first match, and two fields would then share one view.
   */
  @NonNull
  public final RecyclerView rcDesGn;

  @NonNull
  public final RecyclerView rcDesGw;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPx;

  /**
   * Declared as a TextView, so the view at table_layout must be a TextView or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView tableLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesGn;

  @NonNull
  public final TextView tvDesGw;

  @NonNull
  public final TextView tvPx;

  /**
   * Private, so instances come only from bind, after all fourteen lookups have succeeded.
   */
  private ActivityGoldSayProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ClassicsHeader classics,
      @NonNull ConstraintLayout cltTitle, @NonNull SmartRefreshLayout gspRefreshLayout,
      @NonNull ImageView imgBack, @NonNull RecyclerView rcDesGn, @NonNull RecyclerView rcDesGw,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvPx, @NonNull TextView tableLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvDesGn, @NonNull TextView tvDesGw,
      @NonNull TextView tvPx) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.classics = classics;
    this.cltTitle = cltTitle;
    this.gspRefreshLayout = gspRefreshLayout;
    this.imgBack = imgBack;
    this.rcDesGn = rcDesGn;
    this.rcDesGw = rcDesGw;
    this.recyclerView = recyclerView;
    this.rvPx = rvPx;
    this.tableLayout = tableLayout;
    this.toolbar = toolbar;
    this.tvDesGn = tvDesGn;
    this.tvDesGw = tvDesGw;
    this.tvPx = tvPx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldSayProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and attaches nothing, so the root's layout_* attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldSayProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated root. The parent is passed
    // only so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_gold_say_product, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldSayProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Fourteen lookups run in field order, and each one sets id before it searches. The first
    // absent view breaks out of the block, and later ids are not searched at all. For example,
    // with rv_px and tv_px both missing, only rv_px is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.gspRefreshLayout;
      SmartRefreshLayout gspRefreshLayout = rootView.findViewById(id);
      if (gspRefreshLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rc_des_gn;
      // Each RecyclerView and its matching TextView (rc_des_gn and tv_des_gn, for example) are
      // separate lookups. Either one being absent fails bind on its own.
      RecyclerView rcDesGn = rootView.findViewById(id);
      if (rcDesGn == null) {
        break missingId;
      }

      id = R.id.rc_des_gw;
      RecyclerView rcDesGw = rootView.findViewById(id);
      if (rcDesGw == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_px;
      RecyclerView rvPx = rootView.findViewById(id);
      if (rvPx == null) {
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

      id = R.id.tv_des_gn;
      TextView tvDesGn = rootView.findViewById(id);
      if (tvDesGn == null) {
        break missingId;
      }

      id = R.id.tv_des_gw;
      TextView tvDesGw = rootView.findViewById(id);
      if (tvDesGw == null) {
        break missingId;
      }

      id = R.id.tv_px;
      TextView tvPx = rootView.findViewById(id);
      if (tvPx == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // every child id is present.
      return new ActivityGoldSayProductBinding((ConstraintLayout) rootView, appBarLayout, classics,
          cltTitle, gspRefreshLayout, imgBack, rcDesGn, rcDesGw, recyclerView, rvPx, tableLayout,
          toolbar, tvDesGn, tvDesGw, tvPx);
    }
    // Reached only through a break. id holds the failing view's id, and getResourceName makes the
    // exception message name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
