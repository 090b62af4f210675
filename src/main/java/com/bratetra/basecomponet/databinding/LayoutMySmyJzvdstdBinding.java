/*
 * Binds the layout_my_smy_jzvdstd layout: a RelativeLayout root and twenty-eight descendant views,
 * among them two SeekBars and a GifView from the audioPlayer package. Callers inflate through
 * either inflate method, both of which pass the new root to bind, or call bind on an existing
 * tree. bind resolves every ID in a fixed sequence and builds the immutable holder only when all
 * are present. The first absent ID aborts the whole bind with an exception that names it, so no
 * partly filled holder is ever created.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.GifView;

public final class LayoutMySmyJzvdstdBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept as a RelativeLayout because bind casts the incoming view to that
   * type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final, assigned once by the constructor, and refers to a descendant
   * found under rootView by the ID matching its name, so callers may use any of them without a
   * null check.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  /**
   * A second SeekBar with its own ID. bind requires both this one and bottomSeekProgress, so a
   * layout that defines only one of them fails to bind.
   */
  @NonNull
  public final SeekBar bottomSeekProgress2;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  /**
   * Declared as the custom GifView type. If the view under gif_dling is some other class, the cast
   * in bind throws ClassCastException instead of reporting a missing ID.
   */
  @NonNull
  public final GifView gifDling;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llLiuliang;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Reachable only from bind, after all twenty-nine references have been resolved; it stores them
   * unchanged and performs no validation.
   */
  private LayoutMySmyJzvdstdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull SeekBar bottomSeekProgress2,
      @NonNull TextView clarity, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull GifView gifDling, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llLiuliang,
      @NonNull ProgressBar loading, @NonNull LinearLayout loadingLayout,
      @NonNull TextView replayText, @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull ImageView share, @NonNull ImageView start, @NonNull LinearLayout startLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull ImageView thumb, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView tvContinue, @NonNull TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.bottomSeekProgress2 = bottomSeekProgress2;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.gifDling = gifDling;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llLiuliang = llLiuliang;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.share = share;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvContinue = tvContinue;
    this.videoCurrentTime = videoCurrentTime;
  }

  /**
   * Returns the stored root, the same object on every call, as ViewBinding requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so nothing is attached and the root's layout parameters are not
   * built for any parent; the caller adds the returned root wherever it belongs.
   */
  @NonNull
  public static LayoutMySmyJzvdstdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMySmyJzvdstdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root; passing parent
    // still lets the inflater create layout parameters suited to it.
    View root = inflater.inflate(R.layout.layout_my_smy_jzvdstd, parent, false);
    // attachToParent true with a null parent is not allowed, since addView is called on parent
    // unconditionally in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMySmyJzvdstdBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it names the view that could not be found.
    int id;
    // A break from anywhere inside this labeled block skips the constructor call and lands on the
    // throw below; falling off the end cannot happen because the block ends in a return.
    missingId: {
      id = R.id.back;
      // findViewById searches the whole subtree of rootView, including rootView itself; a type
      // mismatch surfaces as ClassCastException from the cast, not as a null.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = (ImageView) rootView.findViewById(id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = (LinearLayout) rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = (ProgressBar) rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = (SeekBar) rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      // Suppose every view up to bottom_seek_progress is found but this lookup fails: id still
      // holds R.id.bottom_seek_progress2 at the break, so that ID is named in the exception, and
      // the remaining views are never looked up.
      id = R.id.bottom_seek_progress2;
      SeekBar bottomSeekProgress2 = (SeekBar) rootView.findViewById(id);
      if (bottomSeekProgress2 == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = (TextView) rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.gif_dling;
      GifView gifDling = (GifView) rootView.findViewById(id);
      if (gifDling == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = (RelativeLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_liuliang;
      LinearLayout llLiuliang = (LinearLayout) rootView.findViewById(id);
      if (llLiuliang == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = (LinearLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = (TextView) rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = (TextView) rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = (LinearLayout) rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = (LinearLayout) rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = (ImageView) rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = (TextView) rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all children are found, so a root of another
      // type fails here with ClassCastException even when the layout is otherwise complete.
      return new LayoutMySmyJzvdstdBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, bottomSeekProgress2, clarity,
          current, fullscreen, gifDling, layoutBottom, layoutTop, llLiuliang, loading, loadingLayout,
          replayText, retryBtn, retryLayout, share, start, startLayout, surfaceContainer, thumb,
          title, total, tvContinue, videoCurrentTime);
    }
    // getResourceName expands the numeric ID into package:id/entry form, giving a message such as
    // Missing required view with ID: followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
