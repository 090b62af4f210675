/*
 * Binds the home_head_show layout: a LinearLayout root holding two RecyclerViews, three text views
 * and an included item that gets its own ItemShowBigBinding. The inflate overloads inflate the
 * layout and defer to bind. bind resolves the children in a fixed order and builds the nested
 * binding from the included view. The first absent id ends the search with a NullPointerException
 * that names it.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.databinding.ItemShowBigBinding;

public final class HomeHeadShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast to LinearLayout in bind, not a separate child.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recAlbumRec;

  @NonNull
  public final RecyclerView recTitle;

  /**
   * Nested binding for the view with id show_item_big. bind passes that view to
   * ItemShowBigBinding.bind instead of keeping it as a plain View.
   */
  @NonNull
  public final ItemShowBigBinding showItemBig;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
      @NonNull RecyclerView recAlbumRec, @NonNull RecyclerView recTitle,
      @NonNull ItemShowBigBinding showItemBig, @NonNull TextView subTitleTv,
      @NonNull TextView tvAllZj, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recAlbumRec = recAlbumRec;
    this.recTitle = recTitle;
    this.showItemBig = showItemBig;
    this.subTitleTv = subTitleTv;
    this.tvAllZj = tvAllZj;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching is done by hand below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_head_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rec_album_rec;
      RecyclerView recAlbumRec = rootView.findViewById(id);
      if (recAlbumRec == null) {
        break missingId;
      }

      id = R.id.rec_title;
      RecyclerView recTitle = rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.show_item_big;
      // Only the presence of this view is checked here, so it is typed as a plain View. Its
      // contents are left to ItemShowBigBinding.bind.
      View showItemBig = rootView.findViewById(id);
      if (showItemBig == null) {
        break missingId;
      }
      // Runs before subTitleTv and the later ids are checked. The nested binding is therefore
      // created even when a later lookup fails and throws.
      ItemShowBigBinding binding_showItemBig = ItemShowBigBinding.bind(showItemBig);

      id = R.id.subTitleTv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHeadShowBinding((LinearLayout) rootView, cltParent, recAlbumRec, recTitle,
          binding_showItemBig, subTitleTv, tvAllZj, tvTitle);
    }
    // The message names the first id not found. For example, a layout without tv_all_zj reports
    // that id, and tv_title after it is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
