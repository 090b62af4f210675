/*
 * Holds the FrameLayout root of layout_float_action_buttons and the AudioPlayButton inside it. The
 * inflate overloads inflate that layout and call bind. bind finds btn_audio by id and returns a
 * holder, or throws a NullPointerException carrying the id's resource name.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;

public final class LayoutFloatActionButtonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioPlayButton btnAudio;

  private LayoutFloatActionButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull AudioPlayButton btnAudio) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.layout_float_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatActionButtonsBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.btn_audio;
      // The cast requires the layout to declare an AudioPlayButton or a subclass under btn_audio;
      // another view type throws ClassCastException before the null check.
      AudioPlayButton btnAudio = (AudioPlayButton) rootView.findViewById(id);
      if (btnAudio == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast only after btn_audio has been found.
      return new LayoutFloatActionButtonsBinding((FrameLayout) rootView, btnAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
