/*
 * Binds the home_head_teacher layout. A LinearLayout root holds a ConstraintLayout, a RecyclerView
 * and four text views. The inflate overloads inflate the layout and call bind. bind fetches each
 * required child by id in a fixed order, stops at the first one missing, and otherwise builds the
 * binding with the private constructor.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id somewhere under the root, unlike cltParent, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * The same object as rootView, filled in bind by casting the root.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recSuperGuider;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTeacherDesc;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadTeacherBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recSuperGuider,
      @NonNull TextView subTitleTv, @NonNull TextView tvAllZj, @NonNull TextView tvTeacherDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.cltParent = cltParent;
    this.recSuperGuider = recSuperGuider;
    this.subTitleTv = subTitleTv;
    this.tvAllZj = tvAllZj;
    this.tvTeacherDesc = tvTeacherDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params fitting that parent without attaching
    // it. Attachment happens below on request, and it fails on a null parent.
    View root = inflater.inflate(R.layout.home_head_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // cl is looked up before the root is cast. So a missing cl is reported ahead of a
      // ClassCastException for a root that is not a LinearLayout.
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rec_super_guider;
      RecyclerView recSuperGuider = rootView.findViewById(id);
      if (recSuperGuider == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      id = R.id.tv_teacher_desc;
      TextView tvTeacherDesc = rootView.findViewById(id);
      if (tvTeacherDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHeadTeacherBinding((LinearLayout) rootView, cl, cltParent, recSuperGuider,
          subTitleTv, tvAllZj, tvTeacherDesc, tvTitle);
    }
    // id holds the first id not found. For example, a layout lacking tv_teacher_desc reports that
    // name, because the tv_title lookup after it is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
