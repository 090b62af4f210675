/*
 * Binds the barrageview layout, whose root is a LinearLayout, to typed fields for a container, an
 * image and two text views. inflate always inflates unattached and adds the root to the parent
 * itself when asked. bind looks up each child id in turn and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class BarrageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltparent;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRight;

  private BarrageviewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cltparent,
      @NonNull ImageView imgView, @NonNull LinearLayout lltparent, @NonNull TextView tvContent,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.cltparent = cltparent;
    this.imgView = imgView;
    this.lltparent = lltparent;
    this.tvContent = tvContent;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarrageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarrageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barrageview, parent, false);
    // parent must be non-null whenever attachToParent is true, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarrageviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, so the
    // code after the block can name it.
    missingId: {
      id = R.id.cltparent;
      ConstraintLayout cltparent = rootView.findViewById(id);
      if (cltparent == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // The root view itself serves as lltparent; a root that is not a LinearLayout fails this
      // cast.
      LinearLayout lltparent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new BarrageviewBinding((LinearLayout) rootView, cltparent, imgView, lltparent,
          tvContent, tvRight);
    }
    // The message names the missing resource, e.g. a layout without tv_content yields that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
