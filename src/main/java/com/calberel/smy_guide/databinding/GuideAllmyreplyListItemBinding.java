/*
 * Binds one reply list item whose root is a LinearLayout, exposing its header, score widget, image
 * and reply RecyclerViews and text views as typed fields. The inflate overloads create the views
 * from the item layout and send the root to bind. bind runs seventeen child lookups in sequence,
 * adds the root alias and constructs the holder. Once built, the instance's references stay fixed,
 * so a caller can keep the binding and reach the same views later.
 */
package com.calberel.smy_guide.databinding;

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

import com.calberel.smy_guide.R;
import com.calberel.smy_guide.widget.GuideCommentScoreView;

public final class GuideAllmyreplyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clthead;

  @NonNull
  public final GuideCommentScoreView gcsv;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgIsgood;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout lltList;

  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final ConstraintLayout lltqbpl;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvLy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters arrive in the same order as the fields are declared. Every one must be non-null,
   * which bind guarantees by calling this only after each lookup succeeds.
   */
  private GuideAllmyreplyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clthead, @NonNull GuideCommentScoreView gcsv,
      @NonNull ImageView imgHead, @NonNull ImageView imgIsgood, @NonNull ImageView ivDianzan,
      @NonNull LinearLayout llScore, @NonNull LinearLayout lltList, @NonNull LinearLayout lltparent,
      @NonNull ConstraintLayout lltqbpl, @NonNull RecyclerView rvImgs,
      @NonNull RecyclerView rvReply, @NonNull TextView tvContext, @NonNull TextView tvLy,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvReply,
      @NonNull TextView tvScore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clthead = clthead;
    this.gcsv = gcsv;
    this.imgHead = imgHead;
    this.imgIsgood = imgIsgood;
    this.ivDianzan = ivDianzan;
    this.llScore = llScore;
    this.lltList = lltList;
    this.lltparent = lltparent;
    this.lltqbpl = lltqbpl;
    this.rvImgs = rvImgs;
    this.rvReply = rvReply;
    this.tvContext = tvContext;
    this.tvLy = tvLy;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReply = tvReply;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideAllmyreplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAllmyreplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater compute the root's layout params. Attachment is
    // performed separately below, and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.guide_allmyreply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAllmyreplyListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clthead;
      ConstraintLayout clthead = rootView.findViewById(id);
      if (clthead == null) {
        break missingId;
      }

      id = R.id.gcsv;
      // gcsv is typed as the module's GuideCommentScoreView. If the layout declares a different
      // class under this id, the assignment fails with ClassCastException rather than the
      // missing-view error.
      GuideCommentScoreView gcsv = rootView.findViewById(id);
      if (gcsv == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgIsgood;
      ImageView imgIsgood = rootView.findViewById(id);
      if (imgIsgood == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.lltList;
      LinearLayout lltList = rootView.findViewById(id);
      if (lltList == null) {
        break missingId;
      }

      // lltparent is the root itself rather than a child, so it is never null and needs no id. It
      // and getRoot() refer to the same LinearLayout.
      LinearLayout lltparent = (LinearLayout) rootView;

      id = R.id.lltqbpl;
      ConstraintLayout lltqbpl = rootView.findViewById(id);
      if (lltqbpl == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = rootView.findViewById(id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = rootView.findViewById(id);
      if (rvReply == null) {
        break missingId;
      }

      // Because id is overwritten before each lookup, a missing tvContext leaves id equal to
      // R.id.tvContext when the block is exited. The six later lookups are then skipped.
      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvLy;
      TextView tvLy = rootView.findViewById(id);
      if (tvLy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout repeats the one made for lltparent; a root of another type would
      // already have thrown there.
      return new GuideAllmyreplyListItemBinding((LinearLayout) rootView, clthead, gcsv, imgHead,
          imgIsgood, ivDianzan, llScore, lltList, lltparent, lltqbpl, rvImgs, rvReply, tvContext,
          tvLy, tvName, tvNumber, tvReply, tvScore, tvTime);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
