/*
 * Holds typed references to the views of the fragment_painting_all layout so callers skip repeated
 * findViewById calls. Both inflate overloads inflate the layout and pass its root to bind, which
 * looks up each required child by ID and builds the holder. bind also works on a view that is
 * already inflated. If any required child is missing, bind throws and names the first absent ID in
 * lookup order.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.XRecyclerView;

public final class FragmentPaintingAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final XRecyclerView rvBaoList;

  @NonNull
  public final TextView tvQx;

  private FragmentPaintingAllBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivExit, @NonNull LinearLayout lltParent,
      @NonNull XRecyclerView rvBaoList, @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivExit = ivExit;
    this.lltParent = lltParent;
    this.rvBaoList = rvBaoList;
    this.tvQx = tvQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaintingAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaintingAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_painting_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaintingAllBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the failing ID: with
    // etSearch present but iv_exit absent, the message names iv_exit.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // lltParent is the root itself, cast rather than looked up, so it and getRoot() are the same
      // object.
      LinearLayout lltParent = (LinearLayout) rootView;

      id = R.id.rv_bao_list;
      XRecyclerView rvBaoList = rootView.findViewById(id);
      if (rvBaoList == null) {
        break missingId;
      }

      id = R.id.tvQx;
      TextView tvQx = rootView.findViewById(id);
      if (tvQx == null) {
        break missingId;
      }

      return new FragmentPaintingAllBinding((LinearLayout) rootView, etSearch, ivExit, lltParent,
          rvBaoList, tvQx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
