/*
 * Binds the activity_guider_info_settings layout, rooted at a LinearLayout, to ten typed view
 * fields. inflate creates the tree from that layout and hands its root to bind. bind looks up each
 * view by ID in field order and passes them to the private constructor. The first ID not found
 * ends the lookups with an exception, so every field of a built instance refers to a found view.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityGuiderInfoSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final ImageView headIconIv;

  @NonNull
  public final LinearLayout introLl;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView sexTv;

  /**
   * Private, so bind is the only way an instance is built.
   */
  private ActivityGuiderInfoSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyTv, @NonNull ImageView headIconIv, @NonNull LinearLayout introLl,
      @NonNull TextView introduceTv, @NonNull ImageView ivBack, @NonNull TextView labelTv,
      @NonNull TextView nameTv, @NonNull TextView phoneNumberTv, @NonNull TextView saveTv,
      @NonNull TextView sexTv) {
    this.rootView = rootView;
    this.companyTv = companyTv;
    this.headIconIv = headIconIv;
    this.introLl = introLl;
    this.introduceTv = introduceTv;
    this.ivBack = ivBack;
    this.labelTv = labelTv;
    this.nameTv = nameTv;
    this.phoneNumberTv = phoneNumberTv;
    this.saveTv = saveTv;
    this.sexTv = sexTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuiderInfoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuiderInfoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value returned is the layout root rather than parent; parent
    // still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_guider_info_settings, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuiderInfoSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.companyTv;
      TextView companyTv = rootView.findViewById(id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      ImageView headIconIv = rootView.findViewById(id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.introLl;
      LinearLayout introLl = rootView.findViewById(id);
      if (introLl == null) {
        break missingId;
      }

      id = R.id.introduceTv;
      TextView introduceTv = rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      // Found under R.id.iv_back, the one ID in this layout with an underscore.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = rootView.findViewById(id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.sexTv;
      TextView sexTv = rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      // The cast runs only once all ten views are found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityGuiderInfoSettingsBinding((LinearLayout) rootView, companyTv, headIconIv,
          introLl, introduceTv, ivBack, labelTv, nameTv, phoneNumberTv, saveTv, sexTv);
    }
    // Example: if introLl is absent, the checks of companyTv and headIconIv pass and id is
    // R.id.introLl. The message then ends with its resource name, of the form package:id/introLl,
    // and the seven views after it are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
