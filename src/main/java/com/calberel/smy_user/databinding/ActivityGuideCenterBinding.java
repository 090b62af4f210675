/*
 * Binds the activity_guide_center layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind finds each required child by ID and hands them all to
 * the private constructor. The root is a DrawerLayout, kept both as rootView and as drawerLayout.
 * bind is the only caller of the constructor and throws on the first view it cannot find, so any
 * instance holds a found view in every field. Callers may skip inflate and call bind on a tree
 * already inflated from the same layout.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_user.R;
import com.zhy.view.flowlayout.FlowLayout;

public final class ActivityGuideCenterBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout completedOrderLl;

  @NonNull
  public final TextView descTv;

  /**
   * Not looked up by ID: it is the root view itself, so it is always the same object as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView headIconIv;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView openNavIv;

  @NonNull
  public final TextView orderHistoryTv;

  @NonNull
  public final TextView orderSizeTv;

  @NonNull
  public final TextView planTimeTv;

  @NonNull
  public final LinearLayout scoreLl;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView settingsTv;

  /**
   * Found under R.id.table_layout; this and tvGuideTitle are the two fields whose IDs use
   * underscores instead of camel case.
   */
  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final LinearLayout unCompleteOrderLl;

  @NonNull
  public final TextView unOrderSizeTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ViewPager vp;

  /**
   * Private: only bind reaches it, after every lookup has returned a view, so each argument is
   * non-null when built that way.
   */
  private ActivityGuideCenterBinding(@NonNull DrawerLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout completedOrderLl, @NonNull TextView descTv,
      @NonNull DrawerLayout drawerLayout, @NonNull FlowLayout flowLayout,
      @NonNull ImageView headIconIv, @NonNull ImageView labelIv, @NonNull NavigationView navView,
      @NonNull ImageView openNavIv, @NonNull TextView orderHistoryTv, @NonNull TextView orderSizeTv,
      @NonNull TextView planTimeTv, @NonNull LinearLayout scoreLl, @NonNull TextView scoreTv,
      @NonNull TextView settingsTv, @NonNull TabLayout tableLayout, @NonNull TextView tvGuideTitle,
      @NonNull LinearLayout unCompleteOrderLl, @NonNull TextView unOrderSizeTv,
      @NonNull TextView userNameTv, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.completedOrderLl = completedOrderLl;
    this.descTv = descTv;
    this.drawerLayout = drawerLayout;
    this.flowLayout = flowLayout;
    this.headIconIv = headIconIv;
    this.labelIv = labelIv;
    this.navView = navView;
    this.openNavIv = openNavIv;
    this.orderHistoryTv = orderHistoryTv;
    this.orderSizeTv = orderSizeTv;
    this.planTimeTv = planTimeTv;
    this.scoreLl = scoreLl;
    this.scoreTv = scoreTv;
    this.settingsTv = settingsTv;
    this.tableLayout = tableLayout;
    this.tvGuideTitle = tvGuideTitle;
    this.unCompleteOrderLl = unCompleteOrderLl;
    this.unOrderSizeTv = unOrderSizeTv;
    this.userNameTv = userNameTv;
    this.vp = vp;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no LayoutParams for the root, so the layout_ attributes
   * on its root element are ignored and the result is left detached.
   */
  @NonNull
  public static ActivityGuideCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // rather than the layout root, and bind needs the root; parent still supplies LayoutParams for
    // it.
    View root = inflater.inflate(R.layout.activity_guide_center, parent, false);
    // The root is added by hand instead; with attachToParent true, parent must be non-null since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and itself a DrawerLayout; the lookups search it and
   * its descendants.
   */
  @NonNull
  public static ActivityGuideCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming exactly that view; a view
      // found under the ID but of another class makes the assignment throw ClassCastException, not
      // the missing-view error.
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.completedOrderLl;
      LinearLayout completedOrderLl = rootView.findViewById(id);
      if (completedOrderLl == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      // The root itself serves as the drawer layout, so there is no ID check; a root of another
      // class throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      ImageView headIconIv = rootView.findViewById(id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.labelIv;
      ImageView labelIv = rootView.findViewById(id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.openNavIv;
      ImageView openNavIv = rootView.findViewById(id);
      if (openNavIv == null) {
        break missingId;
      }

      id = R.id.orderHistoryTv;
      TextView orderHistoryTv = rootView.findViewById(id);
      if (orderHistoryTv == null) {
        break missingId;
      }

      id = R.id.orderSizeTv;
      TextView orderSizeTv = rootView.findViewById(id);
      if (orderSizeTv == null) {
        break missingId;
      }

      id = R.id.planTimeTv;
      TextView planTimeTv = rootView.findViewById(id);
      if (planTimeTv == null) {
        break missingId;
      }

      id = R.id.scoreLl;
      LinearLayout scoreLl = rootView.findViewById(id);
      if (scoreLl == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      TextView scoreTv = rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.settingsTv;
      TextView settingsTv = rootView.findViewById(id);
      if (settingsTv == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = rootView.findViewById(id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.unCompleteOrderLl;
      LinearLayout unCompleteOrderLl = rootView.findViewById(id);
      if (unCompleteOrderLl == null) {
        break missingId;
      }

      id = R.id.unOrderSizeTv;
      TextView unOrderSizeTv = rootView.findViewById(id);
      if (unOrderSizeTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // drawerLayout fills both the rootView and drawerLayout parameters.
      return new ActivityGuideCenterBinding(drawerLayout, backIv, completedOrderLl,
          descTv, drawerLayout, flowLayout, headIconIv, labelIv, navView, openNavIv, orderHistoryTv,
          orderSizeTv, planTimeTv, scoreLl, scoreTv, settingsTv, tableLayout, tvGuideTitle,
          unCompleteOrderLl, unOrderSizeTv, userNameTv, vp);
    }
    // Reached only by a break. Example: if orderSizeTv is absent, lookups stop there and id is
    // R.id.orderSizeTv. getResourceName then gives a name of the form package:id/orderSizeTv,
    // which ends the message. The views after it are never searched, so only the first missing one
    // in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
