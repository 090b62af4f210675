/*
 * Binds the home_head_commentator layout, whose LinearLayout root also appears as cltParent. It
 * holds a Banner, a RecyclerView, three text views and two container views. inflate turns the
 * layout into a view tree and calls bind, which resolves six children by id in a fixed order and
 * passes them to the private constructor. If any id is missing, bind throws a NullPointerException
 * that names it.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.youth.banner.Banner;

public final class HomeHeadCommentatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Banner from the com.youth.banner library, found by the adBanner id.
   */
  @NonNull
  public final Banner adBanner;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final View marginVIew;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final RecyclerView recSuperGuider;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadCommentatorBinding(@NonNull LinearLayout rootView, @NonNull Banner adBanner,
      @NonNull LinearLayout cltParent, @NonNull View marginVIew, @NonNull LinearLayout parentLl,
      @NonNull RecyclerView recSuperGuider, @NonNull TextView subTitleTv,
      @NonNull TextView tvAllZj, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cltParent = cltParent;
    this.marginVIew = marginVIew;
    this.parentLl = parentLl;
    this.recSuperGuider = recSuperGuider;
    this.subTitleTv = subTitleTv;
    this.tvAllZj = tvAllZj;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadCommentatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater; attachment is done here with addView, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static HomeHeadCommentatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_commentator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so the label break leaves the missing view's id for the
   * message. A tree lacking both parentLl and tv_title reports only parentLl, because tv_title is
   * never searched.
   */
  @NonNull
  public static HomeHeadCommentatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adBanner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      // cltParent is the root cast to LinearLayout rather than a looked-up child, so it can't be
      // missing. It runs after the adBanner check, so a missing adBanner is reported before a
      // wrong root type would throw ClassCastException.
      LinearLayout cltParent = (LinearLayout) rootView;

      // Uses the same marginVIew id spelling as the channel layout.
      id = R.id.marginVIew;
      View marginVIew = rootView.findViewById(id);
      if (marginVIew == null) {
        break missingId;
      }

      id = R.id.parentLl;
      LinearLayout parentLl = rootView.findViewById(id);
      if (parentLl == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts refer to the same object as
      // cltParent.
      return new HomeHeadCommentatorBinding((LinearLayout) rootView, adBanner, cltParent, marginVIew,
          parentLl, recSuperGuider, subTitleTv, tvAllZj, tvTitle);
    }
    // Reached only by a break; getResourceName gives the id's package-qualified name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
