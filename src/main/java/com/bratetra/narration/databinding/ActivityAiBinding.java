/*
 * Gives typed, final references to the views of the activity_ai layout so callers never look them
 * up by id. Either inflate overload builds the view tree from R.layout.activity_ai and passes it
 * to bind, or a caller hands bind an already-inflated tree. bind looks up each child by id in a
 * fixed order, casts it to its expected widget class and passes the results to the private
 * constructor, which stores them; getRoot then returns the root. The nested search layout is
 * wrapped in its own MuseamSearchLayoutBinding rather than held as a plain view. If any lookup
 * returns null, bind throws a NullPointerException naming that id, so a binding that exists never
 * holds a null field.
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
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Instances come only from bind, because the constructor is private, and each instance is
 * tied to exactly one view tree for its whole life.
 */
public final class ActivityAiBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout only after every child lookup has succeeded;
   * it is kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomTab;

  @NonNull
  public final ImageView coverImg;

  /**
   * etCode and etCode1 through etCode4 are five separate EditText views found under five distinct
   * ids; bind needs all five to be present, even if a screen shows only some of them.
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

  /**
   * etCodeLayout is a FrameLayout while etCodeLayoutNew is a LinearLayout; both are required by
   * bind, and a view with either id but of another class makes bind fail with a ClassCastException
   * rather than the missing-view exception.
   */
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
   * Holds a binding, not a view: the views inside the included search layout are reached through
   * this object, whose root is the view found under R.id.layout_museum_search_ocr_code.
   */
  @NonNull
  public final MuseamSearchLayoutBinding layoutMuseumSearchOcrCode;

  /**
   * Only the RecyclerView itself is looked up here; nothing in this class sets an adapter or
   * layout manager, so the list shows nothing until the owning code supplies them.
   */
  @NonNull
  public final RecyclerView listviewMuseamOcrCode;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final LinearLayout llHintAr;

  @NonNull
  public final LinearLayout llUseGuide;

  /**
   * A second RelativeLayout inside the tree, found by its own id; it is not the same object as
   * rootView even though both have the same class.
   */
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
   * These five fields are typed as plain View, so bind does no cast on them and accepts whatever
   * view class the layout uses under those ids.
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

  private ActivityAiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomTab,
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
      @NonNull TextView tabScan, @NonNull TextView titleCodeReco, @NonNull TextView titleExhibitReco,
      @NonNull TextView titlePlantReco, @NonNull TextView titleTextReco,
      @NonNull TextView tvCodeSuggestion, @NonNull TextView tvCodeTry,
      @NonNull TextView tvConfirmCode, @NonNull TextView tvDownloadApp,
      @NonNull TextView tvExhibitName, @NonNull TextView tvExhibitNotAvailable,
      @NonNull TextView tvFlash, @NonNull TextView tvGoadvice, @NonNull TextView tvGotoScenic,
      @NonNull TextView tvHintDownloadAi, @NonNull View underlineAi, @NonNull View underlineCode,
      @NonNull View underlineText, @NonNull View viewBgAi, @NonNull View viewBgCode) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call, the one bind received, so repeated calls never
    // re-inflate or re-search the tree.
    return rootView;
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout parameters, so
    // the root's own layout_* attributes are dropped; callers that need them should use the
    // three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent; a
    // non-null parent is still used to build the root's layout parameters. Attaching is then done
    // separately below.
    View root = inflater.inflate(R.layout.activity_ai, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws a
    // NullPointerException; a caller asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before bind runs, but bind searches only root's own subtree, so views
    // elsewhere in the parent are never matched.
    return bind(root);
  }

  /**
   * Can be used on a tree inflated elsewhere, as long as it contains every required id and its
   * root is a RelativeLayout. Lookups run in field order and stop at the first failure, so for a
   * tree missing several ids the exception names only the first missing one in this order.
   */
  @NonNull
  public static ActivityAiBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // The success path returns from inside this labeled block; control only reaches the statements
    // after it through a break, and at that point id still holds the id whose lookup just failed.
    missingId: {
      id = R.id.bottom_tab;
      // findViewById checks rootView and then its descendants and returns the first match; a view
      // with the right id but a different class makes this cast throw a ClassCastException rather
      // than a NullPointerException.
      LinearLayout bottomTab = (LinearLayout) rootView.findViewById(id);
      if (bottomTab == null) {
        break missingId;
      }

      // Example: if cover_img is absent, bottom_tab is found, id is set to R.id.cover_img, the
      // lookup returns null, the break leaves the block, and the exception names cover_img; no
      // later id is even tried.
      id = R.id.cover_img;
      ImageView coverImg = (ImageView) rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_code_1;
      EditText etCode1 = (EditText) rootView.findViewById(id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.et_code_2;
      EditText etCode2 = (EditText) rootView.findViewById(id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.et_code_3;
      EditText etCode3 = (EditText) rootView.findViewById(id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.et_code_4;
      EditText etCode4 = (EditText) rootView.findViewById(id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.et_code_layout;
      FrameLayout etCodeLayout = (FrameLayout) rootView.findViewById(id);
      if (etCodeLayout == null) {
        break missingId;
      }

      id = R.id.et_code_layout_new;
      LinearLayout etCodeLayoutNew = (LinearLayout) rootView.findViewById(id);
      if (etCodeLayoutNew == null) {
        break missingId;
      }

      id = R.id.exhibit_list_title;
      TextView exhibitListTitle = (TextView) rootView.findViewById(id);
      if (exhibitListTitle == null) {
        break missingId;
      }

      id = R.id.hint_capture_ocr;
      TextView hintCaptureOcr = (TextView) rootView.findViewById(id);
      if (hintCaptureOcr == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_hint_capture;
      ImageView ivCloseHintCapture = (ImageView) rootView.findViewById(id);
      if (ivCloseHintCapture == null) {
        break missingId;
      }

      id = R.id.iv_close_hint_code;
      ImageView ivCloseHintCode = (ImageView) rootView.findViewById(id);
      if (ivCloseHintCode == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = (ImageView) rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_exhibit;
      ImageView ivExhibit = (ImageView) rootView.findViewById(id);
      if (ivExhibit == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = (ImageView) rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_seletePhoto;
      ImageView ivSeletePhoto = (ImageView) rootView.findViewById(id);
      if (ivSeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_takephoto;
      ImageView ivTakephoto = (ImageView) rootView.findViewById(id);
      if (ivTakephoto == null) {
        break missingId;
      }

      id = R.id.layout_ai_download;
      LinearLayout layoutAiDownload = (LinearLayout) rootView.findViewById(id);
      if (layoutAiDownload == null) {
        break missingId;
      }

      id = R.id.layout_code_suggestion;
      ConstraintLayout layoutCodeSuggestion = (ConstraintLayout) rootView.findViewById(id);
      if (layoutCodeSuggestion == null) {
        break missingId;
      }

      id = R.id.layout_exhibit_select;
      LinearLayout layoutExhibitSelect = (LinearLayout) rootView.findViewById(id);
      if (layoutExhibitSelect == null) {
        break missingId;
      }

      id = R.id.layout_exhibit_select_main;
      LinearLayout layoutExhibitSelectMain = (LinearLayout) rootView.findViewById(id);
      if (layoutExhibitSelectMain == null) {
        break missingId;
      }

      id = R.id.layout_exit;
      FrameLayout layoutExit = (FrameLayout) rootView.findViewById(id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layout_goto_help;
      LinearLayout layoutGotoHelp = (LinearLayout) rootView.findViewById(id);
      if (layoutGotoHelp == null) {
        break missingId;
      }

      id = R.id.layout_hint_capture;
      FrameLayout layoutHintCapture = (FrameLayout) rootView.findViewById(id);
      if (layoutHintCapture == null) {
        break missingId;
      }

      id = R.id.layout_hint_input_code;
      FrameLayout layoutHintInputCode = (FrameLayout) rootView.findViewById(id);
      if (layoutHintInputCode == null) {
        break missingId;
      }

      id = R.id.layout_museam_ocr_code;
      LinearLayout layoutMuseamOcrCode = (LinearLayout) rootView.findViewById(id);
      if (layoutMuseamOcrCode == null) {
        break missingId;
      }

      id = R.id.layout_museum_search_ocr_code;
      // Kept as a plain View because only the binding built from it is stored, not the view
      // itself.
      View layoutMuseumSearchOcrCode = rootView.findViewById(id);
      if (layoutMuseumSearchOcrCode == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; whatever
      // checks it makes apply to the included layout's own children.
      MuseamSearchLayoutBinding binding_layoutMuseumSearchOcrCode = MuseamSearchLayoutBinding.bind(layoutMuseumSearchOcrCode);

      id = R.id.listview_museam_ocr_code;
      RecyclerView listviewMuseamOcrCode = (RecyclerView) rootView.findViewById(id);
      if (listviewMuseamOcrCode == null) {
        break missingId;
      }

      id = R.id.ll_advice;
      LinearLayout llAdvice = (LinearLayout) rootView.findViewById(id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.ll_hint_ar;
      LinearLayout llHintAr = (LinearLayout) rootView.findViewById(id);
      if (llHintAr == null) {
        break missingId;
      }

      id = R.id.ll_use_guide;
      LinearLayout llUseGuide = (LinearLayout) rootView.findViewById(id);
      if (llUseGuide == null) {
        break missingId;
      }

      id = R.id.rl_bottom_ai;
      RelativeLayout rlBottomAi = (RelativeLayout) rootView.findViewById(id);
      if (rlBottomAi == null) {
        break missingId;
      }

      id = R.id.tab_capture;
      TextView tabCapture = (TextView) rootView.findViewById(id);
      if (tabCapture == null) {
        break missingId;
      }

      id = R.id.tab_input;
      TextView tabInput = (TextView) rootView.findViewById(id);
      if (tabInput == null) {
        break missingId;
      }

      id = R.id.tab_scan;
      TextView tabScan = (TextView) rootView.findViewById(id);
      if (tabScan == null) {
        break missingId;
      }

      id = R.id.title_code_reco;
      TextView titleCodeReco = (TextView) rootView.findViewById(id);
      if (titleCodeReco == null) {
        break missingId;
      }

      id = R.id.title_exhibit_reco;
      TextView titleExhibitReco = (TextView) rootView.findViewById(id);
      if (titleExhibitReco == null) {
        break missingId;
      }

      id = R.id.title_plant_reco;
      TextView titlePlantReco = (TextView) rootView.findViewById(id);
      if (titlePlantReco == null) {
        break missingId;
      }

      id = R.id.title_text_reco;
      TextView titleTextReco = (TextView) rootView.findViewById(id);
      if (titleTextReco == null) {
        break missingId;
      }

      id = R.id.tv_code_suggestion;
      TextView tvCodeSuggestion = (TextView) rootView.findViewById(id);
      if (tvCodeSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_code_try;
      TextView tvCodeTry = (TextView) rootView.findViewById(id);
      if (tvCodeTry == null) {
        break missingId;
      }

      id = R.id.tv_confirm_code;
      TextView tvConfirmCode = (TextView) rootView.findViewById(id);
      if (tvConfirmCode == null) {
        break missingId;
      }

      id = R.id.tv_download_app;
      TextView tvDownloadApp = (TextView) rootView.findViewById(id);
      if (tvDownloadApp == null) {
        break missingId;
      }

      id = R.id.tv_exhibit_name;
      TextView tvExhibitName = (TextView) rootView.findViewById(id);
      if (tvExhibitName == null) {
        break missingId;
      }

      id = R.id.tv_exhibit_not_available;
      TextView tvExhibitNotAvailable = (TextView) rootView.findViewById(id);
      if (tvExhibitNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = (TextView) rootView.findViewById(id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_goadvice;
      TextView tvGoadvice = (TextView) rootView.findViewById(id);
      if (tvGoadvice == null) {
        break missingId;
      }

      id = R.id.tv_goto_scenic;
      TextView tvGotoScenic = (TextView) rootView.findViewById(id);
      if (tvGotoScenic == null) {
        break missingId;
      }

      id = R.id.tv_hint_download_ai;
      TextView tvHintDownloadAi = (TextView) rootView.findViewById(id);
      if (tvHintDownloadAi == null) {
        break missingId;
      }

      id = R.id.underline_ai;
      // No cast here, so any View subclass under this id satisfies the lookup; only absence fails.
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

      // The cast of rootView happens only here, after all children are found, so a
      // non-RelativeLayout root whose children are all present fails at this point with a
      // ClassCastException. The argument order must match the constructor's parameter list
      // exactly.
      return new ActivityAiBinding((RelativeLayout) rootView, bottomTab, coverImg, etCode, etCode1,
          etCode2, etCode3, etCode4, etCodeLayout, etCodeLayoutNew, exhibitListTitle, hintCaptureOcr,
          ivBack, ivCloseHintCapture, ivCloseHintCode, ivConfirm, ivExhibit, ivFlash, ivSeletePhoto,
          ivTakephoto, layoutAiDownload, layoutCodeSuggestion, layoutExhibitSelect,
          layoutExhibitSelectMain, layoutExit, layoutGotoHelp, layoutHintCapture,
          layoutHintInputCode, layoutMuseamOcrCode, binding_layoutMuseumSearchOcrCode,
          listviewMuseamOcrCode, llAdvice, llHintAr, llUseGuide, rlBottomAi, tabCapture, tabInput,
          tabScan, titleCodeReco, titleExhibitReco, titlePlantReco, titleTextReco, tvCodeSuggestion,
          tvCodeTry, tvConfirmCode, tvDownloadApp, tvExhibitName, tvExhibitNotAvailable, tvFlash,
          tvGoadvice, tvGotoScenic, tvHintDownloadAi, underlineAi, underlineCode, underlineText,
          viewBgAi, viewBgCode);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, such as com.bratetra.narration:id/cover_img, so the message shows a readable id name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the caller never receives a partly filled binding; any code that
    // inflates or binds this layout must either guarantee every id exists or be ready for this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
