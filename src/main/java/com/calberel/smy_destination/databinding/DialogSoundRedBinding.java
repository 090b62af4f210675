/*
 * Holds typed references to the seven required child views of the dialog_sound_red layout plus its
 * RelativeLayout root. Callers get an instance either from inflate, which builds the layout and
 * passes its root to bind, or by calling bind on a root they inflated themselves. bind finds each
 * child by id and returns a binding only when all are present, so a returned instance never holds
 * a null view.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

/**
 * All fields are final and set once by the private constructor, which only bind reaches.
 */
public final class DialogSoundRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ConstraintLayout layoutAudio;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tval;

  private DialogSoundRedBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnDel, @NonNull ImageView imgClose, @NonNull ImageView ivAudio,
      @NonNull ConstraintLayout layoutAudio, @NonNull TextView tvTime, @NonNull TextView tval) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDel = btnDel;
    this.imgClose = imgClose;
    this.ivAudio = ivAudio;
    this.layoutAudio = layoutAudio;
    this.tvTime = tvTime;
    this.tval = tval;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only for layout params;
    // attaching happens below, and attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sound_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundRedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if btn_confirm and btn_del are found
      // but img_close is not, id still holds R.id.img_close, so the exception names that view.
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_del;
      Button btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      ConstraintLayout layoutAudio = rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tval;
      TextView tval = rootView.findViewById(id);
      if (tval == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new DialogSoundRedBinding((RelativeLayout) rootView, btnConfirm, btnDel, imgClose,
          ivAudio, layoutAudio, tvTime, tval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
