/*
 * Binds the activity_high layout, rooted at a CoordinatorLayout, to eight typed fields: an
 * EditText, two LinearLayouts and five TextViews. inflate creates the tree and passes its root to
 * bind, which finds each view by ID in field order and throws on the first missing one, so a built
 * instance has every field set.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityHighBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvClash;

  @NonNull
  public final TextView tvComfirmPass;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSimulateCity;

  @NonNull
  public final TextView tvSwitchServer;

  /**
   * Private; bind is its only caller.
   */
  private ActivityHighBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etPassword,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout mainLayout, @NonNull TextView tvClash,
      @NonNull TextView tvComfirmPass, @NonNull TextView tvOrder,
      @NonNull TextView tvSimulateCity, @NonNull TextView tvSwitchServer) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.llPassword = llPassword;
    this.mainLayout = mainLayout;
    this.tvClash = tvClash;
    this.tvComfirmPass = tvComfirmPass;
    this.tvOrder = tvOrder;
    this.tvSimulateCity = tvSimulateCity;
    this.tvSwitchServer = tvSwitchServer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout root rather than parent, while parent
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_high, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every step sets id first, so a break leaves id at the ID whose lookup returned null; a view
    // found with that ID but of another class throws ClassCastException instead.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_clash;
      TextView tvClash = rootView.findViewById(id);
      if (tvClash == null) {
        break missingId;
      }

      id = R.id.tv_comfirm_pass;
      TextView tvComfirmPass = rootView.findViewById(id);
      if (tvComfirmPass == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_simulate_city;
      TextView tvSimulateCity = rootView.findViewById(id);
      if (tvSimulateCity == null) {
        break missingId;
      }

      id = R.id.tv_switch_server;
      TextView tvSwitchServer = rootView.findViewById(id);
      if (tvSwitchServer == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all eight lookups pass, and throws
      // ClassCastException for a root of another class.
      return new ActivityHighBinding((CoordinatorLayout) rootView, etPassword, llPassword,
          mainLayout, tvClash, tvComfirmPass, tvOrder, tvSimulateCity, tvSwitchServer);
    }
    // Example: with tv_order absent, the five earlier checks pass and id is R.id.tv_order. The
    // message then ends with a name of the form package:id/tv_order, and tvSimulateCity and
    // tvSwitchServer are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
