/*
 * Binds layout_marker_info, a FrameLayout root holding three TextViews and one ImageView. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds introduceButton,
 * nameText, playVideoButton and spotImage by ID in that order. It builds the binding only when all
 * four are present, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class LayoutMarkerInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Although named as a button, it is typed TextView, and bind assigns its lookup to that type.
   */
  @NonNull
  public final TextView introduceButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView playVideoButton;

  @NonNull
  public final ImageView spotImage;

  private LayoutMarkerInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView introduceButton, @NonNull TextView nameText,
      @NonNull TextView playVideoButton, @NonNull ImageView spotImage) {
    this.rootView = rootView;
    this.introduceButton = introduceButton;
    this.nameText = nameText;
    this.playVideoButton = playVideoButton;
    this.spotImage = spotImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation; attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Order decides the report: if both introduceButton and spotImage are absent, the message
      // names introduceButton because the block is left at the first miss.
      id = R.id.introduceButton;
      TextView introduceButton = rootView.findViewById(id);
      if (introduceButton == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.playVideoButton;
      TextView playVideoButton = rootView.findViewById(id);
      if (playVideoButton == null) {
        break missingId;
      }

      id = R.id.spotImage;
      ImageView spotImage = rootView.findViewById(id);
      if (spotImage == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four lookups succeed, so a wrong root type
      // surfaces here as ClassCastException.
      return new LayoutMarkerInfoBinding((FrameLayout) rootView, introduceButton, nameText,
          playVideoButton, spotImage);
    }
    // getResourceName converts the stored id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
