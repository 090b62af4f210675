/*
 * Binds the time_list_popup tree: a ConstraintLayout root holding a close icon, a
 * MaxHeightRecyclerView, three TextViews and a plain View. inflate builds the tree and hands it to
 * bind, which resolves six children by id in a fixed order and only then constructs the binding.
 * The first lookup to return null ends the labeled block, and the id recorded at that point
 * becomes the resource name in the NullPointerException message. A returned binding therefore has
 * all six child fields set.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.view.widget.MaxHeightRecyclerView;

public final class TimeListPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightRecyclerView rvTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final View viewEmpty;

  private TimeListPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull MaxHeightRecyclerView rvTime, @NonNull TextView tvConfirm,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvTime = rvTime;
    this.tvConfirm = tvConfirm;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.time_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeListPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_time;
      // findViewById's result is typed as MaxHeightRecyclerView by inference. If the view with
      // this id is of another class, the assignment throws ClassCastException rather than the
      // missing-view error.
      MaxHeightRecyclerView rvTime = rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // viewEmpty is kept as a plain View, so any view class with this id is accepted.
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new TimeListPopupBinding((ConstraintLayout) rootView, ivClose, rvTime, tvConfirm,
          tvText1, tvText2, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
