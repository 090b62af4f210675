/*
 * Binds R.layout.home_item_ai, whose root is a CardView holding a cover ImageView and four
 * TextViews. inflate creates the tree and delegates to bind. bind resolves the five children by id
 * and throws NullPointerException on the first one the tree lacks. cardview and getRoot() return
 * the same CardView.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class HomeItemAiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTagCode;

  @NonNull
  public final TextView tvTagPic;

  private HomeItemAiBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvScan,
      @NonNull TextView tvTagCode, @NonNull TextView tvTagPic) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvScan = tvScan;
    this.tvTagCode = tvTagCode;
    this.tvTagPic = tvTagPic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new CardView itself; parent only
    // contributes layout params, and attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.home_item_ai, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemAiBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any id is checked; cardview is simply the root.
      CardView cardview = (CardView) rootView;

      // Each check below leaves id set to the id just searched, so the break reports exactly that
      // view; the order is iv_cover, tv_name, tv_scan, tv_tag_code, tv_tag_pic.
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_tag_code;
      TextView tvTagCode = rootView.findViewById(id);
      if (tvTagCode == null) {
        break missingId;
      }

      id = R.id.tv_tag_pic;
      TextView tvTagPic = rootView.findViewById(id);
      if (tvTagPic == null) {
        break missingId;
      }

      // The first two arguments are the same object, which is why cardview and getRoot() always
      // agree.
      return new HomeItemAiBinding((CardView) rootView, cardview, ivCover, tvName, tvScan,
          tvTagCode, tvTagPic);
    }
    // Reached only through a break; id names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
