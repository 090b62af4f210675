/*
 * Binds the home_head_good_teacher_gold_say layout: a LinearLayout root holding a
 * ConstraintLayout, an ImageView, a RecyclerView and two text views. inflate creates the tree and
 * passes its root to bind. bind checks each child by id in a fixed order and either returns a
 * binding with every field set or throws at the first one it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadGoodTeacherGoldSayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * The root itself under a second name; bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final ImageView ivJqTip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadGoodTeacherGoldSayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull LinearLayout cltParent, @NonNull ImageView ivJqTip,
      @NonNull RecyclerView rv, @NonNull TextView subTitleTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.cltParent = cltParent;
    this.ivJqTip = ivJqTip;
    this.rv = rv;
    this.subTitleTv = subTitleTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadGoodTeacherGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadGoodTeacherGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, which bind needs; a
    // parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.home_head_good_teacher_gold_say, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadGoodTeacherGoldSayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each search, so after a break it still names the view that was not found.
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      // Cast without a search, so no break here; a root of another type throws ClassCastException.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.iv_jq_tip;
      ImageView ivJqTip = rootView.findViewById(id);
      if (ivJqTip == null) {
        break missingId;
      }

      // For example, if rv is missing, cl and iv_jq_tip pass, the break leaves id equal to
      // R.id.rv, and the text view lookups are skipped.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHeadGoodTeacherGoldSayBinding((LinearLayout) rootView, cl, cltParent, ivJqTip,
          rv, subTitleTv, tvTitle);
    }
    // Reached only through a break; the missing id is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
