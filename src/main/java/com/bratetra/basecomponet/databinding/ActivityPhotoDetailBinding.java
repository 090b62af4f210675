/*
 * Wraps an inflated photo-detail layout whose root is a LinearLayout and holds typed references to
 * its eight child views, so callers need no repeated lookups. A caller gets an instance from
 * either inflate overload, both of which end in bind, or passes an already inflated root straight
 * to bind. bind looks up every required child by id and throws before any instance exists if one
 * is absent, so every field of a constructed binding is non-null. All fields are final and set
 * once in the private constructor, and the binding holds no other state.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ActivityPhotoDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView currentPicTv;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final LinearLayout downloadLl;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final View viewTop;

  private ActivityPhotoDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout bottomLl, @NonNull LinearLayout contentLl,
      @NonNull TextView currentPicTv, @NonNull LinearLayout deleteLl,
      @NonNull LinearLayout downloadLl, @NonNull RelativeLayout titleRl, @NonNull View viewTop) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLl = bottomLl;
    this.contentLl = contentLl;
    this.currentPicTv = currentPicTv;
    this.deleteLl = deleteLl;
    this.downloadLl = downloadLl;
    this.titleRl = titleRl;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container;
    // the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // parent without adding the view, and attaching then happens only when asked; with
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and reports its id.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, and id is set before each lookup. With
      // back_iv present and bottomLl missing, the break happens while id holds R.id.bottomLl, and
      // that id is the one reported.
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.current_pic_tv;
      TextView currentPicTv = rootView.findViewById(id);
      if (currentPicTv == null) {
        break missingId;
      }

      id = R.id.deleteLl;
      LinearLayout deleteLl = rootView.findViewById(id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.downloadLl;
      LinearLayout downloadLl = rootView.findViewById(id);
      if (downloadLl == null) {
        break missingId;
      }

      id = R.id.titleRl;
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with ClassCastException even after all children were found.
      return new ActivityPhotoDetailBinding((LinearLayout) rootView, backIv, bottomLl, contentLl,
          currentPicTv, deleteLl, downloadLl, titleRl, viewTop);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
