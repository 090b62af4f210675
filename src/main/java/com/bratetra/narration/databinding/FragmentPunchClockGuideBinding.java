/*
 * Inflates the punch-clock guide layout, or wraps an already inflated one, and keeps typed
 * references to its LinearLayout root and thirteen fields: text views, image views, layouts, a
 * ViewPager, a UIndicator and a plain View. bind resolves twelve of them by ID and takes
 * mContentLl from the root itself, so the root and mContentLl are the same object. If any ID
 * cannot be found, it throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calberel.uiframework.widget.UIndicator;
import com.bratetra.narration.R;

public final class FragmentPunchClockGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final UIndicator indicator;

  @NonNull
  public final TextView leftMsgTv;

  /**
   * Refers to the same LinearLayout that getRoot returns, so a change made through either
   * reference affects the one view.
   */
  @NonNull
  public final LinearLayout mContentLl;

  @NonNull
  public final ImageView questionIv;

  @NonNull
  public final TextView rightMsgTv;

  @NonNull
  public final LinearLayout rpcLeftLl;

  @NonNull
  public final LinearLayout rpcRightLl;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView startIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as a plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View topView;

  /**
   * The binding stores the ViewPager without giving it an adapter, and nothing in this class links
   * it to indicator.
   */
  @NonNull
  public final ViewPager vp;

  private FragmentPunchClockGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull UIndicator indicator, @NonNull TextView leftMsgTv,
      @NonNull LinearLayout mContentLl, @NonNull ImageView questionIv, @NonNull TextView rightMsgTv,
      @NonNull LinearLayout rpcLeftLl, @NonNull LinearLayout rpcRightLl, @NonNull ImageView shareIv,
      @NonNull ImageView startIv, @NonNull TextView titleTv, @NonNull View topView,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.indicator = indicator;
    this.leftMsgTv = leftMsgTv;
    this.mContentLl = mContentLl;
    this.questionIv = questionIv;
    this.rightMsgTv = rightMsgTv;
    this.rpcLeftLl = rpcLeftLl;
    this.rpcRightLl = rpcRightLl;
    this.shareIv = shareIv;
    this.startIv = startIv;
    this.titleTv = titleTv;
    this.topView = topView;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunchClockGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunchClockGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate passes a null parent and false, so the root comes back detached;
    // with true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_punch_clock_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunchClockGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The found view is cast to UIndicator on assignment, so a view of another class under this
      // ID throws ClassCastException rather than the missing-ID message.
      UIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.leftMsgTv;
      TextView leftMsgTv = rootView.findViewById(id);
      if (leftMsgTv == null) {
        break missingId;
      }

      // The root layout itself is the content container.
      LinearLayout mContentLl = (LinearLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a LinearLayout throws
      // ClassCastException after descTv, indicator and leftMsgTv were found, and the remaining IDs
      // are never checked.
      id = R.id.questionIv;
      ImageView questionIv = rootView.findViewById(id);
      if (questionIv == null) {
        break missingId;
      }

      id = R.id.rightMsgTv;
      TextView rightMsgTv = rootView.findViewById(id);
      if (rightMsgTv == null) {
        break missingId;
      }

      id = R.id.rpcLeftLl;
      LinearLayout rpcLeftLl = rootView.findViewById(id);
      if (rpcLeftLl == null) {
        break missingId;
      }

      id = R.id.rpcRightLl;
      LinearLayout rpcRightLl = rootView.findViewById(id);
      if (rpcRightLl == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.startIv;
      ImageView startIv = rootView.findViewById(id);
      if (startIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // mContentLl fills both the rootView and the mContentLl parameters, which is why getRoot and
      // the mContentLl field return the same view; no second cast is needed because it was cast
      // earlier.
      return new FragmentPunchClockGuideBinding(mContentLl, descTv, indicator,
          leftMsgTv, mContentLl, questionIv, rightMsgTv, rpcLeftLl, rpcRightLl, shareIv, startIv,
          titleTv, topView, vp);
    }
    // id holds the last ID assigned before the break, for example R.id.shareIv when shareIv is
    // absent, and getResourceName turns it into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
