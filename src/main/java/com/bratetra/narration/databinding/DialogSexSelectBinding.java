/*
 * Inflates the sex-selection dialog layout, or wraps an already inflated one, and keeps typed
 * references to its LinearLayout root and three TextViews. Both inflate overloads end in bind,
 * which looks up each view by ID and either builds the holder or throws, naming the first ID it
 * could not find.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class DialogSexSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView ladyTv;

  @NonNull
  public final TextView manTv;

  private DialogSexSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView ladyTv, @NonNull TextView manTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.ladyTv = ladyTv;
    this.manTv = manTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attaching is
    // left to the next step, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_sex_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break out of this block leaves id
    // naming the missing view, and the views after it are not searched.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.ladyTv;
      TextView ladyTv = rootView.findViewById(id);
      if (ladyTv == null) {
        break missingId;
      }

      id = R.id.manTv;
      TextView manTv = rootView.findViewById(id);
      if (manTv == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here instead of
      // returning a binding.
      return new DialogSexSelectBinding((LinearLayout) rootView, cancelTv, ladyTv, manTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
