/*
 * Binds a list-item layout whose LinearLayout root holds an image view and two text views. inflate
 * builds a detached root, adds it to parent only when asked, and passes it to bind. bind finds the
 * image and the two texts by id and uses the root itself as mainLayout. It throws with the first
 * id it could not find.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class ListItemExhibitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExhibit;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nameExhibit;

  @NonNull
  public final TextView nameMuseum;

  private ListItemExhibitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExhibit,
      @NonNull LinearLayout mainLayout, @NonNull TextView nameExhibit,
      @NonNull TextView nameMuseum) {
    this.rootView = rootView;
    this.ivExhibit = ivExhibit;
    this.mainLayout = mainLayout;
    this.nameExhibit = nameExhibit;
    this.nameMuseum = nameMuseum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExhibitBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates a detached item for callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExhibitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the item's own LinearLayout; because
    // attaching happens through addView, a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_exhibit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExhibitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_exhibit;
      ImageView ivExhibit = (ImageView) rootView.findViewById(id);
      if (ivExhibit == null) {
        break missingId;
      }

      // mainLayout is not looked up, because it is the root view itself: mainLayout and getRoot()
      // return the same object and this step cannot fail. The root must still be a LinearLayout,
      // or the cast throws ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.name_exhibit;
      TextView nameExhibit = (TextView) rootView.findViewById(id);
      if (nameExhibit == null) {
        break missingId;
      }

      // If name_exhibit was found but name_museum is missing, id now holds name_museum's id, so
      // that is the name in the thrown message.
      id = R.id.name_museum;
      TextView nameMuseum = (TextView) rootView.findViewById(id);
      if (nameMuseum == null) {
        break missingId;
      }

      return new ListItemExhibitBinding((LinearLayout) rootView, ivExhibit, mainLayout,
          nameExhibit, nameMuseum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
