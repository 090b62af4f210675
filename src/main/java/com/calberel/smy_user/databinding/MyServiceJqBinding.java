/*
 * Binds a ConstraintLayout root with an image and three TextViews for address, tvJjdCount and
 * title. inflate produces the tree from its layout resource and forwards the root to bind. bind
 * resolves the children by id in a fixed order and throws with the missing id's name, so callers
 * never get a half-filled binding.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class MyServiceJqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvJjdCount;

  @NonNull
  public final TextView tvTitle;

  private MyServiceJqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvAddress, @NonNull TextView tvJjdCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvAddress = tvAddress;
    this.tvJjdCount = tvJjdCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes produce no layout params, and the caller
   * must add the view itself.
   */
  @NonNull
  public static MyServiceJqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyServiceJqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_service_jq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyServiceJqBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // looked up below.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvJjdCount;
      TextView tvJjdCount = (TextView) rootView.findViewById(id);
      if (tvJjdCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyServiceJqBinding((ConstraintLayout) rootView, img, tvAddress, tvJjdCount,
          tvTitle);
    }
    // For example, if img and tv_address are found but tvJjdCount is not, the message ends with
    // id/tvJjdCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
