/*
 * Binds the views of the activity_map_guide layout, whose root is a LinearLayout, to typed fields.
 * The inflate methods inflate the layout, attach it by hand when asked to, and then call bind.
 * bind finds each required child by ID and throws a NullPointerException naming the first one that
 * is missing.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.bratetra.narration.R;

public final class ActivityMapGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MapView ivLocationPic;

  /**
   * This is the same object as rootView and getRoot(). bind fills it by casting the root view
   * rather than by searching for an ID.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvScenicName;

  private ActivityMapGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull MapView ivLocationPic, @NonNull LinearLayout root, @NonNull TextView tvGuide,
      @NonNull TextView tvLength, @NonNull TextView tvScenicName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLocationPic = ivLocationPic;
    this.root = root;
    this.tvGuide = tvGuide;
    this.tvLength = tvLength;
    this.tvScenicName = tvScenicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attach is false so that
    // the layout root, not the parent, comes back. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_map_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out of this block leaves id naming the first
    // missing view for the message below.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_location_pic;
      MapView ivLocationPic = rootView.findViewById(id);
      if (ivLocationPic == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups. A root that is not a LinearLayout fails with
      // ClassCastException even if later IDs are also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      return new ActivityMapGuideBinding((LinearLayout) rootView, ivImage, ivLocationPic, root,
          tvGuide, tvLength, tvScenicName);
    }
    // The numeric ID is turned into its resource name, such as one ending in id/tv_guide, so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
