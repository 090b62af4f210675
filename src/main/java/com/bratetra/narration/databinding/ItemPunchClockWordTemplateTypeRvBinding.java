/*
 * Binds the item_punch_clock_word_template_type_rv layout: a ConstraintLayout root with
 * indicatorView, iv and titleTv. inflate creates the views and calls bind, which fetches the three
 * children by id in that order. bind either returns an immutable holder or throws naming the first
 * missing id.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ItemPunchClockWordTemplateTypeRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so the layout may use any view type for this id without a cast failing.
   */
  @NonNull
  public final View indicatorView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView titleTv;

  private ItemPunchClockWordTemplateTypeRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorView, @NonNull ImageView iv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.iv = iv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchClockWordTemplateTypeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchClockWordTemplateTypeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_punch_clock_word_template_type_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunchClockWordTemplateTypeRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicatorView;
      // Unlike the other lookups this one has no cast, so only a missing id, not a wrong view
      // type, can fail this step.
      View indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemPunchClockWordTemplateTypeRvBinding((ConstraintLayout) rootView, indicatorView,
          iv, titleTv);
    }
    // getResourceName yields a package:type/entry string, which is appended to the fixed message.
    // For a missing titleTv the text ends in id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
