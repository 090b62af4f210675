/*
 * Holds typed references to the views of the fm_hint_activity layout: a RelativeLayout root and
 * sixteen ImageViews. Both inflate methods build the view tree from that layout and end in bind,
 * and bind can also wrap a tree the caller already has. bind looks up every child by id, stops at
 * the first one it cannot find and throws, so a binding object exists only when all sixteen views
 * were found. Because every field is final, the references never change after construction.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class FmHintActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public ImageView is whatever findViewById returned for its user_guide id when bind ran,
   * searching the root and its descendants.
   */
  @NonNull
  public final ImageView userGuide1;

  @NonNull
  public final ImageView userGuide10;

  @NonNull
  public final ImageView userGuide11;

  @NonNull
  public final ImageView userGuide12;

  @NonNull
  public final ImageView userGuide13;

  @NonNull
  public final ImageView userGuide14;

  @NonNull
  public final ImageView userGuide15;

  @NonNull
  public final ImageView userGuide2;

  @NonNull
  public final ImageView userGuide3;

  @NonNull
  public final ImageView userGuide4;

  @NonNull
  public final ImageView userGuide4Home;

  @NonNull
  public final ImageView userGuide5;

  @NonNull
  public final ImageView userGuide6;

  @NonNull
  public final ImageView userGuide7;

  @NonNull
  public final ImageView userGuide8;

  @NonNull
  public final ImageView userGuideBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private FmHintActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView userGuide1,
      @NonNull ImageView userGuide10, @NonNull ImageView userGuide11,
      @NonNull ImageView userGuide12, @NonNull ImageView userGuide13,
      @NonNull ImageView userGuide14, @NonNull ImageView userGuide15,
      @NonNull ImageView userGuide2, @NonNull ImageView userGuide3, @NonNull ImageView userGuide4,
      @NonNull ImageView userGuide4Home, @NonNull ImageView userGuide5,
      @NonNull ImageView userGuide6, @NonNull ImageView userGuide7, @NonNull ImageView userGuide8,
      @NonNull ImageView userGuideBg) {
    this.rootView = rootView;
    this.userGuide1 = userGuide1;
    this.userGuide10 = userGuide10;
    this.userGuide11 = userGuide11;
    this.userGuide12 = userGuide12;
    this.userGuide13 = userGuide13;
    this.userGuide14 = userGuide14;
    this.userGuide15 = userGuide15;
    this.userGuide2 = userGuide2;
    this.userGuide3 = userGuide3;
    this.userGuide4 = userGuide4;
    this.userGuide4Home = userGuide4Home;
    this.userGuide5 = userGuide5;
    this.userGuide6 = userGuide6;
    this.userGuide7 = userGuide7;
    this.userGuide8 = userGuide8;
    this.userGuideBg = userGuideBg;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast when they use
   * the root, for example as an activity's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmHintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmHintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the parent's layout params on root,
    // while this method decides attachment itself; a true attachToParent with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fm_hint_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FmHintActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Lookups run in field order, which puts user_guide10 before user_guide2; if both were absent,
    // the message would name user_guide10, because it is checked first.
    missingId: {
      id = R.id.user_guide1;
      ImageView userGuide1 = rootView.findViewById(id);
      if (userGuide1 == null) {
        break missingId;
      }

      id = R.id.user_guide10;
      ImageView userGuide10 = rootView.findViewById(id);
      if (userGuide10 == null) {
        break missingId;
      }

      id = R.id.user_guide11;
      ImageView userGuide11 = rootView.findViewById(id);
      if (userGuide11 == null) {
        break missingId;
      }

      id = R.id.user_guide12;
      ImageView userGuide12 = rootView.findViewById(id);
      if (userGuide12 == null) {
        break missingId;
      }

      id = R.id.user_guide13;
      ImageView userGuide13 = rootView.findViewById(id);
      if (userGuide13 == null) {
        break missingId;
      }

      id = R.id.user_guide14;
      ImageView userGuide14 = rootView.findViewById(id);
      if (userGuide14 == null) {
        break missingId;
      }

      id = R.id.user_guide15;
      ImageView userGuide15 = rootView.findViewById(id);
      if (userGuide15 == null) {
        break missingId;
      }

      id = R.id.user_guide2;
      ImageView userGuide2 = rootView.findViewById(id);
      if (userGuide2 == null) {
        break missingId;
      }

      id = R.id.user_guide3;
      ImageView userGuide3 = rootView.findViewById(id);
      if (userGuide3 == null) {
        break missingId;
      }

      id = R.id.user_guide4;
      ImageView userGuide4 = rootView.findViewById(id);
      if (userGuide4 == null) {
        break missingId;
      }

      id = R.id.user_guide4_home;
      ImageView userGuide4Home = rootView.findViewById(id);
      if (userGuide4Home == null) {
        break missingId;
      }

      id = R.id.user_guide5;
      ImageView userGuide5 = rootView.findViewById(id);
      if (userGuide5 == null) {
        break missingId;
      }

      id = R.id.user_guide6;
      ImageView userGuide6 = rootView.findViewById(id);
      if (userGuide6 == null) {
        break missingId;
      }

      id = R.id.user_guide7;
      ImageView userGuide7 = rootView.findViewById(id);
      if (userGuide7 == null) {
        break missingId;
      }

      id = R.id.user_guide8;
      ImageView userGuide8 = rootView.findViewById(id);
      if (userGuide8 == null) {
        break missingId;
      }

      id = R.id.user_guide_bg;
      ImageView userGuideBg = rootView.findViewById(id);
      if (userGuideBg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FmHintActivityBinding((RelativeLayout) rootView, userGuide1, userGuide10,
          userGuide11, userGuide12, userGuide13, userGuide14, userGuide15, userGuide2, userGuide3,
          userGuide4, userGuide4Home, userGuide5, userGuide6, userGuide7, userGuide8, userGuideBg);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
