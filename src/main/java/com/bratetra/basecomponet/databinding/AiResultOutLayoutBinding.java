/*
 * Binds the AI-result out layout, a FrameLayout root with three ImageViews and four TextViews, to
 * typed final fields. It shares the child ids desc, iv_back, iv_nochance, name and
 * tv_upload_picture with the failure layout's binding, and adds btn_close and tv_buy. inflate and
 * bind run in the same sequence: inflate the layout, optionally attach it, then resolve every
 * child or throw before constructing.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class AiResultOutLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNochance;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvUploadPicture;

  private AiResultOutLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView desc, @NonNull ImageView ivBack, @NonNull ImageView ivNochance,
      @NonNull TextView name, @NonNull TextView tvBuy, @NonNull TextView tvUploadPicture) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.desc = desc;
    this.ivBack = ivBack;
    this.ivNochance = ivNochance;
    this.name = name;
    this.tvBuy = tvBuy;
    this.tvUploadPicture = tvUploadPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiResultOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout params until
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiResultOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params;
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.ai_result_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiResultOutLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      // btn_close is checked first and tv_upload_picture last. With btn_close and desc present but
      // iv_back absent, id is R.id.iv_back at the break, and that name goes into the message.
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_nochance;
      ImageView ivNochance = rootView.findViewById(id);
      if (ivNochance == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_upload_picture;
      TextView tvUploadPicture = rootView.findViewById(id);
      if (tvUploadPicture == null) {
        break missingId;
      }

      // Only a FrameLayout root passes this cast; any other root type throws ClassCastException.
      return new AiResultOutLayoutBinding((FrameLayout) rootView, btnClose, desc, ivBack, ivNochance,
          name, tvBuy, tvUploadPicture);
    }
    // Reached only through a break, so id is always the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
