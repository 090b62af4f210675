/*
 * Gives typed access to the views of the home_head_scenic layout, whose root is a CardView holding
 * an image and four text views. The inflate overloads build the tree and pass its root to bind.
 * bind looks up each required child by id, stops at the first one missing, and otherwise creates
 * the binding through the private constructor.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadScenicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  /**
   * Same object as the root: bind fills it with the root cast to CardView, not with a child
   * lookup.
   */
  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  private HomeHeadScenicBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull CardView layoutMain, @NonNull TextView tvAddress, @NonNull TextView tvClicks,
      @NonNull TextView tvName, @NonNull TextView tvNameEn) {
    this.rootView = rootView;
    this.img = img;
    this.layoutMain = layoutMain;
    this.tvAddress = tvAddress;
    this.tvClicks = tvClicks;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachment is done below and only on
    // request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.home_head_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadScenicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The cast runs only after img is found. So a missing img is reported through the
      // NullPointerException below before a root of the wrong type fails with a
      // ClassCastException.
      CardView layoutMain = (CardView) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = rootView.findViewById(id);
      if (tvClicks == null) {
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

      return new HomeHeadScenicBinding((CardView) rootView, img, layoutMain, tvAddress, tvClicks,
          tvName, tvNameEn);
    }
    // Turns the id left in id into its resource name for the message. For example, when tv_clicks
    // is missing the search stops there, and tv_name and tv_name_en are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
