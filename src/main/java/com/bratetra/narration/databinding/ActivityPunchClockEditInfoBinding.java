/*
 * Binds the edit info layout to typed fields for a back image, country, date and sex rows with
 * their text views, name and description EditTexts, a save TextView, a title bar, an icon upload
 * frame and an icon image. Callers inflate through either inflate overload, or hand an existing
 * root to bind. bind locates thirteen children by id in a fixed order and builds the instance once
 * all are found. The first missing id ends the lookups with a NullPointerException naming it. The
 * root itself is the LinearLayout passed in, returned by getRoot.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ActivityPunchClockEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout countryLl;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final TextView dateTv;

  /**
   * The two EditText fields are returned as found; bind reads and sets no text on them.
   */
  @NonNull
  public final EditText descEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final LinearLayout sexLl;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Found as a FrameLayout; a different view type under the id uploadHeadIconFl makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout uploadHeadIconFl;

  @NonNull
  public final ImageView userIconIv;

  private ActivityPunchClockEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull LinearLayout countryLl, @NonNull TextView countryTv,
      @NonNull LinearLayout dateLl, @NonNull TextView dateTv, @NonNull EditText descEt,
      @NonNull EditText nameEt, @NonNull TextView saveTv, @NonNull LinearLayout sexLl,
      @NonNull TextView sexTv, @NonNull RelativeLayout titleRl,
      @NonNull FrameLayout uploadHeadIconFl, @NonNull ImageView userIconIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.countryLl = countryLl;
    this.countryTv = countryTv;
    this.dateLl = dateLl;
    this.dateTv = dateTv;
    this.descEt = descEt;
    this.nameEt = nameEt;
    this.saveTv = saveTv;
    this.sexLl = sexLl;
    this.sexTv = sexTv;
    this.titleRl = titleRl;
    this.uploadHeadIconFl = uploadHeadIconFl;
    this.userIconIv = userIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchClockEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; getRoot must be added to a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchClockEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root, and addView runs only when the
    // caller asks for attaching.
    View root = inflater.inflate(R.layout.activity_punch_clock_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchClockEditInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before findViewById, so that after any break id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.countryLl;
      LinearLayout countryLl = rootView.findViewById(id);
      if (countryLl == null) {
        break missingId;
      }

      id = R.id.countryTv;
      TextView countryTv = rootView.findViewById(id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.dateLl;
      LinearLayout dateLl = rootView.findViewById(id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.descEt;
      EditText descEt = rootView.findViewById(id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.sexLl;
      LinearLayout sexLl = rootView.findViewById(id);
      if (sexLl == null) {
        break missingId;
      }

      id = R.id.sexTv;
      TextView sexTv = rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.titleRl;
      RelativeLayout titleRl = rootView.findViewById(id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.uploadHeadIconFl;
      FrameLayout uploadHeadIconFl = rootView.findViewById(id);
      if (uploadHeadIconFl == null) {
        break missingId;
      }

      id = R.id.userIconIv;
      ImageView userIconIv = rootView.findViewById(id);
      if (userIconIv == null) {
        break missingId;
      }

      // Thirteen views plus the root go in by position. Three LinearLayouts and four TextViews
      // share a type, so a swapped pair would compile and bind the wrong field.
      return new ActivityPunchClockEditInfoBinding((LinearLayout) rootView, backIv, countryLl,
          countryTv, dateLl, dateTv, descEt, nameEt, saveTv, sexLl, sexTv, titleRl, uploadHeadIconFl,
          userIconIv);
    }
    // Example: if sexTv is absent, nine lookups succeed first, id stays at R.id.sexTv, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
