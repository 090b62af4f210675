/*
 * Binds four views that the widget_audioplayer layout adds into a container supplied by the
 * caller. Three of them are custom view types from the audioPlayer package. Unlike the other
 * bindings here, inflate requires a parent, always attaches to it, and then binds the parent
 * itself. As a result, getRoot returns the caller's container and the fields are found among its
 * descendants.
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

/**
 * A view binding class for the layout res/layout/widget_audioplayer.xml
 *
 * Provides access to the views defined in the layout with convenient
 * fields and methods for accessing them.
 */
public final class WidgetAudioplayerBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, because it is whatever view bind received. After inflate,
   * that view is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GifView gifDling;

  @NonNull
  public final AutoRotateImageView ivAudioPic;

  @NonNull
  public final ImageView ivStartBtn;

  @NonNull
  public final RoundProgressBar roundProgressBar;

  private WidgetAudioplayerBinding(@NonNull View rootView, @NonNull GifView gifDling,
      @NonNull AutoRotateImageView ivAudioPic, @NonNull ImageView ivStartBtn,
      @NonNull RoundProgressBar roundProgressBar) {
    this.rootView = rootView;
    this.gifDling = gifDling;
    this.ivAudioPic = ivAudioPic;
    this.ivStartBtn = ivStartBtn;
    this.roundProgressBar = roundProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAudioplayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no unattached variant, so a parent is required and this guard rejects null before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's content to parent. Its
    // return value is not needed, since bind searches from parent.
    inflater.inflate(R.layout.widget_audioplayer, parent);
    return bind(parent);
  }

  /**
   * When called directly, the given view or its descendants must contain all four ids. Any view
   * type is accepted as the root.
   */
  @NonNull
  public static WidgetAudioplayerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gif_dling;
      GifView gifDling = rootView.findViewById(id);
      if (gifDling == null) {
        break missingId;
      }

      id = R.id.iv_audio_pic;
      AutoRotateImageView ivAudioPic = rootView.findViewById(id);
      if (ivAudioPic == null) {
        break missingId;
      }

      id = R.id.iv_start_btn;
      ImageView ivStartBtn = rootView.findViewById(id);
      if (ivStartBtn == null) {
        break missingId;
      }

      id = R.id.round_progress_bar;
      RoundProgressBar roundProgressBar = rootView.findViewById(id);
      if (roundProgressBar == null) {
        break missingId;
      }

      return new WidgetAudioplayerBinding(rootView, gifDling, ivAudioPic, ivStartBtn,
          roundProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
