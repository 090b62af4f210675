/*
 * Binds the dialog_title_menu layout, whose LinearLayout root holds an ImageView and a
 * RecyclerView, to typed fields. The inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when all are present; otherwise it throws with the name of the first absent id.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class DialogTitleMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView titleMenuRv;

  private DialogTitleMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull RecyclerView titleMenuRv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.titleMenuRv = titleMenuRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps whatever layout params inflation gives it without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. Attaching is left to the
    // explicit addView so that the returned view is always the layout root itself.
    View root = inflater.inflate(R.layout.dialog_title_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order and the first absent view stops the search. For example, if
      // both closeIv and titleMenuRv are missing, only closeIv is reported.
      id = R.id.closeIv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.titleMenuRv;
      RecyclerView titleMenuRv = rootView.findViewById(id);
      if (titleMenuRv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new DialogTitleMenuBinding((LinearLayout) rootView, closeIv, titleMenuRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
