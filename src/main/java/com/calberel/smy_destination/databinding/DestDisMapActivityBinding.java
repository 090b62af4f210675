/*
 * Binds the views of the dest_dis_map_activity layout to typed fields so callers can reach them
 * without their own lookups. A caller gets an instance from inflate, which inflates the layout and
 * passes the root to bind, or calls bind directly on a root that is already inflated. bind looks
 * up sixteen child views by ID in a fixed order and stops at the first one absent. The finished
 * instance holds the root and those sixteen views, all set once in the constructor and never
 * reassigned.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_destination.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every public field is final, and bind builds an instance only after each lookup has succeeded,
 * so no view field of a built instance is null.
 */
public final class DestDisMapActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final CoordinatorLayout cdlayout;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llyBack;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RecyclerView rycList;

  @NonNull
  public final SwipeRecyclerView rycMore;

  @NonNull
  public final RecyclerView rycSearch;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after finding
   * every view; arguments are stored exactly as passed.
   */
  private DestDisMapActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull CoordinatorLayout cdlayout, @NonNull ConstraintLayout cltTitle,
      @NonNull Toolbar commonToolbar, @NonNull LinearLayout designBottomSheet,
      @NonNull EditText etSearch, @NonNull ImageView imgBack, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llyBack, @NonNull MapView mMapView, @NonNull RecyclerView rycList,
      @NonNull SwipeRecyclerView rycMore, @NonNull RecyclerView rycSearch,
      @NonNull TabLayout tableLayout, @NonNull TextView tvSearch, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.cdlayout = cdlayout;
    this.cltTitle = cltTitle;
    this.commonToolbar = commonToolbar;
    this.designBottomSheet = designBottomSheet;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.ivLocation = ivLocation;
    this.llyBack = llyBack;
    this.mMapView = mMapView;
    this.rycList = rycList;
    this.rycMore = rycMore;
    this.rycSearch = rycSearch;
    this.tableLayout = tableLayout;
    this.tvSearch = tvSearch;
    this.tvTip = tvTip;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout because bind casts it
   * before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated detached, without layout params from any container;
   * the caller must attach it.
   */
  @NonNull
  public static DestDisMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * with no check.
   */
  @NonNull
  public static DestDisMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; parent, when
    // given, only lets the root's layout params be generated for that container.
    View root = inflater.inflate(R.layout.dest_dis_map_activity, parent, false);
    // Adding the root by hand keeps the value passed to bind the inflated root itself, whether or
    // not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required ID under rootView and returns the binding, or throws
   * NullPointerException naming the first ID not found. rootView itself must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static DestDisMapActivityBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still identifies the view that
    // was missing.
    int id;
    // Labelled block: a failed lookup breaks out of it, skipping the return and landing on the
    // throw below; only full success returns from inside.
    missingId: {
      id = R.id.bgView;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cdlayout;
      CoordinatorLayout cdlayout = rootView.findViewById(id);
      if (cdlayout == null) {
        break missingId;
      }

      id = R.id.cltTitle;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.design_bottom_sheet;
      LinearLayout designBottomSheet = rootView.findViewById(id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.lly_back;
      LinearLayout llyBack = rootView.findViewById(id);
      if (llyBack == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = rootView.findViewById(id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.ryc_list;
      RecyclerView rycList = rootView.findViewById(id);
      if (rycList == null) {
        break missingId;
      }

      id = R.id.ryc_more;
      SwipeRecyclerView rycMore = rootView.findViewById(id);
      if (rycMore == null) {
        break missingId;
      }

      id = R.id.rycSearch;
      RecyclerView rycSearch = rootView.findViewById(id);
      if (rycSearch == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast of rootView happens here,
      // after the lookups, so a root of the wrong type that has every ID fails only at this point,
      // with ClassCastException.
      return new DestDisMapActivityBinding((ConstraintLayout) rootView, bgView, cdlayout, cltTitle,
          commonToolbar, designBottomSheet, etSearch, imgBack, ivLocation, llyBack, mMapView,
          rycList, rycMore, rycSearch, tableLayout, tvSearch, tvTip);
    }
    // Converts the numeric ID into its resource name so the message names the view instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failure is reported: if both etSearch and tvTip are absent, the message names
    // etSearch, because the checks stop there and tvTip is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
