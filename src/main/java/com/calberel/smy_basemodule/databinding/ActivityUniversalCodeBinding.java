/*
 * Holds typed references to the views of the activity_universal_code layout, whose root is a
 * CoordinatorLayout. Its views come in four parallel groups, each made of a LinearLayout
 * container, a NoScrollListview and a tv_unfold TextView, plus a search EditText, a search
 * TextView and a results container. Both inflate methods delegate to bind. bind checks all
 * seventeen child ids before the private constructor runs, so a binding is built only when the
 * layout has every one of them.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollListview;

public final class ActivityUniversalCodeBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root; unlike mContentView in the camera binding, no public field aliases
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A LinearLayout found by its own id under the root, so it is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final EditText etScenic;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutMuseum;

  @NonNull
  public final LinearLayout layoutProvince;

  @NonNull
  public final LinearLayout layoutScenic;

  @NonNull
  public final LinearLayout layoutSearchResult;

  /**
   * The four list fields are plain lookups; the binding sets no adapters or listeners on them.
   */
  @NonNull
  public final NoScrollListview lvCountry;

  @NonNull
  public final NoScrollListview lvMuseum;

  @NonNull
  public final NoScrollListview lvProvince;

  @NonNull
  public final NoScrollListview lvScenic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUnfoldCountry;

  @NonNull
  public final TextView tvUnfoldMuseum;

  @NonNull
  public final TextView tvUnfoldProvince;

  @NonNull
  public final TextView tvUnfoldScenic;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ActivityUniversalCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull EditText etScenic,
      @NonNull LinearLayout layoutCountry, @NonNull LinearLayout layoutMuseum,
      @NonNull LinearLayout layoutProvince, @NonNull LinearLayout layoutScenic,
      @NonNull LinearLayout layoutSearchResult, @NonNull NoScrollListview lvCountry,
      @NonNull NoScrollListview lvMuseum, @NonNull NoScrollListview lvProvince,
      @NonNull NoScrollListview lvScenic, @NonNull TextView tvDesc, @NonNull TextView tvSearch,
      @NonNull TextView tvUnfoldCountry, @NonNull TextView tvUnfoldMuseum,
      @NonNull TextView tvUnfoldProvince, @NonNull TextView tvUnfoldScenic) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etScenic = etScenic;
    this.layoutCountry = layoutCountry;
    this.layoutMuseum = layoutMuseum;
    this.layoutProvince = layoutProvince;
    this.layoutScenic = layoutScenic;
    this.layoutSearchResult = layoutSearchResult;
    this.lvCountry = lvCountry;
    this.lvMuseum = lvMuseum;
    this.lvProvince = lvProvince;
    this.lvScenic = lvScenic;
    this.tvDesc = tvDesc;
    this.tvSearch = tvSearch;
    this.tvUnfoldCountry = tvUnfoldCountry;
    this.tvUnfoldMuseum = tvUnfoldMuseum;
    this.tvUnfoldProvince = tvUnfoldProvince;
    this.tvUnfoldScenic = tvUnfoldScenic;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniversalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniversalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets parent only supply layout params; addView below attaches when asked.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_universal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, since the cast at construction throws ClassCastException
   * otherwise; every child lookup also searches rootView's descendants.
   */
  @NonNull
  public static ActivityUniversalCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id` for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if lv_country is absent, the seven
      // checks before it pass, id holds R.id.lv_country at the break, and the views after it are
      // never looked up.
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_scenic;
      EditText etScenic = rootView.findViewById(id);
      if (etScenic == null) {
        break missingId;
      }

      id = R.id.layout_country;
      LinearLayout layoutCountry = rootView.findViewById(id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_museum;
      LinearLayout layoutMuseum = rootView.findViewById(id);
      if (layoutMuseum == null) {
        break missingId;
      }

      id = R.id.layout_province;
      LinearLayout layoutProvince = rootView.findViewById(id);
      if (layoutProvince == null) {
        break missingId;
      }

      id = R.id.layout_scenic;
      LinearLayout layoutScenic = rootView.findViewById(id);
      if (layoutScenic == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      LinearLayout layoutSearchResult = rootView.findViewById(id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.lv_country;
      NoScrollListview lvCountry = rootView.findViewById(id);
      if (lvCountry == null) {
        break missingId;
      }

      id = R.id.lv_museum;
      NoScrollListview lvMuseum = rootView.findViewById(id);
      if (lvMuseum == null) {
        break missingId;
      }

      id = R.id.lv_province;
      NoScrollListview lvProvince = rootView.findViewById(id);
      if (lvProvince == null) {
        break missingId;
      }

      id = R.id.lv_scenic;
      NoScrollListview lvScenic = rootView.findViewById(id);
      if (lvScenic == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_unfold_country;
      TextView tvUnfoldCountry = rootView.findViewById(id);
      if (tvUnfoldCountry == null) {
        break missingId;
      }

      id = R.id.tv_unfold_museum;
      TextView tvUnfoldMuseum = rootView.findViewById(id);
      if (tvUnfoldMuseum == null) {
        break missingId;
      }

      id = R.id.tv_unfold_province;
      TextView tvUnfoldProvince = rootView.findViewById(id);
      if (tvUnfoldProvince == null) {
        break missingId;
      }

      id = R.id.tv_unfold_scenic;
      TextView tvUnfoldScenic = rootView.findViewById(id);
      if (tvUnfoldScenic == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast happens here, after the
      // id checks.
      return new ActivityUniversalCodeBinding((CoordinatorLayout) rootView, activityRoot, etScenic,
          layoutCountry, layoutMuseum, layoutProvince, layoutScenic, layoutSearchResult, lvCountry,
          lvMuseum, lvProvince, lvScenic, tvDesc, tvSearch, tvUnfoldCountry, tvUnfoldMuseum,
          tvUnfoldProvince, tvUnfoldScenic);
    }
    // Only a break reaches this line, so id always holds the first missing view; getResourceName
    // expands it to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
