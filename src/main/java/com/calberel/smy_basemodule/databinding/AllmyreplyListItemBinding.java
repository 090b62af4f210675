/*
 * Holds typed references to the views of the allmyreply_list_item layout, whose root is a
 * LinearLayout. The views are nested ConstraintLayout and LinearLayout containers, two
 * RecyclerViews, several ImageViews and eleven TextViews. Both inflate methods go through bind,
 * which checks each required id in turn and builds the binding only if all of them are present.
 * The root is also published as lltparent, so callers can reach it through either that field or
 * getRoot.
 */
package com.calberel.smy_basemodule.databinding;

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

import com.calberel.smy_basemodule.R;

public final class AllmyreplyListItemBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; bind stores the same instance in lltparent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clthead;

  @NonNull
  public final ConstraintLayout cltwdpl;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgIsgood;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final LinearLayout llAppreciate;

  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final LinearLayout lltList;

  /**
   * Not found by id: bind assigns the root view itself here, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final ConstraintLayout lltqbpl;

  /**
   * Both RecyclerViews are only looked up; the binding gives them no adapter or layout manager, so
   * the caller must set these before items show.
   */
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
  public final TextView tvTime;

  @NonNull
  public final TextView tvWdName;

  @NonNull
  public final TextView tvWdNameEn;

  @NonNull
  public final TextView tvWdtype;

  @NonNull
  public final TextView tvZk;

  /**
   * Private; bind checks each of the twenty-three child views for null before calling it.
   */
  private AllmyreplyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clthead, @NonNull ConstraintLayout cltwdpl,
      @NonNull ImageView imgHead, @NonNull ImageView imgIsgood, @NonNull ImageView imgUrl,
      @NonNull ImageView ivDianzan, @NonNull LinearLayout llAppreciate,
      @NonNull LinearLayout llStars, @NonNull LinearLayout lltList, @NonNull LinearLayout lltparent,
      @NonNull ConstraintLayout lltqbpl, @NonNull RecyclerView rvImgs,
      @NonNull RecyclerView rvReply, @NonNull TextView tvContext, @NonNull TextView tvLy,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvWdName, @NonNull TextView tvWdNameEn,
      @NonNull TextView tvWdtype, @NonNull TextView tvZk) {
    this.rootView = rootView;
    this.clthead = clthead;
    this.cltwdpl = cltwdpl;
    this.imgHead = imgHead;
    this.imgIsgood = imgIsgood;
    this.imgUrl = imgUrl;
    this.ivDianzan = ivDianzan;
    this.llAppreciate = llAppreciate;
    this.llStars = llStars;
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
    this.tvTime = tvTime;
    this.tvWdName = tvWdName;
    this.tvWdNameEn = tvWdNameEn;
    this.tvWdtype = tvWdtype;
    this.tvZk = tvZk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllmyreplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is built without parent layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllmyreplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while the view stays detached.
    // A caller that adds the view itself, such as a list adapter, passes false here. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.allmyreply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and search rootView and its descendants; rootView must be a
   * LinearLayout, as it is cast for both the root and lltparent.
   */
  @NonNull
  public static AllmyreplyListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id` for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at any break it names the view that was just
      // missing: if rv_reply is absent, every earlier check passes and id holds R.id.rv_reply.
      id = R.id.clthead;
      ConstraintLayout clthead = rootView.findViewById(id);
      if (clthead == null) {
        break missingId;
      }

      id = R.id.cltwdpl;
      ConstraintLayout cltwdpl = rootView.findViewById(id);
      if (cltwdpl == null) {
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

      id = R.id.imgUrl;
      ImageView imgUrl = rootView.findViewById(id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.ll_appreciate;
      LinearLayout llAppreciate = rootView.findViewById(id);
      if (llAppreciate == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      LinearLayout llStars = rootView.findViewById(id);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.lltList;
      LinearLayout lltList = rootView.findViewById(id);
      if (lltList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a LinearLayout; it
      // runs before the lltqbpl lookup, so a wrong root type fails even when ids after this point
      // are missing.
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

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWdName;
      TextView tvWdName = rootView.findViewById(id);
      if (tvWdName == null) {
        break missingId;
      }

      id = R.id.tvWdNameEn;
      TextView tvWdNameEn = rootView.findViewById(id);
      if (tvWdNameEn == null) {
        break missingId;
      }

      id = R.id.tvWdtype;
      TextView tvWdtype = rootView.findViewById(id);
      if (tvWdtype == null) {
        break missingId;
      }

      id = R.id.tvZk;
      TextView tvZk = rootView.findViewById(id);
      if (tvZk == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is passed twice, once as rootView and
      // once as lltparent.
      return new AllmyreplyListItemBinding((LinearLayout) rootView, clthead, cltwdpl, imgHead,
          imgIsgood, imgUrl, ivDianzan, llAppreciate, llStars, lltList, lltparent, lltqbpl, rvImgs,
          rvReply, tvContext, tvLy, tvName, tvNumber, tvReply, tvTime, tvWdName, tvWdNameEn, tvWdtype,
          tvZk);
    }
    // Only a break reaches this line; getResourceName expands the saved integer id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
