/*
 * Binds the AI-result failure layout, a FrameLayout root holding three ImageViews and four
 * TextViews, to typed final fields. A caller gets an instance from inflate, which builds
 * R.layout.ai_result_fail_layout and optionally attaches it, or from bind on an existing root.
 * bind resolves all seven children before calling the private constructor, so a half-filled
 * binding is never returned.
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

public final class AiResultFailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNochance;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView tryIv;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvUploadPicture;

  private AiResultFailLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull ImageView ivBack, @NonNull ImageView ivNochance, @NonNull TextView name,
      @NonNull ImageView tryIv, @NonNull TextView tvRetry, @NonNull TextView tvUploadPicture) {
    this.rootView = rootView;
    this.desc = desc;
    this.ivBack = ivBack;
    this.ivNochance = ivNochance;
    this.name = name;
    this.tryIv = tryIv;
    this.tvRetry = tvRetry;
    this.tvUploadPicture = tvUploadPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiResultFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root has no layout params from a
    // container until the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiResultFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only guides the layout params; with true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ai_result_fail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiResultFailLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      // The seven lookups run in field order, desc first and tv_upload_picture last. When desc
      // through name exist but tryIv does not, the break leaves id at R.id.tryIv, and that id goes
      // into the exception.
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

      id = R.id.tryIv;
      ImageView tryIv = rootView.findViewById(id);
      if (tryIv == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_upload_picture;
      TextView tvUploadPicture = rootView.findViewById(id);
      if (tvUploadPicture == null) {
        break missingId;
      }

      // Casting requires a FrameLayout root; a different root type throws ClassCastException after
      // all lookups succeed.
      return new AiResultFailLayoutBinding((FrameLayout) rootView, desc, ivBack, ivNochance, name,
          tryIv, tvRetry, tvUploadPicture);
    }
    // Only reached through a break, so id names a view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
