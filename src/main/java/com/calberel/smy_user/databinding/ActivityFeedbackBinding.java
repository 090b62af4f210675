/*
 * Ties the views of the feedback screen layout to typed final fields. inflate builds the tree from
 * R.layout.activity_feedback and bind then looks up each of the twenty-five child views by id. The
 * private constructor only stores what bind found. Because bind rejects any null lookup before
 * construction, a caller holding an instance can use every view field without a null check. Both
 * ways in, inflating a fresh tree or binding one already built, end in bind, which fails fast when
 * the layout lacks an expected id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView feedbackHistoryTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final FrameLayout layoutFeedbackPhoto;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout option1;

  @NonNull
  public final LinearLayout option2;

  @NonNull
  public final LinearLayout option3;

  @NonNull
  public final LinearLayout option4;

  @NonNull
  public final LinearLayout option5;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textLenTipsTv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * Private, so instances come only from bind, directly or through inflate, and bind has already
   * checked that none of these arguments is null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView commitTv, @NonNull EditText et, @NonNull TextView feedbackHistoryTv,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull FrameLayout layoutFeedbackPhoto,
      @NonNull RelativeLayout llTitle, @NonNull LinearLayout option1, @NonNull LinearLayout option2,
      @NonNull LinearLayout option3, @NonNull LinearLayout option4, @NonNull LinearLayout option5,
      @NonNull RecyclerView rv, @NonNull TextView textLenTipsTv, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tv04, @NonNull TextView tv05,
      @NonNull TextView tvTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commitTv = commitTv;
    this.et = et;
    this.feedbackHistoryTv = feedbackHistoryTv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.layoutFeedbackPhoto = layoutFeedbackPhoto;
    this.llTitle = llTitle;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.rv = rv;
    this.textLenTipsTv = textLenTipsTv;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  /**
   * Returns the top of the bound tree unchanged; every child field lies inside it because bind
   * found them by searching from this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is built standalone, and the inflater has no
    // container from which to make its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root.
    // Attaching is kept off here and done by addView below, so bind receives the inflated layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup below stores its id first and leaves the block with break on a null result, so
    // control skips the return and reaches the error path. The return runs only when all
    // twenty-five views are found.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // Example: if backIv is found but commitTv is not, id still holds R.id.commitTv at the
      // break, and the exception names commitTv's resource; later views are never looked up.
      id = R.id.commitTv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.feedbackHistoryTv;
      TextView feedbackHistoryTv = rootView.findViewById(id);
      if (feedbackHistoryTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.layout_feedback_photo;
      FrameLayout layoutFeedbackPhoto = rootView.findViewById(id);
      if (layoutFeedbackPhoto == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.option1;
      LinearLayout option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      LinearLayout option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      LinearLayout option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      LinearLayout option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option5;
      LinearLayout option5 = rootView.findViewById(id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textLenTipsTv;
      TextView textLenTipsTv = rootView.findViewById(id);
      if (textLenTipsTv == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = rootView.findViewById(id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView tv05 = rootView.findViewById(id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // View is the widest type, so this lookup checks only that the id exists, not what kind of
      // view carries it.
      id = R.id.view_bar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; another root type throws
      // ClassCastException here even after every child was found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, backIv, commitTv, et,
          feedbackHistoryTv, iv1, iv2, iv3, iv4, iv5, layoutFeedbackPhoto, llTitle, option1, option2,
          option3, option4, option5, rv, textLenTipsTv, tv01, tv02, tv03, tv04, tv05, tvTitle,
          viewBar);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that no longer matches these fields
    // fail at bind time, not later on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
