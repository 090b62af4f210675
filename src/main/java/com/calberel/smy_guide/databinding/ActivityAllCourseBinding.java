/*
 * Builds and holds typed references to the views of the activity_all_course layout, whose root
 * must be a DrawerLayout. A caller can use either inflate overload, both of which end in bind, or
 * pass an already inflated root straight to bind. bind looks up each required child by id and
 * stops at the first one it cannot find, throwing an exception that names that id. It calls the
 * private constructor only when every child is present, so each public field is set and non-null
 * once an instance exists.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ActivityAllCourseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RecyclerView allClassifyRv;

  @NonNull
  public final TextView allClassifyTv;

  /**
   * This is the same object that getRoot returns, because bind casts the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView sortRv;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSx;

  private ActivityAllCourseBinding(@NonNull DrawerLayout rootView,
      @NonNull RecyclerView allClassifyRv, @NonNull TextView allClassifyTv,
      @NonNull DrawerLayout drawer, @NonNull ImageView imgBack, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rv, @NonNull RecyclerView sortRv, @NonNull TextView sortTv,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar, @NonNull TextView tvSx) {
    this.rootView = rootView;
    this.allClassifyRv = allClassifyRv;
    this.allClassifyTv = allClassifyTv;
    this.drawer = drawer;
    this.imgBack = imgBack;
    this.ivSearch = ivSearch;
    this.rv = rv;
    this.sortRv = sortRv;
    this.sortTv = sortTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvSx = tvSx;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root is attached to nothing and the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, while a given parent still
    // supplies layout params for the root. If attachToParent is true and parent is null, the
    // addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. For example, if allClassifyRv is found but allClassifyTv is not, the exception
      // reports allClassifyTv and no later lookups run.
      id = R.id.allClassifyRv;
      RecyclerView allClassifyRv = rootView.findViewById(id);
      if (allClassifyRv == null) {
        break missingId;
      }

      id = R.id.allClassifyTv;
      TextView allClassifyTv = rootView.findViewById(id);
      if (allClassifyTv == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the drawer. The cast throws
      // ClassCastException if the layout root is not a DrawerLayout, before any later child is
      // searched.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sortRv;
      RecyclerView sortRv = rootView.findViewById(id);
      if (sortRv == null) {
        break missingId;
      }

      id = R.id.sortTv;
      TextView sortTv = rootView.findViewById(id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = rootView.findViewById(id);
      if (tvSx == null) {
        break missingId;
      }

      return new ActivityAllCourseBinding((DrawerLayout) rootView, allClassifyRv, allClassifyTv,
          drawer, imgBack, ivSearch, rv, sortRv, sortTv, titleTv, toolbar, tvSx);
    }
    // Only a break reaches this point. getResourceName turns the numeric id into its full
    // package:id/entry name, so the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
