/*
 * Gives typed access to the views of the head_clock_rank layout so callers skip their own lookups.
 * Both inflate overloads end in bind. bind checks every required id in turn and only then calls
 * the private constructor, so a returned binding always has all fields set. The root LinearLayout
 * is also exposed as cltParent, beside a pile layout, a ranking list and three text views found
 * beneath it. The first missing id stops construction with an exception naming that id.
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

import com.bratetra.basecomponet.common.view.widget.PileLayout;
import com.bratetra.narration.R;

public final class HeadClockRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final RecyclerView recRank;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvClockNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all lookups succeed; rootView and cltParent
   * receive the same object.
   */
  private HeadClockRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
      @NonNull PileLayout pileLayout, @NonNull RecyclerView recRank,
      @NonNull TextView subTitleTv, @NonNull TextView tvClockNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.pileLayout = pileLayout;
    this.recRank = recRank;
    this.subTitleTv = subTitleTv;
    this.tvClockNum = tvClockNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadClockRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attaching, so the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadClockRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params that suit it, and false keeps the
    // view detached. The addView below then attaches it only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.head_clock_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadClockRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root itself serves as cltParent, so this cast throws ClassCastException before any
      // lookup if the layout's top view is not a LinearLayout.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.pile_layout;
      PileLayout pileLayout = rootView.findViewById(id);
      if (pileLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first gap. For example, if rec_rank is
      // absent, id still holds R.id.rec_rank, the three text views are never searched, and the
      // message names rec_rank.
      id = R.id.rec_rank;
      RecyclerView recRank = rootView.findViewById(id);
      if (recRank == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_clock_num;
      TextView tvClockNum = rootView.findViewById(id);
      if (tvClockNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeadClockRankBinding((LinearLayout) rootView, cltParent, pileLayout, recRank,
          subTitleTv, tvClockNum, tvTitle);
    }
    // getResourceName turns the int id into its package-qualified resource name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
