/*
 * Binds the dest_must_travel_jq layout to typed fields: a ConstraintLayout root with an image, a
 * bottom LinearLayout and nine TextViews. inflate produces the tree and passes it to bind. bind
 * performs eleven ID lookups in a fixed order, from img to tvTime, and throws NullPointerException
 * naming the first ID that is absent. The constructor runs only after all succeed, so a returned
 * binding holds every view.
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

public final class DestMustTravelJqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Not a separate child: bind fills it with the cast root, so layoutMain and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout lltBottom;

  @NonNull
  public final TextView tvBuyerCount2;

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

  /**
   * Private, so an instance can only come from bind or from an inflate overload that calls it.
   */
  private DestMustTravelJqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout layoutMain, @NonNull LinearLayout lltBottom,
      @NonNull TextView tvBuyerCount2, @NonNull TextView tvCity, @NonNull TextView tvJjCount,
      @NonNull TextView tvListnerCount, @NonNull TextView tvName, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.layoutMain = layoutMain;
    this.lltBottom = lltBottom;
    this.tvBuyerCount2 = tvBuyerCount2;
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
  public static DestMustTravelJqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestMustTravelJqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in both cases. When attachToParent is true the root is added by hand,
    // which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dest_must_travel_jq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestMustTravelJqBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // This cast runs after img is checked, so a missing img is reported first. A root that is
      // not a ConstraintLayout throws ClassCastException only once img has been found.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.lltBottom;
      LinearLayout lltBottom = (LinearLayout) rootView.findViewById(id);
      if (lltBottom == null) {
        break missingId;
      }

      // Several resource IDs here use underscores, such as tv_buyer_count2, while the fields are
      // camel case. The exception message uses the resource name, so a missing tv_buyer_count2 is
      // reported under that name, not as tvBuyerCount2.
      id = R.id.tv_buyer_count2;
      TextView tvBuyerCount2 = (TextView) rootView.findViewById(id);
      if (tvBuyerCount2 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvJjCount;
      TextView tvJjCount = (TextView) rootView.findViewById(id);
      if (tvJjCount == null) {
        break missingId;
      }

      id = R.id.tv_listner_count;
      TextView tvListnerCount = (TextView) rootView.findViewById(id);
      if (tvListnerCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = (TextView) rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = (TextView) rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      // This is the last lookup, and tvTime is searched only when all ten earlier views resolved.
      // With both tv_tag3 and tvTime absent, the message names tv_tag3.
      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DestMustTravelJqBinding((ConstraintLayout) rootView, img, layoutMain, lltBottom,
          tvBuyerCount2, tvCity, tvJjCount, tvListnerCount, tvName, tvTag1, tvTag2, tvTag3, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
