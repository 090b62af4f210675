/*
 * Binds the fragment_single_scenic_download layout, whose root is a ConstraintLayout containing
 * two nested constraint layouts, a swipeable list inside a refresh container, an image, a button
 * and several text views. Inflate builds the tree detached and may add it to a parent, then calls
 * bind. Bind resolves all twelve views by ID in a fixed order before the private constructor
 * stores them. A caller therefore either gets every field filled or a NullPointerException naming
 * the first absent ID.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentSingleScenicDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDownSize;

  @NonNull
  public final TextView tvDownload;

  /**
   * Typed as Button, so the view carrying tv_ljxz must be a Button or subclass, whatever its name
   * suggests. The assignment inside bind casts it.
   */
  @NonNull
  public final Button tvLjxz;

  @NonNull
  public final TextView tvqx;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it. That keeps the non-null contract on every field.
   */
  private FragmentSingleScenicDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbQx, @NonNull ConstraintLayout cltBott,
      @NonNull ConstraintLayout cltDownload, @NonNull TextView isDownload,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAll, @NonNull TextView tvDel, @NonNull TextView tvDownSize,
      @NonNull TextView tvDownload, @NonNull Button tvLjxz, @NonNull TextView tvqx) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.cltBott = cltBott;
    this.cltDownload = cltDownload;
    this.isDownload = isDownload;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
    this.tvDownSize = tvDownSize;
    this.tvDownload = tvDownload;
    this.tvLjxz = tvLjxz;
    this.tvqx = tvqx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleScenicDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleScenicDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout params against that
    // container. Attaching stays under the control of the flag below, which needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.fragment_single_scenic_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleScenicDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in declaration order, and the first null one wins. For example, if
    // tvDel and tvqx are both absent, the break at tvDel fires and tvqx is never checked.
    missingId: {
      // findViewById assigns to the declared type, so a view with this ID of an incompatible class
      // throws ClassCastException here rather than the missing-view error.
      ImageView cbQx = rootView.findViewById(R.id.cb_qx);
      if (cbQx == null) {
        id = R.id.cb_qx;
        break missingId;
      }
      ConstraintLayout cltBott = rootView.findViewById(R.id.clt_bott);
      if (cltBott == null) {
        id = R.id.clt_bott;
        break missingId;
      }
      ConstraintLayout cltDownload = rootView.findViewById(R.id.cltDownload);
      if (cltDownload == null) {
        id = R.id.cltDownload;
        break missingId;
      }
      TextView isDownload = rootView.findViewById(R.id.isDownload);
      if (isDownload == null) {
        id = R.id.isDownload;
        break missingId;
      }
      SwipeRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipeRefreshLayout;
        break missingId;
      }
      TextView tvAll = rootView.findViewById(R.id.tvAll);
      if (tvAll == null) {
        id = R.id.tvAll;
        break missingId;
      }
      TextView tvDel = rootView.findViewById(R.id.tvDel);
      if (tvDel == null) {
        id = R.id.tvDel;
        break missingId;
      }
      TextView tvDownSize = rootView.findViewById(R.id.tv_down_size);
      if (tvDownSize == null) {
        id = R.id.tv_down_size;
        break missingId;
      }
      TextView tvDownload = rootView.findViewById(R.id.tvDownload);
      if (tvDownload == null) {
        id = R.id.tvDownload;
        break missingId;
      }
      Button tvLjxz = rootView.findViewById(R.id.tv_ljxz);
      if (tvLjxz == null) {
        id = R.id.tv_ljxz;
        break missingId;
      }
      TextView tvqx = rootView.findViewById(R.id.tvqx);
      if (tvqx == null) {
        id = R.id.tvqx;
        break missingId;
      }
      // The root is cast to ConstraintLayout only on the success path. Any other root type fails
      // here after all twelve lookups have passed.
      return new FragmentSingleScenicDownloadBinding((ConstraintLayout) rootView, cbQx, cltBott,
          cltDownload, isDownload, recyclerView, swipeRefreshLayout, tvAll, tvDel, tvDownSize,
          tvDownload, tvLjxz, tvqx);
    }
    // Reached only through a break, so id always holds the first missing view's ID.
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
