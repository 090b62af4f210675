/*
 * Gives typed access to the views of the adapter_guide_certification layout. Both inflate
 * overloads build the view tree and hand its root to bind, which looks up the single image child
 * and wraps everything in one instance. The ConstraintLayout root serves as both getRoot() and
 * lltImg.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class AdapterGuideCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout lltImg;

  private AdapterGuideCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull ConstraintLayout lltImg) {
    this.rootView = rootView;
    this.img = img;
    this.lltImg = lltImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGuideCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGuideCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout parameters.
    // Attaching happens in the next step, and a true flag with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_guide_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGuideCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // lltImg is not looked up: it is the root view cast to ConstraintLayout. It is therefore the
      // same object getRoot() returns and can never be reported as missing.
      ConstraintLayout lltImg = (ConstraintLayout) rootView;

      return new AdapterGuideCertificationBinding((ConstraintLayout) rootView, img, lltImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
