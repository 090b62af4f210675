/*
 * Binds the audio_recorder_dialog layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up two ImageViews and a TextView by id under a LinearLayout root.
 * An instance is made only once every view is found, so each public field is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class AudioRecorderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final ImageView ivDialogVoice;

  @NonNull
  public final TextView tvDialogLabel;

  private AudioRecorderDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogIcon,
      @NonNull ImageView ivDialogVoice, @NonNull TextView tvDialogLabel) {
    this.rootView = rootView;
    this.ivDialogIcon = ivDialogIcon;
    this.ivDialogVoice = ivDialogVoice;
    this.tvDialogLabel = tvDialogLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the root's layout params are not resolved against a container
   * and nothing is attached.
   */
  @NonNull
  public static AudioRecorderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecorderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so attachToParent true with a null parent makes parent.addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.audio_recorder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecorderDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_dialog_icon;
      ImageView ivDialogIcon = rootView.findViewById(id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_voice;
      ImageView ivDialogVoice = rootView.findViewById(id);
      if (ivDialogVoice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_label;
      TextView tvDialogLabel = rootView.findViewById(id);
      if (tvDialogLabel == null) {
        break missingId;
      }

      return new AudioRecorderDialogBinding((LinearLayout) rootView, ivDialogIcon, ivDialogVoice,
          tvDialogLabel);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. For
    // example, when only the last lookup fails, the name ends in id/tv_dialog_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
