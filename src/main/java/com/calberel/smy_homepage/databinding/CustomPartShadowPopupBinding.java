/*
 * Binds the custom_part_shadow_popup layout, whose root is a NestedScrollView, to two Buttons and
 * a TextView. The inflate overloads inflate without attaching, optionally add the root to parent,
 * and call bind. bind resolves btnClose, ch and text in that order and throws a
 * NullPointerException naming the first absent id.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class CustomPartShadowPopupBinding implements ViewBinding {
  /**
   * bind casts the incoming root to NestedScrollView, so a layout with another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button ch;

  @NonNull
  public final TextView text;

  private CustomPartShadowPopupBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnClose, @NonNull Button ch, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ch = ch;
    this.text = text;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPartShadowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPartShadowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own root; if attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_part_shadow_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPartShadowPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is updated before each lookup, so if btnClose exists and the view under ch is absent, id
    // is R.id.ch at the break and text is not searched.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = (Button) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ch;
      Button ch = (Button) rootView.findViewById(id);
      if (ch == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed.
      return new CustomPartShadowPopupBinding((NestedScrollView) rootView, btnClose, ch, text);
    }
    // Renders the id as package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
