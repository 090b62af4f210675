/*
 * Holds typed references to the views of the error-correction screen's layout, so callers reach
 * each widget through a field instead of repeated lookups. A caller gets an instance from one of
 * the inflate overloads, which inflate R.layout.activity_error_correction and pass the root to
 * bind, or calls bind directly on a root that is already inflated. bind resolves each id in turn
 * under that root and either passes every view to the private constructor or throws on the first
 * one it cannot find. The root must be a DrawerLayout, because bind casts it and exposes it
 * through both getRoot and fmDrawer. Every field is final, so an instance never changes after it
 * is built.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.sound.AudioRecorderButton;

/**
 * Implementing ViewBinding lets code written against that interface reach the layout root through
 * getRoot, for example to hand it to Activity.setContentView.
 */
public final class ActivityErrorCorrectionBinding implements ViewBinding {
  /**
   * Private layout root returned by getRoot; bind fills it with the same object it stores in
   * fmDrawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  /**
   * Like the other fields, this only references the view. bind does not configure it, so callers
   * must attach any adapter or layout manager to the RecyclerViews themselves.
   */
  @NonNull
  public final RecyclerView audioRv;

  /**
   * Typed as the module's own recorder widget. The layout must declare this exact class at
   * btn_audio_recorder, or the assignment inside bind fails with a ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public final AudioRecorderButton btnAudioRecorder;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhonenum;

  @NonNull
  public final EditText etPhonenumBhbc;

  @NonNull
  public final EditText etZpbh;

  /**
   * Not found by id: bind casts the root itself to DrawerLayout, so this is the same object as
   * rootView. Drawer calls made through it act on the whole screen root.
   */
  @NonNull
  public final DrawerLayout fmDrawer;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivImgEg1;

  @NonNull
  public final ImageView ivImgEg2;

  @NonNull
  public final ImageView ivImgEg3;

  @NonNull
  public final ImageView ivImgEg4;

  @NonNull
  public final LinearLayout layoutPicGuide;

  /**
   * Typed as a FrameLayout, unlike most of the ll-prefixed fields, so code that needs LinearLayout
   * behaviour from it will not compile.
   */
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llEndofrecording;

  @NonNull
  public final LinearLayout llNumberingsupplement;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final LinearLayout llSpot;

  /**
   * Declared as a RelativeLayout despite the ll prefix. The type comes from the layout, not from
   * the name.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout lltLxdh;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout option1;

  @NonNull
  public final LinearLayout option2;

  @NonNull
  public final LinearLayout option3;

  @NonNull
  public final LinearLayout option4;

  @NonNull
  public final LinearLayout option5;

  @NonNull
  public final LinearLayout option6;

  @NonNull
  public final RecyclerView rvPiclist;

  @NonNull
  public final RecyclerView rvSpots;

  @NonNull
  public final TextView selectPointTv;

  @NonNull
  public final ScrollView svView;

  /**
   * AndroidX appcompat Toolbar, not android.widget.Toolbar. The layout must use the appcompat
   * class at this id for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tvDeletesound;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEndofrecording;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvErrorFunction;

  @NonNull
  public final TextView tvErrorSupplement;

  @NonNull
  public final TextView tvExplanationpoint;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRecording;

  @NonNull
  public final TextView tvScenicName;

  @NonNull
  public final TextView tvShuliang;

  @NonNull
  public final TextView tvSummit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadLocation;

  /**
   * Private, so bind is the only way to build an instance. Every argument therefore reaches here
   * already checked as non-null, except the root and fmDrawer, which come from a cast and cannot
   * be null once bind has a non-null root.
   */
  private ActivityErrorCorrectionBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull RecyclerView audioRv,
      @NonNull AudioRecorderButton btnAudioRecorder, @NonNull EditText etContent,
      @NonNull EditText etPhonenum, @NonNull EditText etPhonenumBhbc, @NonNull EditText etZpbh,
      @NonNull DrawerLayout fmDrawer, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView ivExit, @NonNull ImageView ivImgEg1, @NonNull ImageView ivImgEg2,
      @NonNull ImageView ivImgEg3, @NonNull ImageView ivImgEg4,
      @NonNull LinearLayout layoutPicGuide, @NonNull FrameLayout llContent,
      @NonNull LinearLayout llEndofrecording, @NonNull LinearLayout llNumberingsupplement,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPlay, @NonNull LinearLayout llRecording,
      @NonNull LinearLayout llSpot, @NonNull RelativeLayout llTitle, @NonNull LinearLayout lltLxdh,
      @NonNull NavigationView navView, @NonNull LinearLayout option1, @NonNull LinearLayout option2,
      @NonNull LinearLayout option3, @NonNull LinearLayout option4, @NonNull LinearLayout option5,
      @NonNull LinearLayout option6, @NonNull RecyclerView rvPiclist, @NonNull RecyclerView rvSpots,
      @NonNull TextView selectPointTv, @NonNull ScrollView svView, @NonNull Toolbar toolbar,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03,
      @NonNull TextView tv04, @NonNull TextView tv05, @NonNull TextView tv06,
      @NonNull TextView tvDeletesound, @NonNull TextView tvDownload,
      @NonNull TextView tvEndofrecording, @NonNull TextView tvErrorContent,
      @NonNull TextView tvErrorFunction, @NonNull TextView tvErrorSupplement,
      @NonNull TextView tvExplanationpoint, @NonNull TextView tvLocationStatus,
      @NonNull TextView tvNumber, @NonNull TextView tvRecording, @NonNull TextView tvScenicName,
      @NonNull TextView tvShuliang, @NonNull TextView tvSummit, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvUploadLocation) {
    // Assignments only. The views stay owned by the view hierarchy, and this object just holds
    // references for as long as the caller keeps it.
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.audioRv = audioRv;
    this.btnAudioRecorder = btnAudioRecorder;
    this.etContent = etContent;
    this.etPhonenum = etPhonenum;
    this.etPhonenumBhbc = etPhonenumBhbc;
    this.etZpbh = etZpbh;
    this.fmDrawer = fmDrawer;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivExit = ivExit;
    this.ivImgEg1 = ivImgEg1;
    this.ivImgEg2 = ivImgEg2;
    this.ivImgEg3 = ivImgEg3;
    this.ivImgEg4 = ivImgEg4;
    this.layoutPicGuide = layoutPicGuide;
    this.llContent = llContent;
    this.llEndofrecording = llEndofrecording;
    this.llNumberingsupplement = llNumberingsupplement;
    this.llPhone = llPhone;
    this.llPlay = llPlay;
    this.llRecording = llRecording;
    this.llSpot = llSpot;
    this.llTitle = llTitle;
    this.lltLxdh = lltLxdh;
    this.navView = navView;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.rvPiclist = rvPiclist;
    this.rvSpots = rvSpots;
    this.selectPointTv = selectPointTv;
    this.svView = svView;
    this.toolbar = toolbar;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tvDeletesound = tvDeletesound;
    this.tvDownload = tvDownload;
    this.tvEndofrecording = tvEndofrecording;
    this.tvErrorContent = tvErrorContent;
    this.tvErrorFunction = tvErrorFunction;
    this.tvErrorSupplement = tvErrorSupplement;
    this.tvExplanationpoint = tvExplanationpoint;
    this.tvLocationStatus = tvLocationStatus;
    this.tvNumber = tvNumber;
    this.tvRecording = tvRecording;
    this.tvScenicName = tvScenicName;
    this.tvShuliang = tvShuliang;
    this.tvSummit = tvSummit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUploadLocation = tvUploadLocation;
  }

  /**
   * Narrows ViewBinding's View return type to DrawerLayout, so callers can use drawer methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With no parent, LayoutInflater cannot build
   * LayoutParams for the root, so the root's layout_ attributes from the XML are not applied. That
   * suits a root handed straight to setContentView.
   */
  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * directly when the root is added.
   */
  @NonNull
  public static ActivityErrorCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards if asked. The parent still
    // supplies LayoutParams for the root, but inflate returns the layout root itself rather than
    // the parent. bind therefore gets the DrawerLayout, and passing the parent there would break
    // the cast.
    View root = inflater.inflate(R.layout.activity_error_correction, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same end state as inflating with attachment, while
      // keeping a reference to the layout's own root.
      parent.addView(root);
    }
    // bind searches only under the layout root, so views elsewhere in the parent are never picked
    // up, even if they share an id.
    return bind(root);
  }

  /**
   * Works on any root inflated from a layout with these ids and types, not only one produced by
   * inflate. If the root is not a DrawerLayout, the cast throws a ClassCastException. If a view is
   * absent, the method throws a NullPointerException naming the first absent id in lookup order.
   * For example, with both iv3 and tv_tips missing, the message names iv3, because iv3 is checked
   * first.
   */
  @NonNull
  public static ActivityErrorCorrectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Success returns from inside this labeled block, and every failed check breaks out of it.
    // Code after the block is reached only when a view is missing, and id then holds that view's
    // id.
    missingId: {
      // findViewById checks rootView and its descendants. If the layout repeats an id, whichever
      // match the search reaches first is the one kept.
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.audioRv;
      RecyclerView audioRv = rootView.findViewById(id);
      if (audioRv == null) {
        break missingId;
      }

      // The resource id names use underscores while the field names are camel case. Renaming an id
      // in the layout changes which R.id constant this lookup needs.
      id = R.id.btn_audio_recorder;
      AudioRecorderButton btnAudioRecorder = rootView.findViewById(id);
      if (btnAudioRecorder == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      EditText etPhonenum = rootView.findViewById(id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.et_phonenum_bhbc;
      EditText etPhonenumBhbc = rootView.findViewById(id);
      if (etPhonenumBhbc == null) {
        break missingId;
      }

      id = R.id.et_zpbh;
      EditText etZpbh = rootView.findViewById(id);
      if (etZpbh == null) {
        break missingId;
      }

      // The cast runs after the seven lookups above. A missing view among those is reported before
      // a wrong root type would throw here. This field has no null check because it is the root
      // itself.
      DrawerLayout fmDrawer = (DrawerLayout) rootView;

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_img_eg1;
      ImageView ivImgEg1 = rootView.findViewById(id);
      if (ivImgEg1 == null) {
        break missingId;
      }

      id = R.id.iv_img_eg2;
      ImageView ivImgEg2 = rootView.findViewById(id);
      if (ivImgEg2 == null) {
        break missingId;
      }

      id = R.id.iv_img_eg3;
      ImageView ivImgEg3 = rootView.findViewById(id);
      if (ivImgEg3 == null) {
        break missingId;
      }

      id = R.id.iv_img_eg4;
      ImageView ivImgEg4 = rootView.findViewById(id);
      if (ivImgEg4 == null) {
        break missingId;
      }

      // Lookups follow the fields' alphabetical order, not their position in the layout. That
      // order alone decides which id a failure reports.
      id = R.id.layout_pic_guide;
      LinearLayout layoutPicGuide = rootView.findViewById(id);
      if (layoutPicGuide == null) {
        break missingId;
      }

      id = R.id.ll_content;
      FrameLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_endofrecording;
      LinearLayout llEndofrecording = rootView.findViewById(id);
      if (llEndofrecording == null) {
        break missingId;
      }

      id = R.id.ll_numberingsupplement;
      LinearLayout llNumberingsupplement = rootView.findViewById(id);
      if (llNumberingsupplement == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_recording;
      LinearLayout llRecording = rootView.findViewById(id);
      if (llRecording == null) {
        break missingId;
      }

      id = R.id.ll_spot;
      LinearLayout llSpot = rootView.findViewById(id);
      if (llSpot == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llt_lxdh;
      LinearLayout lltLxdh = rootView.findViewById(id);
      if (lltLxdh == null) {
        break missingId;
      }

      // A NavigationView inside the DrawerLayout root. Nothing here opens or wires it; callers use
      // this reference for listeners and menu handling.
      id = R.id.navView;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.option1;
      LinearLayout option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      LinearLayout option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      LinearLayout option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      LinearLayout option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option5;
      LinearLayout option5 = rootView.findViewById(id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option6;
      LinearLayout option6 = rootView.findViewById(id);
      if (option6 == null) {
        break missingId;
      }

      // The two RecyclerViews near the end, together with audioRv at the start, are the
      // list-backed views of the screen. Each one still needs setup from the caller.
      id = R.id.rv_piclist;
      RecyclerView rvPiclist = rootView.findViewById(id);
      if (rvPiclist == null) {
        break missingId;
      }

      id = R.id.rvSpots;
      RecyclerView rvSpots = rootView.findViewById(id);
      if (rvSpots == null) {
        break missingId;
      }

      id = R.id.selectPointTv;
      TextView selectPointTv = rootView.findViewById(id);
      if (selectPointTv == null) {
        break missingId;
      }

      id = R.id.sv_view;
      ScrollView svView = rootView.findViewById(id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = rootView.findViewById(id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView tv05 = rootView.findViewById(id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_06;
      TextView tv06 = rootView.findViewById(id);
      if (tv06 == null) {
        break missingId;
      }

      id = R.id.tv_deletesound;
      TextView tvDeletesound = rootView.findViewById(id);
      if (tvDeletesound == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_endofrecording;
      TextView tvEndofrecording = rootView.findViewById(id);
      if (tvEndofrecording == null) {
        break missingId;
      }

      id = R.id.tv_error_content;
      TextView tvErrorContent = rootView.findViewById(id);
      if (tvErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_error_function;
      TextView tvErrorFunction = rootView.findViewById(id);
      if (tvErrorFunction == null) {
        break missingId;
      }

      id = R.id.tv_error_supplement;
      TextView tvErrorSupplement = rootView.findViewById(id);
      if (tvErrorSupplement == null) {
        break missingId;
      }

      id = R.id.tv_explanationpoint;
      TextView tvExplanationpoint = rootView.findViewById(id);
      if (tvExplanationpoint == null) {
        break missingId;
      }

      id = R.id.tv_location_status;
      TextView tvLocationStatus = rootView.findViewById(id);
      if (tvLocationStatus == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_recording;
      TextView tvRecording = rootView.findViewById(id);
      if (tvRecording == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      id = R.id.tv_shuliang;
      TextView tvShuliang = rootView.findViewById(id);
      if (tvShuliang == null) {
        break missingId;
      }

      id = R.id.tv_summit;
      TextView tvSummit = rootView.findViewById(id);
      if (tvSummit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id resolved to a non-null view of the
      // declared type.
      id = R.id.tv_upload_location;
      TextView tvUploadLocation = rootView.findViewById(id);
      if (tvUploadLocation == null) {
        break missingId;
      }

      // The root is cast again here and passed as the first argument. Together with fmDrawer, this
      // stores the same view in two fields.
      return new ActivityErrorCorrectionBinding((DrawerLayout) rootView, activityRoot, audioRv,
          btnAudioRecorder, etContent, etPhonenum, etPhonenumBhbc, etZpbh, fmDrawer, iv1, iv2, iv3,
          iv4, iv5, iv6, ivExit, ivImgEg1, ivImgEg2, ivImgEg3, ivImgEg4, layoutPicGuide, llContent,
          llEndofrecording, llNumberingsupplement, llPhone, llPlay, llRecording, llSpot, llTitle,
          lltLxdh, navView, option1, option2, option3, option4, option5, option6, rvPiclist,
          rvSpots, selectPointTv, svView, toolbar, tv01, tv02, tv03, tv04, tv05, tv06,
          tvDeletesound, tvDownload, tvEndofrecording, tvErrorContent, tvErrorFunction,
          tvErrorSupplement, tvExplanationpoint, tvLocationStatus, tvNumber, tvRecording,
          tvScenicName, tvShuliang, tvSummit, tvTips, tvTitle, tvUploadLocation);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example naming
    // tv_title rather than printing a bare integer. id always comes from an R.id constant above,
    // so the name resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a layout that lacks one of these views fails at bind
    // time with the id in the message, instead of failing later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
