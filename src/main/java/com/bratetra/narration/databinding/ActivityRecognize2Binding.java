/*
 * Binds the activity_recognize2 layout to typed fields. inflate builds the view tree from that
 * layout and passes it to bind, which finds every required child by id and stores it in a public
 * final field, while getRoot returns the top RelativeLayout. bind can also be called directly on a
 * tree inflated elsewhere. The nested AiResultLayoutBinding exposes an included subtree. If any
 * view is missing, bind throws a NullPointerException naming the first absent id instead of
 * returning a partly filled object.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.view.widget.CircleRecyclerView;
import com.bratetra.basecomponet.databinding.AiResultLayoutBinding;
import com.bratetra.narration.R;

public final class ActivityRecognize2Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final GifView gifView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNochance;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar pbVerticalSimpleShape;

  @NonNull
  public final LinearLayout rlRecognizeError;

  @NonNull
  public final LinearLayout rlRecognizeSuccess;

  /**
   * Unlike the other fields this holds a binding, not a view: it wraps the subtree with id
   * rl_recognize_text_success, and that subtree's children are reached through it.
   */
  @NonNull
  public final AiResultLayoutBinding rlRecognizeTextSuccess;

  @NonNull
  public final FrameLayout rlRecognizeing;

  @NonNull
  public final CircleRecyclerView rvRecognizeResult;

  @NonNull
  public final ImageView scanLine;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUploadPicture;

  @NonNull
  public final TextView uploadPercent;

  private ActivityRecognize2Binding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull GifView gifView, @NonNull ImageView ivBack, @NonNull ImageView ivFlash,
      @NonNull ImageView ivImage, @NonNull ImageView ivNochance, @NonNull TextView name,
      @NonNull ProgressBar pbVerticalSimpleShape, @NonNull LinearLayout rlRecognizeError,
      @NonNull LinearLayout rlRecognizeSuccess,
      @NonNull AiResultLayoutBinding rlRecognizeTextSuccess, @NonNull FrameLayout rlRecognizeing,
      @NonNull CircleRecyclerView rvRecognizeResult, @NonNull ImageView scanLine,
      @NonNull TextView tvRetry, @NonNull TextView tvShare, @NonNull TextView tvUploadPicture,
      @NonNull TextView uploadPercent) {
    this.rootView = rootView;
    this.desc = desc;
    this.gifView = gifView;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.ivImage = ivImage;
    this.ivNochance = ivNochance;
    this.name = name;
    this.pbVerticalSimpleShape = pbVerticalSimpleShape;
    this.rlRecognizeError = rlRecognizeError;
    this.rlRecognizeSuccess = rlRecognizeSuccess;
    this.rlRecognizeTextSuccess = rlRecognizeTextSuccess;
    this.rlRecognizeing = rlRecognizeing;
    this.rvRecognizeResult = rvRecognizeResult;
    this.scanLine = scanLine;
    this.tvRetry = tvRetry;
    this.tvShare = tvShare;
    this.tvUploadPicture = tvUploadPicture;
    this.uploadPercent = uploadPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecognize2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is attached
    // nowhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecognize2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches the view afterwards; the parent is still given so
    // the root's layout parameters are built for that container type.
    View root = inflater.inflate(R.layout.activity_recognize2, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws only after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecognize2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups run in a fixed order, and id is set before each one so the first null leaves it
    // naming exactly that view. findViewById also matches the root itself, not only its
    // descendants.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.gif_view;
      GifView gifView = rootView.findViewById(id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_nochance;
      ImageView ivNochance = rootView.findViewById(id);
      if (ivNochance == null) {
        break missingId;
      }

      // For example, if every view is present except R.id.name, the checks pass through
      // ivNochance, this lookup returns null, and control leaves the block with id equal to
      // R.id.name.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pb_vertical_simple_shape;
      ProgressBar pbVerticalSimpleShape = rootView.findViewById(id);
      if (pbVerticalSimpleShape == null) {
        break missingId;
      }

      id = R.id.rl_recognize_error;
      LinearLayout rlRecognizeError = rootView.findViewById(id);
      if (rlRecognizeError == null) {
        break missingId;
      }

      id = R.id.rl_recognize_success;
      LinearLayout rlRecognizeSuccess = rootView.findViewById(id);
      if (rlRecognizeSuccess == null) {
        break missingId;
      }

      id = R.id.rl_recognize_text_success;
      View rlRecognizeTextSuccess = rootView.findViewById(id);
      if (rlRecognizeTextSuccess == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even when a
      // later view is missing and bind throws.
      AiResultLayoutBinding binding_rlRecognizeTextSuccess = AiResultLayoutBinding.bind(rlRecognizeTextSuccess);

      id = R.id.rl_recognizeing;
      FrameLayout rlRecognizeing = rootView.findViewById(id);
      if (rlRecognizeing == null) {
        break missingId;
      }

      id = R.id.rv_recognize_result;
      CircleRecyclerView rvRecognizeResult = rootView.findViewById(id);
      if (rvRecognizeResult == null) {
        break missingId;
      }

      id = R.id.scan_line;
      ImageView scanLine = rootView.findViewById(id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_upload_picture;
      TextView tvUploadPicture = rootView.findViewById(id);
      if (tvUploadPicture == null) {
        break missingId;
      }

      id = R.id.upload_percent;
      TextView uploadPercent = rootView.findViewById(id);
      if (uploadPercent == null) {
        break missingId;
      }

      // This is reached only when all lookups succeed. The cast requires the root to be a
      // RelativeLayout; any other root type raises ClassCastException here.
      return new ActivityRecognize2Binding((RelativeLayout) rootView, desc, gifView, ivBack,
          ivFlash, ivImage, ivNochance, name, pbVerticalSimpleShape, rlRecognizeError,
          rlRecognizeSuccess, binding_rlRecognizeTextSuccess, rlRecognizeing, rvRecognizeResult,
          scanLine, tvRetry, tvShare, tvUploadPicture, uploadPercent);
    }
    // getResourceName turns the numeric id into a full resource name ending in id/<entry>, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
