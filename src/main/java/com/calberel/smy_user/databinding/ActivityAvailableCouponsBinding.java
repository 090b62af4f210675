/*
 * Binds the activity_available_coupons layout, exposing its back image, exchange text and
 * RecyclerView as fields. inflate creates the tree and passes it to bind, which resolves the three
 * children in order and throws with the missing id's resource name if one is absent.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityAvailableCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final RecyclerView rv;

  private ActivityAvailableCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView exchangeTv, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.exchangeTv = exchangeTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterwards, and
    // parent then must not be null.
    View root = inflater.inflate(R.layout.activity_available_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailableCouponsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.exchangeTv;
      TextView exchangeTv = rootView.findViewById(id);
      if (exchangeTv == null) {
        break missingId;
      }

      // The RecyclerView is kept as found; no adapter or layout manager is set here.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else the cast throws ClassCastException.
      return new ActivityAvailableCouponsBinding((LinearLayout) rootView, backIv, exchangeTv, rv);
    }
    // id is the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
