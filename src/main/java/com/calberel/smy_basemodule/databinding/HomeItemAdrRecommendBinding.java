/*
 * Binds the home_item_adr_recommend layout, a CardView root holding an image and three text views,
 * to typed fields. Both inflate methods end in bind, which checks the four child ids in order and
 * throws on the first one missing. The root itself is exposed twice: through getRoot and as
 * cdParent.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class HomeItemAdrRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root; bind assigns it by casting, not by an id lookup.
   */
  @NonNull
  public final CardView cdParent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  private HomeItemAdrRecommendBinding(@NonNull CardView rootView, @NonNull CardView cdParent,
      @NonNull ImageView img, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdParent = cdParent;
    this.img = img;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemAdrRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is inflated unattached and
   * added afterwards, so bind still receives the item root rather than the parent.
   */
  @NonNull
  public static HomeItemAdrRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_adr_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemAdrRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than with the missing-id error.
      CardView cdParent = (CardView) rootView;

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeItemAdrRecommendBinding((CardView) rootView, cdParent, img, tvTag1, tvTag2,
          tvTitle);
    }
    // If tv_tag2 alone is missing, img and tv_tag1 pass, id is left at R.id.tv_tag2, and that id's
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
