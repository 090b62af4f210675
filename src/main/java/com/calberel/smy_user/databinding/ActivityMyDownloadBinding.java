/*
 * Binds the download screen's RelativeLayout root together with its exit image, two text views and
 * a NoScrollViewPager. The inflate overloads build the tree and pass it to bind, which resolves
 * the children by ID and throws a NullPointerException naming the first one that is absent.
 * senicAndStategyRl needs no search, because it is the same object as the root, so getRoot() and
 * that field refer to one view.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.base.NoScrollViewPager;

public final class ActivityMyDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RelativeLayout senicAndStategyRl;

  @NonNull
  public final TextView tvFm;

  @NonNull
  public final TextView tvScenic;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * In effect receives the root twice, as rootView and as senicAndStategyRl, and both come from
   * the same cast in bind.
   */
  private ActivityMyDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull RelativeLayout senicAndStategyRl, @NonNull TextView tvFm,
      @NonNull TextView tvScenic, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.senicAndStategyRl = senicAndStategyRl;
    this.tvFm = tvFm;
    this.tvScenic = tvScenic;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added with
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_exit is checked before the root cast, so a layout missing that view reports the missing
      // view even if its root is not a RelativeLayout.
      id = R.id.iv_exit;
      ImageView ivExit = (ImageView) rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // The root layout itself is the senicAndStategyRl view
      RelativeLayout senicAndStategyRl = (RelativeLayout) rootView;

      id = R.id.tv_fm;
      TextView tvFm = (TextView) rootView.findViewById(id);
      if (tvFm == null) {
        break missingId;
      }

      id = R.id.tv_scenic;
      TextView tvScenic = (TextView) rootView.findViewById(id);
      if (tvScenic == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // senicAndStategyRl is already typed as the root, so passing it first avoids a second cast
      // of rootView.
      return new ActivityMyDownloadBinding(senicAndStategyRl, ivExit, senicAndStategyRl,
          tvFm, tvScenic, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
