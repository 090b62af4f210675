/*
 * Wraps an inflated item_share_jj_item layout and gives typed, non-null access to its root
 * LinearLayout, an inner ConstraintLayout and three TextViews. Both inflate overloads lead to
 * bind, which checks each required child by ID in a fixed order. Every instance comes from bind,
 * which either returns a binding with all fields set or throws naming the first missing ID.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemShareJjItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltitem;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvcount;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvtitle;

  /**
   * Private; only bind calls it, after each child has passed its null check.
   */
  private ItemShareJjItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cltitem, @NonNull LinearLayout layoutMain,
      @NonNull TextView tvcount, @NonNull TextView tvname, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.cltitem = cltitem;
    this.layoutMain = layoutMain;
    this.tvcount = tvcount;
    this.tvname = tvname;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareJjItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareJjItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_share_jj_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareJjItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its ID in "id".
    int id;
    missingId: {
      id = R.id.cltitem;
      ConstraintLayout cltitem = rootView.findViewById(id);
      if (cltitem == null) {
        break missingId;
      }

      // layoutMain is the root cast, not looked up, so it and getRoot return the same object; this
      // cast runs after the cltitem lookup, so a missing cltitem is reported before a wrong root
      // type.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.tvcount;
      TextView tvcount = rootView.findViewById(id);
      if (tvcount == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      // Repeats a cast that already succeeded above, so it cannot fail here.
      return new ItemShareJjItemBinding((LinearLayout) rootView, cltitem, layoutMain, tvcount,
          tvname, tvtitle);
    }
    // id names the first null lookup; for example, with tvname missing, cltitem and tvcount were
    // found and the message names tvname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
