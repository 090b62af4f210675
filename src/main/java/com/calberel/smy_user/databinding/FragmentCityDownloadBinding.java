/*
 * Wraps the fragment_city_download layout in typed references to its root ConstraintLayout and
 * twelve child views. It follows the download list bindings but has a tvDownSize text view and
 * none of the fl, cv or point views. The inflate overloads create the view tree and pass it to
 * bind. bind resolves each id in turn and builds the object only when all twelve are present,
 * throwing with the first missing id otherwise.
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

public final class FragmentCityDownloadBinding implements ViewBinding {

  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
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
  public final TextView isDownload;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDel;

  /**
   * Present only in this binding among the download screens shown, and found under
   * R.id.tv_down_size.
   */
  @NonNull
  public final TextView tvDownSize;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final Button tvLjxz;

  @NonNull
  public final TextView tvqx;

  /**
   * Private, so instances exist only through bind, after every reference has been confirmed
   * non-null.
   */
  private FragmentCityDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbQx,
      @NonNull ConstraintLayout cltBott, @NonNull ConstraintLayout cltDownload,
      @NonNull TextView isDownload, @NonNull SwipeRecyclerView recyclerView,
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
    return rootView;
  }

  @NonNull
  public static FragmentCityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflated root as the return value. A supplied parent is used
    // only to create that root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_city_download, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a ConstraintLayout whose subtree contains all twelve ids. findViewById also
   * matches the root itself.
   */
  @NonNull
  public static FragmentCityDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from this labelled block carries the failing id out to the throw below.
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

      // Example: if every earlier view exists but tv_down_size does not, the message names
      // com.calberel.smy_user:id/tv_down_size.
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

      // Only reached with all twelve views found. The cast fails with ClassCastException for any
      // other root type.
      return new FragmentCityDownloadBinding((ConstraintLayout) rootView, cbQx, cltBott,
          cltDownload, isDownload, recyclerView, swipeRefreshLayout, tvAll, tvDel, tvDownSize,
          tvDownload, tvLjxz, tvqx);
    }
    // Converts the numeric id into its package:type/entry name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
