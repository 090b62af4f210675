/*
 * Gives typed access to the children of a LinearLayout-rooted view tree, so callers skip repeated
 * findViewById lookups. inflate builds the tree from R.layout.home_painting_header and hands it to
 * bind. bind finds each required child, wraps the painting_item subtree in a
 * HomeItemPaintingBinding, and either returns a populated instance or throws naming the first id
 * it could not find.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.ModuleTitleLayout;
import com.bratetra.basecomponet.databinding.HomeItemPaintingBinding;

public final class HomePaintingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind casts the root itself for this field rather than looking it
   * up by id.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final HomeItemPaintingBinding paintingItem;

  @NonNull
  public final ModuleTitleLayout topViewPainting;

  @NonNull
  public final TextView tvSubTitle;

  private HomePaintingHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
      @NonNull HomeItemPaintingBinding paintingItem, @NonNull ModuleTitleLayout topViewPainting,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.paintingItem = paintingItem;
    this.topViewPainting = topViewPainting;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePaintingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePaintingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. The addView below
    // then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_painting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePaintingHeaderBinding bind(@NonNull View rootView) {
    LinearLayout cltParent = (LinearLayout) rootView;

    int id;
    // Each failed lookup breaks out with id still set to the one that failed. Success returns
    // inside the block, so the code after it runs only on failure. If painting_item and
    // tv_sub_title are both absent, painting_item is the one reported.
    missingId: {
      id = R.id.painting_item;
      View paintingItem = rootView.findViewById(id);
      if (paintingItem == null) {
        break missingId;
      }
      HomeItemPaintingBinding binding_paintingItem = HomeItemPaintingBinding.bind(paintingItem);

      id = R.id.top_view_painting;
      ModuleTitleLayout topViewPainting = (ModuleTitleLayout) rootView.findViewById(id);
      if (topViewPainting == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new HomePaintingHeaderBinding((LinearLayout) rootView, cltParent, binding_paintingItem,
          topViewPainting, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
