/*
 * Gives typed, ready-made references to the views of the topic_item layout: its ConstraintLayout
 * root and five child views. Either inflate overload builds the view tree and passes it to bind,
 * which finds each child by ID and stores it in final fields. bind can also wrap a tree inflated
 * elsewhere. If any required child is absent, bind throws rather than returning a partly filled
 * object.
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

/**
 * A view Binding create of R.layout.topic_item.
 *
 */
public final class TopicItemBinding implements ViewBinding {
  /**
   * Holds the same instance as ctlParent, since both come from the single view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private TopicItemBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * With no parent, the inflater cannot build layout parameters, so the root's own width and
   * height attributes are not applied and the view stays detached.
   */
  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to build fitting layout parameters, and attachToRoot
   * is always false. The root is then added by hand when attachToParent is true, so parent must be
   * non-null in that case or addView throws.
   */
  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not a ConstraintLayout, before any child lookup
    // runs.
    ConstraintLayout ctlParent = (ConstraintLayout) rootView;

    int id;
    // Each step writes its ID into id before the lookup, so the first null breaks out with id
    // naming that view; for example, a layout without tvNumber stops on the third lookup.
    missingId: {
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

      return new TopicItemBinding((ConstraintLayout) rootView, ctlParent, imgHead, tvName, tvNumber,
          tvPls, tvTcount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
