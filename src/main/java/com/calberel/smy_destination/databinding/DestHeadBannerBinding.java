/*
 * Gives typed, final references to the views of the dest_head_banner layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the tree and pass its root to bind. bind
 * resolves eleven children by id in a fixed order, plus the root itself, and then calls the
 * private constructor. A missing child stops bind with an exception, so a returned instance never
 * has a null field.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;

public final class DestHeadBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltCheckList;

  /**
   * Not found by id: bind casts the root into this field, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Declared as ImageView, as is tvVideo. The layout views with these ids must be ImageView
   * instances, or the lookup cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvAlbum;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroPlay;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final ImageView tvVideo;

  @NonNull
  public final TextView tvWeather;

  /**
   * Typed as MyJzvdStd; the lookup in bind requires the view with id videoplayer to be that class.
   */
  @NonNull
  public final MyJzvdStd videoplayer;

  private DestHeadBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltCheckList, @NonNull ConstraintLayout cltParent,
      @NonNull ImageView imgBg, @NonNull ImageView imgSearch, @NonNull ImageView tvAlbum,
      @NonNull TextView tvCityName, @NonNull TextView tvIntro, @NonNull TextView tvIntroPlay,
      @NonNull TextView tvQh, @NonNull ImageView tvVideo, @NonNull TextView tvWeather,
      @NonNull MyJzvdStd videoplayer) {
    this.rootView = rootView;
    this.cltCheckList = cltCheckList;
    this.cltParent = cltParent;
    this.imgBg = imgBg;
    this.imgSearch = imgSearch;
    this.tvAlbum = tvAlbum;
    this.tvCityName = tvCityName;
    this.tvIntro = tvIntro;
    this.tvIntroPlay = tvIntroPlay;
    this.tvQh = tvQh;
    this.tvVideo = tvVideo;
    this.tvWeather = tvWeather;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets LayoutParams for parent yet
    // remains the returned view. With attachToParent true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.dest_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHeadBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cltCheckList;
      ConstraintLayout cltCheckList = rootView.findViewById(id);
      if (cltCheckList == null) {
        break missingId;
      }

      // Cast from the root instead of searched. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the cltCheckList lookup has already run.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      ImageView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      // The field tvCityName holds the view with id tv_city_name; the error message reports the
      // resource id, not the field name.
      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvIntroPlay;
      TextView tvIntroPlay = rootView.findViewById(id);
      if (tvIntroPlay == null) {
        break missingId;
      }

      id = R.id.tvQh;
      TextView tvQh = rootView.findViewById(id);
      if (tvQh == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      ImageView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      MyJzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      return new DestHeadBannerBinding((ConstraintLayout) rootView, cltCheckList, cltParent, imgBg,
          imgSearch, tvAlbum, tvCityName, tvIntro, tvIntroPlay, tvQh, tvVideo, tvWeather,
          videoplayer);
    }
    // id still holds the last id assigned, which is the one that failed. getResourceName gives its
    // full name, for example one ending in id/tv_weather when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
