/*
 * Wraps one inflated item_comment_pic view tree and keeps typed references to its child views, so
 * callers reach them without repeated lookups. Either inflate method builds the tree from the
 * layout resource and hands its root to bind. bind finds each required child by id and constructs
 * the instance, and it can also be called on a root inflated elsewhere. All references are fixed
 * at construction, and the root itself doubles as the lltparent field.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemCommentPicBinding implements ViewBinding {
  /**
   * Same object as lltparent; kept separately so getRoot returns the layout's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltzz;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConstraintLayout lltparent;

  @NonNull
  public final TextView tvnum;

  private ItemCommentPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltzz, @NonNull ImageView imgPlay, @NonNull ImageView ivPic,
      @NonNull ConstraintLayout lltparent, @NonNull TextView tvnum) {
    this.rootView = rootView;
    this.cltzz = cltzz;
    this.imgPlay = imgPlay;
    this.ivPic = ivPic;
    this.lltparent = lltparent;
    this.tvnum = tvnum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add happens below only when asked, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_comment_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order; if cltzz and imgPlay exist but iv_pic does not, id still holds
    // R.id.iv_pic at the break and the exception names that id.
    missingId: {
      id = R.id.cltzz;
      ConstraintLayout cltzz = rootView.findViewById(id);
      if (cltzz == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a ConstraintLayout throws ClassCastException
      // here, after the first three lookups succeed.
      ConstraintLayout lltparent = (ConstraintLayout) rootView;

      id = R.id.tvnum;
      TextView tvnum = rootView.findViewById(id);
      if (tvnum == null) {
        break missingId;
      }

      return new ItemCommentPicBinding((ConstraintLayout) rootView, cltzz, imgPlay, ivPic,
          lltparent, tvnum);
    }
    // getResourceName returns the full package:type/entry name, which becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
