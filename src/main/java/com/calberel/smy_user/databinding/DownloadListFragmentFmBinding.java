/*
 * Wraps the download_list_fragment_fm layout in typed references to its root ConstraintLayout and
 * fifteen child views. The shape matches the download_list_fragment binding, except that it has no
 * cvAll or cvDown and uses flDown where that one has flDownload. Both inflate overloads funnel
 * into bind, which checks every id before calling the private constructor. The result holds only
 * final references, with the root exposed through getRoot.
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

public final class DownloadListFragmentFmBinding implements ViewBinding {

  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbQx;

  @NonNull
  public final ConstraintLayout cltBott;

  @NonNull
  public final ConstraintLayout cltDownload;

  @NonNull
  public final LinearLayout flAll;

  /**
   * Looked up under R.id.flDown. Code written against the other download list binding's flDownload
   * field will not compile against this class.
   */
  @NonNull
  public final LinearLayout flDown;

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

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked against null there.
   */
  private DownloadListFragmentFmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbQx, @NonNull ConstraintLayout cltBott,
      @NonNull ConstraintLayout cltDownload, @NonNull LinearLayout flAll,
      @NonNull LinearLayout flDown, @NonNull TextView isDownload,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAll, @NonNull TextView tvDel, @NonNull TextView tvDownload,
      @NonNull Button tvLjxz, @NonNull TextView tvqx, @NonNull View viewAllPoint,
      @NonNull View viewDownPoint) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.cltBott = cltBott;
    this.cltDownload = cltDownload;
    this.flAll = flAll;
    this.flDown = flDown;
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

  @NonNull
  public static DownloadListFragmentFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadListFragmentFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the returned view is the layout root and
    // not the parent; the parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.download_list_fragment_fm, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fifteen ids, but the view itself must be a
   * ConstraintLayout or the final cast fails.
   */
  @NonNull
  public static DownloadListFragmentFmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On a null lookup, break leaves the labelled block with id still set to the id that failed,
    // which the code after the block turns into a message.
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

      id = R.id.flAll;
      LinearLayout flAll = rootView.findViewById(id);
      if (flAll == null) {
        break missingId;
      }

      // A missing flDown is reported only if cb_qx, clt_bott, cltDownload and flAll were all found
      // first, since checks stop at the first absent view.
      id = R.id.flDown;
      LinearLayout flDown = rootView.findViewById(id);
      if (flDown == null) {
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

      // Runs only after all fifteen lookups return views. The cast throws ClassCastException if
      // the root has another type.
      return new DownloadListFragmentFmBinding((ConstraintLayout) rootView, cbQx, cltBott,
          cltDownload, flAll, flDown, isDownload, recyclerView, swipeRefreshLayout, tvAll, tvDel,
          tvDownload, tvLjxz, tvqx, viewAllPoint, viewDownPoint);
    }
    // getResourceName gives the full resource name, for example com.calberel.smy_user:id/flDown
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
