/*
 * Binds the views of the home_hot_scenic_item layout, whose root is a CardView, to typed final
 * fields, so callers reach its nineteen public views without doing their own lookups. Callers
 * either inflate the layout through one of the two inflate methods, both of which end in bind, or
 * pass an already inflated view straight to bind. bind looks up every required id under the root
 * in a fixed order. It either builds the object or throws on the first id it cannot find. Once
 * built, an instance holds only view references and keeps no other state.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class HomeHotScenicItemBinding implements ViewBinding {
  /**
   * Root of the inflated item. getRoot returns it, and the same object is also exposed as
   * layoutMain.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView img;

  /**
   * This is not a child view: bind assigns the root itself here, so layoutMain and getRoot() are
   * one and the same CardView.
   */
  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final LinearLayout layoutTagNarration;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final CardView topView;

  @NonNull
  public final TextView tvAI;

  @NonNull
  public final TextView tvBuyerCount;

  @NonNull
  public final TextView tvBuyerCount2;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountExplain;

  @NonNull
  public final TextView tvCountLanguage;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvListnerCount;

  @NonNull
  public final TextView tvListnerCount2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvVR;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor does no checks of its own.
   */
  private HomeHotScenicItemBinding(@NonNull CardView rootView, @NonNull TextView emptyView,
      @NonNull ImageView img, @NonNull CardView layoutMain,
      @NonNull LinearLayout layoutTagNarration, @NonNull LinearLayout llTag,
      @NonNull CardView topView, @NonNull TextView tvAI, @NonNull TextView tvBuyerCount,
      @NonNull TextView tvBuyerCount2, @NonNull TextView tvCity,
      @NonNull TextView tvCountExplain, @NonNull TextView tvCountLanguage,
      @NonNull TextView tvExplain, @NonNull TextView tvListnerCount,
      @NonNull TextView tvListnerCount2, @NonNull TextView tvName, @NonNull TextView tvNameEn,
      @NonNull TextView tvNotice, @NonNull TextView tvVR) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.img = img;
    this.layoutMain = layoutMain;
    this.layoutTagNarration = layoutTagNarration;
    this.llTag = llTag;
    this.topView = topView;
    this.tvAI = tvAI;
    this.tvBuyerCount = tvBuyerCount;
    this.tvBuyerCount2 = tvBuyerCount2;
    this.tvCity = tvCity;
    this.tvCountExplain = tvCountExplain;
    this.tvCountLanguage = tvCountLanguage;
    this.tvExplain = tvExplain;
    this.tvListnerCount = tvListnerCount;
    this.tvListnerCount2 = tvListnerCount2;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
    this.tvNotice = tvNotice;
    this.tvVR = tvVR;
  }

  /**
   * Required by ViewBinding; returns the root typed as CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached; the
   * caller must add it where it belongs.
   */
  @NonNull
  public static HomeHotScenicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root; when attachToParent is true it must be non-null,
   * because the view is then added to it.
   */
  @NonNull
  public static HomeHotScenicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the item's own root; with true, LayoutInflater would
    // return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.home_hot_scenic_item, parent, false);
    // Attaching here, after inflation, keeps the parent's layout params on the root and still
    // hands the root itself to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotScenicItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // not found, which skips the constructor call.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root doubles as layoutMain; this cast throws ClassCastException if the view passed in
      // is not a CardView, even though emptyView and img have already been found.
      CardView layoutMain = (CardView) rootView;

      id = R.id.layout_tag_narration;
      LinearLayout layoutTagNarration = rootView.findViewById(id);
      if (layoutTagNarration == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.top_view;
      CardView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAI;
      TextView tvAI = rootView.findViewById(id);
      if (tvAI == null) {
        break missingId;
      }

      id = R.id.tv_buyer_count;
      TextView tvBuyerCount = rootView.findViewById(id);
      if (tvBuyerCount == null) {
        break missingId;
      }

      id = R.id.tv_buyer_count2;
      TextView tvBuyerCount2 = rootView.findViewById(id);
      if (tvBuyerCount2 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_count_explain;
      TextView tvCountExplain = rootView.findViewById(id);
      if (tvCountExplain == null) {
        break missingId;
      }

      id = R.id.tv_count_language;
      TextView tvCountLanguage = rootView.findViewById(id);
      if (tvCountLanguage == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_listner_count;
      TextView tvListnerCount = rootView.findViewById(id);
      if (tvListnerCount == null) {
        break missingId;
      }

      id = R.id.tv_listner_count2;
      TextView tvListnerCount2 = rootView.findViewById(id);
      if (tvListnerCount2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = rootView.findViewById(id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvVR;
      TextView tvVR = rootView.findViewById(id);
      if (tvVR == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null.
      return new HomeHotScenicItemBinding((CardView) rootView, emptyView, img, layoutMain,
          layoutTagNarration, llTag, topView, tvAI, tvBuyerCount, tvBuyerCount2, tvCity,
          tvCountExplain, tvCountLanguage, tvExplain, tvListnerCount, tvListnerCount2, tvName,
          tvNameEn, tvNotice, tvVR);
    }
    // Example: if only tv_city is missing, the lookups succeed through tv_buyer_count2, id is left
    // at R.id.tv_city, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required id fails here, at bind time, rather than later when a null field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
