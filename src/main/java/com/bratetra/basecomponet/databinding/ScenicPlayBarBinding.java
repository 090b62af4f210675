/*
 * Wraps the scenic play bar, a LinearLayout root that is also exposed as llPlayTools, with a close
 * image, an AudioPlayButton, a FrameLayout speed area and title, guide and speed text views.
 * inflate builds R.layout.scenic_play_bar unattached, adds it to the parent only when asked, then
 * calls bind. bind finds each child under the root and throws on the first one missing, so a
 * returned binding holds every view.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;

public final class ScenicPlayBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AudioPlayButton ivPlayGreen;

  @NonNull
  public final FrameLayout layoutSpeed;

  @NonNull
  public final LinearLayout llPlayTools;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvGuideText;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private; bind passes the root twice, as rootView and llPlayTools.
   */
  private ScenicPlayBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull AudioPlayButton ivPlayGreen, @NonNull FrameLayout layoutSpeed,
      @NonNull LinearLayout llPlayTools, @NonNull TextView tvAudioTitle,
      @NonNull TextView tvGuideText, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlayGreen = ivPlayGreen;
    this.layoutSpeed = layoutSpeed;
    this.llPlayTools = llPlayTools;
    this.tvAudioTitle = tvAudioTitle;
    this.tvGuideText = tvGuideText;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenicPlayBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenicPlayBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so a parent only supplies layout parameters; with attachToParent
    // true a null parent would fail at addView.
    View root = inflater.inflate(R.layout.scenic_play_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenicPlayBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned ahead of every search, so at the break it names the first absent view;
    // lookups go in field order, so missing iv_close and tv_speed together reports iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_play_green;
      AudioPlayButton ivPlayGreen = rootView.findViewById(id);
      if (ivPlayGreen == null) {
        break missingId;
      }

      id = R.id.layout_speed;
      FrameLayout layoutSpeed = rootView.findViewById(id);
      if (layoutSpeed == null) {
        break missingId;
      }

      // No lookup is needed since the root is this view; the cast throws ClassCastException for a
      // root of another type.
      LinearLayout llPlayTools = (LinearLayout) rootView;

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = rootView.findViewById(id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_guide_text;
      TextView tvGuideText = rootView.findViewById(id);
      if (tvGuideText == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new ScenicPlayBarBinding((LinearLayout) rootView, ivClose, ivPlayGreen, layoutSpeed,
          llPlayTools, tvAudioTitle, tvGuideText, tvSpeed);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
