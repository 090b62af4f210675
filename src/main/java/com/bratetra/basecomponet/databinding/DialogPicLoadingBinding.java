/*
 * Binds the dialog_pic_loading layout: a LinearLayout root holding the ImageView iv_anima and the
 * TextView tv_content. inflate builds the tree and passes its root to bind. bind checks iv_anima
 * first and then tv_content, and throws a NullPointerException with the resource name of whichever
 * is absent first.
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
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class DialogPicLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnima;

  @NonNull
  public final TextView tvContent;

  private DialogPicLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnima,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivAnima = ivAnima;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pic_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_anima;
      // findViewById searches the root and its descendants; a match of a type other than ImageView
      // fails with ClassCastException on this assignment, not with the missing-view error.
      ImageView ivAnima = rootView.findViewById(id);
      if (ivAnima == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Both lookups passed, so every field of the binding is non-null, as its annotations state.
      return new DialogPicLoadingBinding((LinearLayout) rootView, ivAnima, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
