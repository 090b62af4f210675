/*
 * Gives typed, non-null access to the root LinearLayout of R.layout.activity_plan_time and to each
 * child view with a listed id, including a NestedScrollView and a ViewPager2. inflate builds the
 * tree, optionally adds it to a parent, then passes it to bind. bind searches the ids one by one
 * in a fixed order, stops at the first one that is absent, and throws with that id's resource
 * name. A binding that is returned therefore has every field set, and none of them changes
 * afterward.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calberel.smy_user.R;

/**
 * Created only through bind; the private constructor just copies the found views into final
 * fields.
 */
public final class ActivityPlanTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final TextView createPlanTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView emptyView;

  /**
   * The seven indicator fields are plain View, so bind does not check the concrete class of these
   * views and callers cast if they need more than View methods.
   */
  @NonNull
  public final View indicatorOne2View;

  @NonNull
  public final View indicatorOne3View;

  @NonNull
  public final View indicatorOneView;

  @NonNull
  public final View indicatorThree2View;

  @NonNull
  public final View indicatorThree3View;

  @NonNull
  public final View indicatorThreeView;

  @NonNull
  public final View indicatorTwoView;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final TextView planDateTv;

  @NonNull
  public final TextView planDescTv;

  @NonNull
  public final TextView planTimeTv;

  @NonNull
  public final View verifyLineView;

  @NonNull
  public final LinearLayout verifyLl;

  @NonNull
  public final TextView verifyTv;

  @NonNull
  public final ViewPager2 vp;

  private ActivityPlanTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView changeTv, @NonNull TextView createPlanTv, @NonNull TextView dateTv,
      @NonNull TextView emptyView, @NonNull View indicatorOne2View, @NonNull View indicatorOne3View,
      @NonNull View indicatorOneView, @NonNull View indicatorThree2View,
      @NonNull View indicatorThree3View, @NonNull View indicatorThreeView,
      @NonNull View indicatorTwoView, @NonNull LinearLayout infoLl, @NonNull NestedScrollView ns,
      @NonNull TextView planDateTv, @NonNull TextView planDescTv, @NonNull TextView planTimeTv,
      @NonNull View verifyLineView, @NonNull LinearLayout verifyLl, @NonNull TextView verifyTv,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.changeTv = changeTv;
    this.createPlanTv = createPlanTv;
    this.dateTv = dateTv;
    this.emptyView = emptyView;
    this.indicatorOne2View = indicatorOne2View;
    this.indicatorOne3View = indicatorOne3View;
    this.indicatorOneView = indicatorOneView;
    this.indicatorThree2View = indicatorThree2View;
    this.indicatorThree3View = indicatorThree3View;
    this.indicatorThreeView = indicatorThreeView;
    this.indicatorTwoView = indicatorTwoView;
    this.infoLl = infoLl;
    this.ns = ns;
    this.planDateTv = planDateTv;
    this.planDescTv = planDescTv;
    this.planTimeTv = planTimeTv;
    this.verifyLineView = verifyLineView;
    this.verifyLl = verifyLl;
    this.verifyTv = verifyTv;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly for addView.
   */
  @NonNull
  public static ActivityPlanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; a non-null parent only provides layout params
    // for the returned root.
    View root = inflater.inflate(R.layout.activity_plan_time, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a bind failure throws with the root already inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search rootView and all its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ActivityPlanTimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Setting id before each findViewById is what lets the code after the block name the view
      // that failed. With backIv found but changeTv missing, for example, id is R.id.changeTv at
      // the break, and nothing after it is searched.
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.changeTv;
      TextView changeTv = rootView.findViewById(id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.createPlanTv;
      TextView createPlanTv = rootView.findViewById(id);
      if (createPlanTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Although named like a generic view, emptyView is assigned to a TextView, so a view of
      // another class under this id makes the cast throw ClassCastException.
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.indicatorOne2View;
      View indicatorOne2View = rootView.findViewById(id);
      if (indicatorOne2View == null) {
        break missingId;
      }

      id = R.id.indicatorOne3View;
      View indicatorOne3View = rootView.findViewById(id);
      if (indicatorOne3View == null) {
        break missingId;
      }

      id = R.id.indicatorOneView;
      View indicatorOneView = rootView.findViewById(id);
      if (indicatorOneView == null) {
        break missingId;
      }

      id = R.id.indicatorThree2View;
      View indicatorThree2View = rootView.findViewById(id);
      if (indicatorThree2View == null) {
        break missingId;
      }

      id = R.id.indicatorThree3View;
      View indicatorThree3View = rootView.findViewById(id);
      if (indicatorThree3View == null) {
        break missingId;
      }

      id = R.id.indicatorThreeView;
      View indicatorThreeView = rootView.findViewById(id);
      if (indicatorThreeView == null) {
        break missingId;
      }

      id = R.id.indicatorTwoView;
      View indicatorTwoView = rootView.findViewById(id);
      if (indicatorTwoView == null) {
        break missingId;
      }

      id = R.id.infoLl;
      LinearLayout infoLl = rootView.findViewById(id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = rootView.findViewById(id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.planDateTv;
      TextView planDateTv = rootView.findViewById(id);
      if (planDateTv == null) {
        break missingId;
      }

      id = R.id.planDescTv;
      TextView planDescTv = rootView.findViewById(id);
      if (planDescTv == null) {
        break missingId;
      }

      id = R.id.planTimeTv;
      TextView planTimeTv = rootView.findViewById(id);
      if (planTimeTv == null) {
        break missingId;
      }

      id = R.id.verifyLineView;
      View verifyLineView = rootView.findViewById(id);
      if (verifyLineView == null) {
        break missingId;
      }

      id = R.id.verifyLl;
      LinearLayout verifyLl = rootView.findViewById(id);
      if (verifyLl == null) {
        break missingId;
      }

      id = R.id.verifyTv;
      TextView verifyTv = rootView.findViewById(id);
      if (verifyTv == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Runs once all lookups succeed; the LinearLayout cast throws ClassCastException if the root
      // is some other class.
      return new ActivityPlanTimeBinding((LinearLayout) rootView, backIv, changeTv, createPlanTv,
          dateTv, emptyView, indicatorOne2View, indicatorOne3View, indicatorOneView,
          indicatorThree2View, indicatorThree3View, indicatorThreeView, indicatorTwoView, infoLl, ns,
          planDateTv, planDescTv, planTimeTv, verifyLineView, verifyLl, verifyTv, vp);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
