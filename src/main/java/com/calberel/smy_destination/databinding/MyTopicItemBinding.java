/*
 * Gives typed access to the my_topic_item layout: a ConstraintLayout root with one image and four
 * text views. inflate builds the layout and passes its root to bind. bind resolves the children by
 * id in a fixed order and returns a binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class MyTopicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPls;

  @NonNull
  public final TextView tvTcount;

  private MyTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlParent, @NonNull ImageView imgHead, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPls, @NonNull TextView tvTcount) {
    this.rootView = rootView;
    this.ctlParent = ctlParent;
    this.imgHead = imgHead;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPls = tvPls;
    this.tvTcount = tvTcount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment depends only on attachToParent; a true
    // flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.my_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTopicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root cast happens first and throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Lookups stop at the first miss: with imgHead and tvName present but tvNumber absent, id
      // holds R.id.tvNumber at the break, and tvPls and tvTcount are never searched.
      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPls;
      TextView tvPls = rootView.findViewById(id);
      if (tvPls == null) {
        break missingId;
      }

      id = R.id.tvTcount;
      TextView tvTcount = rootView.findViewById(id);
      if (tvTcount == null) {
        break missingId;
      }

      return new MyTopicItemBinding((ConstraintLayout) rootView, ctlParent, imgHead, tvName,
          tvNumber, tvPls, tvTcount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
