/*
 * Holds typed references to the views of the item_guide_member_list_student_rv layout: a
 * RelativeLayout root with two ImageViews and three TextViews. inflate creates the layout and
 * forwards the root to bind. bind resolves each child by id in the order callIv, facetofaceTv, iv,
 * nameTv, signTv. It either returns a holder with all five set or throws for the first one
 * missing.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ItemGuideMemberListStudentRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextView facetofaceTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView signTv;

  private ItemGuideMemberListStudentRvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView callIv, @NonNull TextView facetofaceTv, @NonNull ImageView iv,
      @NonNull TextView nameTv, @NonNull TextView signTv) {
    this.rootView = rootView;
    this.callIv = callIv;
    this.facetofaceTv = facetofaceTv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.signTv = signTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideMemberListStudentRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideMemberListStudentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_member_list_student_rv, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideMemberListStudentRvBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path, with
    // id set to the lookup that returned null.
    missingId: {
      id = R.id.callIv;
      ImageView callIv = (ImageView) rootView.findViewById(id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.facetofaceTv;
      TextView facetofaceTv = (TextView) rootView.findViewById(id);
      if (facetofaceTv == null) {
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

      id = R.id.signTv;
      TextView signTv = (TextView) rootView.findViewById(id);
      if (signTv == null) {
        break missingId;
      }

      return new ItemGuideMemberListStudentRvBinding((RelativeLayout) rootView, callIv, facetofaceTv,
          iv, nameTv, signTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so when signTv is
    // absent the message ends in id/signTv. It throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
