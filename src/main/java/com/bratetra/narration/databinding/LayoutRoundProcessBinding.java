/*
 * Binds the layout_round_process layout: a RelativeLayout root and five child views, among them a
 * GifView, a RoundProgressBar and a WaveLoadingView, each exposed as a public final field. New
 * views come through inflate and existing ones through bind, and both paths end in bind. bind
 * returns a complete binding or throws, so fields never need null checks.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar;
import com.bratetra.narration.R;

import me.itangqi.waveloadingview.WaveLoadingView;

public final class LayoutRoundProcessBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downloadAnimationNot;

  @NonNull
  public final GifView gifDling;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  private LayoutRoundProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView downloadAnimationNot, @NonNull GifView gifDling,
      @NonNull RoundProgressBar progressBar, @NonNull TextView tvDownloadProgress,
      @NonNull WaveLoadingView waveLoadingView) {
    this.rootView = rootView;
    this.downloadAnimationNot = downloadAnimationNot;
    this.gifDling = gifDling;
    this.progressBar = progressBar;
    this.tvDownloadProgress = tvDownloadProgress;
    this.waveLoadingView = waveLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params. Attaching happens separately
    // below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_round_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundProcessBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookup order decides which ID is reported. If both gif_dling and tvDownloadProgress are
    // absent, only gif_dling is named, because the break fires at the first null.
    missingId: {
      id = R.id.downloadAnimationNot;
      ImageView downloadAnimationNot = rootView.findViewById(id);
      if (downloadAnimationNot == null) {
        break missingId;
      }

      // The field gifDling is found under the underscored ID gif_dling. On failure the message
      // uses this ID name, not the field name.
      id = R.id.gif_dling;
      GifView gifDling = rootView.findViewById(id);
      if (gifDling == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDownloadProgress;
      TextView tvDownloadProgress = rootView.findViewById(id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.waveLoadingView;
      WaveLoadingView waveLoadingView = rootView.findViewById(id);
      if (waveLoadingView == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root type fails here with
      // ClassCastException after every child was found.
      return new LayoutRoundProcessBinding((RelativeLayout) rootView, downloadAnimationNot, gifDling,
          progressBar, tvDownloadProgress, waveLoadingView);
    }
    // Reached only through a break, so id is the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
