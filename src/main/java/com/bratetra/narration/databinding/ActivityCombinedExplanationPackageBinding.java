/*
 * Binds the views of the activity_combined_explanation_package layout to typed final fields so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up all seven child views by ID and builds an instance
 * only when every one is found; otherwise it throws an exception naming the missing ID.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ActivityCombinedExplanationPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout buyLl;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView productInfoTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityCombinedExplanationPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIv, @NonNull LinearLayout buyLl, @NonNull TextView buyTv,
      @NonNull TextView productInfoTv, @NonNull RecyclerView rv, @NonNull RelativeLayout titleRl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.buyLl = buyLl;
    this.buyTv = buyTv;
    this.productInfoTv = productInfoTv;
    this.rv = rv;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCombinedExplanationPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCombinedExplanationPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the parent only supplies layout params.
    // Attaching is done below instead, so bind always gets the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_combined_explanation_package, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCombinedExplanationPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just tried,
    // so the error below names the first missing view in lookup order, not all of them.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.buyLl;
      LinearLayout buyLl = rootView.findViewById(id);
      if (buyLl == null) {
        break missingId;
      }

      id = R.id.buyTv;
      TextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.productInfoTv;
      TextView productInfoTv = rootView.findViewById(id);
      if (productInfoTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleRl;
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here even after every lookup succeeds.
      return new ActivityCombinedExplanationPackageBinding((RelativeLayout) rootView, backIv, buyLl,
          buyTv, productInfoTv, rv, titleRl, titleTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing rv is
    // reported with a name ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
