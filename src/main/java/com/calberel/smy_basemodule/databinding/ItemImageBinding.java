/*
 * Holds typed references to the views of the item_image layout, a CardView root with one
 * ImageView. inflate creates the tree and passes it to bind, which wraps any tree of that shape.
 * The two fields and getRoot are fixed once the binding is built.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView image;

  private ItemImageBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, when requested, is done once by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    CardView cardview = (CardView) rootView;

    int id = R.id.image;
    ImageView image = rootView.findViewById(id);
    // With a single required child there is no labeled block, so the failure is reported right
    // here with the resource name of image.
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemImageBinding((CardView) rootView, cardview, image);
  }
}
