/*
 * Binds a LinearLayout layout that holds three text views, and also exposes the root as mContent.
 * bind casts the root, finds the text views by ID in order and returns the binding, or throws a
 * NullPointerException naming the first missing ID.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemWorkOrderDetailPeopleRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContent;

  @NonNull
  public final TextView namePhoneTv;

  @NonNull
  public final TextView peopleSizePlanTv;

  @NonNull
  public final TextView tvDesc;

  private ItemWorkOrderDetailPeopleRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContent, @NonNull TextView namePhoneTv,
      @NonNull TextView peopleSizePlanTv, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.namePhoneTv = namePhoneTv;
    this.peopleSizePlanTv = peopleSizePlanTv;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderDetailPeopleRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderDetailPeopleRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps parent-based layout params. The optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_order_detail_people_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderDetailPeopleRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself stands in for mContent, so no lookup or id is involved. A root of another
      // type throws ClassCastException before any child is checked.
      LinearLayout mContent = (LinearLayout) rootView;

      id = R.id.namePhoneTv;
      TextView namePhoneTv = rootView.findViewById(id);
      if (namePhoneTv == null) {
        break missingId;
      }

      id = R.id.peopleSizePlanTv;
      TextView peopleSizePlanTv = rootView.findViewById(id);
      if (peopleSizePlanTv == null) {
        break missingId;
      }

      // The field tvDesc maps to the resource ID tv_desc, so a missing view is reported as
      // tv_desc, not tvDesc.
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemWorkOrderDetailPeopleRvBinding((LinearLayout) rootView, mContent, namePhoneTv,
          peopleSizePlanTv, tvDesc);
    }
    // id holds whichever lookup broke out of the block. For example, it is R.id.peopleSizePlanTv
    // if namePhoneTv was found but peopleSizePlanTv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
