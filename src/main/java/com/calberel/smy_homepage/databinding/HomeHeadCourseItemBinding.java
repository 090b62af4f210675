/*
 * Wraps the home_head_course_item layout, whose root is a ConstraintLayout. The inflate overloads
 * produce that root and hand it to bind, which resolves six child views by id and builds the
 * binding, or throws, naming the first id it cannot find. Each inflate or bind call creates a new
 * binding for the root it is given.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View carview;

  @NonNull
  public final ImageView img;

  /**
   * The root itself, stored again under this name; it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvSencount;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadCourseItemBinding(@NonNull ConstraintLayout rootView, @NonNull View carview,
      @NonNull ImageView img, @NonNull ConstraintLayout layoutMain, @NonNull TextView tvContext,
      @NonNull TextView tvCourseNum, @NonNull TextView tvSencount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.carview = carview;
    this.img = img;
    this.layoutMain = layoutMain;
    this.tvContext = tvContext;
    this.tvCourseNum = tvCourseNum;
    this.tvSencount = tvSencount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root, which bind needs; a parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.home_head_course_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadCourseItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id still names the view that
      // came back null.
      id = R.id.carview;
      View carview = rootView.findViewById(id);
      if (carview == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root without a search, so it needs no missing-id check; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = rootView.findViewById(id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tvSencount;
      TextView tvSencount = rootView.findViewById(id);
      if (tvSencount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Last lookup; the constructor runs only after all six searched views were found.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHeadCourseItemBinding((ConstraintLayout) rootView, carview, img, layoutMain,
          tvContext, tvCourseNum, tvSencount, tvTitle);
    }
    // For example, if tv_course_num is absent, the checks for carview, img and tvContext pass, and
    // the message ends with the full resource name of R.id.tv_course_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
