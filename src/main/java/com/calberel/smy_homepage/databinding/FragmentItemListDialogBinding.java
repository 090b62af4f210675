/*
 * Binds the fragment_item_list_dialog layout to typed fields: two ConstraintLayouts, a
 * LinearLayout child, a FListView_Lu, three TextViews, and the LinearLayout root, which is also
 * exposed as ctlParentzire. Callers use either inflate overload or pass an existing root to bind.
 * bind checks seven children in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.view.widget.listView.FListView_Lu;

public final class FragmentItemListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final LinearLayout ctlParentzire;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final FListView_Lu lvSpot;

  @NonNull
  public final TextView tvhf;

  @NonNull
  public final TextView tvsend;

  @NonNull
  public final TextView tvsl;

  private FragmentItemListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clt, @NonNull ConstraintLayout ctlParent,
      @NonNull LinearLayout ctlParentzire, @NonNull LinearLayout llNone,
      @NonNull FListView_Lu lvSpot, @NonNull TextView tvhf, @NonNull TextView tvsend,
      @NonNull TextView tvsl) {
    this.rootView = rootView;
    this.clt = clt;
    this.ctlParent = ctlParent;
    this.ctlParentzire = ctlParentzire;
    this.llNone = llNone;
    this.lvSpot = lvSpot;
    this.tvhf = tvhf;
    this.tvsend = tvsend;
    this.tvsl = tvsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so a non-null parent only contributes layout params.
    // The explicit addView attaches it, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_item_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The shared id is set before each lookup. After a break it still names the view that was
      // not found, e.g. R.id.clt if the first child is absent.
      id = R.id.clt;
      ConstraintLayout clt = rootView.findViewById(id);
      if (clt == null) {
        break missingId;
      }

      id = R.id.ctl_parent;
      ConstraintLayout ctlParent = rootView.findViewById(id);
      if (ctlParent == null) {
        break missingId;
      }

      // Taken directly from the root by cast, so it never fails the null check. A root that is not
      // a LinearLayout throws ClassCastException instead of the missing-view exception.
      LinearLayout ctlParentzire = (LinearLayout) rootView;

      id = R.id.ll_none;
      LinearLayout llNone = rootView.findViewById(id);
      if (llNone == null) {
        break missingId;
      }

      // findViewById casts the result to FListView_Lu, so the view with this id must be of that
      // type.
      id = R.id.lv_spot;
      FListView_Lu lvSpot = rootView.findViewById(id);
      if (lvSpot == null) {
        break missingId;
      }

      id = R.id.tvhf;
      TextView tvhf = rootView.findViewById(id);
      if (tvhf == null) {
        break missingId;
      }

      id = R.id.tvsend;
      TextView tvsend = rootView.findViewById(id);
      if (tvsend == null) {
        break missingId;
      }

      // After this passes, all seven lookups have succeeded and construction follows.
      id = R.id.tvsl;
      TextView tvsl = rootView.findViewById(id);
      if (tvsl == null) {
        break missingId;
      }

      return new FragmentItemListDialogBinding((LinearLayout) rootView, clt, ctlParent,
          ctlParentzire, llNone, lvSpot, tvhf, tvsend, tvsl);
    }
    // Only the first missing id reaches this point. If, for example, both tvhf and tvsend are
    // absent, only tvhf is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
