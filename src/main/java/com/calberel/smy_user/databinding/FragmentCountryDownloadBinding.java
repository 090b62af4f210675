/*
 * Builds typed references to the fragment_country_download layout: its root ConstraintLayout and
 * twelve child views. Either inflate overload inflates the layout and hands the new tree to bind.
 * bind looks up each child once by id and passes the results to the private constructor. Callers
 * can also call bind directly on a tree they inflated themselves. After that, code reads the
 * public final fields instead of calling findViewById again, and getRoot gives back the top view.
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

/**
 * Instances come only from bind through the private constructor, so every field is non-null
 * whenever an instance exists.
 */
public final class FragmentCountryDownloadBinding implements ViewBinding {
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

  /**
   * The view with this id must be a com.yanzhenjie SwipeRecyclerView or a subclass of it, or the
   * assignment in bind throws a ClassCastException.
   */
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

  @NonNull
  public final Button tvLjxz;

  @NonNull
  public final TextView tvqx;

  private FragmentCountryDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbQx, @NonNull ConstraintLayout cltBott,
      @NonNull ConstraintLayout cltDownload, @NonNull TextView isDownload,
      @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAll,
      @NonNull TextView tvDel, @NonNull TextView tvDownSize, @NonNull TextView tvDownload,
      @NonNull Button tvLjxz, @NonNull TextView tvqx) {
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
    // Returns the same ConstraintLayout object that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentCountryDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only to build the root's layout params, and attachment is
    // left to the next step.
    View root = inflater.inflate(R.layout.fragment_country_download, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if cb_qx and clt_bott
    // are found but cltDownload is not, id holds R.id.cltDownload on exit and no later view is
    // searched.
    missingId: {
      id = R.id.cb_qx;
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

      // Reached only when all twelve lookups return non-null. A top view that is not a
      // ConstraintLayout fails at this cast with a ClassCastException rather than the missing-view
      // error.
      return new FragmentCountryDownloadBinding((ConstraintLayout) rootView, cbQx, cltBott,
          cltDownload, isDownload, recyclerView, swipeRefreshLayout, tvAll, tvDel, tvDownSize,
          tvDownload, tvLjxz, tvqx);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
