/*
 * Binds the view_punch_clock_detail_list_content_rv_item layout, whose root is a ConstraintLayout
 * holding dateTv, iv and nameTv. Both inflate overloads end in bind, which finds the three
 * children in that order and throws with the resource name of the first one missing, so a built
 * binding never holds a null view.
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

public final class ViewPunchClockDetailListContentRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  private ViewPunchClockDetailListContentRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTv, @NonNull ImageView iv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.iv = iv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPunchClockDetailListContentRvItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container; callers
    // that need its layout_ attributes applied should use the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPunchClockDetailListContentRvItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; with attachToParent true, the addView below needs a non-null
    // parent or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_punch_clock_detail_list_content_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPunchClockDetailListContentRvItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different top element fails with
      // a ClassCastException.
      return new ViewPunchClockDetailListContentRvItemBinding((ConstraintLayout) rootView, dateTv,
          iv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
