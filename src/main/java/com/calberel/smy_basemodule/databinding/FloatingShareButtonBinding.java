/*
 * Gives typed access to the floating_share_button layout: a RelativeLayout root holding one
 * FloatShareButtonRelativeLayout. Either inflate overload creates the tree and passes its root to
 * bind. bind casts the root, finds the single child by id, and throws a NullPointerException with
 * that id's name if the child is absent.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.floatbutton.FloatShareButtonRelativeLayout;

public final class FloatingShareButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind sets both from the root.
   */
  @NonNull
  public final RelativeLayout floatingShareButtonRl;

  /**
   * Must be a FloatShareButtonRelativeLayout; a view of another class under this id fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final FloatShareButtonRelativeLayout playerAudioBtn;

  private FloatingShareButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout floatingShareButtonRl,
      @NonNull FloatShareButtonRelativeLayout playerAudioBtn) {
    this.rootView = rootView;
    this.floatingShareButtonRl = floatingShareButtonRl;
    this.playerAudioBtn = playerAudioBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingShareButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingShareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach during inflation, so bind receives the inflated root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.floating_share_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingShareButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root is cast before the lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before the child is checked.
      RelativeLayout floatingShareButtonRl = (RelativeLayout) rootView;

      id = R.id.player_audio_btn;
      FloatShareButtonRelativeLayout playerAudioBtn = rootView.findViewById(id);
      if (playerAudioBtn == null) {
        break missingId;
      }

      return new FloatingShareButtonBinding((RelativeLayout) rootView, floatingShareButtonRl,
          playerAudioBtn);
    }
    // Reached only when player_audio_btn is missing; its full resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
