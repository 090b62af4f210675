/*
 * Holds typed references to the views of the comment_details layout, so callers can reach them
 * without doing their own lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up twenty-eight child views by id in a fixed order and wraps the included empty-comment view in
 * its own binding. It builds the object only once every lookup has succeeded; otherwise it throws,
 * naming the first id it could not find. All fields are final and are set once in the constructor.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.databinding.LayoutEmptyCommentBinding;

public final class CommentDetailsBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; it is the same object as ctlParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ConstraintLayout cltPage;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same object as
   * rootView, and changing it changes the whole layout.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  /**
   * Holds the binding for the included empty-comment layout rather than the raw view, so its
   * children are reached through that object's own fields.
   */
  @NonNull
  public final LayoutEmptyCommentBinding emptyCommentLayout;

  /**
   * Typed only as View, so callers must cast it before using any API of a more specific view
   * class.
   */
  @NonNull
  public final View icdTitle;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgYzpl;

  @NonNull
  public final LinearLayout lltDz;

  @NonNull
  public final LinearLayout lltLoadMore;

  @NonNull
  public final LinearLayout lltPl;

  @NonNull
  public final LinearLayout lltbottom;

  @NonNull
  public final LinearLayout lltqpl;

  @NonNull
  public final TextView loadingStateText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclType;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvDzcount;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPlcount;

  @NonNull
  public final TextView tvQpl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvhf;

  @NonNull
  public final TextView tvsend;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the call at the end of bind.
   */
  private CommentDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clt,
      @NonNull ConstraintLayout cltPage, @NonNull ConstraintLayout ctlParent,
      @NonNull LayoutEmptyCommentBinding emptyCommentLayout, @NonNull View icdTitle,
      @NonNull ImageView imgDz, @NonNull ImageView imgHead, @NonNull ImageView imgYzpl,
      @NonNull LinearLayout lltDz, @NonNull LinearLayout lltLoadMore, @NonNull LinearLayout lltPl,
      @NonNull LinearLayout lltbottom, @NonNull LinearLayout lltqpl,
      @NonNull TextView loadingStateText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rclType, @NonNull RecyclerView recyclerview,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvContext, @NonNull TextView tvDzcount,
      @NonNull TextView tvFrom, @NonNull TextView tvName, @NonNull TextView tvPage,
      @NonNull TextView tvPlcount, @NonNull TextView tvQpl, @NonNull TextView tvTime,
      @NonNull TextView tvhf, @NonNull TextView tvsend, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clt = clt;
    this.cltPage = cltPage;
    this.ctlParent = ctlParent;
    this.emptyCommentLayout = emptyCommentLayout;
    this.icdTitle = icdTitle;
    this.imgDz = imgDz;
    this.imgHead = imgHead;
    this.imgYzpl = imgYzpl;
    this.lltDz = lltDz;
    this.lltLoadMore = lltLoadMore;
    this.lltPl = lltPl;
    this.lltbottom = lltbottom;
    this.lltqpl = lltqpl;
    this.loadingStateText = loadingStateText;
    this.progressBar = progressBar;
    this.rclType = rclType;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.tvContext = tvContext;
    this.tvDzcount = tvDzcount;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvPage = tvPage;
    this.tvPlcount = tvPlcount;
    this.tvQpl = tvQpl;
    this.tvTime = tvTime;
    this.tvhf = tvhf;
    this.tvsend = tvsend;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout_ attributes are not turned into layout params and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the returned view is the layout's own root;
    // passing true would make the inflater return the parent instead, and bind would then search
    // from the wrong view. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.comment_details, parent, false);
    // When attaching, parent must be non-null; a null parent with attachToParent true throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, and reaching the return means every view was found. For example, if clt is found but
    // cltPage is not, id equals R.id.cltPage at the break and the exception below names that
    // resource.
    missingId: {
      // clt is tried first, so it is the one reported when several views are missing at once.
      id = R.id.clt;
      ConstraintLayout clt = rootView.findViewById(id);
      if (clt == null) {
        break missingId;
      }

      id = R.id.cltPage;
      ConstraintLayout cltPage = rootView.findViewById(id);
      if (cltPage == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.empty_comment_layout;
      View emptyCommentLayout = rootView.findViewById(id);
      if (emptyCommentLayout == null) {
        break missingId;
      }
      // Reached only after the non-null check above, so the nested bind always receives a view
      // that was actually found.
      LayoutEmptyCommentBinding binding_emptyCommentLayout = LayoutEmptyCommentBinding.bind(emptyCommentLayout);

      id = R.id.icdTitle;
      View icdTitle = rootView.findViewById(id);
      if (icdTitle == null) {
        break missingId;
      }

      id = R.id.imgDz;
      ImageView imgDz = rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgYzpl;
      ImageView imgYzpl = rootView.findViewById(id);
      if (imgYzpl == null) {
        break missingId;
      }

      id = R.id.lltDz;
      LinearLayout lltDz = rootView.findViewById(id);
      if (lltDz == null) {
        break missingId;
      }

      id = R.id.lltLoadMore;
      LinearLayout lltLoadMore = rootView.findViewById(id);
      if (lltLoadMore == null) {
        break missingId;
      }

      id = R.id.lltPl;
      LinearLayout lltPl = rootView.findViewById(id);
      if (lltPl == null) {
        break missingId;
      }

      id = R.id.lltbottom;
      LinearLayout lltbottom = rootView.findViewById(id);
      if (lltbottom == null) {
        break missingId;
      }

      id = R.id.lltqpl;
      LinearLayout lltqpl = rootView.findViewById(id);
      if (lltqpl == null) {
        break missingId;
      }

      id = R.id.loadingStateText;
      TextView loadingStateText = rootView.findViewById(id);
      if (loadingStateText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rclType;
      RecyclerView rclType = rootView.findViewById(id);
      if (rclType == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvDzcount;
      TextView tvDzcount = rootView.findViewById(id);
      if (tvDzcount == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvPlcount;
      TextView tvPlcount = rootView.findViewById(id);
      if (tvPlcount == null) {
        break missingId;
      }

      id = R.id.tvQpl;
      TextView tvQpl = rootView.findViewById(id);
      if (tvQpl == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvhf;
      TextView tvhf = rootView.findViewById(id);
      if (tvhf == null) {
        break missingId;
      }

      id = R.id.tvsend;
      TextView tvsend = rootView.findViewById(id);
      if (tvsend == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and ctlParent end up as the same object.
      return new CommentDetailsBinding((ConstraintLayout) rootView, clt, cltPage, ctlParent,
          binding_emptyCommentLayout, icdTitle, imgDz, imgHead, imgYzpl, lltDz, lltLoadMore, lltPl,
          lltbottom, lltqpl, loadingStateText, progressBar, rclType, recyclerview, scrollView,
          tvContext, tvDzcount, tvFrom, tvName, tvPage, tvPlcount, tvQpl, tvTime, tvhf, tvsend,
          viewPager);
    }
    // Turns the numeric id into its full resource name so that the message is readable; this runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so the @NonNull promise on bind holds for
    // every value it returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
