/*
 * Gives typed access to the home_item_narration_menu layout: an ImageView and a TextView inside a
 * LinearLayout root. Both inflate overloads end in bind, which finds the two children by ID,
 * reuses the root as mainLayout, and throws a NullPointerException naming the first child it
 * cannot find.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeItemNarrationMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvName;

  private HomeItemNarrationMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout mainLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.mainLayout = mainLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemNarrationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemNarrationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets this method return the layout root itself, which bind
    // needs.
    View root = inflater.inflate(R.layout.home_item_narration_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemNarrationMenuBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so getRoot and mainLayout return the same view.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new HomeItemNarrationMenuBinding((LinearLayout) rootView, ivIcon, mainLayout, tvName);
    }
    // If ivIcon is present but tvName is missing, id holds R.id.tvName at this point, and that
    // name is placed after the fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
