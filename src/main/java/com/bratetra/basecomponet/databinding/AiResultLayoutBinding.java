/*
 * Binds the AI-result card layout, whose root is a CardView, to eleven typed children, among them
 * a ConstraintLayout, a CustomSeekBar and a CircleIndicatorViewPager from this project's widget
 * package. Instances come from inflate, which inflates R.layout.ai_result_layout and forwards its
 * root to bind, or from bind called directly. bind looks up each child by id in a fixed order. It
 * either constructs the binding with all eleven references or throws, naming the first absent one.
 * The binding keeps no state beyond these final references.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.view.widget.CircleIndicatorViewPager;
import com.bratetra.basecomponet.common.view.widget.CustomSeekBar;

public final class AiResultLayoutBinding implements ViewBinding {
  /**
   * Private root reference; getRoot returns it typed as CardView, so callers can use card-specific
   * setters without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout audioLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView exhiDesc;

  @NonNull
  public final TextView exhiName;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final CustomSeekBar seekbar;

  @NonNull
  public final TextView tvAddpic;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvShareExhibit;

  @NonNull
  public final CircleIndicatorViewPager vpGallery;

  private AiResultLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout audioLayout, @NonNull ImageView btnClose,
      @NonNull TextView exhiDesc, @NonNull TextView exhiName, @NonNull ImageView ivPlayBtn,
      @NonNull CustomSeekBar seekbar, @NonNull TextView tvAddpic, @NonNull TextView tvContinue,
      @NonNull TextView tvCorrect, @NonNull TextView tvShareExhibit,
      @NonNull CircleIndicatorViewPager vpGallery) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.btnClose = btnClose;
    this.exhiDesc = exhiDesc;
    this.exhiName = exhiName;
    this.ivPlayBtn = ivPlayBtn;
    this.seekbar = seekbar;
    this.tvAddpic = tvAddpic;
    this.tvContinue = tvContinue;
    this.tvCorrect = tvCorrect;
    this.tvShareExhibit = tvShareExhibit;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AiResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; placing getRoot() in a
    // hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build matching layout params. Attaching is always left
    // to the explicit addView below, which runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ai_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiResultLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      // Eleven lookups follow, from audioLayout to vp_gallery, and each assigns id before
      // searching. A layout lacking both seekbar and tv_continue therefore reports R.id.seekbar,
      // the earlier of the two.
      id = R.id.audioLayout;
      ConstraintLayout audioLayout = rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.exhi_desc;
      TextView exhiDesc = rootView.findViewById(id);
      if (exhiDesc == null) {
        break missingId;
      }

      id = R.id.exhi_name;
      TextView exhiName = rootView.findViewById(id);
      if (exhiName == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView ivPlayBtn = rootView.findViewById(id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // findViewById is generic, so a view of some other class under this id throws
      // ClassCastException at this assignment rather than reaching the constructor.
      CustomSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_addpic;
      TextView tvAddpic = rootView.findViewById(id);
      if (tvAddpic == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = rootView.findViewById(id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_share_exhibit;
      TextView tvShareExhibit = rootView.findViewById(id);
      if (tvShareExhibit == null) {
        break missingId;
      }

      id = R.id.vp_gallery;
      CircleIndicatorViewPager vpGallery = rootView.findViewById(id);
      if (vpGallery == null) {
        break missingId;
      }

      // Requires the root itself to be a CardView; the cast throws ClassCastException otherwise.
      return new AiResultLayoutBinding((CardView) rootView, audioLayout, btnClose, exhiDesc,
          exhiName, ivPlayBtn, seekbar, tvAddpic, tvContinue, tvCorrect, tvShareExhibit, vpGallery);
    }
    // getResourceName maps the failing id to its full resource name, and the exception message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
