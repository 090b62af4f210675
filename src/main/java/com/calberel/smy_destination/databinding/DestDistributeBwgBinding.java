/*
 * Binds the dest_distribute_bwg layout to typed final fields: an image, a bottom LinearLayout and
 * eight text views under a ConstraintLayout root. Callers build an instance through inflate, which
 * inflates the layout and passes the root to bind, or they call bind on a root they already have.
 * bind checks each required ID in turn and either returns a fully populated instance or throws,
 * naming the first ID it could not find. The layoutMain field is the root itself, not a looked-up
 * child.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

/**
 * All fields are final and set only in the constructor, and bind constructs only after every
 * lookup has succeeded, so no view field is ever null.
 */
public final class DestDistributeBwgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * The same object that getRoot returns; bind assigns it from rootView instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout lltBottom;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvJjCount;

  @NonNull
  public final TextView tvListnerCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTime;

  private DestDistributeBwgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout layoutMain, @NonNull LinearLayout lltBottom,
      @NonNull TextView tvCity, @NonNull TextView tvJjCount, @NonNull TextView tvListnerCount,
      @NonNull TextView tvName, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.layoutMain = layoutMain;
    this.lltBottom = lltBottom;
    this.tvCity = tvCity;
    this.tvJjCount = tvJjCount;
    this.tvListnerCount = tvListnerCount;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestDistributeBwgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestDistributeBwgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, when given, only shapes the root's layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.dest_distribute_bwg, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestDistributeBwgBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so that the throw after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // No lookup here, since the root is the main layout and is cast directly. This cast runs
      // after the img check, so a root of another type that lacks img reports the missing ID,
      // while one that has img fails here with ClassCastException.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.lltBottom;
      LinearLayout lltBottom = rootView.findViewById(id);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvJjCount;
      TextView tvJjCount = rootView.findViewById(id);
      if (tvJjCount == null) {
        break missingId;
      }

      id = R.id.tv_listner_count;
      TextView tvListnerCount = rootView.findViewById(id);
      if (tvListnerCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutMain; both refer to the same
      // ConstraintLayout.
      return new DestDistributeBwgBinding((ConstraintLayout) rootView, img, layoutMain, lltBottom,
          tvCity, tvJjCount, tvListnerCount, tvName, tvTag1, tvTag2, tvTag3, tvTime);
    }
    // Reached only through a break. id then holds the first missing ID in check order: for
    // example, tv_tag2 if img through tv_tag1 were all found and tv_tag2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
