/*
 * Wraps the download_list_fragment layout in typed references to its root ConstraintLayout and
 * seventeen child views. Both inflate overloads end in bind, which looks up every child by id and
 * is the only caller of the private constructor. Callers that already hold an inflated view can
 * call bind directly. The finished object keeps only final references and hands the root out
 * through getRoot. If any id is absent, an exception names it instead of a partly filled object
 * being returned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DownloadListFragmentBinding implements ViewBinding {

  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is non-null once built, because bind throws before
   * reaching the constructor if any lookup comes back empty.
   */
  @NonNull
  public final ImageView cbQx;

  @NonNull
  public final ConstraintLayout cltBott;

  @NonNull
  public final ConstraintLayout cltDownload;

  @NonNull
  public final CardView cvAll;

  @NonNull
  public final CardView cvDown;

  @NonNull
  public final LinearLayout flAll;

  @NonNull
  public final LinearLayout flDownload;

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
  public final TextView tvDownload;

  @NonNull
  public final Button tvLjxz;

  @NonNull
  public final TextView tvqx;

  @NonNull
  public final View viewAllPoint;

  @NonNull
  public final View viewDownPoint;

  private DownloadListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbQx,
      @NonNull ConstraintLayout cltBott, @NonNull ConstraintLayout cltDownload,
      @NonNull CardView cvAll, @NonNull CardView cvDown, @NonNull LinearLayout flAll,
      @NonNull LinearLayout flDownload, @NonNull TextView isDownload,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAll, @NonNull TextView tvDel, @NonNull TextView tvDownload,
      @NonNull Button tvLjxz, @NonNull TextView tvqx, @NonNull View viewAllPoint,
      @NonNull View viewDownPoint) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.cltBott = cltBott;
    this.cltDownload = cltDownload;
    this.cvAll = cvAll;
    this.cvDown = cvDown;
    this.flAll = flAll;
    this.flDownload = flDownload;
    this.isDownload = isDownload;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
    this.tvDownload = tvDownload;
    this.tvLjxz = tvLjxz;
    this.tvqx = tvqx;
    this.viewAllPoint = viewAllPoint;
    this.viewDownPoint = viewDownPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and attachToParent false, so nothing is
   * added to any view group.
   */
  @NonNull
  public static DownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so LayoutInflater returns the layout's own root rather than the
    // parent, and uses a non-null parent only to build that root's layout parameters.
    View root = inflater.inflate(R.layout.download_list_fragment, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried. The return inside the block is the only exit that avoids the throw.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported. A view with this id but another class fails sooner, with ClassCastException at
      // the assignment.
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

      id = R.id.cvAll;
      CardView cvAll = rootView.findViewById(id);
      if (cvAll == null) {
        break missingId;
      }

      id = R.id.cvDown;
      CardView cvDown = rootView.findViewById(id);
      if (cvDown == null) {
        break missingId;
      }

      id = R.id.flAll;
      LinearLayout flAll = rootView.findViewById(id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.flDownload;
      LinearLayout flDownload = rootView.findViewById(id);
      if (flDownload == null) {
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

      id = R.id.view_all_point;
      View viewAllPoint = rootView.findViewById(id);
      if (viewAllPoint == null) {
        break missingId;
      }

      id = R.id.view_down_point;
      View viewDownPoint = rootView.findViewById(id);
      if (viewDownPoint == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DownloadListFragmentBinding((ConstraintLayout) rootView, cbQx, cltBott,
          cltDownload, cvAll, cvDown, flAll, flDownload, isDownload, recyclerView,
          swipeRefreshLayout, tvAll, tvDel, tvDownload, tvLjxz, tvqx, viewAllPoint,
          viewDownPoint);
    }
    // Example: cb_qx is found but clt_bott is not, so id equals R.id.clt_bott here.
    // getResourceName turns it into a package:type/entry string such as
    // com.calberel.smy_user:id/clt_bott for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
