/*
 * Binds the translation layout, rooted in a CoordinatorLayout, to typed fields for a text input,
 * an exchange image, a history list, a toolbar and three text views. inflate builds the tree from
 * the layout resource and passes the root to bind. bind looks up all seven children by id and
 * builds the binding only if each is present. If one is missing, it throws a NullPointerException
 * naming the first id that could not be found.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityTranslateBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind means a root that is not a CoordinatorLayout throws
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etInputText;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ListView lvTranslateHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvWant;

  private ActivityTranslateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etInputText, @NonNull ImageView ivExchange,
      @NonNull ListView lvTranslateHistory, @NonNull Toolbar toolbar, @NonNull TextView tvFrom,
      @NonNull TextView tvTranslate, @NonNull TextView tvWant) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.ivExchange = ivExchange;
    this.lvTranslateHistory = lvTranslateHistory;
    this.toolbar = toolbar;
    this.tvFrom = tvFrom;
    this.tvTranslate = tvTranslate;
    this.tvWant = tvWant;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params without
    // adding the view; the addView below attaches only on request, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id set for the error message.
    int id;
    // The order runs from et_input_text to tv_want, and the first missing id stops the checks.
    missingId: {
      id = R.id.et_input_text;
      // The assignment casts to EditText, so a view of another class under this id throws
      // ClassCastException here.
      EditText etInputText = rootView.findViewById(id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.lv_translate_history;
      ListView lvTranslateHistory = rootView.findViewById(id);
      if (lvTranslateHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = rootView.findViewById(id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tv_want;
      TextView tvWant = rootView.findViewById(id);
      if (tvWant == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every field of the new binding is non-null.
      return new ActivityTranslateBinding((CoordinatorLayout) rootView, etInputText, ivExchange,
          lvTranslateHistory, toolbar, tvFrom, tvTranslate, tvWant);
    }
    // The id still held in the variable belongs to the lookup that failed, and getResourceName
    // makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
