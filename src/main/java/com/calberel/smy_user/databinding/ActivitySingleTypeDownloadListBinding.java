/*
 * Binds the download-list layout, rooted in a LinearLayout, to thirteen typed fields that cover a
 * swipe-to-refresh list, two ConstraintLayout panels, a title bar view, an image, a button and
 * several text views. inflate builds the tree from the layout resource and always ends in bind.
 * bind looks up each child by id in field order and calls the private constructor only after every
 * lookup has returned a view. The first failed lookup ends binding with a NullPointerException
 * naming that resource. Because every field is final and non-null, callers can use any of them
 * without null checks.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivitySingleTypeDownloadListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts its argument to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbQx;

  @NonNull
  public final ConstraintLayout cltBott;

  @NonNull
  public final ConstraintLayout cltDownload;

  @NonNull
  public final TextView isDownload;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titlebar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDownSize;

  @NonNull
  public final TextView tvDownload;

  /**
   * Typed as Button, so the view with this id in the layout must be a Button or a subclass of it.
   */
  @NonNull
  public final Button tvLjxz;

  @NonNull
  public final TextView tvqx;

  private ActivitySingleTypeDownloadListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbQx, @NonNull ConstraintLayout cltBott,
      @NonNull ConstraintLayout cltDownload, @NonNull TextView isDownload,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View titlebar, @NonNull TextView tvAll, @NonNull TextView tvDel,
      @NonNull TextView tvDownSize, @NonNull TextView tvDownload, @NonNull Button tvLjxz,
      @NonNull TextView tvqx) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.cltBott = cltBott;
    this.cltDownload = cltDownload;
    this.isDownload = isDownload;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titlebar = titlebar;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
    this.tvDownSize = tvDownSize;
    this.tvDownload = tvDownload;
    this.tvLjxz = tvLjxz;
    this.tvqx = tvqx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivitySingleTypeDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleTypeDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params; attaching happens below through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_single_type_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleTypeDownloadListBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id set for the error message.
    int id;
    // Thirteen lookups run in field order, and the first id that findViewById cannot find in the
    // root's subtree is reported, even if later ones are missing too.
    missingId: {
      id = R.id.cb_qx;
      // The result is cast to the declared type on assignment, so a view of the wrong class under
      // this id throws ClassCastException, not NullPointerException.
      ImageView cbQx = rootView.findViewById(id);
      if (cbQx == null) {
        break missingId;
      }

      id = R.id.clt_bott;
      ConstraintLayout cltBott = rootView.findViewById(id);
      if (cltBott == null) {
        break missingId;
      }

      id = R.id.cltDownload;
      ConstraintLayout cltDownload = rootView.findViewById(id);
      if (cltDownload == null) {
        break missingId;
      }

      id = R.id.isDownload;
      TextView isDownload = rootView.findViewById(id);
      if (isDownload == null) {
        break missingId;
      }

      // recyclerView and swipeRefreshLayout are looked up separately from the root, so each id
      // must be unique within the tree for the right view to be returned.
      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_down_size;
      TextView tvDownSize = rootView.findViewById(id);
      if (tvDownSize == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_ljxz;
      Button tvLjxz = rootView.findViewById(id);
      if (tvLjxz == null) {
        break missingId;
      }

      id = R.id.tvqx;
      TextView tvqx = rootView.findViewById(id);
      if (tvqx == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivitySingleTypeDownloadListBinding((LinearLayout) rootView, cbQx, cltBott,
          cltDownload, isDownload, recyclerView, swipeRefreshLayout, titlebar, tvAll, tvDel,
          tvDownSize, tvDownload, tvLjxz, tvqx);
    }
    // getResourceName turns the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
