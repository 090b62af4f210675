/*
 * Wraps the scenic intro card, rooted at a CardView, exposing the audioLayout ConstraintLayout,
 * the play-button and ivDown images, a CustomSeekBar, a LinearLayout container and the intro text
 * view. inflate builds R.layout.scenic_intro_layout and defers to bind, which resolves each child
 * under the root and throws on the first missing one, so callers never get a partly filled
 * instance.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.widget.CustomSeekBar;

public final class ScenicIntroLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout audioLayout;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final CardView llMain;

  @NonNull
  public final CustomSeekBar seekbar;

  @NonNull
  public final TextView tvIntro;

  /**
   * Private; only bind calls it, passing the same CardView as both rootView and llMain.
   */
  private ScenicIntroLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout audioLayout, @NonNull ImageView ivDown,
      @NonNull ImageView ivPlayBtn, @NonNull LinearLayout layoutComment,
      @NonNull CardView llMain, @NonNull CustomSeekBar seekbar, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.ivDown = ivDown;
    this.ivPlayBtn = ivPlayBtn;
    this.layoutComment = layoutComment;
    this.llMain = llMain;
    this.seekbar = seekbar;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenicIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenicIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only lends layout parameters; attachToParent true
    // then adds it, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.scenic_intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenicIntroLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so leaving by break carries the id of the first
    // missing view in field order: if iv_play_btn and tv_intro are both absent, iv_play_btn is
    // reported.
    missingId: {
      id = R.id.audioLayout;
      ConstraintLayout audioLayout = rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = rootView.findViewById(id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      // llMain is the root card itself, so no lookup can fail for it; only the cast can, if the
      // root is not a CardView.
      CardView llMain = (CardView) rootView;

      id = R.id.seekbar;
      CustomSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      return new ScenicIntroLayoutBinding((CardView) rootView, audioLayout, ivDown, ivPlayBtn,
          layoutComment, llMain, seekbar, tvIntro);
    }
    // getResourceName maps the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
