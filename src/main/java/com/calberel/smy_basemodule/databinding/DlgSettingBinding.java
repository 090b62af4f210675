/*
 * Holds typed references to the views of the dlg_setting layout, whose root must be a ScrollView.
 * Both inflate methods funnel into bind, and callers may also hand an already inflated tree to
 * bind directly. bind looks up each of the 116 child views by id in a fixed order, stops at the
 * first one that is absent, and throws a NullPointerException naming that id, so a returned
 * instance never holds a null field. The constructor is private, so bind is the only path that
 * creates an instance. Every field is final, so each reference stays fixed for the object's whole
 * life.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

/**
 * Implementing ViewBinding lets code written against that interface reach the root through
 * getRoot. Adding, removing or retyping a view means changing four places together: the field, the
 * constructor parameter, the assignment and the lookup in bind. The new argument must also sit at
 * the same position in the call at the end of bind, because the constructor takes its arguments by
 * position.
 */
public final class DlgSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type comes from the cast in bind,
   * which is the only place a root of another class is rejected.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.audio_earpiece. Like every field here, it is non-null once bind returns,
   * because bind throws before construction if the id is absent.
   */
  @NonNull
  public final RadioButton audioEarpiece;

  @NonNull
  public final CheckBox audioEnable;

  /**
   * The only plain container among the fields. The element with id audio_layout must be a
   * LinearLayout or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final RadioButton audioSpeaker;

  /**
   * Bound from R.id.board_16_9. The underscores between the digits are gone in the field name, so
   * search the layout by the id used in bind, not by this name.
   */
  @NonNull
  public final RadioButton board169;

  @NonNull
  public final RadioButton board43;

  @NonNull
  public final Button boardAudioPause;

  @NonNull
  public final Button boardAudioPlay;

  @NonNull
  public final Button boardNextText;

  @NonNull
  public final CheckBox boardSetDrawEnable;

  @NonNull
  public final CheckBox boardSetHandwritingEnable;

  @NonNull
  public final CheckBox boardSetNextTextFocusable;

  @NonNull
  public final Button boardSnapshot;

  /**
   * Bound from R.id.board_SynDrawEnable, whose id keeps a capital S that the neighbouring board_
   * ids do not have.
   */
  @NonNull
  public final CheckBox boardSynDrawEnable;

  @NonNull
  public final Button boardTipText;

  @NonNull
  public final Button boardWipeText;

  /**
   * The btn fields come from ids that mix styles, such as btn_addBoard next to btn_add_domain.
   * Both become plain camel case here, so the field name alone does not tell which spelling the
   * layout uses.
   */
  @NonNull
  public final Button btnAddBoard;

  @NonNull
  public final Button btnAddDomain;

  @NonNull
  public final Button btnAddElement;

  @NonNull
  public final Button btnAddFile;

  @NonNull
  public final Button btnAddH5File;

  @NonNull
  public final Button btnAddImagesFile;

  @NonNull
  public final Button btnAddVideoFile;

  @NonNull
  public final Button btnAddtoclassgroup;

  @NonNull
  public final Button btnAddusertoclassgroup;

  @NonNull
  public final Button btnBack;

  /**
   * Bound from R.id.btn_BrushThin, which starts with a capital after the prefix, unlike most btn_
   * ids.
   */
  @NonNull
  public final Button btnBrushThin;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnDeleteBoard;

  @NonNull
  public final Button btnDeleteFile;

  @NonNull
  public final Button btnFitMode;

  @NonNull
  public final Button btnGetClassGroupInfoByGroupId;

  @NonNull
  public final Button btnGetallclassgroupids;

  @NonNull
  public final Button btnGetclassgroupbyuserid;

  @NonNull
  public final Button btnGetclassgroupenable;

  @NonNull
  public final Button btnGotoBoard;

  @NonNull
  public final Button btnGotoClassGroupBoard;

  @NonNull
  public final Button btnNextBoard;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final Button btnPrevBoard;

  @NonNull
  public final Button btnPrevStep;

  @NonNull
  public final Button btnRedo;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final Button btnRemoveBoardInClassGroup;

  @NonNull
  public final Button btnRemoveClassGroup;

  @NonNull
  public final Button btnRemoveDomain;

  @NonNull
  public final Button btnRemoveUserInClassGroup;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnResetClassGroup;

  @NonNull
  public final Button btnScaleBoard;

  @NonNull
  public final Button btnSetBackgroundColor;

  @NonNull
  public final Button btnSetBackgroundH5;

  @NonNull
  public final Button btnSetBackgroundImage;

  @NonNull
  public final Button btnSetBrushColor;

  @NonNull
  public final Button btnSetClassGroup;

  @NonNull
  public final Button btnSetClassGroupEnable;

  @NonNull
  public final Button btnSetClassGroupTitle;

  @NonNull
  public final Button btnSetTextColor;

  @NonNull
  public final Button btnSetTextSize;

  @NonNull
  public final Button btnSetTextStyle;

  @NonNull
  public final Button btnSetToolType;

  @NonNull
  public final Button btnSetWipeType;

  @NonNull
  public final Button btnSwitchFile;

  @NonNull
  public final Button btnUndo;

  /**
   * Typed CheckBox although its name starts with btn. It is bound from R.id.btn_video_ctrl_enalbe,
   * and the declared type here is what bind requires that view to be.
   */
  @NonNull
  public final CheckBox btnVideoCtrlEnalbe;

  @NonNull
  public final RadioButton cameraBack;

  /**
   * Bound from R.id.camera_enalbe. The field keeps the id's spelling, so renaming either one alone
   * would break the match between them.
   */
  @NonNull
  public final CheckBox cameraEnalbe;

  @NonNull
  public final RadioButton cameraFront;

  @NonNull
  public final RadioButton cursorNo;

  @NonNull
  public final RadioButton cursorYes;

  /**
   * The numeric suffixes on the et fields are part of their ids, for example et_boardid4. No code
   * in this class uses them as an order or an index.
   */
  @NonNull
  public final EditText etBoardid4;

  @NonNull
  public final EditText etBoardid5;

  @NonNull
  public final EditText etBoardid8;

  @NonNull
  public final EditText etCurrentboardid8;

  @NonNull
  public final EditText etEnable9;

  @NonNull
  public final EditText etGroupId1;

  @NonNull
  public final EditText etGroupId2;

  @NonNull
  public final EditText etGroupid10;

  @NonNull
  public final EditText etGroupid4;

  @NonNull
  public final EditText etGroupid5;

  @NonNull
  public final EditText etGroupid6;

  @NonNull
  public final EditText etGroupid7;

  @NonNull
  public final EditText etGroupid8;

  @NonNull
  public final EditText etNext;

  @NonNull
  public final EditText etTip;

  @NonNull
  public final EditText etTitle10;

  @NonNull
  public final EditText etTitle8;

  @NonNull
  public final EditText etUserId1;

  @NonNull
  public final EditText etUserId2;

  @NonNull
  public final EditText etUserId3;

  @NonNull
  public final EditText etUserid7;

  @NonNull
  public final EditText etUserid8;

  @NonNull
  public final EditText etWipe;

  /**
   * The three SeekBar fields are bound from sk_BrushThin, sk_scaleBoard and sk_SetTextSize, whose
   * capitalisation differs from one id to the next.
   */
  @NonNull
  public final SeekBar skBrushThin;

  @NonNull
  public final SeekBar skScaleBoard;

  @NonNull
  public final SeekBar skSetTextSize;

  /**
   * The Spinner fields are bound from sp_ ids in the same mixed styles, such as sp_set_wipe_type
   * next to sp_setWipeType-style names like sp_setBrushColor.
   */
  @NonNull
  public final Spinner spAddElement;

  @NonNull
  public final Spinner spAddFile;

  @NonNull
  public final Spinner spAddH5File;

  @NonNull
  public final Spinner spAddVideoFile;

  @NonNull
  public final Spinner spDeleteBoard;

  @NonNull
  public final Spinner spDeleteFile;

  @NonNull
  public final Spinner spFitMode;

  @NonNull
  public final Spinner spGotoBoard;

  @NonNull
  public final Spinner spSetBackgroundColor;

  @NonNull
  public final Spinner spSetBackgroundH5;

  @NonNull
  public final Spinner spSetBackgroundImage;

  @NonNull
  public final Spinner spSetBrushColor;

  @NonNull
  public final Spinner spSetTextColor;

  @NonNull
  public final Spinner spSetTextStyle;

  @NonNull
  public final Spinner spSetToolType;

  @NonNull
  public final Spinner spSetWipeType;

  @NonNull
  public final Spinner spSwitchFile;

  /**
   * The three TextView fields are the last lookups in bind. Their ids are tv_BrushThin,
   * tv_scaleBoard and tv_SetTextSize.
   */
  @NonNull
  public final TextView tvBrushThin;

  @NonNull
  public final TextView tvScaleBoard;

  @NonNull
  public final TextView tvSetTextSize;

  /**
   * Private, so only bind constructs this class, and every argument has already been checked for
   * null there. The parameters are positional and include long runs of the same type. Two Buttons
   * passed in swapped order would still compile but would silently store each reference in the
   * other's field. The parameter order must therefore match the argument list at the end of bind
   * exactly.
   */
  private DlgSettingBinding(@NonNull ScrollView rootView, @NonNull RadioButton audioEarpiece,
      @NonNull CheckBox audioEnable, @NonNull LinearLayout audioLayout,
      @NonNull RadioButton audioSpeaker, @NonNull RadioButton board169,
      @NonNull RadioButton board43, @NonNull Button boardAudioPause, @NonNull Button boardAudioPlay,
      @NonNull Button boardNextText, @NonNull CheckBox boardSetDrawEnable,
      @NonNull CheckBox boardSetHandwritingEnable, @NonNull CheckBox boardSetNextTextFocusable,
      @NonNull Button boardSnapshot, @NonNull CheckBox boardSynDrawEnable,
      @NonNull Button boardTipText, @NonNull Button boardWipeText, @NonNull Button btnAddBoard,
      @NonNull Button btnAddDomain, @NonNull Button btnAddElement, @NonNull Button btnAddFile,
      @NonNull Button btnAddH5File, @NonNull Button btnAddImagesFile,
      @NonNull Button btnAddVideoFile, @NonNull Button btnAddtoclassgroup,
      @NonNull Button btnAddusertoclassgroup, @NonNull Button btnBack, @NonNull Button btnBrushThin,
      @NonNull Button btnClear, @NonNull Button btnDeleteBoard, @NonNull Button btnDeleteFile,
      @NonNull Button btnFitMode, @NonNull Button btnGetClassGroupInfoByGroupId,
      @NonNull Button btnGetallclassgroupids, @NonNull Button btnGetclassgroupbyuserid,
      @NonNull Button btnGetclassgroupenable, @NonNull Button btnGotoBoard,
      @NonNull Button btnGotoClassGroupBoard, @NonNull Button btnNextBoard,
      @NonNull Button btnNextStep, @NonNull Button btnPrevBoard, @NonNull Button btnPrevStep,
      @NonNull Button btnRedo, @NonNull Button btnReload,
      @NonNull Button btnRemoveBoardInClassGroup, @NonNull Button btnRemoveClassGroup,
      @NonNull Button btnRemoveDomain, @NonNull Button btnRemoveUserInClassGroup,
      @NonNull Button btnReset, @NonNull Button btnResetClassGroup, @NonNull Button btnScaleBoard,
      @NonNull Button btnSetBackgroundColor, @NonNull Button btnSetBackgroundH5,
      @NonNull Button btnSetBackgroundImage, @NonNull Button btnSetBrushColor,
      @NonNull Button btnSetClassGroup, @NonNull Button btnSetClassGroupEnable,
      @NonNull Button btnSetClassGroupTitle, @NonNull Button btnSetTextColor,
      @NonNull Button btnSetTextSize, @NonNull Button btnSetTextStyle,
      @NonNull Button btnSetToolType, @NonNull Button btnSetWipeType,
      @NonNull Button btnSwitchFile, @NonNull Button btnUndo,
      @NonNull CheckBox btnVideoCtrlEnalbe, @NonNull RadioButton cameraBack,
      @NonNull CheckBox cameraEnalbe, @NonNull RadioButton cameraFront,
      @NonNull RadioButton cursorNo, @NonNull RadioButton cursorYes, @NonNull EditText etBoardid4,
      @NonNull EditText etBoardid5, @NonNull EditText etBoardid8,
      @NonNull EditText etCurrentboardid8, @NonNull EditText etEnable9,
      @NonNull EditText etGroupId1, @NonNull EditText etGroupId2, @NonNull EditText etGroupid10,
      @NonNull EditText etGroupid4, @NonNull EditText etGroupid5, @NonNull EditText etGroupid6,
      @NonNull EditText etGroupid7, @NonNull EditText etGroupid8, @NonNull EditText etNext,
      @NonNull EditText etTip, @NonNull EditText etTitle10, @NonNull EditText etTitle8,
      @NonNull EditText etUserId1, @NonNull EditText etUserId2, @NonNull EditText etUserId3,
      @NonNull EditText etUserid7, @NonNull EditText etUserid8, @NonNull EditText etWipe,
      @NonNull SeekBar skBrushThin, @NonNull SeekBar skScaleBoard, @NonNull SeekBar skSetTextSize,
      @NonNull Spinner spAddElement, @NonNull Spinner spAddFile, @NonNull Spinner spAddH5File,
      @NonNull Spinner spAddVideoFile, @NonNull Spinner spDeleteBoard,
      @NonNull Spinner spDeleteFile, @NonNull Spinner spFitMode, @NonNull Spinner spGotoBoard,
      @NonNull Spinner spSetBackgroundColor, @NonNull Spinner spSetBackgroundH5,
      @NonNull Spinner spSetBackgroundImage, @NonNull Spinner spSetBrushColor,
      @NonNull Spinner spSetTextColor, @NonNull Spinner spSetTextStyle,
      @NonNull Spinner spSetToolType, @NonNull Spinner spSetWipeType,
      @NonNull Spinner spSwitchFile, @NonNull TextView tvBrushThin, @NonNull TextView tvScaleBoard,
      @NonNull TextView tvSetTextSize) {
    // Stores the ScrollView that bind cast, which is the same object passed to bind. It is not a
    // copy.
    this.rootView = rootView;
    this.audioEarpiece = audioEarpiece;
    this.audioEnable = audioEnable;
    this.audioLayout = audioLayout;
    this.audioSpeaker = audioSpeaker;
    this.board169 = board169;
    this.board43 = board43;
    this.boardAudioPause = boardAudioPause;
    this.boardAudioPlay = boardAudioPlay;
    this.boardNextText = boardNextText;
    this.boardSetDrawEnable = boardSetDrawEnable;
    this.boardSetHandwritingEnable = boardSetHandwritingEnable;
    this.boardSetNextTextFocusable = boardSetNextTextFocusable;
    this.boardSnapshot = boardSnapshot;
    this.boardSynDrawEnable = boardSynDrawEnable;
    this.boardTipText = boardTipText;
    this.boardWipeText = boardWipeText;
    this.btnAddBoard = btnAddBoard;
    this.btnAddDomain = btnAddDomain;
    this.btnAddElement = btnAddElement;
    this.btnAddFile = btnAddFile;
    this.btnAddH5File = btnAddH5File;
    this.btnAddImagesFile = btnAddImagesFile;
    this.btnAddVideoFile = btnAddVideoFile;
    this.btnAddtoclassgroup = btnAddtoclassgroup;
    this.btnAddusertoclassgroup = btnAddusertoclassgroup;
    this.btnBack = btnBack;
    this.btnBrushThin = btnBrushThin;
    this.btnClear = btnClear;
    this.btnDeleteBoard = btnDeleteBoard;
    this.btnDeleteFile = btnDeleteFile;
    this.btnFitMode = btnFitMode;
    this.btnGetClassGroupInfoByGroupId = btnGetClassGroupInfoByGroupId;
    this.btnGetallclassgroupids = btnGetallclassgroupids;
    this.btnGetclassgroupbyuserid = btnGetclassgroupbyuserid;
    this.btnGetclassgroupenable = btnGetclassgroupenable;
    this.btnGotoBoard = btnGotoBoard;
    this.btnGotoClassGroupBoard = btnGotoClassGroupBoard;
    this.btnNextBoard = btnNextBoard;
    this.btnNextStep = btnNextStep;
    this.btnPrevBoard = btnPrevBoard;
    this.btnPrevStep = btnPrevStep;
    this.btnRedo = btnRedo;
    this.btnReload = btnReload;
    this.btnRemoveBoardInClassGroup = btnRemoveBoardInClassGroup;
    this.btnRemoveClassGroup = btnRemoveClassGroup;
    this.btnRemoveDomain = btnRemoveDomain;
    this.btnRemoveUserInClassGroup = btnRemoveUserInClassGroup;
    this.btnReset = btnReset;
    this.btnResetClassGroup = btnResetClassGroup;
    this.btnScaleBoard = btnScaleBoard;
    this.btnSetBackgroundColor = btnSetBackgroundColor;
    this.btnSetBackgroundH5 = btnSetBackgroundH5;
    this.btnSetBackgroundImage = btnSetBackgroundImage;
    this.btnSetBrushColor = btnSetBrushColor;
    this.btnSetClassGroup = btnSetClassGroup;
    this.btnSetClassGroupEnable = btnSetClassGroupEnable;
    this.btnSetClassGroupTitle = btnSetClassGroupTitle;
    this.btnSetTextColor = btnSetTextColor;
    this.btnSetTextSize = btnSetTextSize;
    this.btnSetTextStyle = btnSetTextStyle;
    this.btnSetToolType = btnSetToolType;
    this.btnSetWipeType = btnSetWipeType;
    this.btnSwitchFile = btnSwitchFile;
    this.btnUndo = btnUndo;
    this.btnVideoCtrlEnalbe = btnVideoCtrlEnalbe;
    this.cameraBack = cameraBack;
    this.cameraEnalbe = cameraEnalbe;
    this.cameraFront = cameraFront;
    this.cursorNo = cursorNo;
    this.cursorYes = cursorYes;
    this.etBoardid4 = etBoardid4;
    this.etBoardid5 = etBoardid5;
    this.etBoardid8 = etBoardid8;
    this.etCurrentboardid8 = etCurrentboardid8;
    this.etEnable9 = etEnable9;
    this.etGroupId1 = etGroupId1;
    this.etGroupId2 = etGroupId2;
    this.etGroupid10 = etGroupid10;
    this.etGroupid4 = etGroupid4;
    this.etGroupid5 = etGroupid5;
    this.etGroupid6 = etGroupid6;
    this.etGroupid7 = etGroupid7;
    this.etGroupid8 = etGroupid8;
    this.etNext = etNext;
    this.etTip = etTip;
    this.etTitle10 = etTitle10;
    this.etTitle8 = etTitle8;
    this.etUserId1 = etUserId1;
    this.etUserId2 = etUserId2;
    this.etUserId3 = etUserId3;
    this.etUserid7 = etUserid7;
    this.etUserid8 = etUserid8;
    this.etWipe = etWipe;
    this.skBrushThin = skBrushThin;
    this.skScaleBoard = skScaleBoard;
    this.skSetTextSize = skSetTextSize;
    this.spAddElement = spAddElement;
    this.spAddFile = spAddFile;
    this.spAddH5File = spAddH5File;
    this.spAddVideoFile = spAddVideoFile;
    this.spDeleteBoard = spDeleteBoard;
    this.spDeleteFile = spDeleteFile;
    this.spFitMode = spFitMode;
    this.spGotoBoard = spGotoBoard;
    this.spSetBackgroundColor = spSetBackgroundColor;
    this.spSetBackgroundH5 = spSetBackgroundH5;
    this.spSetBackgroundImage = spSetBackgroundImage;
    this.spSetBrushColor = spSetBrushColor;
    this.spSetTextColor = spSetTextColor;
    this.spSetTextStyle = spSetTextStyle;
    this.spSetToolType = spSetToolType;
    this.spSetWipeType = spSetWipeType;
    this.spSwitchFile = spSwitchFile;
    this.tvBrushThin = tvBrushThin;
    this.tvScaleBoard = tvScaleBoard;
    // Last assignment. After the constructor ends, every final field has been set exactly once and
    // cannot be reassigned.
    this.tvSetTextSize = tvSetTextSize;
  }

  /**
   * Returns the same ScrollView on every call. This is the view a caller adds to a window or
   * dialog when the binding was inflated without a parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. LayoutInflater then ignores layout_ attributes on the root
   * element, because there is no parent to build layout params from. The caller must attach
   * getRoot to something itself.
   */
  @NonNull
  public static DlgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the method calls parent.addView on
   * it. With a null parent and true, it throws a NullPointerException after inflation.
   */
  @NonNull
  public static DlgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when the caller asked to attach. With true,
    // inflate would return the parent instead of the layout root, and bind would then cast the
    // parent to ScrollView. With false and a non-null parent, the parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dlg_setting, parent, false);
    // Attaching by hand keeps the returned value equal to the layout's own root while still
    // honouring attachToParent.
    if (attachToParent) {
      // Runs before bind. If bind then throws because of a missing id, the partly usable root
      // stays attached to parent.
      parent.addView(root);
    }
    // The result is the same as calling bind on a view inflated elsewhere, so any failure rules of
    // bind apply here too.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ScrollView containing all 116 ids. The root need not have
   * come from inflate. A missing id is reported before a wrong root class, because the cast only
   * happens in the return statement after every lookup. For example, a LinearLayout root with all
   * ids present passes every lookup and then fails with ClassCastException at the cast.
   */
  @NonNull
  public static DlgSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // A labeled block, used in place of a flag. Any break missingId jumps past the return to the
    // error code after the block. The block cannot finish normally, because its last statement
    // returns, so the code after it runs only when a lookup failed.
    missingId: {
      // Lookups run in the same order as the fields. Only the first absent id is reported. For
      // example, if both audio_enable and tv_SetTextSize are missing, the exception names only
      // audio_enable, and fixing it reveals the next one.
      id = R.id.audio_earpiece;
      // findViewById checks rootView itself and its descendants and returns the first match. If
      // the layout repeats an id, the first view found in that search is the one bound. The result
      // is assigned to the declared type, so a view of another class under this id throws
      // ClassCastException here rather than producing the missing-id message.
      RadioButton audioEarpiece = rootView.findViewById(id);
      if (audioEarpiece == null) {
        break missingId;
      }

      id = R.id.audio_enable;
      // If this returns null, id still holds R.id.audio_enable when the break jumps out. That
      // stored value is what the error path turns into a name.
      CheckBox audioEnable = rootView.findViewById(id);
      if (audioEnable == null) {
        break missingId;
      }

      id = R.id.audio_layout;
      LinearLayout audioLayout = rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audio_speaker;
      RadioButton audioSpeaker = rootView.findViewById(id);
      if (audioSpeaker == null) {
        break missingId;
      }

      // The id is board_16_9, while the field and local variable are named board169.
      id = R.id.board_16_9;
      RadioButton board169 = rootView.findViewById(id);
      if (board169 == null) {
        break missingId;
      }

      id = R.id.board_4_3;
      RadioButton board43 = rootView.findViewById(id);
      if (board43 == null) {
        break missingId;
      }

      id = R.id.board_audio_pause;
      Button boardAudioPause = rootView.findViewById(id);
      if (boardAudioPause == null) {
        break missingId;
      }

      id = R.id.board_audio_play;
      Button boardAudioPlay = rootView.findViewById(id);
      if (boardAudioPlay == null) {
        break missingId;
      }

      // The id is board_nextText, with mixed case, unlike the all-lowercase board_audio_pause a
      // few lookups earlier.
      id = R.id.board_nextText;
      Button boardNextText = rootView.findViewById(id);
      if (boardNextText == null) {
        break missingId;
      }

      id = R.id.board_setDrawEnable;
      CheckBox boardSetDrawEnable = rootView.findViewById(id);
      if (boardSetDrawEnable == null) {
        break missingId;
      }

      id = R.id.board_setHandwritingEnable;
      CheckBox boardSetHandwritingEnable = rootView.findViewById(id);
      if (boardSetHandwritingEnable == null) {
        break missingId;
      }

      id = R.id.board_setNextTextFocusable;
      CheckBox boardSetNextTextFocusable = rootView.findViewById(id);
      if (boardSetNextTextFocusable == null) {
        break missingId;
      }

      id = R.id.board_snapshot;
      Button boardSnapshot = rootView.findViewById(id);
      if (boardSnapshot == null) {
        break missingId;
      }

      id = R.id.board_SynDrawEnable;
      CheckBox boardSynDrawEnable = rootView.findViewById(id);
      if (boardSynDrawEnable == null) {
        break missingId;
      }

      id = R.id.board_tipText;
      Button boardTipText = rootView.findViewById(id);
      if (boardTipText == null) {
        break missingId;
      }

      id = R.id.board_wipeText;
      Button boardWipeText = rootView.findViewById(id);
      if (boardWipeText == null) {
        break missingId;
      }

      id = R.id.btn_addBoard;
      Button btnAddBoard = rootView.findViewById(id);
      if (btnAddBoard == null) {
        break missingId;
      }

      // The id is btn_add_domain, with underscores, while the lookups just before and after it use
      // btn_addBoard and btn_addElement. All three become camel case in the locals.
      id = R.id.btn_add_domain;
      Button btnAddDomain = rootView.findViewById(id);
      if (btnAddDomain == null) {
        break missingId;
      }

      id = R.id.btn_addElement;
      Button btnAddElement = rootView.findViewById(id);
      if (btnAddElement == null) {
        break missingId;
      }

      id = R.id.btn_addFile;
      Button btnAddFile = rootView.findViewById(id);
      if (btnAddFile == null) {
        break missingId;
      }

      id = R.id.btn_addH5File;
      Button btnAddH5File = rootView.findViewById(id);
      if (btnAddH5File == null) {
        break missingId;
      }

      id = R.id.btn_addImagesFile;
      Button btnAddImagesFile = rootView.findViewById(id);
      if (btnAddImagesFile == null) {
        break missingId;
      }

      id = R.id.btn_addVideoFile;
      Button btnAddVideoFile = rootView.findViewById(id);
      if (btnAddVideoFile == null) {
        break missingId;
      }

      id = R.id.btn_addtoclassgroup;
      Button btnAddtoclassgroup = rootView.findViewById(id);
      if (btnAddtoclassgroup == null) {
        break missingId;
      }

      id = R.id.btn_addusertoclassgroup;
      Button btnAddusertoclassgroup = rootView.findViewById(id);
      if (btnAddusertoclassgroup == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The id is btn_BrushThin. Matching it against the layout is case-sensitive, so
      // btn_brushThin in the layout would not satisfy this lookup.
      id = R.id.btn_BrushThin;
      Button btnBrushThin = rootView.findViewById(id);
      if (btnBrushThin == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_deleteBoard;
      Button btnDeleteBoard = rootView.findViewById(id);
      if (btnDeleteBoard == null) {
        break missingId;
      }

      id = R.id.btn_deleteFile;
      Button btnDeleteFile = rootView.findViewById(id);
      if (btnDeleteFile == null) {
        break missingId;
      }

      id = R.id.btn_fitMode;
      Button btnFitMode = rootView.findViewById(id);
      if (btnFitMode == null) {
        break missingId;
      }

      id = R.id.btn_getClassGroupInfoByGroupId;
      Button btnGetClassGroupInfoByGroupId = rootView.findViewById(id);
      if (btnGetClassGroupInfoByGroupId == null) {
        break missingId;
      }

      id = R.id.btn_getallclassgroupids;
      Button btnGetallclassgroupids = rootView.findViewById(id);
      if (btnGetallclassgroupids == null) {
        break missingId;
      }

      id = R.id.btn_getclassgroupbyuserid;
      Button btnGetclassgroupbyuserid = rootView.findViewById(id);
      if (btnGetclassgroupbyuserid == null) {
        break missingId;
      }

      id = R.id.btn_getclassgroupenable;
      Button btnGetclassgroupenable = rootView.findViewById(id);
      if (btnGetclassgroupenable == null) {
        break missingId;
      }

      id = R.id.btn_gotoBoard;
      Button btnGotoBoard = rootView.findViewById(id);
      if (btnGotoBoard == null) {
        break missingId;
      }

      id = R.id.btn_gotoClassGroupBoard;
      Button btnGotoClassGroupBoard = rootView.findViewById(id);
      if (btnGotoClassGroupBoard == null) {
        break missingId;
      }

      id = R.id.btn_nextBoard;
      Button btnNextBoard = rootView.findViewById(id);
      if (btnNextBoard == null) {
        break missingId;
      }

      id = R.id.btn_nextStep;
      Button btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_prevBoard;
      Button btnPrevBoard = rootView.findViewById(id);
      if (btnPrevBoard == null) {
        break missingId;
      }

      id = R.id.btn_prevStep;
      Button btnPrevStep = rootView.findViewById(id);
      if (btnPrevStep == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      Button btnRedo = rootView.findViewById(id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      Button btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.btn_removeBoardInClassGroup;
      Button btnRemoveBoardInClassGroup = rootView.findViewById(id);
      if (btnRemoveBoardInClassGroup == null) {
        break missingId;
      }

      id = R.id.btn_removeClassGroup;
      Button btnRemoveClassGroup = rootView.findViewById(id);
      if (btnRemoveClassGroup == null) {
        break missingId;
      }

      // The id is btn_remove_domain, with underscores, next to btn_removeClassGroup and
      // btn_removeUserInClassGroup, which have none.
      id = R.id.btn_remove_domain;
      Button btnRemoveDomain = rootView.findViewById(id);
      if (btnRemoveDomain == null) {
        break missingId;
      }

      id = R.id.btn_removeUserInClassGroup;
      Button btnRemoveUserInClassGroup = rootView.findViewById(id);
      if (btnRemoveUserInClassGroup == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_resetClassGroup;
      Button btnResetClassGroup = rootView.findViewById(id);
      if (btnResetClassGroup == null) {
        break missingId;
      }

      id = R.id.btn_scaleBoard;
      Button btnScaleBoard = rootView.findViewById(id);
      if (btnScaleBoard == null) {
        break missingId;
      }

      id = R.id.btn_setBackgroundColor;
      Button btnSetBackgroundColor = rootView.findViewById(id);
      if (btnSetBackgroundColor == null) {
        break missingId;
      }

      id = R.id.btn_setBackgroundH5;
      Button btnSetBackgroundH5 = rootView.findViewById(id);
      if (btnSetBackgroundH5 == null) {
        break missingId;
      }

      id = R.id.btn_setBackgroundImage;
      Button btnSetBackgroundImage = rootView.findViewById(id);
      if (btnSetBackgroundImage == null) {
        break missingId;
      }

      id = R.id.btn_setBrushColor;
      Button btnSetBrushColor = rootView.findViewById(id);
      if (btnSetBrushColor == null) {
        break missingId;
      }

      id = R.id.btn_setClassGroup;
      Button btnSetClassGroup = rootView.findViewById(id);
      if (btnSetClassGroup == null) {
        break missingId;
      }

      id = R.id.btn_setClassGroupEnable;
      Button btnSetClassGroupEnable = rootView.findViewById(id);
      if (btnSetClassGroupEnable == null) {
        break missingId;
      }

      id = R.id.btn_setClassGroupTitle;
      Button btnSetClassGroupTitle = rootView.findViewById(id);
      if (btnSetClassGroupTitle == null) {
        break missingId;
      }

      id = R.id.btn_setTextColor;
      Button btnSetTextColor = rootView.findViewById(id);
      if (btnSetTextColor == null) {
        break missingId;
      }

      // The id is btn_SetTextSize, capitalised differently from btn_setTextColor and
      // btn_setTextStyle around it.
      id = R.id.btn_SetTextSize;
      Button btnSetTextSize = rootView.findViewById(id);
      if (btnSetTextSize == null) {
        break missingId;
      }

      id = R.id.btn_setTextStyle;
      Button btnSetTextStyle = rootView.findViewById(id);
      if (btnSetTextStyle == null) {
        break missingId;
      }

      id = R.id.btn_SetToolType;
      Button btnSetToolType = rootView.findViewById(id);
      if (btnSetToolType == null) {
        break missingId;
      }

      // The id is btn_set_wipe_type, the underscore form of a name whose neighbours use camel
      // case.
      id = R.id.btn_set_wipe_type;
      Button btnSetWipeType = rootView.findViewById(id);
      if (btnSetWipeType == null) {
        break missingId;
      }

      id = R.id.btn_switchFile;
      Button btnSwitchFile = rootView.findViewById(id);
      if (btnSwitchFile == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      Button btnUndo = rootView.findViewById(id);
      if (btnUndo == null) {
        break missingId;
      }

      // The local is typed CheckBox even though the id starts with btn. A Button placed under this
      // id would fail with ClassCastException at this assignment.
      id = R.id.btn_video_ctrl_enalbe;
      CheckBox btnVideoCtrlEnalbe = rootView.findViewById(id);
      if (btnVideoCtrlEnalbe == null) {
        break missingId;
      }

      id = R.id.camera_back;
      RadioButton cameraBack = rootView.findViewById(id);
      if (cameraBack == null) {
        break missingId;
      }

      id = R.id.camera_enalbe;
      CheckBox cameraEnalbe = rootView.findViewById(id);
      if (cameraEnalbe == null) {
        break missingId;
      }

      id = R.id.camera_front;
      RadioButton cameraFront = rootView.findViewById(id);
      if (cameraFront == null) {
        break missingId;
      }

      id = R.id.cursor_no;
      RadioButton cursorNo = rootView.findViewById(id);
      if (cursorNo == null) {
        break missingId;
      }

      id = R.id.cursor_yes;
      RadioButton cursorYes = rootView.findViewById(id);
      if (cursorYes == null) {
        break missingId;
      }

      id = R.id.et_boardid4;
      EditText etBoardid4 = rootView.findViewById(id);
      if (etBoardid4 == null) {
        break missingId;
      }

      id = R.id.et_boardid5;
      EditText etBoardid5 = rootView.findViewById(id);
      if (etBoardid5 == null) {
        break missingId;
      }

      id = R.id.et_boardid8;
      EditText etBoardid8 = rootView.findViewById(id);
      if (etBoardid8 == null) {
        break missingId;
      }

      id = R.id.et_currentboardid8;
      EditText etCurrentboardid8 = rootView.findViewById(id);
      if (etCurrentboardid8 == null) {
        break missingId;
      }

      id = R.id.et_enable9;
      EditText etEnable9 = rootView.findViewById(id);
      if (etEnable9 == null) {
        break missingId;
      }

      id = R.id.et_groupId1;
      EditText etGroupId1 = rootView.findViewById(id);
      if (etGroupId1 == null) {
        break missingId;
      }

      id = R.id.et_groupId2;
      EditText etGroupId2 = rootView.findViewById(id);
      if (etGroupId2 == null) {
        break missingId;
      }

      // The id is et_groupid10, with a lowercase i. The earlier et_groupId1 and et_groupId2 use an
      // uppercase I, and each lookup matches only its own spelling.
      id = R.id.et_groupid10;
      EditText etGroupid10 = rootView.findViewById(id);
      if (etGroupid10 == null) {
        break missingId;
      }

      id = R.id.et_groupid4;
      EditText etGroupid4 = rootView.findViewById(id);
      if (etGroupid4 == null) {
        break missingId;
      }

      id = R.id.et_groupid5;
      EditText etGroupid5 = rootView.findViewById(id);
      if (etGroupid5 == null) {
        break missingId;
      }

      id = R.id.et_groupid6;
      EditText etGroupid6 = rootView.findViewById(id);
      if (etGroupid6 == null) {
        break missingId;
      }

      id = R.id.et_groupid7;
      EditText etGroupid7 = rootView.findViewById(id);
      if (etGroupid7 == null) {
        break missingId;
      }

      id = R.id.et_groupid8;
      EditText etGroupid8 = rootView.findViewById(id);
      if (etGroupid8 == null) {
        break missingId;
      }

      id = R.id.et_next;
      EditText etNext = rootView.findViewById(id);
      if (etNext == null) {
        break missingId;
      }

      id = R.id.et_tip;
      EditText etTip = rootView.findViewById(id);
      if (etTip == null) {
        break missingId;
      }

      id = R.id.et_title10;
      EditText etTitle10 = rootView.findViewById(id);
      if (etTitle10 == null) {
        break missingId;
      }

      id = R.id.et_title8;
      EditText etTitle8 = rootView.findViewById(id);
      if (etTitle8 == null) {
        break missingId;
      }

      id = R.id.et_userId1;
      EditText etUserId1 = rootView.findViewById(id);
      if (etUserId1 == null) {
        break missingId;
      }

      id = R.id.et_userId2;
      EditText etUserId2 = rootView.findViewById(id);
      if (etUserId2 == null) {
        break missingId;
      }

      id = R.id.et_userId3;
      EditText etUserId3 = rootView.findViewById(id);
      if (etUserId3 == null) {
        break missingId;
      }

      id = R.id.et_userid7;
      EditText etUserid7 = rootView.findViewById(id);
      if (etUserid7 == null) {
        break missingId;
      }

      id = R.id.et_userid8;
      EditText etUserid8 = rootView.findViewById(id);
      if (etUserid8 == null) {
        break missingId;
      }

      id = R.id.et_wipe;
      EditText etWipe = rootView.findViewById(id);
      if (etWipe == null) {
        break missingId;
      }

      // Start of the SeekBar lookups. Their ids, sk_BrushThin, sk_scaleBoard and sk_SetTextSize,
      // do not share one capitalisation.
      id = R.id.sk_BrushThin;
      SeekBar skBrushThin = rootView.findViewById(id);
      if (skBrushThin == null) {
        break missingId;
      }

      id = R.id.sk_scaleBoard;
      SeekBar skScaleBoard = rootView.findViewById(id);
      if (skScaleBoard == null) {
        break missingId;
      }

      id = R.id.sk_SetTextSize;
      SeekBar skSetTextSize = rootView.findViewById(id);
      if (skSetTextSize == null) {
        break missingId;
      }

      id = R.id.sp_addElement;
      Spinner spAddElement = rootView.findViewById(id);
      if (spAddElement == null) {
        break missingId;
      }

      id = R.id.sp_addFile;
      Spinner spAddFile = rootView.findViewById(id);
      if (spAddFile == null) {
        break missingId;
      }

      id = R.id.sp_addH5File;
      Spinner spAddH5File = rootView.findViewById(id);
      if (spAddH5File == null) {
        break missingId;
      }

      id = R.id.sp_addVideoFile;
      Spinner spAddVideoFile = rootView.findViewById(id);
      if (spAddVideoFile == null) {
        break missingId;
      }

      id = R.id.sp_deleteBoard;
      Spinner spDeleteBoard = rootView.findViewById(id);
      if (spDeleteBoard == null) {
        break missingId;
      }

      id = R.id.sp_deleteFile;
      Spinner spDeleteFile = rootView.findViewById(id);
      if (spDeleteFile == null) {
        break missingId;
      }

      id = R.id.sp_fitMode;
      Spinner spFitMode = rootView.findViewById(id);
      if (spFitMode == null) {
        break missingId;
      }

      id = R.id.sp_gotoBoard;
      Spinner spGotoBoard = rootView.findViewById(id);
      if (spGotoBoard == null) {
        break missingId;
      }

      id = R.id.sp_setBackgroundColor;
      Spinner spSetBackgroundColor = rootView.findViewById(id);
      if (spSetBackgroundColor == null) {
        break missingId;
      }

      id = R.id.sp_setBackgroundH5;
      Spinner spSetBackgroundH5 = rootView.findViewById(id);
      if (spSetBackgroundH5 == null) {
        break missingId;
      }

      id = R.id.sp_setBackgroundImage;
      Spinner spSetBackgroundImage = rootView.findViewById(id);
      if (spSetBackgroundImage == null) {
        break missingId;
      }

      id = R.id.sp_setBrushColor;
      Spinner spSetBrushColor = rootView.findViewById(id);
      if (spSetBrushColor == null) {
        break missingId;
      }

      id = R.id.sp_setTextColor;
      Spinner spSetTextColor = rootView.findViewById(id);
      if (spSetTextColor == null) {
        break missingId;
      }

      id = R.id.sp_setTextStyle;
      Spinner spSetTextStyle = rootView.findViewById(id);
      if (spSetTextStyle == null) {
        break missingId;
      }

      id = R.id.sp_SetToolType;
      Spinner spSetToolType = rootView.findViewById(id);
      if (spSetToolType == null) {
        break missingId;
      }

      // The id is sp_set_wipe_type, matching the underscore style of btn_set_wipe_type, not the
      // camel case of the other sp_ ids.
      id = R.id.sp_set_wipe_type;
      Spinner spSetWipeType = rootView.findViewById(id);
      if (spSetWipeType == null) {
        break missingId;
      }

      id = R.id.sp_switchFile;
      Spinner spSwitchFile = rootView.findViewById(id);
      if (spSwitchFile == null) {
        break missingId;
      }

      id = R.id.tv_BrushThin;
      TextView tvBrushThin = rootView.findViewById(id);
      if (tvBrushThin == null) {
        break missingId;
      }

      id = R.id.tv_scaleBoard;
      TextView tvScaleBoard = rootView.findViewById(id);
      if (tvScaleBoard == null) {
        break missingId;
      }

      // Last lookup. Once it passes, all 116 locals are non-null, and the return below is reached.
      id = R.id.tv_SetTextSize;
      TextView tvSetTextSize = rootView.findViewById(id);
      if (tvSetTextSize == null) {
        break missingId;
      }

      // The cast to ScrollView is the only check on the root's class, and it happens after every
      // child lookup has passed. The argument order must match the constructor's parameter order
      // one for one.
      return new DlgSettingBinding((ScrollView) rootView, audioEarpiece, audioEnable, audioLayout,
          audioSpeaker, board169, board43, boardAudioPause, boardAudioPlay, boardNextText,
          boardSetDrawEnable, boardSetHandwritingEnable, boardSetNextTextFocusable, boardSnapshot,
          boardSynDrawEnable, boardTipText, boardWipeText, btnAddBoard, btnAddDomain, btnAddElement,
          btnAddFile, btnAddH5File, btnAddImagesFile, btnAddVideoFile, btnAddtoclassgroup,
          btnAddusertoclassgroup, btnBack, btnBrushThin, btnClear, btnDeleteBoard, btnDeleteFile,
          btnFitMode, btnGetClassGroupInfoByGroupId, btnGetallclassgroupids,
          btnGetclassgroupbyuserid, btnGetclassgroupenable, btnGotoBoard, btnGotoClassGroupBoard,
          btnNextBoard, btnNextStep, btnPrevBoard, btnPrevStep, btnRedo, btnReload,
          btnRemoveBoardInClassGroup, btnRemoveClassGroup, btnRemoveDomain,
          btnRemoveUserInClassGroup, btnReset, btnResetClassGroup, btnScaleBoard,
          btnSetBackgroundColor, btnSetBackgroundH5, btnSetBackgroundImage, btnSetBrushColor,
          btnSetClassGroup, btnSetClassGroupEnable, btnSetClassGroupTitle, btnSetTextColor,
          btnSetTextSize, btnSetTextStyle, btnSetToolType, btnSetWipeType, btnSwitchFile, btnUndo,
          btnVideoCtrlEnalbe, cameraBack, cameraEnalbe, cameraFront, cursorNo, cursorYes,
          etBoardid4, etBoardid5, etBoardid8, etCurrentboardid8, etEnable9, etGroupId1, etGroupId2,
          etGroupid10, etGroupid4, etGroupid5, etGroupid6, etGroupid7, etGroupid8, etNext, etTip,
          etTitle10, etTitle8, etUserId1, etUserId2, etUserId3, etUserid7, etUserid8, etWipe,
          skBrushThin, skScaleBoard, skSetTextSize, spAddElement, spAddFile, spAddH5File,
          spAddVideoFile, spDeleteBoard, spDeleteFile, spFitMode, spGotoBoard, spSetBackgroundColor,
          spSetBackgroundH5, spSetBackgroundImage, spSetBrushColor, spSetTextColor, spSetTextStyle,
          spSetToolType, spSetWipeType, spSwitchFile, tvBrushThin, tvScaleBoard, tvSetTextSize);
    }
    // Reached only through a break, so id holds the lookup that just failed. getResourceName
    // returns the package:type/entry form. For example, a missing audio_enable yields a name
    // ending in id/audio_enable. The call throws Resources.NotFoundException instead if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resolved name, for example "Missing required
    // view with ID: " plus a name ending in id/audio_enable. No binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
