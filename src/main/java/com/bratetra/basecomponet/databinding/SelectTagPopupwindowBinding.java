/*
 * Wraps the tag popup layout, a LinearLayout root holding one GridView. inflate builds
 * R.layout.select_tag_popupwindow unattached, adds it to the parent when asked, and calls bind,
 * which throws if the grid is absent.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class SelectTagPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvSelectTag;

  private SelectTagPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvSelectTag) {
    this.rootView = rootView;
    this.gvSelectTag = gvSelectTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTagPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTagPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the parent only supplies layout parameters; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.select_tag_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTagPopupwindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    // Only one id is checked, so a failure always names gv_select_tag.
    missingId: {
      id = R.id.gv_select_tag;
      GridView gvSelectTag = rootView.findViewById(id);
      if (gvSelectTag == null) {
        break missingId;
      }

      return new SelectTagPopupwindowBinding((LinearLayout) rootView, gvSelectTag);
    }
    // The id is mapped back to its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
