/*
 * Holds direct references to the child views of one inflated course list item whose root is a
 * CardView, so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind, which looks up each required child and throws with the missing ID's resource name when one
 * is absent. The fields are final and set once by the private constructor.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemAllCourseRvItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout imgfl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout tagLl;

  private ItemAllCourseRvItemBinding(@NonNull CardView rootView, @NonNull FrameLayout imgfl,
      @NonNull ImageView iv, @NonNull TextView labelTv, @NonNull CardView layoutMain,
      @NonNull TextView nameTv, @NonNull TextView priceTv, @NonNull LinearLayout tagLl) {
    this.rootView = rootView;
    this.imgfl = imgfl;
    this.iv = iv;
    this.labelTv = labelTv;
    this.layoutMain = layoutMain;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.tagLl = tagLl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCourseRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so whoever adds
    // the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCourseRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's LayoutParams. Attaching is done
    // by hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_course_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCourseRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it names the missing view. For
      // example, if imgfl and iv are found but labelTv is not, the error carries labelTv's
      // resource name.
      id = R.id.imgfl;
      FrameLayout imgfl = (FrameLayout) rootView.findViewById(id);
      if (imgfl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = (TextView) rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      // layoutMain is the root itself, so it needs no lookup. A root that is not a CardView fails
      // here with ClassCastException instead of the missing-ID error.
      CardView layoutMain = (CardView) rootView;

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tagLl;
      LinearLayout tagLl = (LinearLayout) rootView.findViewById(id);
      if (tagLl == null) {
        break missingId;
      }

      return new ItemAllCourseRvItemBinding((CardView) rootView, imgfl, iv, labelTv, layoutMain,
          nameTv, priceTv, tagLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
