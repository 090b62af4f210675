/*
 * Wraps the activity_smy_trip_sign layout, holding its ConstraintLayout root, an ImageView, a
 * SmySignBroadView and two TextViews. inflate creates the tree and passes it to bind. bind
 * verifies each child by id before constructing the holder.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.ui.widget.SmySignBroadView;

public final class ActivitySmyTripSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmySignBroadView sbv;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySmyTripSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull SmySignBroadView sbv, @NonNull TextView tvRedo, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sbv = sbv;
    this.tvRedo = tvRedo;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmyTripSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmyTripSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; parent is used only to resolve the root's layout params.
    View root = inflater.inflate(R.layout.activity_smy_trip_sign, parent, false);
    // Added by hand when requested, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmyTripSignBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first absent view. Example: with sbv and tv_submit both missing, the
    // error names sbv, which is checked second after iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sbv;
      SmySignBroadView sbv = rootView.findViewById(id);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.tv_redo;
      TextView tvRedo = rootView.findViewById(id);
      if (tvRedo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new ActivitySmyTripSignBinding((ConstraintLayout) rootView, ivClose, sbv, tvRedo,
          tvSubmit);
    }
    // Only reached through a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
