/*
 * Wraps the activity_trip_agreement layout, exposing its LinearLayout root and nine children: two
 * ImageViews, a nested LinearLayout, a NestedScrollView, three TextViews, a plain View and a
 * WebView. Both inflate overloads funnel into bind, which looks up each id in turn. bind returns a
 * holder only when all nine are present and otherwise throws naming the first one not found. Each
 * holder is immutable and tied to the single view tree it was built from.
 */
package com.calberel.smy_homepage.databinding;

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

import com.calberel.smy_homepage.R;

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
   * Private so that only bind can build instances, after each argument has passed its null check.
   * The parameter order must line up with the fields, since several share a type.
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

  /**
   * Delegates with a null parent and no attach, leaving the caller to place getRoot() in the
   * hierarchy.
   */
  @NonNull
  public static ActivityTripAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation never attaches. parent is still used to resolve the root's
    // layout attributes.
    View root = inflater.inflate(R.layout.activity_trip_agreement, parent, false);
    // The attach happens here, after inflation, so a null parent with attachToParent true fails
    // with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripAgreementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // findViewById searches the root and its descendants. Lookups go in declared order, so with
    // both nsv and web absent, nsv is the one named.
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
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The constructor runs only when all nine lookups succeeded. The root must be a LinearLayout
      // or the cast throws ClassCastException.
      return new ActivityTripAgreementBinding((LinearLayout) rootView, ivSign, ivSign2, llSgin1,
          nsv, tvSignBtn, tvSignDate, tvSignDate2, viewTop, web);
    }
    // id holds the id of the lookup that returned null, because it is reassigned just before each
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
