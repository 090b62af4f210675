/*
 * Wraps the item_narration layout, exposing seventeen typed view fields for one list item, one of
 * which is the root itself. The inflate overloads create the tree from R.layout.item_narration and
 * hand it to bind, which can also be called directly on an existing root. bind first casts the
 * root, then resolves sixteen children by id in field order. The first lookup that returns null
 * aborts with a NullPointerException naming that id, so no partly filled instance is ever
 * returned.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;

public final class ItemNarrationBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same FrameLayout that is published as
   * cardview.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so cardview
   * and getRoot() return one instance.
   */
  @NonNull
  public final FrameLayout cardview;

  @NonNull
  public final ImageView imgEnglish;

  @NonNull
  public final ImageView imgVIp;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llTrial;

  /**
   * Typed as ShadowLayout from com.lihang. The typed assignment in bind throws ClassCastException
   * if the view found at R.id.mShadowLayout is of another class.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvAudioCounts;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvListnerCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTagListening;

  /**
   * Receives the root twice, as rootView and as cardview, because bind passes the same FrameLayout
   * for both.
   */
  private ItemNarrationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cardview,
      @NonNull ImageView imgEnglish, @NonNull ImageView imgVIp, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llTrial, @NonNull ShadowLayout mShadowLayout, @NonNull TextView name,
      @NonNull ConstraintLayout topView, @NonNull TextView tvAudioCounts,
      @NonNull TextView tvGuide, @NonNull TextView tvLabel, @NonNull TextView tvListnerCount,
      @NonNull TextView tvName, @NonNull TextView tvPlayTime, @NonNull TextView tvPrice,
      @NonNull TextView tvSlogan, @NonNull TextView tvTagListening) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgEnglish = imgEnglish;
    this.imgVIp = imgVIp;
    this.ivAvatar = ivAvatar;
    this.llTrial = llTrial;
    this.mShadowLayout = mShadowLayout;
    this.name = name;
    this.topView = topView;
    this.tvAudioCounts = tvAudioCounts;
    this.tvGuide = tvGuide;
    this.tvLabel = tvLabel;
    this.tvListnerCount = tvListnerCount;
    this.tvName = tvName;
    this.tvPlayTime = tvPlayTime;
    this.tvPrice = tvPrice;
    this.tvSlogan = tvSlogan;
    this.tvTagListening = tvTagListening;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNarrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNarrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params come from the parent while the
    // add stays under the caller's control below.
    View root = inflater.inflate(R.layout.item_narration, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNarrationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, if tv_price is missing, id holds R.id.tv_price at the break and the lookups for
    // tv_slogan and tv_tag_listening are skipped.
    missingId: {
      // The root is cast before any child lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing-view check can run.
      FrameLayout cardview = (FrameLayout) rootView;

      id = R.id.imgEnglish;
      ImageView imgEnglish = rootView.findViewById(id);
      if (imgEnglish == null) {
        break missingId;
      }

      id = R.id.imgVIp;
      ImageView imgVIp = rootView.findViewById(id);
      if (imgVIp == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_trial;
      LinearLayout llTrial = rootView.findViewById(id);
      if (llTrial == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = rootView.findViewById(id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_audio_counts;
      TextView tvAudioCounts = rootView.findViewById(id);
      if (tvAudioCounts == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_listner_count;
      TextView tvListnerCount = rootView.findViewById(id);
      if (tvListnerCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_tag_listening;
      TextView tvTagListening = rootView.findViewById(id);
      if (tvTagListening == null) {
        break missingId;
      }

      return new ItemNarrationBinding((FrameLayout) rootView, cardview, imgEnglish, imgVIp,
          ivAvatar, llTrial, mShadowLayout, name, topView, tvAudioCounts, tvGuide, tvLabel,
          tvListnerCount, tvName, tvPlayTime, tvPrice, tvSlogan, tvTagListening);
    }
    // The message carries the resource name of whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
