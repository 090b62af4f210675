/*
 * Binds the location-picker layout, rooted in a FrameLayout, to typed fields that include a map
 * view and several image and text controls. inflate creates the tree from the layout resource and
 * passes its root to bind. bind finds the six required children by id in a fixed order and builds
 * the binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.calberel.smy_user.R;

public final class ActivitySelelctLocationBinding implements ViewBinding {
  /**
   * bind casts the root it is given to FrameLayout; a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenterLocation;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final FrameLayout layoutLocate;

  /**
   * Only a reference to the map view found in the layout is kept here; nothing in this class calls
   * any method on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvOk;

  private ActivitySelelctLocationBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCenterLocation, @NonNull ImageView ivQuestion,
      @NonNull FrameLayout layoutLocate, @NonNull MapView mapView, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCenterLocation = ivCenterLocation;
    this.ivQuestion = ivQuestion;
    this.layoutLocate = layoutLocate;
    this.mapView = mapView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static ActivitySelelctLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelelctLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false builds layout params without adding the view; the
    // addView below attaches it instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_selelct_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelelctLocationBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id set for the error message.
    int id;
    // The first id that findViewById cannot find in the root's subtree ends the block, and later
    // ids are never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_center_location;
      ImageView ivCenterLocation = rootView.findViewById(id);
      if (ivCenterLocation == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.layout_locate;
      FrameLayout layoutLocate = rootView.findViewById(id);
      if (layoutLocate == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Every lookup succeeded at this point, so all six fields are non-null.
      return new ActivitySelelctLocationBinding((FrameLayout) rootView, ivBack, ivCenterLocation,
          ivQuestion, layoutLocate, mapView, tvOk);
    }
    // getResourceName gives the readable resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
