/*
 * Binds the layout_audio_manager layout, whose content is inflated straight into a caller-supplied
 * parent rather than under a root of its own. inflate adds the layout's views to the parent and
 * then runs bind on that parent, so the parent becomes the root this holder reports. bind finds
 * six descendant views by ID, stopping at the first one absent, and wraps them with the root in an
 * immutable holder.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.AutoRotateImageView;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar;

public final class LayoutAudioManagerBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view bind received, which after inflate is
   * the parent container, so no particular layout type is imposed on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GifView gifDling;

  @NonNull
  public final AutoRotateImageView ivAudioPic;

  @NonNull
  public final ImageView ivListBtn;

  @NonNull
  public final ImageView ivMb;

  @NonNull
  public final ImageView ivStartBtn;

  @NonNull
  public final RoundProgressBar roundProgressBar;

  private LayoutAudioManagerBinding(@NonNull View rootView, @NonNull GifView gifDling,
      @NonNull AutoRotateImageView ivAudioPic, @NonNull ImageView ivListBtn,
      @NonNull ImageView ivMb, @NonNull ImageView ivStartBtn,
      @NonNull RoundProgressBar roundProgressBar) {
    this.rootView = rootView;
    this.gifDling = gifDling;
    this.ivAudioPic = ivAudioPic;
    this.ivListBtn = ivListBtn;
    this.ivMb = ivMb;
    this.ivStartBtn = ivStartBtn;
    this.roundProgressBar = roundProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail at once, with the message parent, before any
    // inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the new views join the parent's existing
    // children. The parent itself, not a fresh root, is then passed to bind.
    inflater.inflate(R.layout.layout_audio_manager, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAudioManagerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A break jumps past the return to the throw, which reports
    // the first ID not found under rootView.
    missingId: {
      id = R.id.gif_dling;
      GifView gifDling = (GifView) rootView.findViewById(id);
      if (gifDling == null) {
        break missingId;
      }

      id = R.id.iv_audio_pic;
      // If the view under iv_audio_pic is not an AutoRotateImageView, this cast throws
      // ClassCastException rather than counting as a missing ID; the same holds for the GifView
      // and RoundProgressBar lookups.
      AutoRotateImageView ivAudioPic = (AutoRotateImageView) rootView.findViewById(id);
      if (ivAudioPic == null) {
        break missingId;
      }

      id = R.id.iv_list_btn;
      ImageView ivListBtn = (ImageView) rootView.findViewById(id);
      if (ivListBtn == null) {
        break missingId;
      }

      id = R.id.iv_mb;
      ImageView ivMb = (ImageView) rootView.findViewById(id);
      if (ivMb == null) {
        break missingId;
      }

      id = R.id.iv_start_btn;
      ImageView ivStartBtn = (ImageView) rootView.findViewById(id);
      if (ivStartBtn == null) {
        break missingId;
      }

      id = R.id.round_progress_bar;
      RoundProgressBar roundProgressBar = (RoundProgressBar) rootView.findViewById(id);
      if (roundProgressBar == null) {
        break missingId;
      }

      return new LayoutAudioManagerBinding(rootView, gifDling, ivAudioPic, ivListBtn, ivMb,
          ivStartBtn, roundProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
