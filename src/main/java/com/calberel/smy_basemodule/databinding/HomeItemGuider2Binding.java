/*
 * Binds the home_item_guider2 layout, whose root is a ShadowLayout from the com.lihang library, to
 * typed fields for an avatar image, a LinearLayout and two text views. Both inflate methods end in
 * bind, which finds the four child ids in order and throws on the first one missing. The root is
 * exposed both through getRoot and as mShadowLayout.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.R;

public final class HomeItemGuider2Binding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Same object as the root; bind assigns it by cast rather than by id.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private HomeItemGuider2Binding(@NonNull ShadowLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout layoutMain, @NonNull ShadowLayout mShadowLayout,
      @NonNull TextView tvName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutMain = layoutMain;
    this.mShadowLayout = mShadowLayout;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemGuider2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemGuider2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the ShadowLayout root itself; the optional attach happens
    // separately, just below.
    View root = inflater.inflate(R.layout.home_item_guider2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemGuider2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // This cast sits between the layout_main and tv_name lookups, so a root that is not a
      // ShadowLayout passes the first two checks and then throws ClassCastException.
      ShadowLayout mShadowLayout = (ShadowLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new HomeItemGuider2Binding((ShadowLayout) rootView, ivAvatar, layoutMain,
          mShadowLayout, tvName, tvTag);
    }
    // If tv_tag alone is missing, id ends at R.id.tv_tag and the message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
