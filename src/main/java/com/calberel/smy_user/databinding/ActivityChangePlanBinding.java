/*
 * Binds the activity_change_plan layout to typed fields for twelve child views, among them text
 * views such as morningTv, afternoonTv and allDayTv, start and end time rows with their texts, an
 * EditText, and back, cancel and commit controls. inflate creates the tree and calls bind, which
 * resolves the children one by one in alphabetical field order and returns the binding only when
 * all twelve are found. If any lookup returns null, bind throws a NullPointerException with that
 * view's resource name, and nothing later in the list is searched.
 */
package com.calberel.smy_user.databinding;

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

import com.calberel.smy_user.R;

public final class ActivityChangePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afternoonTv;

  @NonNull
  public final TextView allDayTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView commitTv;

  /**
   * Row containers and their text views are bound as separate fields: endTimeLl and endTimeTv,
   * startTimeLl and startTimeTv.
   */
  @NonNull
  public final LinearLayout endTimeLl;

  @NonNull
  public final TextView endTimeTv;

  /**
   * et is the only EditText in this binding; the other text fields are plain TextViews.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final TextView morningTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final LinearLayout startTimeLl;

  @NonNull
  public final TextView startTimeTv;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null first.
   */
  private ActivityChangePlanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afternoonTv, @NonNull TextView allDayTv, @NonNull ImageView backIv,
      @NonNull TextView cancelTv, @NonNull TextView commitTv, @NonNull LinearLayout endTimeLl,
      @NonNull TextView endTimeTv, @NonNull EditText et, @NonNull TextView morningTv,
      @NonNull TextView sizeTv, @NonNull LinearLayout startTimeLl, @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.afternoonTv = afternoonTv;
    this.allDayTv = allDayTv;
    this.backIv = backIv;
    this.cancelTv = cancelTv;
    this.commitTv = commitTv;
    this.endTimeLl = endTimeLl;
    this.endTimeTv = endTimeTv;
    this.et = et;
    this.morningTv = morningTv;
    this.sizeTv = sizeTv;
    this.startTimeLl = startTimeLl;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens at addView, which
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so at any break it holds the id that returned null.
    missingId: {
      id = R.id.afternoonTv;
      TextView afternoonTv = rootView.findViewById(id);
      if (afternoonTv == null) {
        break missingId;
      }

      id = R.id.allDayTv;
      TextView allDayTv = rootView.findViewById(id);
      if (allDayTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.commitTv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.endTimeLl;
      LinearLayout endTimeLl = rootView.findViewById(id);
      if (endTimeLl == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      // A layout without et stops bind here, after the first seven views were found.
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.morningTv;
      TextView morningTv = rootView.findViewById(id);
      if (morningTv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.startTimeLl;
      LinearLayout startTimeLl = rootView.findViewById(id);
      if (startTimeLl == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since many neighbours share
      // the TextView type and a swap would still compile.
      return new ActivityChangePlanBinding((LinearLayout) rootView, afternoonTv, allDayTv, backIv,
          cancelTv, commitTv, endTimeLl, endTimeTv, et, morningTv, sizeTv, startTimeLl,
          startTimeTv);
    }
    // For example, if only startTimeTv is absent, all eleven earlier lookups succeed and the
    // message names startTimeTv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
