/*
 * Binds the fragment_order_city layout, a LinearLayout root holding a check box, a city selector,
 * a swipeable list, a city RecyclerView, a refresh container, a text view, a plain view and an
 * rl_nothing subtree. Both inflate overloads end in bind. Bind looks up the views one by one in a
 * fixed order and stops at the first one it can't find. The private constructor is reached only
 * from bind, so every public field is set and non-null once an instance exists.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.ImageCheckBox;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentOrderCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageCheckBox icbCheckBox;

  @NonNull
  public final SwipeRecyclerView listView;

  @NonNull
  public final LinearLayout llCitySelect;

  @NonNull
  public final RelativeLayout rlCitySelect;

  /**
   * Holds a NothingBinding built over the rl_nothing view, not the view itself, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final NothingBinding rlNothing;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final View view;

  private FragmentOrderCityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageCheckBox icbCheckBox, @NonNull SwipeRecyclerView listView,
      @NonNull LinearLayout llCitySelect, @NonNull RelativeLayout rlCitySelect,
      @NonNull NothingBinding rlNothing, @NonNull RecyclerView rvCityList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSelectCity,
      @NonNull View view) {
    this.rootView = rootView;
    this.icbCheckBox = icbCheckBox;
    this.listView = listView;
    this.llCitySelect = llCitySelect;
    this.rlCitySelect = rlCitySelect;
    this.rlNothing = rlNothing;
    this.rvCityList = rvCityList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSelectCity = tvSelectCity;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params without attaching. The
    // addView call then attaches only on request and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_order_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCityBinding bind(@NonNull View rootView) {
    int id;
    // The check order decides which ID appears in the error. For example, if both tv_select_city
    // and view are missing, the break at tv_select_city fires first and only that ID is reported.
    missingId: {
      ImageCheckBox icbCheckBox = rootView.findViewById(R.id.icb_check_box);
      if (icbCheckBox == null) {
        id = R.id.icb_check_box;
        break missingId;
      }
      SwipeRecyclerView listView = rootView.findViewById(R.id.list_view);
      if (listView == null) {
        id = R.id.list_view;
        break missingId;
      }
      LinearLayout llCitySelect = rootView.findViewById(R.id.ll_city_select);
      if (llCitySelect == null) {
        id = R.id.ll_city_select;
        break missingId;
      }
      RelativeLayout rlCitySelect = rootView.findViewById(R.id.rl_city_select);
      if (rlCitySelect == null) {
        id = R.id.rl_city_select;
        break missingId;
      }
      View rlNothing = rootView.findViewById(R.id.rl_nothing);
      if (rlNothing == null) {
        id = R.id.rl_nothing;
        break missingId;
      }
      // The nested binding is created before rv_city_list and the later views are checked. If one
      // of those is missing, this NothingBinding is dropped along with the failed call.
      NothingBinding binding_rlNothing = NothingBinding.bind(rlNothing);
      RecyclerView rvCityList = rootView.findViewById(R.id.rv_city_list);
      if (rvCityList == null) {
        id = R.id.rv_city_list;
        break missingId;
      }
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipeRefreshLayout;
        break missingId;
      }
      TextView tvSelectCity = rootView.findViewById(R.id.tv_select_city);
      if (tvSelectCity == null) {
        id = R.id.tv_select_city;
        break missingId;
      }
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }
      // The root cast happens only after every lookup succeeds, so a root that isn't a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new FragmentOrderCityBinding((LinearLayout) rootView, icbCheckBox, listView,
          llCitySelect, rlCitySelect, binding_rlNothing, rvCityList, swipeRefreshLayout,
          tvSelectCity, view);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view readably rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
