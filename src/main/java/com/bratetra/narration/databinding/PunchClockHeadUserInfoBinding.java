/*
 * Wraps the views of the punch_clock_head_user_info layout so callers reach them as typed fields
 * instead of repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or hand an already inflated tree straight to bind. bind looks
 * up each of the twelve child views by ID, and the private constructor runs only once every lookup
 * has succeeded, so a built binding never holds a null child. The root is cast to LinearLayout, so
 * the layout's top element must be one.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class PunchClockHeadUserInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fltClockList;

  @NonNull
  public final FrameLayout fltClockMap;

  @NonNull
  public final FrameLayout fltTimeLine;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Declared as CardView: the view with ID ll_main must be a CardView, or the assignment from
   * findViewById in bind throws a ClassCastException.
   */
  @NonNull
  public final CardView llMain;

  @NonNull
  public final ConstraintLayout rltHead;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTextRank;

  private PunchClockHeadUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fltClockList, @NonNull FrameLayout fltClockMap,
      @NonNull FrameLayout fltTimeLine, @NonNull ImageView ivHead, @NonNull ImageView ivLevel,
      @NonNull CardView llMain, @NonNull ConstraintLayout rltHead,
      @NonNull ConstraintLayout searchLayout, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvSignature, @NonNull TextView tvTextRank) {
    this.rootView = rootView;
    this.fltClockList = fltClockList;
    this.fltClockMap = fltClockMap;
    this.fltTimeLine = fltTimeLine;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.llMain = llMain;
    this.rltHead = rltHead;
    this.searchLayout = searchLayout;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvSignature = tvSignature;
    this.tvTextRank = tvTextRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchClockHeadUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout_ attributes are
    // not turned into layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchClockHeadUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and adds the view by hand below; passing parent still
    // lets the inflater build the root's layout params from it. With attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.punch_clock_head_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share this step, so the child checks apply the same way to fresh and
    // already inflated views.
    return bind(root);
  }

  @NonNull
  public static PunchClockHeadUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its ID can be reported below.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the absent view;
    // for example, if tv_rank is missing, id holds R.id.tv_rank and the message below names it.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so when several are
      // missing only the first one is reported.
      id = R.id.fltClockList;
      FrameLayout fltClockList = rootView.findViewById(id);
      if (fltClockList == null) {
        break missingId;
      }

      id = R.id.fltClockMap;
      FrameLayout fltClockMap = rootView.findViewById(id);
      if (fltClockMap == null) {
        break missingId;
      }

      id = R.id.fltTimeLine;
      FrameLayout fltTimeLine = rootView.findViewById(id);
      if (fltTimeLine == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_main;
      CardView llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rltHead;
      ConstraintLayout rltHead = rootView.findViewById(id);
      if (rltHead == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_text_rank;
      TextView tvTextRank = rootView.findViewById(id);
      if (tvTextRank == null) {
        break missingId;
      }

      // The unchecked cast throws a ClassCastException if the root is not a LinearLayout, even
      // when all twelve children were found.
      return new PunchClockHeadUserInfoBinding((LinearLayout) rootView, fltClockList, fltClockMap,
          fltTimeLine, ivHead, ivLevel, llMain, rltHead, searchLayout, tvName, tvRank, tvSignature,
          tvTextRank);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract that bind declares.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
