/*
 * Binds the activity_work_order_detail layout to typed references for its fourteen child views
 * plus its ConstraintLayout root. Both inflate methods inflate the layout and then call bind, and
 * bind can also be called on a root that was inflated elsewhere. bind looks each id up in a fixed
 * order and builds the instance only when every lookup succeeds. Otherwise it throws and names the
 * first absent id. All fields are final, so an instance is filled once and never changes.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.CountDownView;
import com.calberel.smy_homepage.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot, while callers
 * use the public fields for the children that bind found.
 */
public final class ActivityWorkOrderDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose root has another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assistantNameTv;

  @NonNull
  public final TextView coursewareNameTv;

  /**
   * bind casts this lookup to CountDownView, so the view under cv_time must be that class or a
   * subclass.
   */
  @NonNull
  public final CountDownView cvTime;

  @NonNull
  public final TextView explainTimeTv;

  @NonNull
  public final TextView focusTimeTv;

  /**
   * Typed FrameLayout and found under id goTv; tvGo further down is a separate TextView found
   * under id tv_go.
   */
  @NonNull
  public final FrameLayout goTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView peopleSizeTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tipsTv;

  /**
   * Kept as a plain View with no cast in bind, so any view type under the titlebar id is accepted.
   */
  @NonNull
  public final View titlebar;

  @NonNull
  public final TextView tvGo;

  private ActivityWorkOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assistantNameTv, @NonNull TextView coursewareNameTv,
      @NonNull CountDownView cvTime, @NonNull TextView explainTimeTv,
      @NonNull TextView focusTimeTv, @NonNull FrameLayout goTv, @NonNull TextView locationTv,
      @NonNull TextView orderTimeTv, @NonNull TextView peopleSizeTv, @NonNull TextView productNameTv,
      @NonNull RecyclerView rv, @NonNull TextView tipsTv, @NonNull View titlebar,
      @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.assistantNameTv = assistantNameTv;
    this.coursewareNameTv = coursewareNameTv;
    this.cvTime = cvTime;
    this.explainTimeTv = explainTimeTv;
    this.focusTimeTv = focusTimeTv;
    this.goTv = goTv;
    this.locationTv = locationTv;
    this.orderTimeTv = orderTimeTv;
    this.peopleSizeTv = peopleSizeTv;
    this.productNameTv = productNameTv;
    this.rv = rv;
    this.tipsTv = tipsTv;
    this.titlebar = titlebar;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which bind needs;
    // parent only supplies layout params. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup throws with the view already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so at a break it holds exactly the id that came back
    // null, and no later lookup runs; if cv_time is absent but the two ids before it exist, the
    // error names cv_time even when later ids are also missing.
    missingId: {
      id = R.id.assistantNameTv;
      // findViewById searches rootView and its descendants, and the cast throws ClassCastException
      // if the view found is not a TextView.
      TextView assistantNameTv = (TextView) rootView.findViewById(id);
      if (assistantNameTv == null) {
        break missingId;
      }

      id = R.id.coursewareNameTv;
      TextView coursewareNameTv = (TextView) rootView.findViewById(id);
      if (coursewareNameTv == null) {
        break missingId;
      }

      id = R.id.cv_time;
      CountDownView cvTime = (CountDownView) rootView.findViewById(id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.explainTimeTv;
      TextView explainTimeTv = (TextView) rootView.findViewById(id);
      if (explainTimeTv == null) {
        break missingId;
      }

      id = R.id.focusTimeTv;
      TextView focusTimeTv = (TextView) rootView.findViewById(id);
      if (focusTimeTv == null) {
        break missingId;
      }

      id = R.id.goTv;
      FrameLayout goTv = (FrameLayout) rootView.findViewById(id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = (TextView) rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.orderTimeTv;
      TextView orderTimeTv = (TextView) rootView.findViewById(id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.peopleSizeTv;
      TextView peopleSizeTv = (TextView) rootView.findViewById(id);
      if (peopleSizeTv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = (TextView) rootView.findViewById(id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = (TextView) rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups pass, so a missing view is reported
      // before a wrong root type.
      return new ActivityWorkOrderDetailBinding((ConstraintLayout) rootView, assistantNameTv,
          coursewareNameTv, cvTime, explainTimeTv, focusTimeTv, goTv, locationTv, orderTimeTv,
          peopleSizeTv, productNameTv, rv, tipsTv, titlebar, tvGo);
    }
    // getResourceName turns the numeric id into its package:id/name form, for example ending in
    // id/cv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
