/*
 * Gives typed access to the views of the activity_create_plan layout. inflate builds the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up eleven views by ID
 * and throws on the first one that is absent. Only after all of them resolve does it construct an
 * instance around a root that must be a LinearLayout.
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

/**
 * All public fields are final and non-null, because construction happens only after bind has
 * checked each view.
 */
public final class ActivityCreatePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afternoonTv;

  @NonNull
  public final TextView allDayTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final LinearLayout endTimeLl;

  @NonNull
  public final TextView endTimeTv;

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
   * Private, so bind is the only path that creates an instance.
   */
  private ActivityCreatePlanBinding(@NonNull LinearLayout rootView, @NonNull TextView afternoonTv,
      @NonNull TextView allDayTv, @NonNull ImageView backIv, @NonNull TextView commitTv,
      @NonNull LinearLayout endTimeLl, @NonNull TextView endTimeTv, @NonNull EditText et,
      @NonNull TextView morningTv, @NonNull TextView sizeTv, @NonNull LinearLayout startTimeLl,
      @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.afternoonTv = afternoonTv;
    this.allDayTv = allDayTv;
    this.backIv = backIv;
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
  public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if any, is used only for layout params.
    View root = inflater.inflate(R.layout.activity_create_plan, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePlanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is set just before each lookup, so after a break it names the view that failed. For
    // example, if afternoonTv, allDayTv and backIv resolve but commitTv does not, id is left as
    // R.id.commitTv.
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

      // rootView must be a LinearLayout for this cast; otherwise bind throws ClassCastException
      // even though every child was found.
      return new ActivityCreatePlanBinding((LinearLayout) rootView, afternoonTv, allDayTv, backIv,
          commitTv, endTimeLl, endTimeTv, et, morningTv, sizeTv, startTimeLl, startTimeTv);
    }
    // The message carries the full resource name, ending in :id/ and the entry name, such as
    // :id/endTimeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
