/*
 * Wraps the home_head_hear_destination layout: inflate builds the view tree and passes it to bind,
 * which looks up each required child and keeps typed references in final fields. The root
 * LinearLayout is kept both as rootView, which getRoot returns, and as cltParent.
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

public final class HomeHeadHearDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recAdrRec;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvTitle;

  private HomeHeadHearDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recAdrRec, @NonNull TextView tvQh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recAdrRec = recAdrRec;
    this.tvQh = tvQh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadHearDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadHearDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent for the root's layout params without attaching
    // it. addView then attaches by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.home_head_hear_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadHearDestinationBinding bind(@NonNull View rootView) {
    // The root itself is cast, so a root that isn't a LinearLayout throws ClassCastException
    // before any lookup.
    LinearLayout cltParent = (LinearLayout) rootView;

    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first missing view,
    // in the order rec_adr_rec, tv_qh, tv_title. A layout lacking only tv_qh fails with the
    // resource name of R.id.tv_qh.
    missingId: {
      id = R.id.rec_adr_rec;
      RecyclerView recAdrRec = rootView.findViewById(id);
      if (recAdrRec == null) {
        break missingId;
      }

      id = R.id.tv_qh;
      TextView tvQh = rootView.findViewById(id);
      if (tvQh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHeadHearDestinationBinding((LinearLayout) rootView, cltParent, recAdrRec,
          tvQh, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
