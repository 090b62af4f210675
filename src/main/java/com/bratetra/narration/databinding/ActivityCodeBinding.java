/*
 * Connects the views of the activity_code layout to typed, final fields, so that calling code
 * reaches each view without doing its own lookups. The two inflate methods build the view tree
 * from that layout and pass its root to bind. bind searches the tree for every required ID in a
 * fixed order and wraps the nested search layout in its own binding. It builds an instance only
 * after every lookup succeeds. The first ID that yields null stops the search and is reported by
 * its resource name in a NullPointerException, so a finished instance never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * Every field is final and is assigned only in the private constructor, so the static bind method
 * is the only way to get an instance, and the references it holds stay fixed for its lifetime.
 */
public final class ActivityCodeBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; getRoot hands it back, and no
   * lookup is done for it because it is the search root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomTab;

  @NonNull
  public final ImageView coverImg;

  /**
   * etCode comes from the et_code ID, separate from the four numbered fields below it, which come
   * from et_code_1 through et_code_4 in that order.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final FrameLayout etCodeLayout;

  @NonNull
  public final LinearLayout etCodeLayoutNew;

  @NonNull
  public final TextView exhibitListTitle;

  @NonNull
  public final TextView hintCaptureOcr;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseHintCapture;

  @NonNull
  public final ImageView ivCloseHintCode;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivExhibit;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivSeletePhoto;

  @NonNull
  public final ImageView ivTakephoto;

  @NonNull
  public final LinearLayout layoutAiDownload;

  @NonNull
  public final ConstraintLayout layoutCodeSuggestion;

  @NonNull
  public final LinearLayout layoutExhibitSelect;

  @NonNull
  public final LinearLayout layoutExhibitSelectMain;

  @NonNull
  public final FrameLayout layoutExit;

  @NonNull
  public final LinearLayout layoutGotoHelp;

  @NonNull
  public final FrameLayout layoutHintCapture;

  @NonNull
  public final FrameLayout layoutHintInputCode;

  @NonNull
  public final LinearLayout layoutMuseamOcrCode;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; bind builds it from
   * the view found under layout_museum_search_ocr_code.
   */
  @NonNull
  public final MuseamSearchLayoutBinding layoutMuseumSearchOcrCode;

  /**
   * Typed as RecyclerView, so the layout element behind list view ID listview_museam_ocr_code must
   * be a RecyclerView or one of its subclasses for the assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView listviewMuseamOcrCode;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final LinearLayout llHintAr;

  @NonNull
  public final LinearLayout llUseGuide;

  @NonNull
  public final RelativeLayout rlBottomAi;

  @NonNull
  public final TextView tabCapture;

  @NonNull
  public final TextView tabInput;

  @NonNull
  public final TextView tabScan;

  @NonNull
  public final TextView titleCodeReco;

  @NonNull
  public final TextView titleExhibitReco;

  @NonNull
  public final TextView titlePlantReco;

  @NonNull
  public final TextView titleTextReco;

  @NonNull
  public final TextView tvCodeSuggestion;

  @NonNull
  public final TextView tvCodeTry;

  @NonNull
  public final TextView tvConfirmCode;

  @NonNull
  public final TextView tvDownloadApp;

  @NonNull
  public final TextView tvExhibitName;

  @NonNull
  public final TextView tvExhibitNotAvailable;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvGoadvice;

  @NonNull
  public final TextView tvGotoScenic;

  @NonNull
  public final TextView tvHintDownloadAi;

  /**
   * The underline and background fields are typed only as View, so reaching any widget-specific
   * method on them needs a cast by the caller.
   */
  @NonNull
  public final View underlineAi;

  @NonNull
  public final View underlineCode;

  @NonNull
  public final View underlineText;

  @NonNull
  public final View viewBgAi;

  @NonNull
  public final View viewBgCode;

  /**
   * The parameters must stay in the same order as the arguments in bind's call; many neighbours
   * share a type (etCode1 to etCode4, the long run of TextViews), so swapping two would still
   * compile and would silently bind the wrong views.
   */
  private ActivityCodeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomTab,
      @NonNull ImageView coverImg, @NonNull EditText etCode, @NonNull EditText etCode1,
      @NonNull EditText etCode2, @NonNull EditText etCode3, @NonNull EditText etCode4,
      @NonNull FrameLayout etCodeLayout, @NonNull LinearLayout etCodeLayoutNew,
      @NonNull TextView exhibitListTitle, @NonNull TextView hintCaptureOcr, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseHintCapture, @NonNull ImageView ivCloseHintCode,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivExhibit, @NonNull ImageView ivFlash,
      @NonNull ImageView ivSeletePhoto, @NonNull ImageView ivTakephoto,
      @NonNull LinearLayout layoutAiDownload, @NonNull ConstraintLayout layoutCodeSuggestion,
      @NonNull LinearLayout layoutExhibitSelect, @NonNull LinearLayout layoutExhibitSelectMain,
      @NonNull FrameLayout layoutExit, @NonNull LinearLayout layoutGotoHelp,
      @NonNull FrameLayout layoutHintCapture, @NonNull FrameLayout layoutHintInputCode,
      @NonNull LinearLayout layoutMuseamOcrCode,
      @NonNull MuseamSearchLayoutBinding layoutMuseumSearchOcrCode,
      @NonNull RecyclerView listviewMuseamOcrCode, @NonNull LinearLayout llAdvice,
      @NonNull LinearLayout llHintAr, @NonNull LinearLayout llUseGuide,
      @NonNull RelativeLayout rlBottomAi, @NonNull TextView tabCapture, @NonNull TextView tabInput,
      @NonNull TextView tabScan, @NonNull TextView titleCodeReco,
      @NonNull TextView titleExhibitReco, @NonNull TextView titlePlantReco,
      @NonNull TextView titleTextReco, @NonNull TextView tvCodeSuggestion,
      @NonNull TextView tvCodeTry, @NonNull TextView tvConfirmCode,
      @NonNull TextView tvDownloadApp, @NonNull TextView tvExhibitName,
      @NonNull TextView tvExhibitNotAvailable, @NonNull TextView tvFlash,
      @NonNull TextView tvGoadvice, @NonNull TextView tvGotoScenic,
      @NonNull TextView tvHintDownloadAi, @NonNull View underlineAi, @NonNull View underlineCode,
      @NonNull View underlineText, @NonNull View viewBgAi, @NonNull View viewBgCode) {
    // No null checks are made here; the non-null guarantee comes from bind, which reaches this
    // constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.coverImg = coverImg;
    this.etCode = etCode;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCodeLayout = etCodeLayout;
    this.etCodeLayoutNew = etCodeLayoutNew;
    this.exhibitListTitle = exhibitListTitle;
    this.hintCaptureOcr = hintCaptureOcr;
    this.ivBack = ivBack;
    this.ivCloseHintCapture = ivCloseHintCapture;
    this.ivCloseHintCode = ivCloseHintCode;
    this.ivConfirm = ivConfirm;
    this.ivExhibit = ivExhibit;
    this.ivFlash = ivFlash;
    this.ivSeletePhoto = ivSeletePhoto;
    this.ivTakephoto = ivTakephoto;
    this.layoutAiDownload = layoutAiDownload;
    this.layoutCodeSuggestion = layoutCodeSuggestion;
    this.layoutExhibitSelect = layoutExhibitSelect;
    this.layoutExhibitSelectMain = layoutExhibitSelectMain;
    this.layoutExit = layoutExit;
    this.layoutGotoHelp = layoutGotoHelp;
    this.layoutHintCapture = layoutHintCapture;
    this.layoutHintInputCode = layoutHintInputCode;
    this.layoutMuseamOcrCode = layoutMuseamOcrCode;
    this.layoutMuseumSearchOcrCode = layoutMuseumSearchOcrCode;
    this.listviewMuseamOcrCode = listviewMuseamOcrCode;
    this.llAdvice = llAdvice;
    this.llHintAr = llHintAr;
    this.llUseGuide = llUseGuide;
    this.rlBottomAi = rlBottomAi;
    this.tabCapture = tabCapture;
    this.tabInput = tabInput;
    this.tabScan = tabScan;
    this.titleCodeReco = titleCodeReco;
    this.titleExhibitReco = titleExhibitReco;
    this.titlePlantReco = titlePlantReco;
    this.titleTextReco = titleTextReco;
    this.tvCodeSuggestion = tvCodeSuggestion;
    this.tvCodeTry = tvCodeTry;
    this.tvConfirmCode = tvConfirmCode;
    this.tvDownloadApp = tvDownloadApp;
    this.tvExhibitName = tvExhibitName;
    this.tvExhibitNotAvailable = tvExhibitNotAvailable;
    this.tvFlash = tvFlash;
    this.tvGoadvice = tvGoadvice;
    this.tvGotoScenic = tvGotoScenic;
    this.tvHintDownloadAi = tvHintDownloadAi;
    this.underlineAi = underlineAi;
    this.underlineCode = underlineCode;
    this.underlineText = underlineText;
    this.viewBgAi = viewBgAi;
    this.viewBgCode = viewBgCode;
  }

  /**
   * Satisfies ViewBinding by exposing the top of the bound tree with its concrete RelativeLayout
   * type rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; LayoutInflater ignores the layout_ attributes on the
   * root element when no parent is given, so the root gets no layout parameters from the XML.
   */
  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout parameters, because
    // attachToRoot is always false here; with false, inflate returns the layout's own root instead
    // of the parent.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    // Attaching is done by hand after inflating so that bind receives the layout root rather than
    // the parent; a true flag with a null parent throws a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree is checked like any other, so an inflated layout that lacks a
    // required ID fails here too.
    return bind(root);
  }

  /**
   * Accepts any view, but a full binding needs every listed ID somewhere in its subtree and a root
   * that is a RelativeLayout; either lack makes the call throw.
   */
  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the code after the block turns into the error message.
    int id;
    // Every lookup below breaks out of this block on null, skipping the return at its end; so
    // control leaves the block only on failure. For example, if tv_flash is absent, the lookups
    // before it have passed, id holds R.id.tv_flash, and no later ID is tried.
    missingId: {
      id = R.id.bottom_tab;
      // findViewById searches rootView and its descendants and returns the first match it meets,
      // so if an ID appears more than once in the tree, only the first match is bound.
      LinearLayout bottomTab = rootView.findViewById(id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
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

      id = R.id.et_code_layout;
      FrameLayout etCodeLayout = rootView.findViewById(id);
      if (etCodeLayout == null) {
        break missingId;
      }

      id = R.id.et_code_layout_new;
      LinearLayout etCodeLayoutNew = rootView.findViewById(id);
      if (etCodeLayoutNew == null) {
        break missingId;
      }

      id = R.id.exhibit_list_title;
      TextView exhibitListTitle = rootView.findViewById(id);
      if (exhibitListTitle == null) {
        break missingId;
      }

      id = R.id.hint_capture_ocr;
      TextView hintCaptureOcr = rootView.findViewById(id);
      if (hintCaptureOcr == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_hint_capture;
      ImageView ivCloseHintCapture = rootView.findViewById(id);
      if (ivCloseHintCapture == null) {
        break missingId;
      }

      id = R.id.iv_close_hint_code;
      ImageView ivCloseHintCode = rootView.findViewById(id);
      if (ivCloseHintCode == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_exhibit;
      ImageView ivExhibit = rootView.findViewById(id);
      if (ivExhibit == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      // The ID keeps the mixed-case spelling iv_seletePhoto, and the field name is built from it
      // as it stands; renaming one without the other breaks this lookup at compile time.
      id = R.id.iv_seletePhoto;
      ImageView ivSeletePhoto = rootView.findViewById(id);
      if (ivSeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_takephoto;
      ImageView ivTakephoto = rootView.findViewById(id);
      if (ivTakephoto == null) {
        break missingId;
      }

      id = R.id.layout_ai_download;
      LinearLayout layoutAiDownload = rootView.findViewById(id);
      if (layoutAiDownload == null) {
        break missingId;
      }

      id = R.id.layout_code_suggestion;
      ConstraintLayout layoutCodeSuggestion = rootView.findViewById(id);
      if (layoutCodeSuggestion == null) {
        break missingId;
      }

      id = R.id.layout_exhibit_select;
      LinearLayout layoutExhibitSelect = rootView.findViewById(id);
      if (layoutExhibitSelect == null) {
        break missingId;
      }

      id = R.id.layout_exhibit_select_main;
      LinearLayout layoutExhibitSelectMain = rootView.findViewById(id);
      if (layoutExhibitSelectMain == null) {
        break missingId;
      }

      id = R.id.layout_exit;
      FrameLayout layoutExit = rootView.findViewById(id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layout_goto_help;
      LinearLayout layoutGotoHelp = rootView.findViewById(id);
      if (layoutGotoHelp == null) {
        break missingId;
      }

      id = R.id.layout_hint_capture;
      FrameLayout layoutHintCapture = rootView.findViewById(id);
      if (layoutHintCapture == null) {
        break missingId;
      }

      id = R.id.layout_hint_input_code;
      FrameLayout layoutHintInputCode = rootView.findViewById(id);
      if (layoutHintInputCode == null) {
        break missingId;
      }

      id = R.id.layout_museam_ocr_code;
      LinearLayout layoutMuseamOcrCode = rootView.findViewById(id);
      if (layoutMuseamOcrCode == null) {
        break missingId;
      }

      // Looked up as a plain View because the field takes a binding, not a specific widget type;
      // only the null check guards it here.
      id = R.id.layout_museum_search_ocr_code;
      View layoutMuseumSearchOcrCode = rootView.findViewById(id);
      if (layoutMuseumSearchOcrCode == null) {
        break missingId;
      }
      // Whatever MuseamSearchLayoutBinding.bind throws is not caught here, so such a failure ends
      // this method before the lookups from listview_museam_ocr_code onward are attempted.
      MuseamSearchLayoutBinding binding_layoutMuseumSearchOcrCode = MuseamSearchLayoutBinding.bind(layoutMuseumSearchOcrCode);

      id = R.id.listview_museam_ocr_code;
      RecyclerView listviewMuseamOcrCode = rootView.findViewById(id);
      if (listviewMuseamOcrCode == null) {
        break missingId;
      }

      id = R.id.ll_advice;
      LinearLayout llAdvice = rootView.findViewById(id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.ll_hint_ar;
      LinearLayout llHintAr = rootView.findViewById(id);
      if (llHintAr == null) {
        break missingId;
      }

      id = R.id.ll_use_guide;
      LinearLayout llUseGuide = rootView.findViewById(id);
      if (llUseGuide == null) {
        break missingId;
      }

      id = R.id.rl_bottom_ai;
      RelativeLayout rlBottomAi = rootView.findViewById(id);
      if (rlBottomAi == null) {
        break missingId;
      }

      id = R.id.tab_capture;
      TextView tabCapture = rootView.findViewById(id);
      if (tabCapture == null) {
        break missingId;
      }

      id = R.id.tab_input;
      TextView tabInput = rootView.findViewById(id);
      if (tabInput == null) {
        break missingId;
      }

      id = R.id.tab_scan;
      TextView tabScan = rootView.findViewById(id);
      if (tabScan == null) {
        break missingId;
      }

      id = R.id.title_code_reco;
      TextView titleCodeReco = rootView.findViewById(id);
      if (titleCodeReco == null) {
        break missingId;
      }

      id = R.id.title_exhibit_reco;
      TextView titleExhibitReco = rootView.findViewById(id);
      if (titleExhibitReco == null) {
        break missingId;
      }

      id = R.id.title_plant_reco;
      TextView titlePlantReco = rootView.findViewById(id);
      if (titlePlantReco == null) {
        break missingId;
      }

      id = R.id.title_text_reco;
      TextView titleTextReco = rootView.findViewById(id);
      if (titleTextReco == null) {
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

      id = R.id.tv_download_app;
      TextView tvDownloadApp = rootView.findViewById(id);
      if (tvDownloadApp == null) {
        break missingId;
      }

      id = R.id.tv_exhibit_name;
      TextView tvExhibitName = rootView.findViewById(id);
      if (tvExhibitName == null) {
        break missingId;
      }

      id = R.id.tv_exhibit_not_available;
      TextView tvExhibitNotAvailable = rootView.findViewById(id);
      if (tvExhibitNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = rootView.findViewById(id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_goadvice;
      TextView tvGoadvice = rootView.findViewById(id);
      if (tvGoadvice == null) {
        break missingId;
      }

      id = R.id.tv_goto_scenic;
      TextView tvGotoScenic = rootView.findViewById(id);
      if (tvGotoScenic == null) {
        break missingId;
      }

      id = R.id.tv_hint_download_ai;
      TextView tvHintDownloadAi = rootView.findViewById(id);
      if (tvHintDownloadAi == null) {
        break missingId;
      }

      // The last five lookups also use plain View, so any element type in the layout is accepted
      // for these IDs.
      id = R.id.underline_ai;
      View underlineAi = rootView.findViewById(id);
      if (underlineAi == null) {
        break missingId;
      }

      id = R.id.underline_code;
      View underlineCode = rootView.findViewById(id);
      if (underlineCode == null) {
        break missingId;
      }

      id = R.id.underline_text;
      View underlineText = rootView.findViewById(id);
      if (underlineText == null) {
        break missingId;
      }

      id = R.id.view_bg_ai;
      View viewBgAi = rootView.findViewById(id);
      if (viewBgAi == null) {
        break missingId;
      }

      id = R.id.view_bg_code;
      View viewBgCode = rootView.findViewById(id);
      if (viewBgCode == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has passed, so a tree whose root is
      // another type still walks all the IDs and then fails with a ClassCastException rather than
      // the missing-ID error.
      return new ActivityCodeBinding((RelativeLayout) rootView, bottomTab, coverImg, etCode, etCode1,
          etCode2, etCode3, etCode4, etCodeLayout, etCodeLayoutNew, exhibitListTitle,
          hintCaptureOcr, ivBack, ivCloseHintCapture, ivCloseHintCode, ivConfirm, ivExhibit, ivFlash,
          ivSeletePhoto, ivTakephoto, layoutAiDownload, layoutCodeSuggestion, layoutExhibitSelect,
          layoutExhibitSelectMain, layoutExit, layoutGotoHelp, layoutHintCapture, layoutHintInputCode,
          layoutMuseamOcrCode, binding_layoutMuseumSearchOcrCode, listviewMuseamOcrCode, llAdvice,
          llHintAr, llUseGuide, rlBottomAi, tabCapture, tabInput, tabScan, titleCodeReco,
          titleExhibitReco, titlePlantReco, titleTextReco, tvCodeSuggestion, tvCodeTry, tvConfirmCode,
          tvDownloadApp, tvExhibitName, tvExhibitNotAvailable, tvFlash, tvGoadvice, tvGotoScenic,
          tvHintDownloadAi, underlineAi, underlineCode, underlineText, viewBgAi, viewBgCode);
    }
    // Reached only through a break, with id set by the lookup that failed; getResourceName gives
    // the full name in package:type/entry form, which makes the failing ID readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // distinct exception type, so callers that catch it cannot tell it apart from other null
    // failures by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
