/*
 * Binds the view_punch_clock_share_page layout, a ConstraintLayout root with twenty child views:
 * text fields, image views, two nested ConstraintLayouts, a LinearLayout, a plain View and a
 * RecyclerView. Both inflate overloads end in bind, which looks up every child in a fixed order,
 * stops at the first one that is absent and throws with its resource name. The private constructor
 * runs only when all twenty are found, so every public field of a built binding is non-null and
 * refers to a view inside the root's tree.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ViewPunchClockSharePageBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView chapterRv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView englishLocationNameTv;

  @NonNull
  public final ConstraintLayout headCl;

  @NonNull
  public final ImageView iconIv;

  /**
   * Declared as ImageView, not TextView: the view with ID levelTv must be an ImageView, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView levelTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView locationNameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView otherPeopleTv;

  @NonNull
  public final ConstraintLayout passportCl;

  @NonNull
  public final ImageView peopleIv;

  /**
   * pictureIv1, pictureIv2 and pictureIv3 are each required by bind; removing any of them from the
   * layout makes bind throw with that ID.
   */
  @NonNull
  public final ImageView pictureIv1;

  @NonNull
  public final ImageView pictureIv2;

  @NonNull
  public final ImageView pictureIv3;

  @NonNull
  public final LinearLayout pictureLl;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final ImageView sunIv;

  @NonNull
  public final TextView timeLocationTv;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind; since many share a type,
   * swapping two TextView arguments would still compile but store the wrong views in the fields.
   */
  private ViewPunchClockSharePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chapterRv, @NonNull TextView contentTv, @NonNull TextView descriptionTv,
      @NonNull TextView englishLocationNameTv, @NonNull ConstraintLayout headCl,
      @NonNull ImageView iconIv, @NonNull ImageView levelTv, @NonNull View lineView,
      @NonNull TextView locationNameTv, @NonNull TextView nameTv, @NonNull TextView otherPeopleTv,
      @NonNull ConstraintLayout passportCl, @NonNull ImageView peopleIv,
      @NonNull ImageView pictureIv1, @NonNull ImageView pictureIv2, @NonNull ImageView pictureIv3,
      @NonNull LinearLayout pictureLl, @NonNull TextView rankTv, @NonNull ImageView sunIv,
      @NonNull TextView timeLocationTv) {
    this.rootView = rootView;
    this.chapterRv = chapterRv;
    this.contentTv = contentTv;
    this.descriptionTv = descriptionTv;
    this.englishLocationNameTv = englishLocationNameTv;
    this.headCl = headCl;
    this.iconIv = iconIv;
    this.levelTv = levelTv;
    this.lineView = lineView;
    this.locationNameTv = locationNameTv;
    this.nameTv = nameTv;
    this.otherPeopleTv = otherPeopleTv;
    this.passportCl = passportCl;
    this.peopleIv = peopleIv;
    this.pictureIv1 = pictureIv1;
    this.pictureIv2 = pictureIv2;
    this.pictureIv3 = pictureIv3;
    this.pictureLl = pictureLl;
    this.rankTv = rankTv;
    this.sunIv = sunIv;
    this.timeLocationTv = timeLocationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPunchClockSharePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout_ attributes are
    // not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPunchClockSharePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and adds the view by hand below; passing parent still
    // lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.view_punch_clock_share_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPunchClockSharePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its ID can be reported below.
    int id;
    // For example, if sunIv is absent while the eighteen views before it exist, id holds
    // R.id.sunIv at the break, the message names sunIv, and timeLocationTv is never searched.
    missingId: {
      // findViewById searches the root and all its descendants, so views nested inside headCl,
      // passportCl or pictureLl are still found from the root.
      id = R.id.chapterRv;
      RecyclerView chapterRv = rootView.findViewById(id);
      if (chapterRv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.englishLocationNameTv;
      TextView englishLocationNameTv = rootView.findViewById(id);
      if (englishLocationNameTv == null) {
        break missingId;
      }

      id = R.id.headCl;
      ConstraintLayout headCl = rootView.findViewById(id);
      if (headCl == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.levelTv;
      ImageView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.locationNameTv;
      TextView locationNameTv = rootView.findViewById(id);
      if (locationNameTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.otherPeopleTv;
      TextView otherPeopleTv = rootView.findViewById(id);
      if (otherPeopleTv == null) {
        break missingId;
      }

      id = R.id.passportCl;
      ConstraintLayout passportCl = rootView.findViewById(id);
      if (passportCl == null) {
        break missingId;
      }

      id = R.id.peopleIv;
      ImageView peopleIv = rootView.findViewById(id);
      if (peopleIv == null) {
        break missingId;
      }

      id = R.id.pictureIv1;
      ImageView pictureIv1 = rootView.findViewById(id);
      if (pictureIv1 == null) {
        break missingId;
      }

      id = R.id.pictureIv2;
      ImageView pictureIv2 = rootView.findViewById(id);
      if (pictureIv2 == null) {
        break missingId;
      }

      id = R.id.pictureIv3;
      ImageView pictureIv3 = rootView.findViewById(id);
      if (pictureIv3 == null) {
        break missingId;
      }

      id = R.id.pictureLl;
      LinearLayout pictureLl = rootView.findViewById(id);
      if (pictureLl == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = rootView.findViewById(id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.sunIv;
      ImageView sunIv = rootView.findViewById(id);
      if (sunIv == null) {
        break missingId;
      }

      id = R.id.timeLocationTv;
      TextView timeLocationTv = rootView.findViewById(id);
      if (timeLocationTv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even after all
      // twenty children were found.
      return new ViewPunchClockSharePageBinding((ConstraintLayout) rootView, chapterRv, contentTv,
          descriptionTv, englishLocationNameTv, headCl, iconIv, levelTv, lineView, locationNameTv,
          nameTv, otherPeopleTv, passportCl, peopleIv, pictureIv1, pictureIv2, pictureIv3, pictureLl,
          rankTv, sunIv, timeLocationTv);
    }
    // getResourceName gives the ID's package:type/name form for the message and throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
