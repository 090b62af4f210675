/*
 * Holds typed references to the twenty views of the activity_add_picture layout, so callers avoid
 * repeated lookups by ID. Callers either inflate the layout through one of the inflate methods or
 * pass an existing view to bind. Either way, bind resolves every view below the root and hands
 * them to the private constructor, which stores them in final fields. The root is cast to
 * LinearLayout, so the layout's top element must be one. getRoot returns that same root view.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * A view binding for the layout at {@code activity_add_picture.xml}.
 */
public final class ActivityAddPictureBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView etLengthTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView scenicNameTv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvSmyTip;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, which keeps the
   * NonNull annotations true.
   */
  private ActivityAddPictureBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4,
      @NonNull TextView commitTv, @NonNull EditText et, @NonNull TextView etLengthTv,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull RecyclerView rv, @NonNull TextView scenicNameTv,
      @NonNull View titleLayout, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tvSmyTip, @NonNull TextView tvTopTip) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.commitTv = commitTv;
    this.et = et;
    this.etLengthTv = etLengthTv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.rv = rv;
    this.scenicNameTv = scenicNameTv;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvSmyTip = tvSmyTip;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater builds no layout parameters for
   * the root from its XML attributes.
   */
  @NonNull
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater would return the parent rather than the
    // inflated root, and bind would then search from the wrong view. The parent is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_add_picture, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView itself and its descendants, so this works on any view already
   * inflated from this layout.
   */
  @NonNull
  public static ActivityAddPictureBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one aborts with its resource name.
    int id;
    // Each failed lookup breaks out of the labeled block while id still holds the ID it was
    // searching for. Success returns from inside the block, so code after the block runs only
    // after a break.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl4;
      ConstraintLayout cl4 = rootView.findViewById(id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.commitTv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.etLengthTv;
      TextView etLengthTv = rootView.findViewById(id);
      if (etLengthTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scenicNameTv;
      TextView scenicNameTv = rootView.findViewById(id);
      if (scenicNameTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_smy_tip;
      TextView tvSmyTip = rootView.findViewById(id);
      if (tvSmyTip == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = rootView.findViewById(id);
      if (tvTopTip == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups succeed, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAddPictureBinding((LinearLayout) rootView, cl1, cl2, cl3, cl4, commitTv,
          et, etLengthTv, iv1, iv2, iv3, iv4, rv, scenicNameTv, titleLayout, tv1, tv2, tv3, tv4,
          tvSmyTip, tvTopTip);
    }
    // For example, if et is missing, id still equals R.id.et. getResourceName then returns the
    // name in the package:type/entry form, ending in id/et, and that name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
