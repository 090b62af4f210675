/*
 * Wraps the dialog_jq_edit_info layout: a LinearLayout root containing an EditText, three
 * TextViews and one view held only as View. Each inflate path ends in bind, which resolves the
 * five children by id in declaration order and constructs the binding only when all of them exist.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;

public final class DialogJqEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as plain View, so bind accepts any kind of view under view_dialog with no type check on
   * that child, unlike the typed fields, whose lookups throw ClassCastException if the view found
   * has another type.
   */
  @NonNull
  public final View viewDialog;

  @NonNull
  public final TextView yesTv;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJqEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jq_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJqEditInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For instance, if noTv is missing, et_name is found, id stays at R.id.noTv, and titleTv,
    // view_dialog and yesTv are never searched.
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

      // Only reached when none of the five lookups returned null; the root cast then requires a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogJqEditInfoBinding((LinearLayout) rootView, etName, noTv, titleTv, viewDialog,
          yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
