/*
 * Binds the activity_trip_agreement layout, rooted at a LinearLayout, into typed fields that
 * include a WebView, a NestedScrollView and several image and text views. inflate builds the tree
 * and hands it to bind. bind checks nine IDs in a fixed order and either builds the binding or
 * throws for the first ID it could not find.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class ActivityTripAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivSign2;

  @NonNull
  public final LinearLayout llSgin1;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvSignBtn;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignDate2;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WebView web;

  /**
   * Private, so only bind calls it, after all nine views were found; several parameters share a
   * type, so their order here must match the call in bind.
   */
  private ActivityTripAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSign,
      @NonNull ImageView ivSign2, @NonNull LinearLayout llSgin1, @NonNull NestedScrollView nsv,
      @NonNull TextView tvSignBtn, @NonNull TextView tvSignDate, @NonNull TextView tvSignDate2,
      @NonNull View viewTop, @NonNull WebView web) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.ivSign2 = ivSign2;
    this.llSgin1 = llSgin1;
    this.nsv = nsv;
    this.tvSignBtn = tvSignBtn;
    this.tvSignDate = tvSignDate;
    this.tvSignDate2 = tvSignDate2;
    this.viewTop = viewTop;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent supplies only layout params; the manual addView that follows
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trip_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id first, so whichever check breaks out leaves its own ID behind for
    // the message after the block.
    missingId: {
      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_sign_2;
      ImageView ivSign2 = rootView.findViewById(id);
      if (ivSign2 == null) {
        break missingId;
      }

      id = R.id.ll_sgin_1;
      LinearLayout llSgin1 = rootView.findViewById(id);
      if (llSgin1 == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv_sign_btn;
      TextView tvSignBtn = rootView.findViewById(id);
      if (tvSignBtn == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_date_2;
      TextView tvSignDate2 = rootView.findViewById(id);
      if (tvSignDate2 == null) {
        break missingId;
      }

      id = R.id.view_top;
      // Declared as a plain View, so a view of any type that carries this ID satisfies the lookup.
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and runs only once all nine lookups have
      // passed, so a wrong root type fails with ClassCastException, not the missing-view message.
      return new ActivityTripAgreementBinding((LinearLayout) rootView, ivSign, ivSign2, llSgin1,
          nsv, tvSignBtn, tvSignDate, tvSignDate2, viewTop, web);
    }
    // Example: with iv_sign present but iv_sign_2 absent, the second check breaks with id equal to
    // R.id.iv_sign_2, and the thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
