/*
 * Binds the views of the activity_dialog_punch_clock_share layout to sixteen typed final fields
 * plus the root. inflate builds the tree from the layout and passes its root to bind. bind finds
 * fifteen children by ID in a fixed order and returns an instance only if all of them are present.
 * The first absent ID aborts with an exception naming it. contentLl is not looked up but is the
 * root itself, so contentLl and getRoot return the same LinearLayout.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ActivityDialogPunchClockShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomView;

  /**
   * Same object as rootView; bind assigns it from the root instead of finding it by ID.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final LinearLayout downloadLl;

  @NonNull
  public final LinearLayout dyLl;

  @NonNull
  public final LinearLayout friendCicleLl;

  @NonNull
  public final ImageView itemVideoIv;

  @NonNull
  public final FrameLayout mFrameLt;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final ImageView pageIv;

  @NonNull
  public final LinearLayout pageLl;

  @NonNull
  public final ImageView passportIv;

  @NonNull
  public final LinearLayout passportLl;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final LinearLayout wechatLl;

  /**
   * Takes rootView and contentLl as separate parameters even though bind passes the same
   * LinearLayout for both.
   */
  private ActivityDialogPunchClockShareBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomView, @NonNull LinearLayout contentLl, @NonNull LinearLayout downloadLl,
      @NonNull LinearLayout dyLl, @NonNull LinearLayout friendCicleLl,
      @NonNull ImageView itemVideoIv, @NonNull FrameLayout mFrameLt, @NonNull NestedScrollView nsView,
      @NonNull ImageView pageIv, @NonNull LinearLayout pageLl, @NonNull ImageView passportIv,
      @NonNull LinearLayout passportLl, @NonNull View topView, @NonNull ImageView videoIv,
      @NonNull LinearLayout videoLl, @NonNull LinearLayout wechatLl) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contentLl = contentLl;
    this.downloadLl = downloadLl;
    this.dyLl = dyLl;
    this.friendCicleLl = friendCicleLl;
    this.itemVideoIv = itemVideoIv;
    this.mFrameLt = mFrameLt;
    this.nsView = nsView;
    this.pageIv = pageIv;
    this.pageLl = pageLl;
    this.passportIv = passportIv;
    this.passportLl = passportLl;
    this.topView = topView;
    this.videoIv = videoIv;
    this.videoLl = videoLl;
    this.wechatLl = wechatLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogPunchClockShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogPunchClockShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies layout params, and bind
    // receives the layout root rather than the parent it would otherwise return.
    View root = inflater.inflate(R.layout.activity_dialog_punch_clock_share, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogPunchClockShareBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the ID just tried.
    // Checking stops at the first null, and the code after the block reports only that ID.
    missingId: {
      // A root that is not a LinearLayout passes this lookup and then fails at the cast below with
      // ClassCastException, not with the missing-ID exception.
      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // The root layout itself is the content container.
      LinearLayout contentLl = (LinearLayout) rootView;

      id = R.id.downloadLl;
      LinearLayout downloadLl = rootView.findViewById(id);
      if (downloadLl == null) {
        break missingId;
      }

      id = R.id.dyLl;
      LinearLayout dyLl = rootView.findViewById(id);
      if (dyLl == null) {
        break missingId;
      }

      id = R.id.friendCicleLl;
      LinearLayout friendCicleLl = rootView.findViewById(id);
      if (friendCicleLl == null) {
        break missingId;
      }

      id = R.id.itemVideoIv;
      ImageView itemVideoIv = rootView.findViewById(id);
      if (itemVideoIv == null) {
        break missingId;
      }

      id = R.id.mFrameLt;
      FrameLayout mFrameLt = rootView.findViewById(id);
      if (mFrameLt == null) {
        break missingId;
      }

      id = R.id.nsView;
      // The findViewById result is cast to the declared type on assignment, so a view with this ID
      // but another class throws ClassCastException instead of breaking out of the block.
      NestedScrollView nsView = rootView.findViewById(id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.pageIv;
      ImageView pageIv = rootView.findViewById(id);
      if (pageIv == null) {
        break missingId;
      }

      id = R.id.pageLl;
      LinearLayout pageLl = rootView.findViewById(id);
      if (pageLl == null) {
        break missingId;
      }

      id = R.id.passportIv;
      ImageView passportIv = rootView.findViewById(id);
      if (passportIv == null) {
        break missingId;
      }

      id = R.id.passportLl;
      LinearLayout passportLl = rootView.findViewById(id);
      if (passportLl == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.videoIv;
      ImageView videoIv = rootView.findViewById(id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.videoLl;
      LinearLayout videoLl = rootView.findViewById(id);
      if (videoLl == null) {
        break missingId;
      }

      id = R.id.wechatLl;
      LinearLayout wechatLl = rootView.findViewById(id);
      if (wechatLl == null) {
        break missingId;
      }

      // Reaching this point means all fifteen lookups succeeded. rootView appears twice in the
      // arguments, once as the root and once as contentLl.
      return new ActivityDialogPunchClockShareBinding((LinearLayout) rootView, bottomView, contentLl,
          downloadLl, dyLl, friendCicleLl, itemVideoIv, mFrameLt, nsView, pageIv, pageLl,
          passportIv, passportLl, topView, videoIv, videoLl, wechatLl);
    }
    // Converts the numeric ID into its package:type/entry resource name, so the message shows a
    // readable name such as one ending in id/wechatLl instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
