/*
 * Holds typed references to the views of the activity_bao_type layout, whose root is a
 * LinearLayout. inflate builds the view tree from the layout resource and passes it to bind, and
 * bind can also be called on a tree that already exists. bind finds four child views by id, takes
 * lltParent from the root itself, and throws on the first view that is absent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ActivityBaoTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView ivExit;

  /**
   * Same object as the root, because bind casts rootView instead of looking this view up by id.
   */
  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView titleTv;

  private ActivityBaoTypeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar commonToolbar,
      @NonNull ImageView ivExit, @NonNull LinearLayout lltParent,
      @NonNull RecyclerView recyclerview, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.ivExit = ivExit;
    this.lltParent = lltParent;
    this.recyclerview = recyclerview;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that bind receives the inflated root, not the parent. Attaching
    // happens below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bao_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookups run in the order shown. The first absent id ends the block and is the one reported,
    // and views after it are never searched for.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as lltParent. A root of any other
      // type throws ClassCastException at this cast.
      LinearLayout lltParent = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView and lltParent are passed as the same instance, so getRoot() and lltParent refer
      // to one view.
      return new ActivityBaoTypeBinding((LinearLayout) rootView, commonToolbar, ivExit, lltParent,
          recyclerview, titleTv);
    }
    // id still holds the first missing view's id, which getResourceName turns into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
