/*
 * Binds the six child views of the share-button layout to typed final fields: an animated GifView,
 * an AutoRotateImageView, three ImageViews and a RoundProgressBar. inflate puts the layout's views
 * straight into a parent the caller supplies and then calls bind on that parent, so the parent
 * itself becomes the binding's root. bind looks up each child by id in a fixed order. It either
 * builds the binding with all six views or throws, naming the first id it could not find.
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

public final class LayoutShareButtonBinding implements ViewBinding {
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

  /**
   * The constructor is private, so instances come only from bind, after every view was found; the
   * references are final and stay tied to that one view tree.
   */
  private LayoutShareButtonBinding(@NonNull View rootView, @NonNull GifView gifDling,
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
  public static LayoutShareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected by name before anything is inflated, because parent is both where
    // the views go and where bind searches for them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is not
    // used because bind works on parent directly.
    inflater.inflate(R.layout.layout_share_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutShareButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so on a break id names the missing view; for
    // example, if gif_dling and iv_audio_pic are found but iv_list_btn is not, the message names
    // iv_list_btn and the three later views are never searched.
    missingId: {
      id = R.id.gif_dling;
      GifView gifDling = (GifView) rootView.findViewById(id);
      if (gifDling == null) {
        break missingId;
      }

      id = R.id.iv_audio_pic;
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

      return new LayoutShareButtonBinding(rootView, gifDling, ivAudioPic, ivListBtn, ivMb,
          ivStartBtn, roundProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
