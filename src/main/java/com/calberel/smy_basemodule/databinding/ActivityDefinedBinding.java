/*
 * Gives typed access to the views of the activity_defined layout once that layout is inflated, so
 * callers can reach each one without their own lookups. Both inflate overloads inflate the layout
 * without attaching it, add the root to the parent only when asked, and then pass the root to
 * bind. bind finds each required view under the root in a fixed order. It then builds an instance
 * from them, or throws a NullPointerException naming the first id it could not find. Every field
 * is final and set once, so a binding always refers to the same view objects for its whole life.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

/**
 * Instances come only from bind, because the constructor is private, so any binding a caller holds
 * has every view field non-null. The binding stays tied to one inflated view tree and is not
 * refreshed if views are later removed from it.
 */
public final class ActivityDefinedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to FrameLayout
   * before storing it here, so this field is always that same root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * etCode1 to etCode4 are separate ids, each looked up and required on its own, so removing any
   * one of them from the layout makes bind throw.
   */
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final LinearLayout etCodeLayoutNew;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final TextView hintCaptureOcr;

  @NonNull
  public final TextView hintQrCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseHintCode;

  @NonNull
  public final ImageView ivCloseHintCodeBianhao;

  @NonNull
  public final RelativeLayout layoutCode;

  /**
   * Typed as the androidx ConstraintLayout, so the layout must declare that class, or a subclass
   * of it, for this id.
   */
  @NonNull
  public final ConstraintLayout layoutCodeSuggestion;

  @NonNull
  public final FrameLayout layoutExit;

  @NonNull
  public final FrameLayout layoutHintInputCode;

  @NonNull
  public final FrameLayout layoutHintInputCodeBianhao;

  @NonNull
  public final RelativeLayout layoutQrcode;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final LinearLayout llAdviceSearch;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final ImageView scanArea;

  @NonNull
  public final FrameLayout scanAreaFl;

  @NonNull
  public final ImageView scanAreaReal;

  @NonNull
  public final ImageView scanLine;

  @NonNull
  public final LinearLayout tabCode;

  @NonNull
  public final LinearLayout tabScan;

  @NonNull
  public final LinearLayout tabSearch;

  @NonNull
  public final TextView titleCodeReco;

  @NonNull
  public final TextView titlePlantReco;

  @NonNull
  public final TextView titleQrcodeReco;

  @NonNull
  public final TextView titleSearchReco;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvCodeSuggestion;

  @NonNull
  public final TextView tvCodeTry;

  @NonNull
  public final TextView tvConfirmCode;

  @NonNull
  public final TextView tvConfirmSearch;

  @NonNull
  public final TextView tvGoadvice;

  @NonNull
  public final TextView tvGoadviceSearch;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * The underline views and viewBgList are typed as plain View, so the layout may use any view
   * class for these ids without a cast failing in bind.
   */
  @NonNull
  public final View underlineCode;

  @NonNull
  public final View underlineQrcode;

  @NonNull
  public final View underlineSearch;

  @NonNull
  public final View viewBgList;

  /**
   * The arguments are matched by position in the call inside bind. Adding or removing a view means
   * changing the field list, this parameter list, the assignments below and that call together,
   * keeping the same order in each.
   */
  private ActivityDefinedBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
      @NonNull EditText etCode1, @NonNull EditText etCode2, @NonNull EditText etCode3,
      @NonNull EditText etCode4, @NonNull LinearLayout etCodeLayoutNew, @NonNull EditText etSearch,
      @NonNull ImageView flushBtn, @NonNull TextView hintCaptureOcr, @NonNull TextView hintQrCode,
      @NonNull ImageView ivBack, @NonNull ImageView ivCloseHintCode,
      @NonNull ImageView ivCloseHintCodeBianhao, @NonNull RelativeLayout layoutCode,
      @NonNull ConstraintLayout layoutCodeSuggestion, @NonNull FrameLayout layoutExit,
      @NonNull FrameLayout layoutHintInputCode, @NonNull FrameLayout layoutHintInputCodeBianhao,
      @NonNull RelativeLayout layoutQrcode, @NonNull RelativeLayout layoutSearch,
      @NonNull LinearLayout llAdvice, @NonNull LinearLayout llAdviceSearch, @NonNull FrameLayout rim,
       @NonNull ImageView scanArea, @NonNull FrameLayout scanAreaFl, @NonNull ImageView scanAreaReal,
      @NonNull ImageView scanLine, @NonNull LinearLayout tabCode, @NonNull LinearLayout tabScan,
      @NonNull LinearLayout tabSearch, @NonNull TextView titleCodeReco,
      @NonNull TextView titlePlantReco, @NonNull TextView titleQrcodeReco,
      @NonNull TextView titleSearchReco, @NonNull TextView tvCodeHint,
      @NonNull TextView tvCodeSuggestion, @NonNull TextView tvCodeTry,
      @NonNull TextView tvConfirmCode, @NonNull TextView tvConfirmSearch,
      @NonNull TextView tvGoadvice, @NonNull TextView tvGoadviceSearch,
      @NonNull TextView tvSearchHint, @NonNull View underlineCode, @NonNull View underlineQrcode,
      @NonNull View underlineSearch, @NonNull View viewBgList) {
    // Stores the references as given, with no null checks of its own. It relies on bind having
    // already rejected any missing view.
    this.rootView = rootView;
    this.backImg = backImg;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCodeLayoutNew = etCodeLayoutNew;
    this.etSearch = etSearch;
    this.flushBtn = flushBtn;
    this.hintCaptureOcr = hintCaptureOcr;
    this.hintQrCode = hintQrCode;
    this.ivBack = ivBack;
    this.ivCloseHintCode = ivCloseHintCode;
    this.ivCloseHintCodeBianhao = ivCloseHintCodeBianhao;
    this.layoutCode = layoutCode;
    this.layoutCodeSuggestion = layoutCodeSuggestion;
    this.layoutExit = layoutExit;
    this.layoutHintInputCode = layoutHintInputCode;
    this.layoutHintInputCodeBianhao = layoutHintInputCodeBianhao;
    this.layoutQrcode = layoutQrcode;
    this.layoutSearch = layoutSearch;
    this.llAdvice = llAdvice;
    this.llAdviceSearch = llAdviceSearch;
    this.rim = rim;
    this.scanArea = scanArea;
    this.scanAreaFl = scanAreaFl;
    this.scanAreaReal = scanAreaReal;
    this.scanLine = scanLine;
    this.tabCode = tabCode;
    this.tabScan = tabScan;
    this.tabSearch = tabSearch;
    this.titleCodeReco = titleCodeReco;
    this.titlePlantReco = titlePlantReco;
    this.titleQrcodeReco = titleQrcodeReco;
    this.titleSearchReco = titleSearchReco;
    this.tvCodeHint = tvCodeHint;
    this.tvCodeSuggestion = tvCodeSuggestion;
    this.tvCodeTry = tvCodeTry;
    this.tvConfirmCode = tvConfirmCode;
    this.tvConfirmSearch = tvConfirmSearch;
    this.tvGoadvice = tvGoadvice;
    this.tvGoadviceSearch = tvGoadviceSearch;
    this.tvSearchHint = tvSearchHint;
    this.underlineCode = underlineCode;
    this.underlineQrcode = underlineQrcode;
    this.underlineSearch = underlineSearch;
    this.viewBgList = viewBgList;
  }

  /**
   * Returns the same root object that was passed to bind. The return type narrows ViewBinding's
   * View to FrameLayout, so callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. Android's inflater then does not build layout parameters from
   * the root's layout attributes, and the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityDefinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. With false, the inflater returns
    // the layout root itself rather than the parent, and that root is what bind needs. A non-null
    // parent still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_defined, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView is called on null and a NullPointerException is thrown before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a FrameLayout whose subtree holds
   * every required id. findViewById searches the root and all its descendants, so the depth at
   * which a view sits does not matter.
   */
  @NonNull
  public static ActivityDefinedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Every step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // holds the id that failed. For example, if tv_code_try is the first required id missing, the
    // lookups stop there, id equals R.id.tv_code_try, and the ids after it are never checked. Only
    // the first missing view is ever reported.
    missingId: {
      id = R.id.back_img;
      // findViewById is generic and returns the type of the variable it is assigned to. If the
      // layout has this id on a view of another class, a ClassCastException is thrown here instead
      // of the missing-view message.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.et_code_1;
      EditText etCode1 = rootView.findViewById(id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.et_code_2;
      EditText etCode2 = rootView.findViewById(id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.et_code_3;
      EditText etCode3 = rootView.findViewById(id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.et_code_4;
      EditText etCode4 = rootView.findViewById(id);
      if (etCode4 == null) {
        break missingId;
      }

      // This must be a LinearLayout in the layout, the same as the other ll-prefixed and
      // tab-prefixed containers that are looked up below.
      id = R.id.et_code_layout_new;
      LinearLayout etCodeLayoutNew = rootView.findViewById(id);
      if (etCodeLayoutNew == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flush_btn;
      ImageView flushBtn = rootView.findViewById(id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.hint_capture_ocr;
      TextView hintCaptureOcr = rootView.findViewById(id);
      if (hintCaptureOcr == null) {
        break missingId;
      }

      id = R.id.hint_qr_code;
      TextView hintQrCode = rootView.findViewById(id);
      if (hintQrCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_hint_code;
      ImageView ivCloseHintCode = rootView.findViewById(id);
      if (ivCloseHintCode == null) {
        break missingId;
      }

      id = R.id.iv_close_hint_code_bianhao;
      ImageView ivCloseHintCodeBianhao = rootView.findViewById(id);
      if (ivCloseHintCodeBianhao == null) {
        break missingId;
      }

      id = R.id.layout_code;
      RelativeLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_code_suggestion;
      ConstraintLayout layoutCodeSuggestion = rootView.findViewById(id);
      if (layoutCodeSuggestion == null) {
        break missingId;
      }

      id = R.id.layout_exit;
      FrameLayout layoutExit = rootView.findViewById(id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layout_hint_input_code;
      FrameLayout layoutHintInputCode = rootView.findViewById(id);
      if (layoutHintInputCode == null) {
        break missingId;
      }

      id = R.id.layout_hint_input_code_bianhao;
      FrameLayout layoutHintInputCodeBianhao = rootView.findViewById(id);
      if (layoutHintInputCodeBianhao == null) {
        break missingId;
      }

      id = R.id.layout_qrcode;
      RelativeLayout layoutQrcode = rootView.findViewById(id);
      if (layoutQrcode == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.ll_advice;
      LinearLayout llAdvice = rootView.findViewById(id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.ll_advice_search;
      LinearLayout llAdviceSearch = rootView.findViewById(id);
      if (llAdviceSearch == null) {
        break missingId;
      }

      // The id name rim is used as it stands. Like every other lookup here, it only has to exist
      // under the root with a FrameLayout type.
      id = R.id.rim;
      FrameLayout rim = rootView.findViewById(id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_area;
      ImageView scanArea = rootView.findViewById(id);
      if (scanArea == null) {
        break missingId;
      }

      id = R.id.scan_area_fl;
      FrameLayout scanAreaFl = rootView.findViewById(id);
      if (scanAreaFl == null) {
        break missingId;
      }

      id = R.id.scan_area_real;
      ImageView scanAreaReal = rootView.findViewById(id);
      if (scanAreaReal == null) {
        break missingId;
      }

      id = R.id.scan_line;
      ImageView scanLine = rootView.findViewById(id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.tab_code;
      LinearLayout tabCode = rootView.findViewById(id);
      if (tabCode == null) {
        break missingId;
      }

      id = R.id.tab_scan;
      LinearLayout tabScan = rootView.findViewById(id);
      if (tabScan == null) {
        break missingId;
      }

      id = R.id.tab_search;
      LinearLayout tabSearch = rootView.findViewById(id);
      if (tabSearch == null) {
        break missingId;
      }

      id = R.id.title_code_reco;
      TextView titleCodeReco = rootView.findViewById(id);
      if (titleCodeReco == null) {
        break missingId;
      }

      id = R.id.title_plant_reco;
      TextView titlePlantReco = rootView.findViewById(id);
      if (titlePlantReco == null) {
        break missingId;
      }

      id = R.id.title_qrcode_reco;
      TextView titleQrcodeReco = rootView.findViewById(id);
      if (titleQrcodeReco == null) {
        break missingId;
      }

      id = R.id.title_search_reco;
      TextView titleSearchReco = rootView.findViewById(id);
      if (titleSearchReco == null) {
        break missingId;
      }

      id = R.id.tv_code_hint;
      TextView tvCodeHint = rootView.findViewById(id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_code_suggestion;
      TextView tvCodeSuggestion = rootView.findViewById(id);
      if (tvCodeSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_code_try;
      TextView tvCodeTry = rootView.findViewById(id);
      if (tvCodeTry == null) {
        break missingId;
      }

      id = R.id.tv_confirm_code;
      TextView tvConfirmCode = rootView.findViewById(id);
      if (tvConfirmCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm_search;
      TextView tvConfirmSearch = rootView.findViewById(id);
      if (tvConfirmSearch == null) {
        break missingId;
      }

      id = R.id.tv_goadvice;
      TextView tvGoadvice = rootView.findViewById(id);
      if (tvGoadvice == null) {
        break missingId;
      }

      id = R.id.tv_goadvice_search;
      TextView tvGoadviceSearch = rootView.findViewById(id);
      if (tvGoadviceSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // A plain View lookup can fail only when the id is missing, never because of its type.
      id = R.id.underline_code;
      View underlineCode = rootView.findViewById(id);
      if (underlineCode == null) {
        break missingId;
      }

      id = R.id.underline_qrcode;
      View underlineQrcode = rootView.findViewById(id);
      if (underlineQrcode == null) {
        break missingId;
      }

      id = R.id.underline_search;
      View underlineSearch = rootView.findViewById(id);
      if (underlineSearch == null) {
        break missingId;
      }

      id = R.id.view_bg_list;
      View viewBgList = rootView.findViewById(id);
      if (viewBgList == null) {
        break missingId;
      }

      // Reached only when all lookups above found a view. The cast to FrameLayout throws
      // ClassCastException if the root given to bind is some other ViewGroup, even though every
      // child id was found.
      return new ActivityDefinedBinding((FrameLayout) rootView, backImg, etCode1, etCode2, etCode3,
          etCode4, etCodeLayoutNew, etSearch, flushBtn, hintCaptureOcr, hintQrCode, ivBack,
          ivCloseHintCode, ivCloseHintCodeBianhao, layoutCode, layoutCodeSuggestion, layoutExit,
          layoutHintInputCode, layoutHintInputCodeBianhao, layoutQrcode, layoutSearch, llAdvice,
          llAdviceSearch, rim, scanArea, scanAreaFl, scanAreaReal, scanLine, tabCode, tabScan,
          tabSearch, titleCodeReco, titlePlantReco, titleQrcodeReco, titleSearchReco, tvCodeHint,
          tvCodeSuggestion, tvCodeTry, tvConfirmCode, tvConfirmSearch, tvGoadvice, tvGoadviceSearch,
          tvSearchHint, underlineCode, underlineQrcode, underlineSearch, viewBgList);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the error shows
    // a readable id such as id/tv_code_try rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null result, so callers never receive a
    // partly bound object. A caller that wants to recover has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
