/*
 * Lets a visitor look up a guide point of a scenic site or museum in one of three tabs: typing an
 * exhibit code, scanning a QR code with the HMS scan kit RemoteView, or searching by name. The
 * launching intent must carry a numeric scenic_id, a scenic_name and a MuseumBean under "bean".
 * That bean decides which tabs show, and initLockState decides whether the scenic counts as
 * unlocked. Typed codes are matched in the callback of a per-exhibit MuseumManager; scans and name
 * searches hand cached data to the shared manager field and are matched in its IDealDATA.onFinish
 * callback, which checks which tab layout is visible. Matches open an AiResultDialog, while
 * several name matches, or any name match while locked, open a ScenicSearchDialog whose choice
 * returns as a SearchScenicClickEvent over EventBus. The selected tab exists only as the
 * visibility of the three layouts, which setTabSelected reads to style the titles.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.scenic.MuseumManager;
import com.calberel.smy_basemodule.manager.scenic.ScenicDetailManager;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_basemodule.utils.StatusBarUtil;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_basemodule.widght.dialog.ScenicSearchDialog;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.MuseumBean;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.ScenicMyDataBean;
import com.bratetra.basecomponet.common.eventbean.ContinueGuideEvent;
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent;
import com.bratetra.basecomponet.common.eventbean.LoginEvent;
import com.bratetra.basecomponet.common.eventbean.SearchScenicClickEvent;
import com.bratetra.basecomponet.common.utils.AppUtils;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.dialog.AiResultDialog;
import com.bratetra.basecomponet.common.view.dialog.AiResultOutDialog;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.ex.NumberKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plain Activity that is also an EventBus subscriber from onCreate to onDestroy; most fields are
 * views bound in onCreate, so they are null until it runs.
 */
public class DefinedActivity extends Activity{
    private static final String TAG = DefinedActivity.class.getSimpleName();
    private ImageView flushBtn;
    private ImageView backBtn;

    /**
     * Intent extra key under which onActivityResult returns the first decoded HmsScan to the
     * caller, together with RESULT_OK.
     */
    public static final String SCAN_RESULT = "scanResult";
    /**
     * Request code that onActivityResult checks before decoding a picked image; results carrying
     * any other request code are ignored.
     */
    public static final int REQUEST_CODE_PHOTO = 0X1113;
    String scenic_name;
    ScenicSearchDialog scenicSearchDialog;

    /**
     * Kept in a field so that a second "552" response does not open another copy while one is
     * still showing.
     */
    AiResultOutDialog out_result_dialog;
    private RecognizeTextResponse recognizeResponse_text;
    private ImageView imgBtn;
    private RemoteView remoteView;

    /**
     * Side of the square scan box in dp; onCreate multiplies it by the display density to get the
     * pixel size of the bounding box.
     */
    final int SCAN_FRAME_SIZE = 240;

    //屏幕宽高
    int mScreenWidth, mScreenHeight;

    //闪光灯图标
    private int[] img = {R.drawable.flashlight_on, R.drawable.flashlight_off};
    private FrameLayout frameLayout;
    FrameLayout layout_exit;

    /**
     * One result dialog shared by every lookup path; the scan callback and both show methods do
     * nothing new while it is showing.
     */
    AiResultDialog result_dialog;

    LinearLayout tab_code,tab_scan,tab_search;
    RelativeLayout layout_code, layout_qrcode,layout_search;
    private Activity activity;
    LinearLayout ll_advice;
    TextView tv_confirm_code,tv_confirm_search,tv_code_suggestion,tv_goadvice,tv_code_hint,tv_search_hint;
    EditText et_code_1,et_search;
    ConstraintLayout layout_code_suggestion;
    String scenic_id;
    FrameLayout layout_hint_input_code,layout_hint_input_code_bianhao;
    ImageView iv_close_hint_code, iv_close_hint_code_bianhao;

    /**
     * Exhibit the screen works on, taken from the "bean" extra. Its flags pick the visible tabs,
     * its code list fills the suggestion line, and its id or parent id picks the offline data used
     * for typed codes.
     */
    MuseumBean cur_museam;
    /**
     * Selects the matcher in extraData: 2 matches by code, 3 returns no match. Nothing in this
     * class assigns it another value.
     */
    int from = 2;

    /**
     * Name-search matches, cleared and refilled by extraPointByName and handed to
     * ScenicSearchDialog; the same list object is reused by every search.
     */
    ArrayList<BroadCastPointBean> searchResult = new ArrayList<>();
    TextWatcher textWatcher1, textWatcher_search;
    View underline_code,underline_qrcode,underline_search;
    TextView hint_qr_code;
    private DialogUtil mDialogUtil;
    TextView title_code_reco,title_qrcode_reco,title_search_reco;
    int cur_tab_index = 0;

    /**
     * Last scenic data delivered to the manager callback. The SearchScenicClickEvent handler reads
     * its share info, so that event must arrive after a callback has stored non-null data.
     */
    ScenicDetailBean mScenicDetailBean;
    MuseumBean from_exhibit_bean;

    /**
     * True when the scenic can be used without a purchase; set only by initLockState. A locked
     * name search never opens a result directly and always goes through the list dialog.
     */
    private Boolean unLock = false;
    /**
     * Manager bound to scenic_id and shared by the scan and name-search paths; the IDealDATA
     * callback registered on it in onCreate does their matching.
     */
    MuseumManager manager;
    int size15 = 15;
    /**
     * Order matters here. initLockState runs before any view is bound because it needs only the
     * extras. initSearchView runs before initCodeView because addEditTextListener also attaches a
     * watcher to et_search. The tab flags are applied after both, so et_code_1 exists when it
     * takes focus.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        size15 = NumberKt.dp(15);

        setContentView(R.layout.activity_defined);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setGreenStatus(this, false);
        // Registration is undone in onDestroy; the @Subscribe handlers below run on the main
        // thread.
        EventBus.getDefault().register(this);
        activity = this;
        mDialogUtil = new DialogUtil(activity);
        // scenic_id must parse as an int. initLockState and the MuseumManager constructor call
        // Integer.parseInt on it without catching, so a missing or non-numeric extra ends onCreate
        // with an exception.
        scenic_id = getIntent().getStringExtra("scenic_id");
        scenic_name = getIntent().getStringExtra("scenic_name");
        from_exhibit_bean = (MuseumBean) getIntent().getSerializableExtra("bean");
        // cur_museam starts as the passed bean and must be non-null, because the tab flags below
        // are read from it without a check.
        cur_museam = from_exhibit_bean;
        initLockState();

        tv_code_hint = findViewById(R.id.tv_code_hint);
        tv_search_hint = findViewById(R.id.tv_search_hint);
        layout_exit = findViewById(R.id.layout_exit);
        // Hides the soft keyboard first and then finishes; the back button below finishes without
        // hiding it.
        layout_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtil.hideSystemKeyBoard(activity);
                finish();
            }
        });

        layout_code = findViewById(R.id.layout_code);
        layout_qrcode = findViewById(R.id.layout_qrcode);
        layout_search = findViewById(R.id.layout_search);
        tab_code = findViewById(R.id.tab_code);
        tab_scan = findViewById(R.id.tab_scan);
        tab_search = findViewById(R.id.tab_search);
        underline_code = findViewById(R.id.underline_code);
        underline_qrcode =  findViewById(R.id.underline_qrcode);
        underline_search =  findViewById(R.id.underline_search);
        title_code_reco = findViewById(R.id.title_code_reco);
        title_qrcode_reco = findViewById(R.id.title_qrcode_reco);
        title_search_reco = findViewById(R.id.title_search_reco);

        // Each tab click shows only its own layout and then calls setTabSelected, which works out
        // the styling from those visibilities, so the visibility calls must come first.
        tab_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_code.setVisibility(View.VISIBLE);
                layout_qrcode.setVisibility(View.GONE);
                layout_search.setVisibility(View.GONE);
                setTabSelected();
                et_code_1.requestFocus();
                KeyBoardUtil.openKeybord(et_code_1, activity);
            }
        });
        // The scan tab takes no text input, so the keyboard is forced closed here instead of being
        // opened.
        tab_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_code.setVisibility(View.GONE);
                layout_qrcode.setVisibility(View.VISIBLE);
                layout_search.setVisibility(View.GONE);
                setTabSelected();
                KeyBoardUtil.closeKeyboardForcely(activity);

            }
        });
        tab_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_code.setVisibility(View.GONE);
                layout_qrcode.setVisibility(View.GONE);
                layout_search.setVisibility(View.VISIBLE);
                setTabSelected();

                et_search.requestFocus();
                KeyBoardUtil.openKeybord(et_search, activity);

            }
        });

        initSearchView();
        initCodeView();

        // The code tab shows only when the OCR flag equals "1", and that flag must be non-null.
        // When the tab stays, the code field takes focus and the keyboard from the start.
        if(cur_museam.getIs_ocr_code_available().equals("1")){
            tab_code.setVisibility(View.VISIBLE);
            et_code_1.requestFocus();
            KeyBoardUtil.openKeybord(et_code_1, activity);
        }else{
            tab_code.setVisibility(View.GONE);
            layout_code.setVisibility(View.GONE);
        }
        // A null QR flag or any value other than "1" hides the scan tab. When QR is "1" and OCR is
        // also "1", the visibilities are left as the layout file sets them. When only QR is
        // enabled, the scan layout is shown and the underline moves to it.
        if(cur_museam.getIs_qr_code_available()==null){
            tab_scan.setVisibility(View.GONE);
            layout_qrcode.setVisibility(View.GONE);
        }else{
            if(cur_museam.getIs_qr_code_available().equals("1")) {
                if(cur_museam.getIs_ocr_code_available().equals("1")){

                }else {

                    tab_scan.setVisibility(View.VISIBLE);
                    layout_qrcode.setVisibility(View.VISIBLE);
                    underline_code.setVisibility(View.GONE);
                    underline_qrcode.setVisibility(View.VISIBLE);
                }

            }else{
                tab_scan.setVisibility(View.GONE);
                layout_qrcode.setVisibility(View.GONE);
            }
        }

        // Styles the titles once for whichever layout ended up visible after the flag checks
        // above.
        setTabSelected();

        //硬件扫描
        scan_line =  findViewById(R.id.scan_line);
        frameLayout =  findViewById(R.id.rim);
        layout_hint_input_code = findViewById(R.id.layout_hint_input_code);
        iv_close_hint_code = findViewById(R.id.iv_close_hint_code);
        iv_close_hint_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_hint_input_code.setVisibility(View.GONE);
            }
        });
        hint_qr_code = findViewById(R.id.hint_qr_code);
        hint_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_hint_input_code.setVisibility(View.VISIBLE);
            }
        });

        float f = getResources().getDisplayMetrics().density; // 屏幕密度因子
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;
        Rect rect = new Rect();
        // Centres a square of SCAN_FRAME_SIZE dp on the screen. Example: density 3.0 on a
        // 1080x2340 display gives a 720 px side and a 360 px half, so left 180, right 900, top 810
        // and bottom 1530.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * f) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * f) / 2;
        rect.top =  mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * f) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * f) / 2;

        // The scan view is built with the box above as its bounding box.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();


        flushBtn = findViewById(R.id.flush_btn);
        // This is the only place that makes the flash button visible, when the scan kit reports
        // the light control as visible; it is not hidden again when visible turns false.
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                if (visible) {
                    flushBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        // Runs for each decode from the camera. It goes on only when AppUtils.isFastClick()
        // returns true and no result dialog is open. It then shows the loading dialog and, when an
        // offline package exists for scenic_id, loads the cached data and returns.
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                try{
                    if(!AppUtils.isFastClick()){
                        return;
                    }
                    if(result_dialog!=null&&result_dialog.isShowing()){
                        return;
                    }
                    //判断是否有效
                    if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                        // cur_code is set before the lookup because the manager callback reads
                        // this field later instead of receiving the value.
                        cur_code = result[0].getOriginalValue();
                        //先去匹配本地
                        mDialogUtil.show();

                        // A scenic_id that fails to parse, or any failure while loading the cached
                        // data, is swallowed here, and control falls through to the network check.
                        try{
                            int id = Integer.parseInt(scenic_id);
                            if(FileUtil.checkFile(id)){
                                loadOffLineData(result[0].getOriginalValue());
                                return;
                            }
                        }catch (Exception e){
                        }
                        // With no connection the scan ends at a toast; with a connection this
                        // callback only logs the decoded value.
                        if(!NetUtils.isConnected()){
                            ToastUtil.showLongToast(R.string.network_unusable);
                            return;
                        }

                        XLog.e("result======",result[0].getOriginalValue());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        // RemoteView has to receive the activity lifecycle: onCreate is forwarded here, and
        // onStart through onDestroy are forwarded by the overrides below.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);

        setBackOperation();
        setPictureScanOperation();
        setFlashOperation();
        init();
        // Integer.parseInt again requires a numeric scenic_id.
        manager = new MuseumManager(this,Integer.parseInt(scenic_id));
        // Matches the delivered data against the input of whichever tab is visible, so the visible
        // tab at callback time decides the meaning. With the code tab visible nothing happens
        // here; typed codes are matched in loadOffLineData's own callback. A null bean is stored
        // but otherwise ignored.
        manager.setiDealDATA(new ScenicDetailManager.IDealDATA() {
            @Override
            public void onFinish(ScenicDetailBean mScenicDetailBean) {
                DefinedActivity.this.mScenicDetailBean = mScenicDetailBean;
                if(mScenicDetailBean!=null){
                    // QR tab: looks for a point whose qr_code equals cur_code and shows it. The
                    // match must have at least one audio entry, because only the first audio URL
                    // is read.
                    if(layout_qrcode.getVisibility() == View.VISIBLE) {
                        BroadCastPointBean broadCastPointBean = extraPointByCode(cur_code, mScenicDetailBean);
                        if (broadCastPointBean != null) {
                            RecognizeResultBean bean = new RecognizeResultBean();
                            bean.setName(broadCastPointBean.getName());
                            bean.setScenic_name(scenic_name);
                            bean.setScenic_id(scenic_id);
                            bean.setIntro(broadCastPointBean.getIntro());
                            bean.setAudio_url(broadCastPointBean.getAudios().get(0).getAudio_url());
                            bean.setPics((ArrayList) broadCastPointBean.getPics());
                            bean.setPreview_url(broadCastPointBean.getIcon_url()); //设置图片
                            bean.setBiz_code(broadCastPointBean.getId()+"");
                            bean.setIs_museum_online("1");
                            bean.setShare_info(mScenicDetailBean.getShare_info());
                            showResultDialogLocal(bean);
                        } else {
                            mDialogUtil.dismiss();
                            ToastUtil.showLongToast("该展品尚未收录，敬请期待");
                        }
                    }else if(layout_search.getVisibility() == View.VISIBLE) {
                        extraPointByName(mScenicDetailBean);
                        if(searchResult.size()>0){
                            if(searchResult.size()==1&&unLock){
                                BroadCastPointBean broadCastPointBean = searchResult.get(0);
                                RecognizeResultBean bean = new RecognizeResultBean();
                                bean.setName(broadCastPointBean.getName());
                                bean.setScenic_name(scenic_name);
                                bean.setScenic_id(scenic_id);
                                bean.setIntro(broadCastPointBean.getIntro());
                                bean.setAudio_url(broadCastPointBean.getAudios().get(0).getAudio_url());
                                bean.setPics((ArrayList) broadCastPointBean.getPics());
                                bean.setPreview_url(broadCastPointBean.getIcon_url()); //设置图片
                                bean.setBiz_code(broadCastPointBean.getId()+"");
                                bean.setIs_museum_online("1");
                                bean.setShare_info(mScenicDetailBean.getShare_info());
                                showResultDialogLocal(bean);
                            }else{
                                // A new list dialog is built for each search; the
                                // SearchScenicClickEvent handler later dismisses the most recent
                                // one.
                                scenicSearchDialog = new ScenicSearchDialog(DefinedActivity.this);
                                scenicSearchDialog.setListener(new ScenicSearchDialog.OnUserOperateListener() {
                                    @Override
                                    public void onCloseClick() {

                                    }
                                });

                                scenicSearchDialog.show();
                                scenicSearchDialog.updateView(searchResult, !unLock, Integer.parseInt(scenic_id));

                            }


                        }else{
                            ToastUtil.showLongToast("该展品尚未收录，敬请期待");
                        }

                    }
                }

            }
        });


    }

    /**
     * Styles the three tab titles from layout visibility, checked in the order code, QR, search.
     * The first visible layout gets 18 dip white text and its underline, and the other two get 15
     * dip less_white text. Underlines are hidden with INVISIBLE rather than GONE, so they keep
     * their layout space. If no layout is visible, nothing changes.
     */
    private void setTabSelected() {
        if(layout_code.getVisibility() == View.VISIBLE){
            title_code_reco.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            title_qrcode_reco.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            title_search_reco.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

            title_code_reco.setTextColor(getResources().getColor(R.color.white));
            title_qrcode_reco.setTextColor(getResources().getColor(R.color.less_white));
            title_search_reco.setTextColor(getResources().getColor(R.color.less_white));

            underline_code.setVisibility(View.VISIBLE);
            underline_qrcode.setVisibility(View.INVISIBLE);
            underline_search.setVisibility(View.INVISIBLE);

        }else if(layout_qrcode.getVisibility() == View.VISIBLE){
            title_code_reco.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            title_qrcode_reco.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            title_search_reco.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

            title_code_reco.setTextColor(getResources().getColor(R.color.less_white));
            title_qrcode_reco.setTextColor(getResources().getColor(R.color.white));
            title_search_reco.setTextColor(getResources().getColor(R.color.less_white));

            underline_code.setVisibility(View.INVISIBLE);
            underline_qrcode.setVisibility(View.VISIBLE);
            underline_search.setVisibility(View.INVISIBLE);
        }else if(layout_search.getVisibility() == View.VISIBLE){
            title_code_reco.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            title_qrcode_reco.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            title_search_reco.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

            title_code_reco.setTextColor(getResources().getColor(R.color.less_white));
            title_qrcode_reco.setTextColor(getResources().getColor(R.color.less_white));
            title_search_reco.setTextColor(getResources().getColor(R.color.white));

            underline_code.setVisibility(View.INVISIBLE);
            underline_qrcode.setVisibility(View.INVISIBLE);
            underline_search.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Binds the code tab. The confirm button and a keyboard key-up both call searchCode, the
     * advice link requires a login, and the exhibit's code list is shown as suggestions.
     */
    private void initCodeView() {
        iv_close_hint_code_bianhao = findViewById(R.id.iv_close_hint_code_bianhao);
        // The close listener reads layout_hint_input_code_bianhao only when it is clicked, so
        // assigning that field on the next statement is early enough.
        iv_close_hint_code_bianhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_hint_input_code_bianhao.setVisibility(View.GONE);
            }
        });
        layout_hint_input_code_bianhao = findViewById(R.id.layout_hint_input_code_bianhao);
        tv_confirm_code = findViewById(R.id.tv_confirm_code);
        ll_advice= findViewById(R.id.ll_advice);
        tv_confirm_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCode();
            }
        });
        et_code_1 = findViewById(R.id.et_code_1);
        initEditTextListener();
        addEditTextListener();

        tv_goadvice = findViewById(R.id.tv_goadvice);
        // Not logged in: jump_type is set to 1 before the login screen opens, so that the
        // LoginEvent handler knows this screen started the login. Logged in: the advice row is
        // hidden, and the picture screen opens with the scenic id and name, a title made of the
        // name plus a fixed suffix, and both code and museum flags true.
        tv_goadvice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!SmuserManager.isLogin()){
                    jump_type = 1;
                    com.bratetra.basecomponet.common.utils.view.ToastUtil.showLongToast(activity, R.string.please_login_first);
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                }else{
                    ll_advice.setVisibility(View.GONE);
                    ARouter.getInstance().build("/narration/path/AddPictureActivity")
                            .withString("scenic_id", scenic_id)
                            .withString("scenic_name",scenic_name)
                            .withString("add_picture_title",scenic_name + "-" + "简介")
                            .withBoolean("is_code", true)
                            .withBoolean("is_museum", true)
                            .navigation();
                    et_code_1.setText("");
                }
            }
        });


        layout_code_suggestion = findViewById(R.id.layout_code_suggestion);
        tv_code_suggestion = findViewById(R.id.tv_code_suggestion);

        if(cur_museam!=null){
            refreshExhibitSelectLayout(cur_museam);
        }
    }


    /**
     * Binds the name search field; the confirm button and a keyboard key-up both call searchName.
     */
    private void initSearchView() {
        et_search = findViewById(R.id.et_search);
        tv_confirm_search = findViewById(R.id.tv_confirm_search);
        tv_confirm_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchName();
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For unspecified or search actions, a null event returns false and leaves the
                // action to default handling. A key event is consumed on both down and up but
                // searches only on ACTION_UP, so one press searches once. Other actions are not
                // consumed.
                if(actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH){
                    if(event == null){
                        return false;
                    }else if(event.getAction() == KeyEvent.ACTION_UP) {
                        searchName();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Has the View-argument signature used by layout onClick attributes; it shows again the code
     * hint that iv_close_hint_code_bianhao hides.
     */
    public void showCodeHint(View view){
        layout_hint_input_code_bianhao.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the exhibit's codes joined with the 、 separator: each code gets a trailing separator,
     * and the last character is then cut off. Example: codes A1 and B2 build "A1、B2、", which
     * becomes "A1、B2". A null or empty code array, or any exception, hides the suggestion row.
     */
    private void refreshExhibitSelectLayout(MuseumBean bean) {
        if(bean!=null){
            try{
                if(bean.getCode()!=null&&bean.getCode().length>0){
                    layout_code_suggestion.setVisibility(View.VISIBLE);
                    StringBuilder sb = new StringBuilder();
                    String[] strings = bean.getCode();
                    for(String s : strings){
                        sb.append(s + "、");
                    }
                    String joined = sb.toString();
                    String codes = joined.substring(0, joined.length()-1);
                    tv_code_suggestion.setText(codes);
                }else{
                    layout_code_suggestion.setVisibility(View.GONE);
                }
            }catch (Exception e){
                layout_code_suggestion.setVisibility(View.GONE);
                e.printStackTrace();
            }

        }
    }

    /**
     * Creates the two watchers that show each field's hint view only while that field is empty;
     * addEditTextListener attaches them, so this must run first.
     */
    private void initEditTextListener() {
        textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(TextUtils.isEmpty(s)){
                    tv_code_hint.setVisibility(View.VISIBLE);
                }else{
                    tv_code_hint.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        textWatcher_search = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(TextUtils.isEmpty(s)){
                    tv_search_hint.setVisibility(View.VISIBLE);
                }else{
                    tv_search_hint.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    /**
     * Attaches the watchers and the code field's handlers. Gaining focus clears the code field, so
     * each return to the code tab starts from an empty entry.
     */
    private void addEditTextListener() {
        et_code_1.addTextChangedListener(textWatcher1);
        et_search.addTextChangedListener(textWatcher_search);

        et_code_1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    et_code_1.setText("");

                }
            }
        });

        et_code_1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same key handling as the search field: only a key-up event runs searchCode.
                if(actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH){
                    if(event == null){
                        return false;
                    }else if(event.getAction() == KeyEvent.ACTION_UP) {
                        searchCode();
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Looks up a typed code. cur_museam must be non-null because its id is read before the null
     * check, and blank input only shows a toast. Otherwise cur_code is set and, if an offline
     * package exists for the parent id (or for the exhibit's own id when it has no parent),
     * loadOffLineData matches it locally and the method returns.
     */
    private void searchCode() {
        String exhibit_id = cur_museam.getId();
        String code = et_code_1.getText().toString().trim();
        if (code.equals("")) {
            com.bratetra.basecomponet.common.utils.view.ToastUtil.showLongToast(activity, R.string.empty_input);
        } else {
            if (cur_museam != null) {
                KeyBoardUtil.hideSystemKeyBoard(this);
                cur_code = code;

                //先去匹配本地
                try{

                    if (cur_museam.getParentId() != null) {
                        exhibit_id = cur_museam.getParentId();
                    }

                    int id = Integer.parseInt(exhibit_id);
                    if(FileUtil.checkFile(id)){
                        loadOffLineData();
                        return;
                    }
                }catch (Exception e){
                }

                // Reached when no package exists or the local attempt threw. Offline with no
                // package, it shows a toast; otherwise only the loading dialog is shown here.
                if(!NetUtils.isConnected() &&! FileUtil.checkFile(Integer.parseInt(exhibit_id))){
                    com.bratetra.basecomponet.common.utils.view.ToastUtil.showLongToast(activity,
                            com.bratetra.basecomponet.R.string.network_unusable);
                    return;
                }

                mDialogUtil.show();
            }
        }
    }

    /**
     * Looks up a typed name in the cached data of scenic_id. It sets cur_search, which
     * extraPointByName reads in the manager callback, then loads the cache without checking for a
     * package or a network; any exception is swallowed. cur_museam must be non-null, as with
     * searchCode.
     */
    private void searchName() {
        String exhibit_id = cur_museam.getId();
        String name = et_search.getText().toString().trim();
        if (name.equals("")) {
            com.bratetra.basecomponet.common.utils.view.ToastUtil.showLongToast(activity, R.string.empty_input);
        } else {
            if (cur_museam != null) {
                KeyBoardUtil.hideSystemKeyBoard(this);
                cur_search = name;

                //先去匹配本地
                try{

                    if (cur_museam.getParentId() != null) {
                        exhibit_id = cur_museam.getParentId();
                    }

                    loadOffLineDataSearch(cur_search);
                    return;
                }catch (Exception e){
                }
            }
        }
    }

    /**
     * Last code typed or scanned. The code path matches it against code and then code2; the QR
     * path matches it against qr_code.
     */
    String cur_code;
    /**
     * Last name searched, read by extraPointByName.
     */
    String cur_search;
    /**
     * Matches cur_code against the package of the exhibit's parent, or of the exhibit itself when
     * it has no parent. It builds a new MuseumManager for that id and registers the detail
     * callback before starting the async load. A match is shown with the parent's id and name when
     * a parent exists. With no match, scenic_id is pointed at the parent, which also changes the
     * cache key that later scans and name searches read.
     */
    private void loadOffLineData() throws Exception {
        String exhibit_id = cur_museam.getId();

        if (cur_museam.getParentId() != null) {
            exhibit_id = cur_museam.getParentId();
        }
        if(FileUtil.checkFile(Integer.parseInt(exhibit_id))){

            MuseumManager museumManager = new MuseumManager(this,Integer.parseInt(exhibit_id));
            museumManager.setiMuseumDetail(new MuseumManager.IMuseumDetail() {
                @Override
                public void onSuccess(ScenicDetailBean mScenicDetailBeansec) {
                    if(mScenicDetailBeansec!=null){
                        BroadCastPointBean broadCastPointBean = extraData(mScenicDetailBeansec);
                        if(broadCastPointBean!=null ){
                            RecognizeResultBean bean = new RecognizeResultBean();
                            bean.setName(broadCastPointBean.getName());
                            bean.setScenic_name(cur_museam.getName());
                            bean.setScenic_id(cur_museam.getId());
                            if (cur_museam.getParentId() != null) {
                                bean.setScenic_id(cur_museam.getParentId());
                                bean.setScenic_name(cur_museam.getParentName());
                            }
                            bean.setIntro(broadCastPointBean.getIntro());
                            // Needs at least one audio entry, and only the first URL is used.
                            // Unlike the other paths, no share info is set here.
                            bean.setAudio_url(broadCastPointBean.getAudios().get(0).getAudio_url());
                            bean.setPics((ArrayList) broadCastPointBean.getPics());
                            bean.setPreview_url(broadCastPointBean.getIcon_url()); //设置图片
                            bean.setBiz_code(broadCastPointBean.getId()+"");
                            bean.setIs_museum_online("1");

                            showResultDialogLocal(bean);
                        }else{
                            if (cur_museam.getParentId() != null) {
                                scenic_id = cur_museam.getParentId();
                            }
                            if(NetUtils.isConnected()) {
                                mDialogUtil.show();
                            }else{
                                ToastUtil.showLongToast("该展品尚未收录，敬请期待");
                            }
                        }
                    }
                }
            });

            museumManager.loadScenicDataAsync(Integer.parseInt(exhibit_id));
        }
    }

    /**
     * Chooses the matcher from the value of from: 2 matches cur_code by code, and 3 or any other
     * value gives no match.
     */
    private BroadCastPointBean extraData(ScenicDetailBean museumBean) {
        if(from==3){
            return null;
        }else if(from == 2){
            return extraPointByCode(museumBean);
        }

        return null;
    }

    // 先按编号匹配，匹配不到再按第二编号匹配
    private BroadCastPointBean extraPointByCode(ScenicDetailBean museumBean ) {
        // Needs a non-empty cur_code and non-null data; both lists are iterated without null
        // checks. The first pass checks code in every inside scenic before the second pass checks
        // code2, so a code match anywhere wins. Example: if point A has code2 12 and a later point
        // B has code 12, B is returned.
        if(cur_code!=null&&!cur_code.equals("")&&museumBean != null){
            List<InsideScenicBean> scenicBeans = museumBean.getInside_scenics();
            for(int i=0;i<scenicBeans.size();i++){
                List<BroadCastPointBean> broadCastPointBeans = scenicBeans.get(i).getBroadCastPointBeans_all();
                for(BroadCastPointBean broadCastPointBean: broadCastPointBeans){
                    String code = broadCastPointBean.getCode();
                    if(code!=null&&!code.equals("")){
                        if(code.equals(cur_code)){
                            return broadCastPointBean;
                        }
                    }
                }
            }

            for(int i=0;i<scenicBeans.size();i++){
                List<BroadCastPointBean> broadCastPointBeans = scenicBeans.get(i).getBroadCastPointBeans_all();
                for(BroadCastPointBean broadCastPointBean: broadCastPointBeans){
                    String code = broadCastPointBean.getCode2();
                    if(code!=null&&!code.equals("")){
                        if(code.equals(cur_code)){
                            return broadCastPointBean;
                        }
                    }
                }
            }

        }
        return null;
    }

    /**
     * Rebuilds searchResult with each point whose name or en_name contains cur_search, ignoring
     * case. Example: "Bell" matches en_name "Bronze bell". The continue after a name hit stops a
     * point from being added twice. The list is cleared only for a non-empty cur_search and stays
     * empty when the data is null; an empty cur_search keeps the previous results.
     */
    private void extraPointByName(ScenicDetailBean museumBean) {
        if(cur_search!=null&&!cur_search.equals("")){
            searchResult.clear();
            if(museumBean != null){
                List<InsideScenicBean> scenicBeans = museumBean.getInside_scenics();
                for(int i=0;i<scenicBeans.size();i++){
                    List<BroadCastPointBean> broadCastPointBeans = scenicBeans.get(i).getBroadCastPointBeans_all();
                    for(BroadCastPointBean broadCastPointBean: broadCastPointBeans){
                        String bean_name = broadCastPointBean.getName();
                        String bean_en_name = broadCastPointBean.getEn_name();
                        if(bean_name!=null&&bean_name.toLowerCase().contains(cur_search.toLowerCase())){
                            searchResult.add(broadCastPointBean);
                            continue;
                        }
                        if(bean_en_name!=null&&bean_en_name.toLowerCase().contains(cur_search.toLowerCase())){
                            searchResult.add(broadCastPointBean);
                            continue;
                        }
                    }
                }
            }
        }
        return ;
    }


    /**
     * Dismisses the loading dialog in every case, then opens one AiResultDialog for the result
     * unless one is already showing. Closing the dialog clears and refocuses whichever input tab
     * is visible. The report action opens ErrorCorrectionActivity with scenic_id as it is at click
     * time and a title of scenic name plus result name.
     */
    private void showResultDialogLocal(RecognizeResultBean resultBean){
        mDialogUtil.dismiss();
        if(result_dialog!=null&&result_dialog.isShowing()){
            return;
        }
        result_dialog = new AiResultDialog(this,1);
        result_dialog.setListener(new AiResultDialog.OnUserOperateListener() {
            @Override
            public void onCloseClick() {
                if(layout_code.getVisibility() == View.VISIBLE) {
                    et_code_1.setText("");
                    et_code_1.requestFocus();
                    KeyBoardUtil.openKeybord(et_code_1, activity);
                }else if(layout_search.getVisibility() == View.VISIBLE){
                    et_search.setText("");
                    et_search.requestFocus();
                    KeyBoardUtil.openKeybord(et_search, activity);
                }
            }

            @Override
            public void onReportClick() {
                ErrorCorrectionActivity.open(activity, scenic_id,
                        scenic_name + "-" + resultBean.getName(),
                        "1", "", "");
            }

            @Override
            public void onAIShareClick() {

            }
        });
        result_dialog.show();

        result_dialog.updateView(resultBean);

        result_dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    /**
     * Reads the cached ScenicDetailEntity stored under "ScenicDataEntity_" plus scenic_id (for
     * example "ScenicDataEntity_42") and hands its scenic to the shared manager; matching then
     * happens in the IDealDATA callback from onCreate. Nothing is done when no entity is cached.
     */
    private void loadOffLineData(String value) throws Exception{
        ScenicDetailEntity entity = (ScenicDetailEntity) ScenicMMKV.get().getObject("ScenicDataEntity_" + scenic_id);
        if(entity!=null){
            manager.dealData(entity.getScenic());

        }
    }

    /**
     * Same cache read as loadOffLineData(String), used by searchName; the visible tab decides in
     * the callback that it is treated as a name search.
     */
    private void loadOffLineDataSearch(String value) throws Exception{
        ScenicDetailEntity entity = (ScenicDetailEntity) ScenicMMKV.get().getObject("ScenicDataEntity_" + scenic_id);
        if(entity!=null){
            manager.dealData(entity.getScenic());
        }
    }


    /**
     * QR matcher: returns the first point, across the inside scenics in order, whose non-empty
     * qr_code equals the given code. Unlike the typed-code matcher, it ignores code and code2.
     */
    private BroadCastPointBean extraPointByCode(String code,ScenicDetailBean museumBean ) {
        if(code!=null&&!code.equals("")&&museumBean != null){
            List<InsideScenicBean> scenicBeans = museumBean.getInside_scenics();
            for(int i=0;i<scenicBeans.size();i++){
                List<BroadCastPointBean> broadCastPointBeans = scenicBeans.get(i).getBroadCastPointBeans_all();
                for(BroadCastPointBean broadCastPointBean: broadCastPointBeans){
                    String qr_code = broadCastPointBean.getQr_code();
                    if(qr_code!=null&&!qr_code.equals("")){
                        if(qr_code.equals(code)){
                            return broadCastPointBean;
                        }
                    }
                }
            }

        }
        return null;

    }

    /**
     * Handles a text recognition response; a non-null response must carry a non-null error code,
     * which is compared as a string. Error code "40002" shows the server message. A non-empty
     * scenic list shows its first entry in an AiResultDialog. Error code "552" opens an
     * AiResultOutDialog with the whole response. Anything else, including a null response, shows
     * the advice row.
     */
    public void showResultDialog(RecognizeTextResponse resultBean_text) {
        mDialogUtil.dismiss();
        this.recognizeResponse_text = resultBean_text;

        if (recognizeResponse_text != null && recognizeResponse_text.getErrorCode().equals("40002")) {

            ToastUtil.showLongToast(recognizeResponse_text.getErrorMsg());
        } else {
            if(recognizeResponse_text!=null&&recognizeResponse_text.getResult()!=null&&recognizeResponse_text.getResult().getScenic_list() !=null&& recognizeResponse_text.getResult().getScenic_list().size()!=0) {
                if (result_dialog != null && result_dialog.isShowing()) {
                    return;
                }
                result_dialog = new AiResultDialog(this, 1);
                result_dialog.setListener(new AiResultDialog.OnUserOperateListener() {
                    @Override
                    public void onCloseClick() {
                        if(layout_code.getVisibility() == View.VISIBLE) {
                            et_code_1.setText("");
                            et_code_1.requestFocus();
                            KeyBoardUtil.openKeybord(et_code_1, activity);
                        }
                    }

                    @Override
                    public void onReportClick() {
                        ErrorCorrectionActivity.open(activity, scenic_id, scenic_name
                                + "-" + recognizeResponse_text.getResult().getScenic_list().get(0).getName(),
                                "1", "", "");
                    }

                    @Override
                    public void onAIShareClick() {

                    }

                });
                // Exceptions here are ignored, and the advice row is hidden only when show,
                // updateView and the animation call all succeed.
                try {
                    result_dialog.show();
                    result_dialog.updateView(recognizeResponse_text.getResult().getScenic_list().get(0));
                    result_dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
                    ll_advice.setVisibility(View.GONE);
                } catch (Exception e) {
                }


            }else if(recognizeResponse_text!=null&&recognizeResponse_text.getErrorCode().equals("552")){
                if (out_result_dialog != null && out_result_dialog.isShowing()) {
                    return;
                }
                out_result_dialog = new AiResultOutDialog(this,1,scenic_id,"1");
                out_result_dialog.setListener(new AiResultOutDialog.OnUserOperateListener() {
                    @Override
                    public void onCloseClick() {



                    }

                });
                try{

                    out_result_dialog.show();
                    out_result_dialog.setResponse(recognizeResponse_text);
                }catch(Exception e){
                }


            }else{
                ll_advice.setVisibility(View.VISIBLE);
            }
        }
    }

    ImageView scan_line;
    /**
     * 闪光灯的操作
     */
    @SuppressLint("ResourceAsColor")
    private void setFlashOperation() {
        // Toggles the torch and sets the icon to the new state: lit before the click shows img[1],
        // the off icon, and unlit shows img[0], the on icon. getLightStatus is read before
        // switchLight, so the branch sees the old state.
        flushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                flushBtn.setImageResource(img[1]);
                } else {
                    remoteView.switchLight();
                    flushBtn.setImageResource(img[0]);
                }

            }
        });
    }

    /**
     * 返回按钮的操作
     */
    private void setBackOperation() {
        backBtn = (ImageView) findViewById(R.id.back_img);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void init() {


    }

    /**
     * These overrides forward each lifecycle step to RemoteView, so its camera preview starts,
     * pauses and stops with the activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    /**
     * Unregisters from EventBus, matching the register call in onCreate, and releases the scan
     * view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        remoteView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    /**
     * Handles only a RESULT_OK photo pick. The image is read as a bitmap and scanned in photo
     * mode, and the first non-empty code is returned to the caller under SCAN_RESULT before the
     * screen finishes. An image without a code leaves the screen open, and a read failure is only
     * logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            Bitmap scanBitmap;
            try {
                Uri imageUri = data.getData();
                scanBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, scanBitmap, options);
                // 处理图片扫码结果
                if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    Intent intent = new Intent();
                    intent.putExtra(SCAN_RESULT, hmsScans[0]);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void setPictureScanOperation() {

    }


    /**
     * Clears the code field when a ContinueGuideEvent arrives; the catch covers an event that
     * comes in before the field is bound, since registration happens earlier in onCreate.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ContinueGuideEvent event) {
        try{
            et_code_1.setText("");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Receives the point chosen in ScenicSearchDialog and shows it like a direct match, using the
     * share info from mScenicDetailBean, then dismisses the list dialog. A missing piece, such as
     * no audio entry or no stored data, throws and is only logged, and the list dialog then stays
     * open.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchScenicClickEvent event) {
        try{
            BroadCastPointBean broadCastPointBean = event.getBroadCastPointBean();
            RecognizeResultBean bean = new RecognizeResultBean();
            bean.setName(broadCastPointBean.getName());
            bean.setScenic_name(scenic_name);
            bean.setScenic_id(scenic_id);
            bean.setIntro(broadCastPointBean.getIntro());
            bean.setAudio_url(broadCastPointBean.getAudios().get(0).getAudio_url());
            bean.setPics((ArrayList) broadCastPointBean.getPics());
            bean.setPreview_url(broadCastPointBean.getIcon_url()); //设置图片
            bean.setBiz_code(broadCastPointBean.getId()+"");
            bean.setIs_museum_online("1");
            bean.setShare_info(mScenicDetailBean.getShare_info());
            showResultDialogLocal(bean);

           scenicSearchDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A locked point was tapped: shows the purchase toast and closes the screen.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LockSpotClickEvent event) {
        try{
            ToastUtil.showLongToast("请购买后再听讲解");
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Runs for every LoginEvent but acts only when jump_type is 1, the flag set by the advice link
     * before it opens the login screen. It resets the flag, hides the advice row and clears the
     * code.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        if(jump_type == 1){
            jump_type = 0;
            ll_advice.setVisibility(View.GONE);
            et_code_1.setText("");
        }
    }

    /**
     * 1 while a login started from the advice link is pending, otherwise 0.
     */
    private int jump_type = 0;

    List<ScenicMyDataBean> scenic_order;

    /**
     * Stored orders keyed by scenic id. initLockState fills it and never clears it, so repeated
     * calls only overwrite entries.
     */
    public Map<String, ScenicMyDataBean> map_scenic_order = new HashMap<>();
    /**
     * Sets unLock when any of three checks passes: an offline package exists for scenic_id, the
     * order list stored in MyDataMMKV has an entry for this scenic id, or the exhibit price parses
     * to zero (for example "0.00"). An unparseable or null price is logged and leaves the flag as
     * the earlier checks set it. The flag is never reset to false here.
     */
    public void initLockState(){
        int id = Integer.parseInt(scenic_id);
        if(FileUtil.checkFile(id)){
            unLock = true;
        }
        scenic_order = (List<ScenicMyDataBean>) MyDataMMKV.get().getObject(MyDataMMKV.scenic_order);
        if(scenic_order!=null){
            for(int i=0;i<scenic_order.size();i++){
                map_scenic_order.put(scenic_order.get(i).getScenic_id(),scenic_order.get(i));
            }
        }
        if(map_scenic_order.get(scenic_id)!=null){
            unLock = true;
        }


        if(cur_museam!=null){
            try{
                if(Float.parseFloat(cur_museam.getPrice())==0){
                    unLock = true;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

}
