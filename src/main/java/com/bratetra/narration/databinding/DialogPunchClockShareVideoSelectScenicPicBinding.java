/*
 * Binds a dialog layout with a LinearLayout root that holds a TextView, commitTv, and a
 * RecyclerView, rv. Both inflate overloads end in bind, which looks up commitTv and then rv. It
 * either returns an instance with both set or throws, naming the first missing id.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class DialogPunchClockShareVideoSelectScenicPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final RecyclerView rv;

  private DialogPunchClockShareVideoSelectScenicPicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitTv, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunchClockShareVideoSelectScenicPicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunchClockShareVideoSelectScenicPicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_punch_clock_share_video_select_scenic_pic, parent,
        false);
    // Attaching happens after inflation and before bind; a null parent with attachToParent true
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunchClockShareVideoSelectScenicPicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id in `id` so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.commitTv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new DialogPunchClockShareVideoSelectScenicPicBinding((LinearLayout) rootView, commitTv,
          rv);
    }
    // Runs only after a break; getResourceName turns the int id into its package:id/entry name,
    // for example one ending in id/rv when rv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
