/*
 * Binds the home_item_gold_say layout, which has a LinearLayout root, to twelve typed child
 * fields: image views, text views, a card, a constraint layout and four views typed only as View.
 * Callers inflate through either inflate method or pass an existing view to bind. Both routes end
 * in bind, which looks up the twelve ids in a fixed order and throws NullPointerException naming
 * the first absent one. None of the fields is the root itself, so getRoot is the only handle on
 * the LinearLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class HomeItemGoldSayBinding implements ViewBinding {
  /**
   * The LinearLayout that bind casts from the view it receives; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind; callers need a cast to
   * reach subtype-specific methods.
   */
  @NonNull
  public final View leftMarginView;

  /**
   * A ConstraintLayout located by id somewhere under the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout lltImg;

  /**
   * A CardView located by id, not by cast, so it is a separate view from the LinearLayout root.
   */
  @NonNull
  public final CardView lltparent;

  @NonNull
  public final View middleLeftMarginView;

  @NonNull
  public final View middleRightMarginView;

  @NonNull
  public final View rightMarginView;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpvote;

  /**
   * Only bind calls this, and only once all twelve lookups have returned non-null views.
   */
  private HomeItemGoldSayBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgHead, @NonNull ImageView imgLeft, @NonNull View leftMarginView,
      @NonNull ConstraintLayout lltImg, @NonNull CardView lltparent,
      @NonNull View middleLeftMarginView, @NonNull View middleRightMarginView,
      @NonNull View rightMarginView, @NonNull TextView tvNickName, @NonNull TextView tvTitle,
      @NonNull TextView tvUpvote) {
    this.rootView = rootView;
    this.img = img;
    this.imgHead = imgHead;
    this.imgLeft = imgLeft;
    this.leftMarginView = leftMarginView;
    this.lltImg = lltImg;
    this.lltparent = lltparent;
    this.middleLeftMarginView = middleLeftMarginView;
    this.middleRightMarginView = middleRightMarginView;
    this.rightMarginView = rightMarginView;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
    this.tvUpvote = tvUpvote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static HomeItemGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the item's own root; attaching afterwards still
    // uses parent's layout params without bind ever seeing the parent.
    View root = inflater.inflate(R.layout.home_item_gold_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemGoldSayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Every failed lookup jumps out of this labeled block with id naming the view that was not
    // found.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.leftMarginView;
      // Typed lookups throw ClassCastException at assignment if the view has the wrong class; this
      // View-typed one can fail only because the id is absent.
      View leftMarginView = rootView.findViewById(id);
      if (leftMarginView == null) {
        break missingId;
      }

      id = R.id.lltImg;
      ConstraintLayout lltImg = rootView.findViewById(id);
      if (lltImg == null) {
        break missingId;
      }

      id = R.id.lltparent;
      CardView lltparent = rootView.findViewById(id);
      if (lltparent == null) {
        break missingId;
      }

      id = R.id.middleLeftMarginView;
      View middleLeftMarginView = rootView.findViewById(id);
      if (middleLeftMarginView == null) {
        break missingId;
      }

      id = R.id.middleRightMarginView;
      View middleRightMarginView = rootView.findViewById(id);
      if (middleRightMarginView == null) {
        break missingId;
      }

      id = R.id.rightMarginView;
      View rightMarginView = rootView.findViewById(id);
      if (rightMarginView == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upvote;
      TextView tvUpvote = rootView.findViewById(id);
      if (tvUpvote == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found.
      return new HomeItemGoldSayBinding((LinearLayout) rootView, img, imgHead, imgLeft,
          leftMarginView, lltImg, lltparent, middleLeftMarginView, middleRightMarginView,
          rightMarginView, tvNickName, tvTitle, tvUpvote);
    }
    // Example: if lltparent is missing, the five lookups before it succeed, id stays at
    // R.id.lltparent, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
