/*
 * Binds a card layout with an image inside a frame, three text views and a tag container, and also
 * exposes the root card as layoutMain. bind resolves six children by ID in order and takes the
 * root for layoutMain without a lookup. It then builds the binding, or throws with the name of the
 * first missing ID.
 */
package com.calberel.smy_homepage.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemRecommendHeaderGuideRvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout imgfl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout tagLl;

  private ItemRecommendHeaderGuideRvBinding(@NonNull CardView rootView,
      @NonNull FrameLayout imgfl, @NonNull ImageView iv, @NonNull TextView labelTv,
      @NonNull CardView layoutMain, @NonNull TextView nameTv, @NonNull TextView priceTv,
      @NonNull LinearLayout tagLl) {
    this.rootView = rootView;
    this.imgfl = imgfl;
    this.iv = iv;
    this.labelTv = labelTv;
    this.layoutMain = layoutMain;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.tagLl = tagLl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendHeaderGuideRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendHeaderGuideRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-optionally-attach pattern: attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_recommend_header_guide_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendHeaderGuideRvBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every findViewById, so on any break it names exactly the missing
    // child and not an earlier one that was found.
    missingId: {
      id = R.id.imgfl;
      FrameLayout imgfl = rootView.findViewById(id);
      if (imgfl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      // layoutMain is the root itself rather than a found child, so it sets no id. A non-CardView
      // root throws ClassCastException here, after imgfl, iv and labelTv were already found.
      CardView layoutMain = (CardView) rootView;

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tagLl;
      LinearLayout tagLl = rootView.findViewById(id);
      if (tagLl == null) {
        break missingId;
      }

      return new ItemRecommendHeaderGuideRvBinding((CardView) rootView, imgfl, iv, labelTv,
          layoutMain, nameTv, priceTv, tagLl);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/priceTv when priceTv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
