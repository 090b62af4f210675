/*
 * Holds typed references to the views of the item_courseware_library_rv layout: a ConstraintLayout
 * root with two ImageViews and two TextViews. Instances come from inflate, which passes the
 * inflated root to bind, or from bind called on an existing tree. bind finds the four children by
 * id and builds the instance only if every one is present. Otherwise it throws, naming the first
 * missing id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemCoursewareLibraryRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sizeTv;

  private ItemCoursewareLibraryRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goIv, @NonNull ImageView iv, @NonNull TextView nameTv,
      @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.goIv = goIv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursewareLibraryRvBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached, and its layout_ attributes are not applied because there is no
    // parent to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursewareLibraryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so parent only shapes LayoutParams; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_courseware_library_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursewareLibraryRvBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id of that view.
    int id;
    // Lookups go goIv, iv, nameTv, sizeTv. If iv and sizeTv are both absent, the block is left at
    // iv and only iv is reported.
    missingId: {
      id = R.id.goIv;
      ImageView goIv = (ImageView) rootView.findViewById(id);
      if (goIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = (TextView) rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException once all
      // lookups have passed.
      return new ItemCoursewareLibraryRvBinding((ConstraintLayout) rootView, goIv, iv, nameTv,
          sizeTv);
    }
    // The id kept by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
