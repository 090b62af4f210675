/*
 * View binding for activity_base_tab_viewpager_list. inflate creates the layout and bind wraps it.
 * bind treats the root itself as the clBg view and then looks up six required children by id in a
 * fixed order: a title LinearLayout, a SlidingTabLayout, a title RecyclerView, a toolbar view, a
 * TextView and a ViewPager. The first child that is missing ends the search with a
 * NullPointerException naming its resource id.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.calberel.smy_basemodule.R;

public final class ActivityBaseTabViewpagerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself into this field rather than
   * searching for it by id.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ViewPager vp;

  private ActivityBaseTabViewpagerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull LinearLayout llTitle,
      @NonNull SlidingTabLayout mTabLayout, @NonNull RecyclerView rvTitle, @NonNull View toolbar,
      @NonNull TextView tvSelect, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.llTitle = llTitle;
    this.mTabLayout = mTabLayout;
    this.rvTitle = rvTitle;
    this.toolbar = toolbar;
    this.tvSelect = tvSelect;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTabViewpagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTabViewpagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. It is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_base_tab_viewpager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTabViewpagerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    ConstraintLayout clBg = (ConstraintLayout) rootView;

    int id;
    // id holds the id of the current lookup, so a break from any null check leaves the failing id
    // for the message below.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      SlidingTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Both rootView and clBg receive the same root view. The cast fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityBaseTabViewpagerListBinding((ConstraintLayout) rootView, clBg, llTitle,
          mTabLayout, rvTitle, toolbar, tvSelect, vp);
    }
    // The thrown message carries the full resource name of the first child id that was not found
    // under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
