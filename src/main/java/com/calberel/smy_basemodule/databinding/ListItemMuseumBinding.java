/*
 * Gives typed access to the views of the list_item_museum layout, including a DonutProgress from
 * the circleprogress library. Both inflate overloads inflate the layout and pass the root to bind.
 * bind resolves thirteen children by ID in field order and takes the fourteenth, layoutBg, from
 * the root itself. It throws at the first child that is missing and otherwise passes everything to
 * the private constructor. The resulting object only keeps these views in final fields for
 * adapters or screens to fill.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.calberel.smy_basemodule.R;

public final class ListItemMuseumBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot. bind makes it the same object as layoutBg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final FrameLayout downloadLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivMuseum;

  /**
   * bind never searches for this view by ID. It assigns the root view itself, so this field and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutDownAll;

  /**
   * Found through R.id.layout_main. It is a separate view from mainLayout, which comes from
   * R.id.main_layout, so changing one does not affect the other.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nameMuseum;

  @NonNull
  public final TextView tvDownAll;

  @NonNull
  public final TextView tvDownNum;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRecognize;

  private ListItemMuseumBinding(@NonNull LinearLayout rootView,
      @NonNull DonutProgress donutProgress, @NonNull FrameLayout downloadLayout,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDownload, @NonNull ImageView ivMuseum,
      @NonNull LinearLayout layoutBg, @NonNull LinearLayout layoutDownAll,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout mainLayout,
      @NonNull TextView nameMuseum, @NonNull TextView tvDownAll, @NonNull TextView tvDownNum,
      @NonNull TextView tvProgress, @NonNull TextView tvRecognize) {
    this.rootView = rootView;
    this.donutProgress = donutProgress;
    this.downloadLayout = downloadLayout;
    this.ivArrow = ivArrow;
    this.ivDownload = ivDownload;
    this.ivMuseum = ivMuseum;
    this.layoutBg = layoutBg;
    this.layoutDownAll = layoutDownAll;
    this.layoutMain = layoutMain;
    this.mainLayout = mainLayout;
    this.nameMuseum = nameMuseum;
    this.tvDownAll = tvDownAll;
    this.tvDownNum = tvDownNum;
    this.tvProgress = tvProgress;
    this.tvRecognize = tvRecognize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMuseumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMuseumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view, and the attachment is done by addView when
    // requested. A null parent with attachToParent set to true makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_museum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMuseumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves this labeled block with id still holding the ID of the lookup that returned
    // null. The code after the block uses that ID to name the missing view.
    missingId: {
      id = R.id.donut_progress;
      DonutProgress donutProgress = rootView.findViewById(id);
      if (donutProgress == null) {
        break missingId;
      }

      id = R.id.download_layout;
      FrameLayout downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_museum;
      ImageView ivMuseum = rootView.findViewById(id);
      if (ivMuseum == null) {
        break missingId;
      }

      // There is no lookup and no null check here. The cast throws a ClassCastException if the
      // root is not a LinearLayout. id keeps R.id.iv_museum at this point, which does no harm
      // because id is reassigned before the next possible break.
      LinearLayout layoutBg = (LinearLayout) rootView;

      id = R.id.layout_down_all;
      LinearLayout layoutDownAll = rootView.findViewById(id);
      if (layoutDownAll == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name_museum;
      TextView nameMuseum = rootView.findViewById(id);
      if (nameMuseum == null) {
        break missingId;
      }

      id = R.id.tv_down_all;
      TextView tvDownAll = rootView.findViewById(id);
      if (tvDownAll == null) {
        break missingId;
      }

      id = R.id.tv_down_num;
      TextView tvDownNum = rootView.findViewById(id);
      if (tvDownNum == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_recognize;
      TextView tvRecognize = rootView.findViewById(id);
      if (tvRecognize == null) {
        break missingId;
      }

      // rootView fills both the root slot and the layoutBg slot, so the two fields refer to the
      // same view.
      return new ListItemMuseumBinding((LinearLayout) rootView, donutProgress, downloadLayout,
          ivArrow, ivDownload, ivMuseum, layoutBg, layoutDownAll, layoutMain, mainLayout,
          nameMuseum, tvDownAll, tvDownNum, tvProgress, tvRecognize);
    }
    // For example, if only R.id.tv_recognize is missing, every earlier lookup succeeds, id holds
    // R.id.tv_recognize, and the message ends with a name like <package>:id/tv_recognize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
