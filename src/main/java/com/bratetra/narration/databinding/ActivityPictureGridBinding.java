/*
 * Holds typed references to the views of the picture grid layout, so callers reach them without
 * doing their own id lookups. Both inflate overloads inflate the layout and then hand its root to
 * bind. bind finds every required child by id, wraps the view with id ll_nothing through
 * NothingBinding.bind, and builds the instance only when all of them are present. A missing view
 * aborts with a NullPointerException that names its id, so a layout change that drops or renames
 * an id fails at bind time rather than at first use. All fields are final and are set once in the
 * private constructor.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.databinding.NothingBinding;
import com.bratetra.narration.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPictureGridBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootCoordinator;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final GridView gvVideo;

  @NonNull
  public final ImageView ivExit;

  /**
   * Holds the result of NothingBinding.bind on the view with id ll_nothing, not that view itself.
   */
  @NonNull
  public final NothingBinding llNothing;

  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView rvBaoList;

  @NonNull
  public final TextView tvTabPic;

  @NonNull
  public final TextView tvTabVideo;

  @NonNull
  public final View underlinePic;

  @NonNull
  public final View underlineVideo;

  private ActivityPictureGridBinding(@NonNull CoordinatorLayout rootCoordinator,
      @NonNull Toolbar commonToolbar, @NonNull GridView gvVideo, @NonNull ImageView ivExit,
      @NonNull NothingBinding llNothing, @NonNull FrameLayout llTitle,
      @NonNull LinearLayout rootView, @NonNull SwipeRecyclerView rvBaoList,
      @NonNull TextView tvTabPic, @NonNull TextView tvTabVideo, @NonNull View underlinePic,
      @NonNull View underlineVideo) {
    this.rootCoordinator = rootCoordinator;
    this.commonToolbar = commonToolbar;
    this.gvVideo = gvVideo;
    this.ivExit = ivExit;
    this.llNothing = llNothing;
    this.llTitle = llTitle;
    this.rootView = rootView;
    this.rvBaoList = rvBaoList;
    this.tvTabPic = tvTabPic;
    this.tvTabVideo = tvTabVideo;
    this.underlinePic = underlinePic;
    this.underlineVideo = underlineVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootCoordinator;
  }

  @NonNull
  public static ActivityPictureGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards, so the value handed
    // to bind is the layout root in both cases; inflating with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_picture_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.gv_video;
      GridView gvVideo = rootView.findViewById(id);
      if (gvVideo == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_nothing;
      // Only existence is checked here, so a plain View is enough; NothingBinding.bind then wraps
      // it.
      View llNothing = rootView.findViewById(id);
      if (llNothing == null) {
        break missingId;
      }
      NothingBinding binding_llNothing = NothingBinding.bind(llNothing);

      id = R.id.ll_title;
      FrameLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this local apart from the rootView parameter, which is still
      // needed for the cast in the return.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_bao_list;
      SwipeRecyclerView rvBaoList = rootView.findViewById(id);
      if (rvBaoList == null) {
        break missingId;
      }

      id = R.id.tv_tab_pic;
      TextView tvTabPic = rootView.findViewById(id);
      if (tvTabPic == null) {
        break missingId;
      }

      id = R.id.tv_tab_video;
      TextView tvTabVideo = rootView.findViewById(id);
      if (tvTabVideo == null) {
        break missingId;
      }

      id = R.id.underline_pic;
      View underlinePic = rootView.findViewById(id);
      if (underlinePic == null) {
        break missingId;
      }

      id = R.id.underline_video;
      View underlineVideo = rootView.findViewById(id);
      if (underlineVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a CoordinatorLayout, for
      // instance when bind is given a child instead of the layout root.
      return new ActivityPictureGridBinding((CoordinatorLayout) rootView, commonToolbar, gvVideo,
          ivExit, binding_llNothing, llTitle, rootView_, rvBaoList, tvTabPic, tvTabVideo,
          underlinePic, underlineVideo);
    }
    // Example: if only tv_tab_video is absent, the first eight lookups pass, id is left at
    // R.id.tv_tab_video, and the message ends with its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
