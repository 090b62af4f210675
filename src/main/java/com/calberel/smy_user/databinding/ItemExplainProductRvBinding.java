/*
 * Holds typed references to the views of the item_explain_product_rv layout: a ConstraintLayout
 * root with two ImageViews and two TextViews. inflate creates the tree and passes its root to
 * bind, or callers call bind on a tree they already have. bind finds the four children by id and
 * builds the instance only if all are present. Otherwise it throws, naming the first missing id.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ItemExplainProductRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nameTv;

  private ItemExplainProductRvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goIv,
      @NonNull ImageView iv, @NonNull TextView locationTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.goIv = goIv;
    this.iv = iv;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplainProductRvBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and its layout_ attributes are ignored because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplainProductRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only supplies LayoutParams; with attachToParent true a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.item_explain_product_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplainProductRvBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id of that view.
    int id;
    // Lookups run goIv, iv, locationTv, nameTv; a tree lacking locationTv and nameTv is reported
    // as missing locationTv only.
    missingId: {
      id = R.id.goIv;
      ImageView goIv = (ImageView) rootView.findViewById(id);
      if (goIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = (TextView) rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all four
      // lookups succeed.
      return new ItemExplainProductRvBinding((ConstraintLayout) rootView, goIv, iv, locationTv,
          nameTv);
    }
    // Converting the failed id to its resource name makes the message name the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
