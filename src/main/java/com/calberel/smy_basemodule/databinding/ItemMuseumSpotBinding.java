/*
 * Wraps the item_museum_spot layout so callers reach its nine child views through typed final
 * fields instead of repeated lookups. Both inflate overloads create the view tree and pass it to
 * bind, and bind can also be called alone on a root that is already inflated. bind looks up each
 * child by id in a fixed order and builds the instance only after every lookup succeeds. A missing
 * child stops binding with a NullPointerException naming the first absent id, so a returned
 * instance never holds a null field.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemMuseumSpotBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout only after all nine lookups
   * succeed, so a root of another type fails with ClassCastException rather than with a
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgViewSelected;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final View ivLockBg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSpot;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final TextView tvListened;

  @NonNull
  public final TextView tvMustListen;

  @NonNull
  public final TextView tvSpotName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemMuseumSpotBinding(@NonNull LinearLayout rootView, @NonNull View bgViewSelected,
      @NonNull ImageView ivLock, @NonNull View ivLockBg, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSpot, @NonNull FrameLayout layoutMain, @NonNull TextView tvListened,
      @NonNull TextView tvMustListen, @NonNull TextView tvSpotName) {
    this.rootView = rootView;
    this.bgViewSelected = bgViewSelected;
    this.ivLock = ivLock;
    this.ivLockBg = ivLockBg;
    this.ivPlay = ivPlay;
    this.ivSpot = ivSpot;
    this.layoutMain = layoutMain;
    this.tvListened = tvListened;
    this.tvMustListen = tvMustListen;
    this.tvSpotName = tvSpotName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuseumSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuseumSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; any add is done separately below.
    View root = inflater.inflate(R.layout.item_museum_spot, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuseumSpotBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and break out on the first null, leaving id at that view.
    // For example, if tv_listened is absent, the block exits with id equal to R.id.tv_listened and
    // the lookups for tv_must_listen and tv_spot_name never run.
    missingId: {
      id = R.id.bg_view_selected;
      View bgViewSelected = rootView.findViewById(id);
      if (bgViewSelected == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_lock_bg;
      View ivLockBg = rootView.findViewById(id);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_spot;
      ImageView ivSpot = rootView.findViewById(id);
      if (ivSpot == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_listened;
      TextView tvListened = rootView.findViewById(id);
      if (tvListened == null) {
        break missingId;
      }

      id = R.id.tv_must_listen;
      TextView tvMustListen = rootView.findViewById(id);
      if (tvMustListen == null) {
        break missingId;
      }

      id = R.id.tv_spot_name;
      TextView tvSpotName = rootView.findViewById(id);
      if (tvSpotName == null) {
        break missingId;
      }

      return new ItemMuseumSpotBinding((LinearLayout) rootView, bgViewSelected, ivLock, ivLockBg,
          ivPlay, ivSpot, layoutMain, tvListened, tvMustListen, tvSpotName);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
