/*
 * Binds the AI-result list layout, a FrameLayout root with a back ImageView and a ListView, to two
 * typed fields. inflate builds R.layout.ai_result_list_layout and hands its root to bind. If
 * either child is absent, bind throws NullPointerException naming the missing id.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class AiResultListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView listview;

  private AiResultListLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ListView listview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.listview = listview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiResultListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiResultListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view joins parent only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.ai_result_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiResultListLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      // iv_back is checked before listview, so if both are missing the message names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new AiResultListLayoutBinding((FrameLayout) rootView, ivBack, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
