/*
 * Binds a dialog layout that has a LinearLayout root holding two RecyclerViews and a TextView:
 * memberRv, teacherRv and peopleSizeTv. Callers either inflate it or pass an existing root to
 * bind. bind checks the three ids in the order memberRv, peopleSizeTv, teacherRv and stops at the
 * first one that is absent. A returned instance therefore holds non-null references to all three
 * views; no adapter or layout manager is set on the RecyclerViews by this code.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class DialogMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final TextView peopleSizeTv;

  @NonNull
  public final RecyclerView teacherRv;

  private DialogMemberListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView memberRv,
      @NonNull TextView peopleSizeTv, @NonNull RecyclerView teacherRv) {
    this.rootView = rootView;
    this.memberRv = memberRv;
    this.peopleSizeTv = peopleSizeTv;
    this.teacherRv = teacherRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied, and the caller must
    // attach getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_member_list, parent, false);
    // If attachToParent is true and parent is null, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id in `id` so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.memberRv;
      RecyclerView memberRv = rootView.findViewById(id);
      if (memberRv == null) {
        break missingId;
      }

      id = R.id.peopleSizeTv;
      TextView peopleSizeTv = rootView.findViewById(id);
      if (peopleSizeTv == null) {
        break missingId;
      }

      id = R.id.teacherRv;
      RecyclerView teacherRv = rootView.findViewById(id);
      if (teacherRv == null) {
        break missingId;
      }

      return new DialogMemberListBinding((LinearLayout) rootView, memberRv, peopleSizeTv,
          teacherRv);
    }
    // Reached only through a break, with id set to the lookup that failed, for example
    // R.id.teacherRv when the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
