/*
 * Maps the activity_guider_retail_qrcode layout, rooted in a ConstraintLayout, onto typed fields
 * for its image, text, layout and plain views. The inflate overloads produce the root and pass it
 * to bind. bind checks nine children one by one in declaration order. It either returns a fully
 * populated binding or throws NullPointerException naming the first id it could not find. Every
 * field is final and set once, so the binding stays tied to the view tree it was built from.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ActivityGuiderRetailQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivJqBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so bind accepts any view type that carries the view_bar id.
   */
  @NonNull
  public final View viewBar;

  private ActivityGuiderRetailQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView ivJqBg, @NonNull ImageView ivQrcode,
      @NonNull ImageView ivQuestion, @NonNull LinearLayout llCode, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivJqBg = ivJqBg;
    this.ivQrcode = ivQrcode;
    this.ivQuestion = ivQuestion;
    this.llCode = llCode;
    this.rlTitle = rlTitle;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuiderRetailQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the returned root belongs to no hierarchy until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuiderRetailQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is false, so it supplies the root's layout
    // params. addView then attaches the root only when asked, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_guider_retail_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuiderRetailQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order, and each one overwrites id first. For example, if img_back
      // and iv_jq_bg are found but iv_qrcode is not, the block exits with id equal to
      // R.id.iv_qrcode and the remaining six views are never searched.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_jq_bg;
      ImageView ivJqBg = rootView.findViewById(id);
      if (ivJqBg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      return new ActivityGuiderRetailQrcodeBinding((ConstraintLayout) rootView, imgBack, ivJqBg,
          ivQrcode, ivQuestion, llCode, rlTitle, tvShare, tvTitle, viewBar);
    }
    // Only a break reaches this point, because a full match returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
