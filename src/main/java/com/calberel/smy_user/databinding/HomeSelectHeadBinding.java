/*
 * Binds the home_select_head layout, a LinearLayout root holding three text views. Inflate creates
 * the tree, optionally adds it to a parent and calls bind. Bind requires all three views and fails
 * on the first one it can't find.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class HomeSelectHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private HomeSelectHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSelectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSelectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the explicit addView below decides attachment. A true flag with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.home_select_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSelectHeadBinding bind(@NonNull View rootView) {
    // The lookups run in the order tvOne, tvThree, tvTwo rather than numeric order. So if tvTwo
    // and tvThree are both missing, the error names tvThree.
    int id;
    missingId: {
      TextView tvOne = rootView.findViewById(R.id.tvOne);
      if (tvOne == null) {
        id = R.id.tvOne;
        break missingId;
      }
      TextView tvThree = rootView.findViewById(R.id.tvThree);
      if (tvThree == null) {
        id = R.id.tvThree;
        break missingId;
      }
      TextView tvTwo = rootView.findViewById(R.id.tvTwo);
      if (tvTwo == null) {
        id = R.id.tvTwo;
        break missingId;
      }
      // The constructor takes the text views in the same tvOne, tvThree, tvTwo order as the
      // lookups. Reordering one list without the other would swap fields of the same type
      // silently.
      return new HomeSelectHeadBinding((LinearLayout) rootView, tvOne, tvThree, tvTwo);
    }
    // Only a break reaches this line, and id then holds the first missing ID, which
    // getResourceName turns into text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
