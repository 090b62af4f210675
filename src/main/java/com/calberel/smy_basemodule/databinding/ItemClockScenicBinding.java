/*
 * Gives typed access to ten views of item_clock_scenic through public fields: two ImageViews, a
 * nested CardView, six TextViews, and the root card again as layoutMain. inflate builds the tree
 * and passes it to bind. bind performs nine ID lookups in a fixed order and throws a
 * NullPointerException naming the first view it cannot find. Only when all nine succeed is the
 * root cast and the instance created, so every field is non-null.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemClockScenicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final CardView topView;

  @NonNull
  public final TextView tvBadgeNum;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMyCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  /**
   * Private, so within this class instances come only from bind, which passes a non-null value for
   * every argument.
   */
  private ItemClockScenicBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull ImageView ivStamp, @NonNull CardView layoutMain, @NonNull CardView topView,
      @NonNull TextView tvBadgeNum, @NonNull TextView tvCity, @NonNull TextView tvCount,
      @NonNull TextView tvMyCount, @NonNull TextView tvName, @NonNull TextView tvNameEn) {
    this.rootView = rootView;
    this.img = img;
    this.ivStamp = ivStamp;
    this.layoutMain = layoutMain;
    this.topView = topView;
    this.tvBadgeNum = tvBadgeNum;
    this.tvCity = tvCity;
    this.tvCount = tvCount;
    this.tvMyCount = tvMyCount;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null the root is inflated without layout params derived from any container.
    View root = inflater.inflate(R.layout.item_clock_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockScenicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first. For example, if only tv_name_en is missing, the
    // eight earlier lookups succeed and the error names tv_name_en.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_stamp;
      ImageView ivStamp = rootView.findViewById(id);
      if (ivStamp == null) {
        break missingId;
      }

      // The root doubles as layoutMain and is read between two lookups without changing id, so it
      // is never the view named in the missing-view message.
      CardView layoutMain = (CardView) rootView;

      id = R.id.top_view;
      // topView is found by ID and is a different object from the root card, even though both are
      // CardViews.
      CardView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_badge_num;
      TextView tvBadgeNum = rootView.findViewById(id);
      if (tvBadgeNum == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_my_count;
      TextView tvMyCount = rootView.findViewById(id);
      if (tvMyCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = rootView.findViewById(id);
      if (tvNameEn == null) {
        break missingId;
      }

      return new ItemClockScenicBinding((CardView) rootView, img, ivStamp, layoutMain, topView,
          tvBadgeNum, tvCity, tvCount, tvMyCount, tvName, tvNameEn);
    }
    // Reached only through a break, so id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
