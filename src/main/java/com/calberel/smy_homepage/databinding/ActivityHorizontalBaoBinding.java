/*
 * Wraps one inflated layout whose root is a FrameLayout and holds typed references to that root
 * and four of its child views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. bind finds each child by resource id and either returns a fully populated
 * instance or throws, naming the first id it could not find.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.shizhefei.view.largeimage.LargeImageView_LU;

public final class ActivityHorizontalBaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so both
   * fields point at one FrameLayout.
   */
  @NonNull
  public final FrameLayout cltParent;

  @NonNull
  public final LargeImageView_LU giPhoto;

  @NonNull
  public final ImageView ivGoLandscape;

  @NonNull
  public final ImageView ivLoadGq;

  @NonNull
  public final TextView tvScale;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private ActivityHorizontalBaoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cltParent, @NonNull LargeImageView_LU giPhoto,
      @NonNull ImageView ivGoLandscape, @NonNull ImageView ivLoadGq, @NonNull TextView tvScale) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.giPhoto = giPhoto;
    this.ivGoLandscape = ivGoLandscape;
    this.ivLoadGq = ivLoadGq;
    this.tvScale = tvScale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHorizontalBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorizontalBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; attaching by
    // hand keeps the returned root equal to the inflated view. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_horizontal_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalBaoBinding bind(@NonNull View rootView) {
    // If the layout's root is not a FrameLayout, this cast throws ClassCastException before any
    // child lookup runs.
    FrameLayout cltParent = (FrameLayout) rootView;

    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id holds the id of the most recent lookup, so when a lookup returns null and breaks out, the
    // code below reports exactly that view. Lookups run in field order, and the first missing one
    // ends the search.
    missingId: {
      id = R.id.gi_photo;
      LargeImageView_LU giPhoto = rootView.findViewById(id);
      if (giPhoto == null) {
        break missingId;
      }

      id = R.id.iv_go_landscape;
      ImageView ivGoLandscape = rootView.findViewById(id);
      if (ivGoLandscape == null) {
        break missingId;
      }

      id = R.id.iv_load_gq;
      ImageView ivLoadGq = rootView.findViewById(id);
      if (ivLoadGq == null) {
        break missingId;
      }

      id = R.id.tvScale;
      TextView tvScale = rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      return new ActivityHorizontalBaoBinding((FrameLayout) rootView, cltParent, giPhoto,
          ivGoLandscape, ivLoadGq, tvScale);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
