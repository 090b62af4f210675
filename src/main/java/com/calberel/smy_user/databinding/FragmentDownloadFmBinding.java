/*
 * Builds typed references to the fragment_download_fm layout. It has a root LinearLayout and
 * sixteen view fields: fifteen are found by id below the root, and one is the root itself. Either
 * inflate overload inflates the layout and passes it to bind. bind checks the views in a fixed
 * order, throws on the first missing one, and otherwise creates the instance through the private
 * constructor. Fields are then read directly, and getRoot returns the top LinearLayout.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.widget.NoScrollGridView;

public final class FragmentDownloadFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The view with id ng_list must be a NoScrollGridView from com.bratetra.basecomponet, or bind
   * throws a ClassCastException when assigning it.
   */
  @NonNull
  public final NoScrollGridView ngList;

  @NonNull
  public final RelativeLayout rlDownloading;

  @NonNull
  public final RelativeLayout rlHaddownload;

  @NonNull
  public final RelativeLayout rlOperation;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Not looked up by id: it refers to the same LinearLayout as rootView, so a change made through
   * either field reaches one view.
   */
  @NonNull
  public final LinearLayout senicAndStategyRl;

  @NonNull
  public final TextView tvAudioNum;

  @NonNull
  public final TextView tvDownloading;

  @NonNull
  public final TextView tvFmAlloper;

  @NonNull
  public final TextView tvFmDeleteall;

  @NonNull
  public final TextView tvHadDownloaded;

  @NonNull
  public final TextView tvHaduseSize;

  @NonNull
  public final TextView tvUsefulSize;

  /**
   * vDownloadingLine and vHaddownloadLine are typed as plain View, so any view class under those
   * ids passes bind.
   */
  @NonNull
  public final View vDownloadingLine;

  @NonNull
  public final View vHaddownloadLine;

  private FragmentDownloadFmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull NoScrollGridView ngList, @NonNull RelativeLayout rlDownloading,
      @NonNull RelativeLayout rlHaddownload, @NonNull RelativeLayout rlOperation,
      @NonNull ScrollView scrollView, @NonNull LinearLayout senicAndStategyRl,
      @NonNull TextView tvAudioNum, @NonNull TextView tvDownloading, @NonNull TextView tvFmAlloper,
      @NonNull TextView tvFmDeleteall, @NonNull TextView tvHadDownloaded,
      @NonNull TextView tvHaduseSize, @NonNull TextView tvUsefulSize,
      @NonNull View vDownloadingLine, @NonNull View vHaddownloadLine) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.ngList = ngList;
    this.rlDownloading = rlDownloading;
    this.rlHaddownload = rlHaddownload;
    this.rlOperation = rlOperation;
    this.scrollView = scrollView;
    this.senicAndStategyRl = senicAndStategyRl;
    this.tvAudioNum = tvAudioNum;
    this.tvDownloading = tvDownloading;
    this.tvFmAlloper = tvFmAlloper;
    this.tvFmDeleteall = tvFmDeleteall;
    this.tvHadDownloaded = tvHadDownloaded;
    this.tvHaduseSize = tvHaduseSize;
    this.tvUsefulSize = tvUsefulSize;
    this.vDownloadingLine = vDownloadingLine;
    this.vHaddownloadLine = vHaddownloadLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object held in senicAndStategyRl.
    return rootView;
  }

  @NonNull
  public static FragmentDownloadFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies the root's layout params here, and attachment, if any,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_download_fm, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadFmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If ll_title through scrollView are found but tv_audio_num is not, id ends as
    // R.id.tv_audio_num and the later lookups are skipped. The root assignment between them never
    // changes id, so the root itself can never be the view named as missing.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ng_list;
      NoScrollGridView ngList = rootView.findViewById(id);
      if (ngList == null) {
        break missingId;
      }

      id = R.id.rl_downloading;
      RelativeLayout rlDownloading = rootView.findViewById(id);
      if (rlDownloading == null) {
        break missingId;
      }

      id = R.id.rl_haddownload;
      RelativeLayout rlHaddownload = rootView.findViewById(id);
      if (rlHaddownload == null) {
        break missingId;
      }

      id = R.id.rl_operation;
      RelativeLayout rlOperation = rootView.findViewById(id);
      if (rlOperation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout throws a
      // ClassCastException here, even when later views are also missing.
      LinearLayout senicAndStategyRl = (LinearLayout) rootView;

      id = R.id.tv_audio_num;
      TextView tvAudioNum = rootView.findViewById(id);
      if (tvAudioNum == null) {
        break missingId;
      }

      id = R.id.tv_downloading;
      TextView tvDownloading = rootView.findViewById(id);
      if (tvDownloading == null) {
        break missingId;
      }

      id = R.id.tv_fm_alloper;
      TextView tvFmAlloper = rootView.findViewById(id);
      if (tvFmAlloper == null) {
        break missingId;
      }

      id = R.id.tv_fm_deleteall;
      TextView tvFmDeleteall = rootView.findViewById(id);
      if (tvFmDeleteall == null) {
        break missingId;
      }

      id = R.id.tv_had_downloaded;
      TextView tvHadDownloaded = rootView.findViewById(id);
      if (tvHadDownloaded == null) {
        break missingId;
      }

      id = R.id.tv_haduse_size;
      TextView tvHaduseSize = rootView.findViewById(id);
      if (tvHaduseSize == null) {
        break missingId;
      }

      id = R.id.tv_useful_size;
      TextView tvUsefulSize = rootView.findViewById(id);
      if (tvUsefulSize == null) {
        break missingId;
      }

      id = R.id.v_downloading_line;
      View vDownloadingLine = rootView.findViewById(id);
      if (vDownloadingLine == null) {
        break missingId;
      }

      id = R.id.v_haddownload_line;
      View vHaddownloadLine = rootView.findViewById(id);
      if (vHaddownloadLine == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. rootView is passed next to
      // senicAndStategyRl, which is the same object.
      return new FragmentDownloadFmBinding((LinearLayout) rootView, llTitle, ngList, rlDownloading,
          rlHaddownload, rlOperation, scrollView, senicAndStategyRl, tvAudioNum, tvDownloading,
          tvFmAlloper, tvFmDeleteall, tvHadDownloaded, tvHaduseSize, tvUsefulSize,
          vDownloadingLine, vHaddownloadLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
