/*
 * Binds the item_punch_clock_share_page_chapter_rv layout: a LinearLayout root that doubles as
 * chapterLl, plus chapterIv and chapterNameTv found by id. inflate inflates the layout and then
 * calls bind. bind either returns the filled holder or throws a NullPointerException carrying the
 * resource name of the first id it did not find.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ItemPunchClockSharePageChapterRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chapterIv;

  @NonNull
  public final LinearLayout chapterLl;

  @NonNull
  public final TextView chapterNameTv;

  private ItemPunchClockSharePageChapterRvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chapterIv, @NonNull LinearLayout chapterLl,
      @NonNull TextView chapterNameTv) {
    this.rootView = rootView;
    this.chapterIv = chapterIv;
    this.chapterLl = chapterLl;
    this.chapterNameTv = chapterNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchClockSharePageChapterRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchClockSharePageChapterRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches. The parent still supplies
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_punch_clock_share_page_chapter_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunchClockSharePageChapterRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, chapterIv then chapterNameTv, so when both are absent the
      // error names chapterIv.
      id = R.id.chapterIv;
      ImageView chapterIv = (ImageView) rootView.findViewById(id);
      if (chapterIv == null) {
        break missingId;
      }

      // The root layout itself serves as chapterLl
      LinearLayout chapterLl = (LinearLayout) rootView;

      id = R.id.chapterNameTv;
      TextView chapterNameTv = (TextView) rootView.findViewById(id);
      if (chapterNameTv == null) {
        break missingId;
      }

      // rootView is passed both as the root and as chapterLl, so the two fields hold one object.
      return new ItemPunchClockSharePageChapterRvBinding((LinearLayout) rootView, chapterIv,
          chapterLl, chapterNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
