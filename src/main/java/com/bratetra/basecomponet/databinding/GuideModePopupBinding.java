/*
 * Binds the guide_mode_popup layout, whose ConstraintLayout root contains a CardView, two
 * FrameLayouts and two TextViews. inflate builds the tree from the layout and passes its root to
 * bind. bind looks up layout_auto, layout_list, layout_vr, tv_title and tv_vr in that order. A
 * binding is returned only when all five are found; otherwise the first absent id is turned into
 * its resource name and thrown in a NullPointerException.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class GuideModePopupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView layoutAuto;

  @NonNull
  public final FrameLayout layoutList;

  @NonNull
  public final FrameLayout layoutVr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVr;

  private GuideModePopupBinding(@NonNull ConstraintLayout rootView, @NonNull CardView layoutAuto,
      @NonNull FrameLayout layoutList, @NonNull FrameLayout layoutVr, @NonNull TextView tvTitle,
      @NonNull TextView tvVr) {
    this.rootView = rootView;
    this.layoutAuto = layoutAuto;
    this.layoutList = layoutList;
    this.layoutVr = layoutVr;
    this.tvTitle = tvTitle;
    this.tvVr = tvVr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideModePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideModePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached until the optional addView below.
    View root = inflater.inflate(R.layout.guide_mode_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideModePopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.layout_auto;
      // layout_auto is expected to be a CardView and the other two layout_ ids FrameLayouts; a
      // view of another type under these ids fails with ClassCastException, not with the
      // missing-view message.
      CardView layoutAuto = rootView.findViewById(id);
      if (layoutAuto == null) {
        break missingId;
      }

      id = R.id.layout_list;
      FrameLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_vr;
      FrameLayout layoutVr = rootView.findViewById(id);
      if (layoutVr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vr;
      TextView tvVr = rootView.findViewById(id);
      if (tvVr == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout but has all five
      // children present throws ClassCastException here.
      return new GuideModePopupBinding((ConstraintLayout) rootView, layoutAuto, layoutList,
          layoutVr, tvTitle, tvVr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
