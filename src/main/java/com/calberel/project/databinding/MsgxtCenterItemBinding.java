/*
 * Binds the msgxt_center_item layout, a LinearLayout root holding one image view and five text
 * views, to an object with final fields. inflate creates the view tree and passes it to bind. bind
 * finds the children by ID in a fixed order and throws with the name of the first one missing. The
 * private constructor is reached only after all six lookups succeed, so no field of a returned
 * object is null.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class MsgxtCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance is built by bind with views that it has already found and checked
   * for null.
   */
  private MsgxtCenterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull TextView tvContext, @NonNull TextView tvCount, @NonNull TextView tvCount2,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.tvContext = tvContext;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgxtCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgxtCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays detached; it is added only when
    // attachToParent is true, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.msgxt_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgxtCenterItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from imgType to tvTitle and stop at the first miss. For example, if tvTime is
    // missing, imgType through tvCount2 were found, the message names tvTime, and tvTitle is not
    // searched.
    missingId: {
      id = R.id.imgType;
      ImageView imgType = rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new MsgxtCenterItemBinding((LinearLayout) rootView, imgType, tvContext, tvCount,
          tvCount2, tvTime, tvTitle);
    }
    // id still holds the ID whose lookup returned null; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
