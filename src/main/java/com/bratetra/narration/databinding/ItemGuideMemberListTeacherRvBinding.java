/*
 * Wraps the item_guide_member_list_teacher_rv layout, a RelativeLayout root with the views iv,
 * micIv and nameTv. Both inflate overloads end in bind, which looks up the three children by id.
 * It returns an immutable holder, or throws naming the first missing id.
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

public final class ItemGuideMemberListTeacherRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView micIv;

  @NonNull
  public final TextView nameTv;

  private ItemGuideMemberListTeacherRvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView micIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.iv = iv;
    this.micIv = micIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideMemberListTeacherRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the three-argument overload never touches the
    // null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideMemberListTeacherRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_member_list_teacher_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideMemberListTeacherRvBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a failed lookup it is the only record of which
    // view was missing, because the local view variables are out of scope past the block.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.micIv;
      ImageView micIv = (ImageView) rootView.findViewById(id);
      if (micIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new ItemGuideMemberListTeacherRvBinding((RelativeLayout) rootView, iv, micIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
