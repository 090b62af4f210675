/*
 * Binds the dialog_pay_record layout, whose root is a LinearLayout, to typed fields: a close
 * ImageView, a RecyclerView, two TextViews and lnMain. Every inflate path ends in bind, which
 * checks each required ID in order and throws a NullPointerException naming the first absent one,
 * so a returned instance has every field set. lnMain is not looked up by ID but is the root view
 * itself.
 */
package com.calberel.smy_basemodule.databinding;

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

import com.calberel.smy_basemodule.R;

public final class DialogPayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than searching by
   * ID, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  private DialogPayRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lnMain, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lnMain = lnMain;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root itself; attaching is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root doubles as lnMain, so this step has no null check and does not update id. If the
      // root is not a LinearLayout, the cast throws ClassCastException.
      LinearLayout lnMain = (LinearLayout) rootView;

      // id is set before each lookup, so a break always reports the exact ID that returned null.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogPayRecordBinding((LinearLayout) rootView, ivClose, lnMain, recyclerView,
          title, tvConfirm);
    }
    // Builds the message from the resource name of the failing ID, for example one ending in
    // id/tv_confirm when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
