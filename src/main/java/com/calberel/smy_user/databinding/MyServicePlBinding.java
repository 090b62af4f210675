/*
 * Binds a ConstraintLayout root with an image and TextViews for context, tvLy and title. Inflation
 * and binding are split: inflate builds the tree and attaches it only on request. bind then
 * resolves every child by id and throws if one is absent, so a returned binding is always
 * complete.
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

public final class MyServicePlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvLy;

  @NonNull
  public final TextView tvTitle;

  private MyServicePlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvContext, @NonNull TextView tvLy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvContext = tvContext;
    this.tvLy = tvLy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyServicePlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyServicePlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root instead of
    // parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.my_service_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyServicePlBinding bind(@NonNull View rootView) {
    int id;
    // Each failing lookup breaks here instead of returning, so the name lookup and throw exist
    // only once. The checks run in the order img, tvContext, tvLy, tvTitle.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = (TextView) rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvLy;
      TextView tvLy = (TextView) rootView.findViewById(id);
      if (tvLy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyServicePlBinding((ConstraintLayout) rootView, img, tvContext, tvLy, tvTitle);
    }
    // If tvLy is absent, id is R.id.tvLy and the exception text ends with id/tvLy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
