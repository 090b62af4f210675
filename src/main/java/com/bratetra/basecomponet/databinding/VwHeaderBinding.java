/*
 * Binds a LinearLayout root and six required descendants: two ImageViews, a RelativeLayout, two
 * TextViews and a LinearLayout. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks the ids up in declaration order and throws on the first miss, so a returned
 * instance has every field set. The fields point into the live tree, and no other state is kept.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

/**
 * A view binding class for the layout res/layout/vw_header.xml
 *
 * Provides access to the views defined in the layout with convenient
 * fields and methods for accessing them.
 */
public final class VwHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerArrow;

  @NonNull
  public final RelativeLayout headerContent;

  @NonNull
  public final TextView headerHintText;

  @NonNull
  public final TextView headerHintTime;

  /**
   * Typed as ImageView, so ProgressBar methods are not available through this field.
   */
  @NonNull
  public final ImageView headerProgressbar;

  @NonNull
  public final LinearLayout headerTextLayout;

  private VwHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerArrow,
      @NonNull RelativeLayout headerContent, @NonNull TextView headerHintText,
      @NonNull TextView headerHintTime, @NonNull ImageView headerProgressbar,
      @NonNull LinearLayout headerTextLayout) {
    this.rootView = rootView;
    this.headerArrow = headerArrow;
    this.headerContent = headerContent;
    this.headerHintText = headerHintText;
    this.headerHintTime = headerHintTime;
    this.headerProgressbar = headerProgressbar;
    this.headerTextLayout = headerTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root. The optional addView below then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vw_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups stop at the first null. With header_hint_time missing, for example, the first three
    // ids are checked, id is left as header_hint_time, and header_progressbar and
    // header_text_layout are skipped.
    missingId: {
      id = R.id.header_arrow;
      ImageView headerArrow = rootView.findViewById(id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.header_content;
      RelativeLayout headerContent = rootView.findViewById(id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.header_hint_text;
      TextView headerHintText = rootView.findViewById(id);
      if (headerHintText == null) {
        break missingId;
      }

      id = R.id.header_hint_time;
      TextView headerHintTime = rootView.findViewById(id);
      if (headerHintTime == null) {
        break missingId;
      }

      id = R.id.header_progressbar;
      ImageView headerProgressbar = rootView.findViewById(id);
      if (headerProgressbar == null) {
        break missingId;
      }

      id = R.id.header_text_layout;
      LinearLayout headerTextLayout = rootView.findViewById(id);
      if (headerTextLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new VwHeaderBinding((LinearLayout) rootView, headerArrow, headerContent,
          headerHintText, headerHintTime, headerProgressbar, headerTextLayout);
    }
    // Only reachable by a break, so id holds a real view id, and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
