/*
 * Binds the home_head_chanel layout, where a LinearLayout root holds a channel frame, a
 * RecyclerView, two indicator views and a margin view. inflate creates the tree from that resource
 * and calls bind. bind looks up each child by id in a fixed order and exposes the root twice, as
 * getRoot() and as cltParent. A missing id makes bind throw a NullPointerException naming that id,
 * and no binding is created.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeHeadChanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout channelFl;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final View indicatorOneView;

  @NonNull
  public final View indicatorTwoView;

  @NonNull
  public final View marginVIew;

  @NonNull
  public final RecyclerView rv;

  private HomeHeadChanelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout channelFl,
      @NonNull LinearLayout cltParent, @NonNull View indicatorOneView,
      @NonNull View indicatorTwoView, @NonNull View marginVIew, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.channelFl = channelFl;
    this.cltParent = cltParent;
    this.indicatorOneView = indicatorOneView;
    this.indicatorTwoView = indicatorTwoView;
    this.marginVIew = marginVIew;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadChanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params, and for attaching only when attachToParent is true, in which
   * case a null parent throws at addView.
   */
  @NonNull
  public static HomeHeadChanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_chanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id of each lookup is recorded before the search, so a break reports the first absent view.
   * If channelFl is missing, the root cast and the later lookups never run.
   */
  @NonNull
  public static HomeHeadChanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.channelFl;
      FrameLayout channelFl = rootView.findViewById(id);
      if (channelFl == null) {
        break missingId;
      }

      // Not a lookup: the root cast to LinearLayout, so it is the same object as rootView. This
      // cast runs after the channelFl check, so a missing channelFl is reported before a wrong
      // root type would throw ClassCastException.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.indicatorOneView;
      View indicatorOneView = rootView.findViewById(id);
      if (indicatorOneView == null) {
        break missingId;
      }

      id = R.id.indicatorTwoView;
      View indicatorTwoView = rootView.findViewById(id);
      if (indicatorTwoView == null) {
        break missingId;
      }

      // The id is spelled marginVIew in the resources, and the lookup must use exactly that name.
      id = R.id.marginVIew;
      View marginVIew = rootView.findViewById(id);
      if (marginVIew == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as cltParent.
      return new HomeHeadChanelBinding((LinearLayout) rootView, channelFl, cltParent,
          indicatorOneView, indicatorTwoView, marginVIew, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
