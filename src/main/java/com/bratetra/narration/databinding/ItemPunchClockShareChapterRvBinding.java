/*
 * Binds the item_punch_clock_share_chapter_rv layout, a LinearLayout root containing chapterIv and
 * chapterNameTv. inflate hands the inflated root to bind. bind finds the two children by id,
 * reuses the root as chapterLl, and builds the holder, or throws naming the missing id. getRoot
 * and chapterLl therefore return the same object.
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

public final class ItemPunchClockShareChapterRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chapterIv;

  @NonNull
  public final LinearLayout chapterLl;

  @NonNull
  public final TextView chapterNameTv;

  private ItemPunchClockShareChapterRvBinding(@NonNull LinearLayout rootView,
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
  public static ItemPunchClockShareChapterRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the attach branch in the other overload is skipped and the null
    // parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchClockShareChapterRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_punch_clock_share_chapter_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunchClockShareChapterRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chapterIv;
      ImageView chapterIv = (ImageView) rootView.findViewById(id);
      if (chapterIv == null) {
        break missingId;
      }

      // The root layout itself serves as chapterLl
      LinearLayout chapterLl = (LinearLayout) rootView;

      // No id check is made for chapterLl, so only chapterIv and chapterNameTv can produce the
      // missing-view error. A root that is not a LinearLayout throws ClassCastException at the
      // cast above instead.
      id = R.id.chapterNameTv;
      TextView chapterNameTv = (TextView) rootView.findViewById(id);
      if (chapterNameTv == null) {
        break missingId;
      }

      return new ItemPunchClockShareChapterRvBinding((LinearLayout) rootView, chapterIv, chapterLl,
          chapterNameTv);
    }
    // Runs only after a break, and id then names the failed lookup. For example, it names
    // chapterNameTv when chapterIv was found but chapterNameTv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
