/*
 * Wraps the video_reply_list_item layout in a holder with one final field per named view, so
 * callers use fields instead of repeated lookups. inflate creates the tree from the layout and
 * hands it to bind. bind resolves seven child views by id in a fixed order and stops at the first
 * missing one, reporting its resource name in a NullPointerException. The root view itself fills
 * both rootView and lltparent.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class VideoReplyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout lltNothing;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both, so changes
   * through either field affect the one root layout.
   */
  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvHf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private VideoReplyListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull ImageView imgHead,
      @NonNull LinearLayout lltNothing, @NonNull LinearLayout lltparent,
      @NonNull TextView tvContext, @NonNull TextView tvHf, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.imgHead = imgHead;
    this.lltNothing = lltNothing;
    this.lltparent = lltparent;
    this.tvContext = tvContext;
    this.tvHf = tvHf;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so parent only supplies layout params here; when attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.video_reply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoReplyListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id on the view that
    // failed and later views are not searched; for example, a missing tvHf reports the resource
    // name of R.id.tvHf even if tvName and tvTime are also absent.
    missingId: {
      id = R.id.clt_parent;
      ConstraintLayout cltParent = rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lltNothing;
      LinearLayout lltNothing = rootView.findViewById(id);
      if (lltNothing == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so bind needs a LinearLayout root or it throws
      // ClassCastException before the remaining views are checked.
      LinearLayout lltparent = (LinearLayout) rootView;

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvHf;
      TextView tvHf = rootView.findViewById(id);
      if (tvHf == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new VideoReplyListItemBinding((LinearLayout) rootView, cltParent, imgHead, lltNothing,
          lltparent, tvContext, tvHf, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
