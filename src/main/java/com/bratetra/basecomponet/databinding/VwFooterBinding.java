/*
 * Gives typed access to a LinearLayout root and three descendants: an ImageView, a TextView and a
 * ProgressBar. Both inflate paths lead into bind. bind needs all three ids present under the root
 * and otherwise throws before any instance exists. Once built, the binding only holds references,
 * so later changes to the tree are made through its fields.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

/**
 * A view binding class for the layout res/layout/vw_footer.xml
 *
 * Provides access to the views defined in the layout with convenient
 * fields and methods for accessing them.
 */
public final class VwFooterBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout, and it is returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView footerArrow;

  @NonNull
  public final TextView footerHintText;

  @NonNull
  public final ProgressBar footerProgressbar;

  private VwFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView footerArrow,
      @NonNull TextView footerHintText, @NonNull ProgressBar footerProgressbar) {
    this.rootView = rootView;
    this.footerArrow = footerArrow;
    this.footerHintText = footerHintText;
    this.footerProgressbar = footerProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root comes back rather than the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vw_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id already set, so the single throw after the block
    // reports it. If footer_arrow is present but footer_hint_text is absent, the second break
    // fires and footer_progressbar is never looked up.
    missingId: {
      id = R.id.footer_arrow;
      ImageView footerArrow = rootView.findViewById(id);
      if (footerArrow == null) {
        break missingId;
      }

      id = R.id.footer_hint_text;
      TextView footerHintText = rootView.findViewById(id);
      if (footerHintText == null) {
        break missingId;
      }

      id = R.id.footer_progressbar;
      ProgressBar footerProgressbar = rootView.findViewById(id);
      if (footerProgressbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new VwFooterBinding((LinearLayout) rootView, footerArrow, footerHintText,
          footerProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
