/*
 * Binds a layout whose LinearLayout root contains a frame, a circular image, a plain image and two
 * hint views. inflate builds the tree and defers to bind. bind looks up the five children in a
 * fixed order and returns a binding holding all of them, or throws naming the first one it could
 * not find.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.calberel.uiframework.widget.CircleImageView;

public final class ItemPaintingScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMagnifier;

  @NonNull
  public final CircleImageView ivPainting;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final View viewHintCurrent;

  @NonNull
  public final View viewHintCurrentUnselect;

  private ItemPaintingScrollBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMagnifier, @NonNull CircleImageView ivPainting,
      @NonNull FrameLayout layoutMain, @NonNull View viewHintCurrent,
      @NonNull View viewHintCurrentUnselect) {
    this.rootView = rootView;
    this.ivMagnifier = ivMagnifier;
    this.ivPainting = ivPainting;
    this.layoutMain = layoutMain;
    this.viewHintCurrent = viewHintCurrent;
    this.viewHintCurrentUnselect = viewHintCurrentUnselect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaintingScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaintingScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on parent.
    // Attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_painting_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaintingScrollBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id set to the view that was not
    // found. For example, if iv_painting is absent, id equals R.id.iv_painting when control
    // reaches the throw.
    missingId: {
      id = R.id.iv_magnifier;
      ImageView ivMagnifier = rootView.findViewById(id);
      if (ivMagnifier == null) {
        break missingId;
      }

      id = R.id.iv_painting;
      CircleImageView ivPainting = rootView.findViewById(id);
      if (ivPainting == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.view_hint_current;
      View viewHintCurrent = rootView.findViewById(id);
      if (viewHintCurrent == null) {
        break missingId;
      }

      id = R.id.view_hint_current_unselect;
      View viewHintCurrentUnselect = rootView.findViewById(id);
      if (viewHintCurrentUnselect == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new ItemPaintingScrollBinding((LinearLayout) rootView, ivMagnifier, ivPainting,
          layoutMain, viewHintCurrent, viewHintCurrentUnselect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
