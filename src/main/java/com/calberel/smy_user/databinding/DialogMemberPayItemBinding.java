/*
 * Holds typed references to nineteen child views of the dialog_member_pay_item layout: three
 * ConstraintLayouts, five ImageViews and eleven TextViews, all under a LinearLayout root. Both
 * inflate overloads end in bind, which looks the children up one at a time in field order and
 * returns an instance only when all nineteen are present. Because every field is final and set to
 * a found view, callers can set text, images and visibility on any of them without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class DialogMemberPayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltOne;

  @NonNull
  public final ConstraintLayout cltTwo;

  @NonNull
  public final ConstraintLayout cltparent;

  @NonNull
  public final ImageView imgAnd;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgProUrl;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final TextView labelIv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvKt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final TextView tvPriOne;

  @NonNull
  public final TextView tvPriOneRt;

  @NonNull
  public final TextView tvPriTwo;

  @NonNull
  public final TextView tvPriTwoRt;

  /**
   * Takes the root plus nineteen children in the same order bind passes them; a reordering on
   * either side would silently swap views of the same type, for example tvPriOne and tvPriTwo.
   */
  private DialogMemberPayItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cltOne, @NonNull ConstraintLayout cltTwo,
      @NonNull ConstraintLayout cltparent, @NonNull ImageView imgAnd, @NonNull ImageView imgOne,
      @NonNull ImageView imgProUrl, @NonNull ImageView imgThree, @NonNull ImageView imgTwo,
      @NonNull TextView labelIv, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvKt, @NonNull TextView tvName,
      @NonNull TextView tvNameTwo, @NonNull TextView tvPriOne, @NonNull TextView tvPriOneRt,
      @NonNull TextView tvPriTwo, @NonNull TextView tvPriTwoRt) {
    this.rootView = rootView;
    this.cltOne = cltOne;
    this.cltTwo = cltTwo;
    this.cltparent = cltparent;
    this.imgAnd = imgAnd;
    this.imgOne = imgOne;
    this.imgProUrl = imgProUrl;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.labelIv = labelIv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvKt = tvKt;
    this.tvName = tvName;
    this.tvNameTwo = tvNameTwo;
    this.tvPriOne = tvPriOne;
    this.tvPriOneRt = tvPriOneRt;
    this.tvPriTwo = tvPriTwo;
    this.tvPriTwoRt = tvPriTwoRt;
  }

  /**
   * Returns the LinearLayout root, which is a different view from the cltparent child; this is the
   * view to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so layout attributes on the root that need a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns this layout's root, not parent; addView runs only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_member_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberPayItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in field order; with a root missing both tv2 and tvKt, the block exits at tv2
    // and the exception names only tv2.
    missingId: {
      id = R.id.cltOne;
      ConstraintLayout cltOne = rootView.findViewById(id);
      if (cltOne == null) {
        break missingId;
      }

      id = R.id.cltTwo;
      ConstraintLayout cltTwo = rootView.findViewById(id);
      if (cltTwo == null) {
        break missingId;
      }

      id = R.id.cltparent;
      ConstraintLayout cltparent = rootView.findViewById(id);
      if (cltparent == null) {
        break missingId;
      }

      id = R.id.imgAnd;
      ImageView imgAnd = rootView.findViewById(id);
      if (imgAnd == null) {
        break missingId;
      }

      id = R.id.imgOne;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.imgProUrl;
      ImageView imgProUrl = rootView.findViewById(id);
      if (imgProUrl == null) {
        break missingId;
      }

      id = R.id.imgThree;
      ImageView imgThree = rootView.findViewById(id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.imgTwo;
      ImageView imgTwo = rootView.findViewById(id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.labelIv;
      TextView labelIv = rootView.findViewById(id);
      if (labelIv == null) {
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

      id = R.id.tvKt;
      TextView tvKt = rootView.findViewById(id);
      if (tvKt == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTwo;
      TextView tvNameTwo = rootView.findViewById(id);
      if (tvNameTwo == null) {
        break missingId;
      }

      // The tvPri views are checked one by one; a layout with tvPriOne but no tvPriOneRt passes
      // here and fails at the next check, which reports tvPriOneRt.
      id = R.id.tvPriOne;
      TextView tvPriOne = rootView.findViewById(id);
      if (tvPriOne == null) {
        break missingId;
      }

      id = R.id.tvPriOneRt;
      TextView tvPriOneRt = rootView.findViewById(id);
      if (tvPriOneRt == null) {
        break missingId;
      }

      id = R.id.tvPriTwo;
      TextView tvPriTwo = rootView.findViewById(id);
      if (tvPriTwo == null) {
        break missingId;
      }

      id = R.id.tvPriTwoRt;
      TextView tvPriTwoRt = rootView.findViewById(id);
      if (tvPriTwoRt == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogMemberPayItemBinding((LinearLayout) rootView, cltOne, cltTwo, cltparent,
          imgAnd, imgOne, imgProUrl, imgThree, imgTwo, labelIv, tv1, tv2, tv3, tvKt, tvName,
          tvNameTwo, tvPriOne, tvPriOneRt, tvPriTwo, tvPriTwoRt);
    }
    // id still holds the last id attempted, which is the one that failed, so getResourceName
    // yields its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
