/*
 * Wraps the dialog_jq_edit_info layout so callers reach its EditText, three TextViews and one
 * plain View through typed final fields instead of repeated id lookups. Either inflate overload
 * builds the view tree and hands it to bind, which looks up each required child once, stops at the
 * first absent one and only then constructs the instance. getRoot returns the same LinearLayout
 * that bind received, which is the view to use as the dialog content.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class DialogJqEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View viewDialog;

  @NonNull
  public final TextView yesTv;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each child
   * exists.
   */
  private DialogJqEditInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView noTv, @NonNull TextView titleTv, @NonNull View viewDialog,
      @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.etName = etName;
    this.noTv = noTv;
    this.titleTv = titleTv;
    this.viewDialog = viewDialog;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJqEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params, so layout attributes on the root that
    // need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJqEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns this layout's root rather than parent; a
    // given parent only supplies layout params. An attachToParent of true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_jq_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJqEditInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_dialog;
      View viewDialog = rootView.findViewById(id);
      if (viewDialog == null) {
        break missingId;
      }

      id = R.id.yesTv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogJqEditInfoBinding((LinearLayout) rootView, etName, noTv, titleTv, viewDialog,
          yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
