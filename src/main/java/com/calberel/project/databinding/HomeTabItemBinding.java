/*
 * Binds the home_tab_item layout to typed references. inflate builds the view tree and hands it to
 * bind, which looks up an image, a text view and a linear layout by ID and keeps them, with the
 * RelativeLayout root, in final fields. Callers then reach these views through the returned object
 * with no further lookups.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class HomeTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTabPic;

  @NonNull
  public final TextView imgTabText;

  @NonNull
  public final LinearLayout layoutAncor;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the three
   * views is null.
   */
  private HomeTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTabPic,
      @NonNull TextView imgTabText, @NonNull LinearLayout layoutAncor) {
    this.rootView = rootView;
    this.imgTabPic = imgTabPic;
    this.imgTabText = imgTabText;
    this.layoutAncor = layoutAncor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets layout params from it without being
    // attached; attaching happens just below only when asked, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.home_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out past the return with id still holding the ID that was missing.
    // For example, if img_tab_pic is found but img_tab_text is not, the message names img_tab_text
    // and layout_ancor is never searched.
    missingId: {
      id = R.id.img_tab_pic;
      ImageView imgTabPic = rootView.findViewById(id);
      if (imgTabPic == null) {
        break missingId;
      }

      id = R.id.img_tab_text;
      TextView imgTabText = rootView.findViewById(id);
      if (imgTabText == null) {
        break missingId;
      }

      id = R.id.layout_ancor;
      LinearLayout layoutAncor = rootView.findViewById(id);
      if (layoutAncor == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HomeTabItemBinding((RelativeLayout) rootView, imgTabPic, imgTabText, layoutAncor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
