/*
 * Hosts an in-app WebView screen whose layout and behavior are picked by an open type passed in
 * the launching intent, and bridges page JavaScript to native login, payment, sharing, upload, map
 * navigation and analytics features. Pages call methods on the object registered as smyBridge with
 * JSON that names a JavaScript callback. That bean is kept in a field and answered by loading a
 * javascript: URL, either at once or when a matching EventBus event reaches this activity. Link
 * clicks pass through a scheme dispatcher in the WebViewClient that turns custom schemes into
 * intents, handler messages or events, and loads http(s) links itself. File picks for page file
 * inputs and for the upload bridge come back through onActivityResult, which hands the chosen URIs
 * or null to the pending callback.
 */
package com.calberel.smy_basemodule.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_basemodule.dto.UploadProgress;
import com.calberel.smy_basemodule.entity.JumpTypeBean;
import com.calberel.smy_basemodule.eventbus.eventbean.FinishActivityEvent;
import com.calberel.smy_basemodule.manager.EncryptionManager;
import com.calberel.smy_basemodule.manager.FmManager;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_basemodule.model.OnBackPressCallback;
import com.calberel.smy_basemodule.model.UploadCallback;
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog;
import com.calberel.smy_basemodule.utils.Constants;
import com.calberel.smy_basemodule.utils.FileUtil;
import com.bratetra.basecomponet.download.ImageBase64Utils;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_basemodule.utils.XPermission;
import com.calberel.smy_basemodule.widght.WebViewModel;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_comlibrary.utils.AppUtils;
import com.calberel.uiframework.broccoli.util.LogUtil;
import com.calberel.uiframework.widget.CallMapPopWindow;
import com.bratetra.basecomponet.common.bean.AccessTokenBean;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.BadgeInfoBean;
import com.bratetra.basecomponet.common.bean.CartBean;
import com.bratetra.basecomponet.common.bean.CommentResponse;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.DownloadBase64Image;
import com.bratetra.basecomponet.common.bean.DownloadBase64ImageCallback;
import com.bratetra.basecomponet.common.bean.GetTokenCallBackBean;
import com.bratetra.basecomponet.common.bean.ImageDownloadCallBackBean;
import com.bratetra.basecomponet.common.bean.LoginCallBackBean;
import com.bratetra.basecomponet.common.bean.PayCallBackBean;
import com.bratetra.basecomponet.common.bean.RegisterResponseBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ShareApp;
import com.bratetra.basecomponet.common.bean.ShareBean;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import com.bratetra.basecomponet.common.bean.SimpleBean;
import com.bratetra.basecomponet.common.bean.SimpleOutNumBean;
import com.bratetra.basecomponet.common.bean.UmengH5ClickBean;
import com.bratetra.basecomponet.common.bean.pushToScenicBean;
import com.bratetra.basecomponet.common.bean.registerBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.ClockSuccussEvent;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;
import com.bratetra.basecomponet.common.utils.DialogUtil;
import com.bratetra.basecomponet.common.utils.KeyBoardUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.basecomponet.umeng.ShareUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.ex.SmyContextKt;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as click listener for the toolbar, reload, send and share views wired in initView, and as
 * AMap location listener for the one-shot fix started in the TYPE_GOOGLE branch of onCreate.
 */
public class WebActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener {
    /**
     * Request codes tell apart the results handled in onActivityResult, so each code that is
     * handled there must stay distinct: 7 is the upload bridge's chooser, 2 a screenshot pick and
     * 1 the page's file input.
     */
    private static final int UPLOAD_CENTER_REQUEST_CODE = 7;
    private static final int INPUT_SCREENSHOT_FILE_REQUEST_CODE = 2;
    private static final int INPUT_FILE_REQUEST_CODE = 1;
    private static final int UPLOAD_IMAGE_REQUEST_CODE = 9;
    private static final int UPLOAD_VIDEO_REQUEST_CODE = 8;
    LinearLayout comment_layout;
    TextView tv_send;
    FrameLayout layout_share_plant;
    TextView tv_share;
    EditText et_comment;
    private ShareApp mShareApp;
    private ImageView mBackIv, iv_cha, mShareIv;
    private TextView mTitleTv, mReloadTv;
    private ProgressBar mProgressBar;

    /**
     * Starts as an empty callback holder, so clickiv_exit takes the plain go-back-or-finish path
     * until the page registers a callback name through the bridge's onBackPress.
     */
    OnBackPressCallback onBackPressCallback;
    LoginCallBackBean loginCallBackBean;
    /**
     * Each bean keeps the callback name from one bridge call so the later EventBus handler knows
     * which JavaScript function to answer: payCallBackBean for payment, payCallBackBeanCharge for
     * charge.
     */
    PayCallBackBean payCallBackBean,payCallBackBeanCharge;
    RegisterResponseBean mRegisterResponseBean;
    DownloadBase64ImageCallback mDownloadBase64ImageCallback;
    GetTokenCallBackBean getTokenCallBackBean;
    ShareInfoAll shareInfoAll;
    ImageDownloadCallBackBean imageDownloadCallBackBean;
    /**
     * Kept by balance and talk_balance; the OrderEvent handler answers through one of these,
     * chosen by cur_pay_type.
     */
    CartBean payCallBackBeanBalance, payCallBackBeanBalance_talk;

    /**
     * The WebView's pending file-chooser callback; it is handed a value at most once and then
     * cleared, and a new chooser request first answers the old one with null.
     */
    private ValueCallback<Uri[]> mUploadMessage;

    private String mUrl;
    private String mTitle;
    private String mImgUrl;
    private String mShort_note;
    private String pageId;

    public static final int TYPE_GOOGLE = 1;
    public static final String OPENTYPE = "OPENTYPE";

    /**
     * openType comes from the launching intent and drives the layout in onCreate and the exit and
     * error behavior; opentype below is a separate value passed to PayManager by the payment
     * bridge.
     */
    private int openType;
    public static int OPENTYPE_CART = 1;
    public static int OPENTYPE_CLOSE = 3;
    public static int OPENTYPE_STRATEGY = 6;
    public static int OPENTYPE_PLANT = 7;
    public static int OPENTYPE_BOWEN = 8;

    public int opentype = OPENTYPE_CART;

    private FmManager fmManager;

    private LinearLayout mCommentLl;

    private DialogUtil mDialogUtil;
    private Activity activity;
    private AMapLocationClientOption onceLocationOption;
    private AMapLocationClient locationClient;
    private ScenicDetailBean scenicDetailBean;
    private DisplayMetrics metrics;
    private View customView;
    private int SHOW_TYPE;
    private WebView mWebView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Shared full-screen layout params used both for the custom video view inside the holder and
     * for the holder inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private CallMapPopWindow callMapPopWindow;

    /**
     * Static flags visible to other classes: set true in onCreate and reset to false in onDestroy;
     * isPayFromWeb is also set by each payment bridge call.
     */
    public static boolean isActivity = false;

    private PayManager payManager;
    private String price="0.1";
    private float walletMoney = 0.00f;

    private String telephone;
    private int obj_type;

    private String out_trade_no;
    /**
     * Set by the share bridge; when true, a FinishActivityEvent closes this screen.
     */
    boolean mNeedFinish = false;
    /**
     * Records which bridge started the current order (1 payment, 2 balance, 3 talk_balance) so the
     * OrderEvent handler picks the matching callback bean; at -1 no callback is sent.
     */
    int cur_pay_type = -1;
    private String product_no;
    private String ids;
    private String coupon_id;

    public static boolean isPayFromWeb = false;

    /**
     * Starts the web screen with the url, title and open type as extras. The url must be non-null,
     * because contains runs on it before anything else.
     */
    public static void open(Activity activity, String title, String url, int openType) {
        // A url with share_menu=0 anywhere in it forces open type 10, which onCreate treats as
        // "show title, hide share icon".
        if (url.contains("share_menu=0")) {
            openType = 10;
        }
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", "" + url);
        intent.putExtra("title", title);
        intent.putExtra(WebActivity.OPENTYPE, openType);
        activity.startActivity(intent);
        // The close type slides in from the bottom; finish() plays the reverse pair for the same
        // type.
        if (openType == WebActivity.OPENTYPE_CLOSE) {
            activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
        }
    }

    private boolean firstChoose = true;

    private boolean screenshot;

    /**
     * Same as open, but also flags the launch as coming from a screenshot and passes the image
     * path; onCreate reads the flag into the screenshot field.
     */
    public static void openFromScreenshot(Activity activity, String title, String url, int openType,String screenshotPath) {
        if (url.contains("share_menu=0")) {
            openType = 10;
        }
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", "" + url);
        intent.putExtra("title", title);
        intent.putExtra("screenshot", true);
        intent.putExtra("screenshot_path", screenshotPath);
        intent.putExtra(WebActivity.OPENTYPE, openType);
        activity.startActivity(intent);
        if (openType == WebActivity.OPENTYPE_CLOSE) {
            activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
        }
    }
    /**
     * Handler created on the main thread at construction, so both cases run on the UI thread; the
     * 11 case is posted with a 1500 ms delay by the URL dispatcher so the clipboard toast shows
     * first.
     */
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 11:
                    Intent it = new Intent();
                    // Launches the launcher activity of the package named in the component in a
                    // new task; if that app is not installed, startActivityForResult throws
                    // ActivityNotFoundException.
                    ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    it.setAction(Intent.ACTION_MAIN);
                    it.addCategory(Intent.CATEGORY_LAUNCHER);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    it.setComponent(cn);
                    startActivityForResult(it, 0);
                    break;

                case 22:
                    // msg.obj is the full tel: URL from the dispatcher; substring(4) drops the
                    // four characters of "tel:", so "tel: 12345" becomes "12345" after trim.
                    callPhone(msg.obj.toString().substring(4).trim());
                    break;
            }
        }
    };

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed
     * and the user must confirm the call.
     */
    public void callPhone(String phoneNum) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(dialIntent);
    }

    /**
     * Builds the screen in a fixed order: views and WebView are created in initView before the
     * open type is read, because every open-type branch below changes those views, and the first
     * page load happens last through jumpSmy.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        need_bar_white = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        screenshot = getIntent().getBooleanExtra("screenshot", false);
        onBackPressCallback = new OnBackPressCallback();
        isActivity = true;
        activity = this;
        payManager = new PayManager(activity);

        this.payManager.setFromWeb(true);
        shareInfoAll = (ShareInfoAll) getIntent().getSerializableExtra("share_info");

        initView();
        // A missing extra gives 0, which later hides the share icon.
        openType = getIntent().getIntExtra(OPENTYPE, 0);
        if (openType == OPENTYPE_STRATEGY) {
            comment_layout.setVisibility(View.VISIBLE);
        } else {
            comment_layout.setVisibility(View.GONE);
        }


        Logger.i("ycc", "aaaiiwweaoao=222=" + openType);
        mTitle = getIntent().getStringExtra("title");
        // A title of "-1" is the sentinel for "no title"; the same sentinel is skipped in
        // onReceivedTitle and onPageFinished so the toolbar is not set to "-1".
        if("-1".equals(mTitle)){
            mTitle = "";
        }

        mUrl = getIntent().getStringExtra("url");
        // Map-navigation mode: requests a single high-accuracy AMap fix and replaces the url with
        // a map route built from the saved location and the scenic spot.
        if (openType == TYPE_GOOGLE) {
            scenicDetailBean = (ScenicDetailBean) getIntent().getExtras().getSerializable("scenicDetailBean");

            try {
                this.locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.onceLocationOption = new AMapLocationClientOption();
            this.onceLocationOption.setOnceLocation(true);
            this.onceLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // locationClient stays null if its constructor threw above, in which case no fix is
            // requested.
            if (this.locationClient != null) {
                this.locationClient.setLocationOption(this.onceLocationOption);
                this.locationClient.setLocationListener(this);
                this.locationClient.startLocation();
            }
            findViewById(R.id.iv_share).setVisibility(View.INVISIBLE);
            if (scenicDetailBean != null) {

                // Route URL is base + savedLat,savedLng/destLat,destLng; for example origin
                // 30.1,120.2 and spot 30.5,120.9 give base + "30.1,120.2/30.5,120.9".
                mUrl = APIURL.GOOLE_MAP_URL + SharedPreference.getLocationLat() + "," + SharedPreference.getLocationLng() + "/" + scenicDetailBean.getLat() + "," + scenicDetailBean.getLng();

                // Outside China (in_china not "1") the destination is the spot's English name
                // instead of its coordinates; a null in_china throws here.
                if (!scenicDetailBean.getIn_china().equals("1")) {
                    mUrl = APIURL.GOOLE_MAP_URL + SharedPreference.getLocationLat() + "," + SharedPreference.getLocationLng() + "/" + scenicDetailBean.getEn_name();
                }
                mTitleTv.setText("地图导航");
                findViewById(R.id.tv_other_map).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_other_map).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        WebActivity.this.initPopupMapListView();
                    }
                });
            }
            Logger.i("ycc", "aaaiioao==" + mUrl);
        } else if (openType == OPENTYPE_CLOSE) {
            mBackIv.setImageResource(R.mipmap.bind_phone_close);
            mShareIv.setVisibility(View.INVISIBLE);
        } else {
            mImgUrl = getIntent().getStringExtra("image_url");
            mShort_note = getIntent().getStringExtra("short_note");
            pageId = getIntent().getStringExtra("id");
            Logger.e("Web显示的Url", mUrl);
        }

        Logger.i("ycc", "gaowlgaowww==" + mTitle);
        if (mTitle != null && !mTitle.equals("")) {
            Logger.i("ycc", "gaowlgaowww==222==" + mTitle);
            mTitleTv.setText(mTitle);
        }
        // The share icon stays hidden only when there is neither a title nor a short note; open
        // type 10 hides it while still showing the title.
        if (mTitle == null && mShort_note == null) {
            mShareIv.setVisibility(View.INVISIBLE);
        } else {

            if (openType == 10) {
                mShareIv.setVisibility(View.INVISIBLE);
                mTitleTv.setText(mTitle);
                mTitleTv.setVisibility(View.VISIBLE);
            } else {
                mShareIv.setVisibility(View.VISIBLE);
            }
        }
        if(openType == OPENTYPE_BOWEN){
            mTitleTv.setVisibility(View.VISIBLE);
            mShareIv.setVisibility(View.INVISIBLE);
        }
        if (openType == OPENTYPE_PLANT) {
            layout_share_plant.setVisibility(View.VISIBLE);
            mTitleTv.setGravity(Gravity.CENTER);

            findViewById(R.id.iv_share).setVisibility(View.INVISIBLE);
        } else {
            layout_share_plant.setVisibility(View.GONE);
        }
        // Open type 0, the default when the intent has no type, never shows the share icon.
        if (openType == 0) {
            findViewById(R.id.iv_share).setVisibility(View.INVISIBLE);
        }
        // mUrl must be non-null here, since Uri.parse would throw on null.
        this.jumpSmy(Uri.parse(mUrl));
    }

    /**
     * Loads the start page, appending "?access_token=1" when the url's host is "h5" and its first
     * path segment is "go". A null host or an empty path throws inside the try, which is caught,
     * so such urls fall through to a plain load.
     */
    private void jumpSmy(Uri uri) {
        if (uri != null) {
            String id = uri.getQueryParameter("id");
            String album_id = uri.getQueryParameter("album_id");
            String url = uri.getQueryParameter("url");

            Logger.i("aoglddkdk==", "ahhy999kdk==" + uri.getHost() + "###" + uri.getPathSegments() + "###" + id);


            try {
                if (uri.getHost().equals("h5") && uri.getPathSegments().get(0).equals("go")) {
                    mWebView.loadUrl(mUrl + "?access_token=1");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            mWebView.loadUrl(mUrl);
        }
    }


    /**
     * Finds and wires all views, then sets up the WebView and the comment manager; onCreate relies
     * on every field assigned here being set before it branches on the open type.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        View rootLayout = (View) this.findViewById(R.id.activityRoot);
        KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        keyboardViewManager.doShowHide(rootLayout);

        this.metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(this.metrics);

        mProgressBar = findViewById(R.id.pb_web);

        mTitleTv = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_exit);
        iv_cha = findViewById(R.id.iv_cha);
        mShareIv = findViewById(R.id.iv_share);
        mCommentLl = findViewById(R.id.ll_comment);
        mReloadTv = findViewById(R.id.tv_reload);
        tv_send = findViewById(R.id.tv_send);
        layout_share_plant = findViewById(R.id.layout_share_plant);

        mCommentLl.setOnClickListener(this);
        mShareIv.setOnClickListener(this);
        mBackIv.setOnClickListener(this);
        iv_cha.setOnClickListener(this);
        mReloadTv.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        SHOW_TYPE = 302;

        mWebView = this.findViewById(R.id.webView);

        comment_layout = findViewById(R.id.comment_layout);
        et_comment = findViewById(R.id.et_comment);
        // The comment box cannot take focus, so a tap fires its click listener and opens a
        // separate comment screen instead of the keyboard.
        et_comment.setFocusable(false);
        et_comment.setFocusableInTouchMode(false);

        et_comment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityEvent activityEvent = new ActivityEvent("open", "AudioCommentActivity");
                activityEvent.setParam1(WebActivity.this.mUrl != null ? (WebActivity.this.mUrl.contains("access_token") ? WebActivity.this.mUrl.substring(WebActivity.this.mUrl.lastIndexOf("/") + 1, WebActivity.this.mUrl.lastIndexOf("?")) : WebActivity.this.mUrl.substring(WebActivity.this.mUrl.lastIndexOf("/") + 1)) : "");
                activityEvent.setParam2("strategy");
                EventBus.getDefault().post(activityEvent);
            }
        });

        // Tints the send button with the coin color while the box has text and grey when empty.
        et_comment.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    tv_send.setTextColor(WebActivity.this.getResources().getColor(R.color.color_coin));
                } else {
                    tv_send.setTextColor(WebActivity.this.getResources().getColor(R.color.text_color_95));
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        initWebview();
        this.mDialogUtil = new DialogUtil(activity);
        fmManager = new FmManager(this);
        // Result of fmManager.addComment: the loading dialog shown in addComment is dismissed, and
        // only an error code of "1" clears the box; op_status "1" shows the stock success text,
        // any other status shows the server's message.
        fmManager.setiFmAudioComment(new FmManager.IFmAudioComment() {
            @Override
            public void onSuccess(CommentResponse response) {
                mDialogUtil.dismiss();
                if (response.getErrorCode().equals("1")) {
                    et_comment.setText("");
                    KeyBoardUtil.hideSystemKeyBoard(activity);
                    et_comment.setHint(activity.getResources().getString(R.string.txt_hint_comment));
                    if (response.getResult().getOp_status().equals("1")) {
                        ToastUtil.showLongToast(R.string.comment_success);
                    } else {
                        ToastUtil.showLongToast(response.getResult().getOp_msg());
                    }

                } else {
                    ToastUtil.showLongToast(response.getErrorMsg());
                }

            }
        });

        tv_share = findViewById(R.id.tv_share);
        tv_share.setOnClickListener(this);

    }

    /**
     * Configures settings, registers the smyBridge interface and installs the chrome and view
     * clients; it must run before any loadUrl so the first page already sees the bridge.
     */
    private void initWebview() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//采用默认缓存策略
        // Settings applied twice keep their last value, so the app cache ends up enabled and the
        // layout stays single-column.
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//采用默认缓存策略
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        // Content and file URLs may be loaded, but pages loaded from file URLs get no access to
        // other file URLs or other origins.
        webSettings.setAllowContentAccess(true);
        // Allow use of file Storage
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        // Remote debugging of page contents is turned on only in debug builds on API 19 and up.
        if (AppUtils.isAppDebug() && Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Every @JavascriptInterface method of DemoJavaScriptInterface becomes callable from page
        // scripts as smyBridge.methodName(...).
        mWebView.addJavascriptInterface(
                new DemoJavaScriptInterface(),
                "smyBridge");
        mWebView.setWebChromeClient(new WebChromeClient() {

            // WebView progress runs 0 to 100 while Activity.setProgress expects 0 to 10000, hence
            // the factor; at 42 percent setProgress gets 4200. The bar is hidden at 100 and shown
            // again only by the reload button.
            public void onProgressChanged(WebView view, int progress) {
                int newProgress = 100 * progress;
                setProgress(newProgress);
                mProgressBar.setProgress(progress);
                if (progress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, progress);
            }

            // Updates the toolbar with each page title except the "-1" sentinel.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                try {
                    Log.i("WebActivity", "onReceivedTitle title="+title);
                    if(!"-1".equals(title)){
                        mTitleTv.setText(title);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Returns an empty full-size frame so nothing is drawn while a video loads.
            @Nullable
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(WebActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }


            // Handles a page file input: any pending callback is answered with null first, then
            // the new one is stored and the chooser opens only after camera and storage
            // permissions are granted. Returning true tells WebView this activity will answer the
            // callback.
            @SuppressLint("NewApi")
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                Log.i("WebActivity", "onShowFileChooser");
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                }
                mUploadMessage = filePathCallback;
                XPermission.requestPermissions(WebActivity.this, 100,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new XPermission.OnPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                openImageChooserActivity();
                            }

                            @Override
                            public void onPermissionDenied() {
                                // On denial the stored callback stays pending; the dialog's
                                // confirm button only opens the app settings screen.
                                SmyTipDialog smyTipDialog = new SmyTipDialog(WebActivity.this, "温馨提示", "缺少必要的相机或存储权限",  null, "去开启", "取消", true, true, Gravity.CENTER);
                                smyTipDialog.show();
                                smyTipDialog.setOnConfirm(new Function1<SmyTipDialog, Unit>() {
                                    @Override
                                    public Unit invoke(SmyTipDialog smyTipDialog) {
                                        XPermission.startAppSettings(WebActivity.this);
                                        return null;
                                    }
                                });
                            }
                        });
                return true;
            }

        });

        mWebView.setWebViewClient(new WebViewClient() {
            // Counts a VIP payment success analytics event when the finished url equals the
            // success page url, then shows the page title unless it is "-1".
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if ((url.equals(APIURL.URL_LHHYSUCCs()) ) ) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("vip_pay_success", "VIP入口支付成功数");
                    MobclickAgent.onEvent(activity, "vip_baobiao1", map);
                }
                Log.e("lu", "url=======" + url);
                mTitle = view.getTitle();
                Log.i("WebActivity", "onPageFinished mTitle="+mTitle);
                if(!"-1".equals(mTitle)){
                    mTitleTv.setText(view.getTitle());
                }

            }

            // Every certificate error cancels the request, so pages with an invalid certificate do
            // not load.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                handler.cancel();
            }

            // Hides the progress bar on load errors except in map mode, where it is left as is.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                super.onReceivedError(view, req, rerr);
                if (openType != TYPE_GOOGLE) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            // Routes each navigation by its url; branches are tested in order and the first match
            // wins. The method returns true in every case, so the WebView never navigates by
            // itself, and http(s) links load only through the explicit loadUrl below.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link ending in .apk is handed to the system as a VIEW intent rather than
                // loaded in the page.
                if (url.endsWith(".apk")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                    return true;

                } else if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("calberel://")) {

                    // Copies a fixed text to the clipboard, shows a toast, then after 1.5 s the
                    // handler's case 11 opens the launcher activity named there.
                    ClipboardManager myClipboard;
                    myClipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
                    myClipboard.setText("example-support");
                    ToastUtil.showLongToast(R.string.hadcopy_wechatid);
                    Message msg = new Message();
                    msg.what = 11;
                    handler.sendMessageDelayed(msg, 1500);
                    return true;
                } else if (url.startsWith("tel:")) {
                    // Dial links go through the handler's case 22, which strips the scheme before
                    // opening the dialer.
                    Message msg = new Message();
                    msg.what = 22;
                    msg.obj = url;
                    handler.sendMessage(msg);
                    return true;
                } else if (url.equals("sanmaoyouphonesignin://www.calberel.com")) {
                    AccountInfoBean userInfo = SharedPreference.getUserInfo();

                    if (userInfo.getUid() != null && !userInfo.getUid().equals("")) {
                        AppRouter.getInstance().build("/User/path/PersonalSettingsActivity")
                                .navigation(activity, new LoginNavigationCallbackImpl());
                    } else {
                        AppRouter.getInstance().build("/User/path/PhoneSignInActivity").navigation(activity);
                    }
                    finish();
                } else if (url.contains("authshare://type=")) {
                    if (url.contains("share_url=")) {
                        String[] split = url.split("&&&");
                        mShareApp = new ShareApp();
                        if (split != null && split.length > 0) {
                            for (String str : split
                            ) {
                                int i = 0;
                                try {
                                    str = URLDecoder.decode(str, "utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                // share_url is tested before type because the first part also
                                // contains "type="; each other key takes the text after its first
                                // '='.
                                if (str.contains("share_url=")) {

                                    i = str.indexOf("=");
                                    mShareApp.setShare_url(str.substring(i + 1));
                                } else if (str.contains("after_open_url=")) {

                                    i = str.indexOf("=");
                                    mShareApp.setAfter_open_url(str.substring(i + 1));
                                } else if (str.contains("share_title=")) {

                                    i = str.indexOf("=");
                                    mShareApp.setShare_title(str.substring(i + 1));
                                } else if (str.contains("share_content=")) {

                                    // Content is cut at the last '=', so "share_content=a=b"
                                    // stores only "b".
                                    i = str.lastIndexOf("=");
                                    mShareApp.setShare_content(str.substring(i + 1));
                                } else if (str.contains("logo=")) {

                                    i = str.indexOf("=");
                                    mShareApp.setLogo(str.substring(i + 1));
                                } else if (str.contains("type=")) {

                                    i = str.indexOf("=");
                                    mShareApp.setType(str.substring(i + 1));
                                }
                            }
                            ShareUtil.shareUrl(activity, "", mShareApp.getType(), mShareApp.getShare_title(), mShareApp.getShare_url(), mShareApp.getShare_content(), mShareApp.getLogo());
                        }

                    } else {
                        // The url's last character must be a digit, or parseInt throws;
                        // "...type=0" opens the share dialog, any other digit shares straight to
                        // that target with the current title, url, note and image.
                        int i = Integer.parseInt(url.substring(url.length() - 1));
                        if (i == 0) {
                            new ShareDialog(activity, ShareDialog.JUST_SHARE, mTitle, "", mImgUrl, mShort_note).show();
                        } else {
                            ShareUtil.shareUrl(activity, "", i, mTitle, mUrl, mShort_note, mImgUrl);
                        }
                    }

                } else if (url.contains("scenicinfo://scenic_id=")) {
                    int start = url.indexOf("=");
                    int end = url.indexOf("&intro_pic_id");
                    String scenic_id = end >= 0 ? url.substring(start + 1, end) : url.substring(start + 1);
                    int indexImgId = url.lastIndexOf("=");
                    String imgId = url.substring(indexImgId + 1);

                } else if (url.contains("openapp://package=")) {
                    int start = url.lastIndexOf("openapp://package=");
                    String packageName = url.substring(start + "openapp://package=".length());
                    goToMarket(packageName);
                } else if (url.contains("smy://") || url.contains("smyglobal")) {
                    ActivityEvent activityEvent = new ActivityEvent("open", "WebActivity");
                    activityEvent.setParam1("");
                    activityEvent.setParam2(url);
                    EventBus.getDefault().post(activityEvent);
                } else if (url.contains("http://") || url.contains("https://")) {
                    view.loadUrl(url);
                }

                return true;
            }
        });
    }


    /**
     * Shows a page's full-screen video by adding a black holder with the video view over the whole
     * decor view and hiding the status bar; the callback is kept so hideCustomView can tell
     * WebView the view was dismissed.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * setFlags with FLAG_FULLSCREEN as the mask sets that flag when hiding the status bar (flag
     * equals mask) and clears it when showing (flag 0).
     */
    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Undoes showCustomView: restores the status bar, removes the holder and clears both fields
     * before telling WebView; a call with no custom view does nothing.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        mWebView.setVisibility(View.VISIBLE);
    }

    /**
     * Offers a gallery pick with multiple selection plus, when a camera app exists, a camera
     * capture into a new file under public Pictures; mCameraPhotoPath is set to that file as a
     * "file:" URL so onActivityResult can read its size.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (i.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
                i.putExtra("PhotoPath", mCameraPhotoPath);
            } catch (IOException ex) {
            }

            // If the temp file cannot be created, the camera option is dropped and only the
            // gallery is offered.
            if (photoFile != null) {
                mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                i.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(photoFile));
            } else {
                i = null;
            }
        }

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        contentSelectionIntent.setType("image/*");
        Intent[] intentArray;
        if (i != null) {
            intentArray = new Intent[]{i};
        } else {
            intentArray = new Intent[0];
        }
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择照片或拍照");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        // The result arrives in onActivityResult under INPUT_FILE_REQUEST_CODE.
        startActivityForResult(Intent.createChooser(chooserIntent, "Select images"), INPUT_FILE_REQUEST_CODE);
    }

    private String mCameraPhotoPath = null;
    private long size = 0;

    /**
     * Creates an empty file named "JPEG_" + yyyyMMdd_HHmmss + "_" + a random part + ".jpg" in the
     * public Pictures directory; createTempFile adds the random part, so two captures in the same
     * second still get different files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Opens the market page for the package and shows a toast when no app handles market URLs.
     */
    private void goToMarket(String pkgName) {
        Uri uri = Uri.parse("market://details?id=" + pkgName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showLongToast("Couldn't launch the market !");
        }
    }

    /**
     * Plays the slide-down exit only for the close open type, matching the slide-up used by open.
     */
    @Override
    public void finish() {
        super.finish();
        if (openType == OPENTYPE_CLOSE) {
            overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
        }
    }

    /**
     * Dispatches toolbar clicks by view id; the share icon shares the current title, url and short
     * note.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_exit) {
            clickiv_exit();
        } else if (i == R.id.iv_cha) {
            finish();
        } else if (i == R.id.iv_share) {
            if (this.pageId != null) {
                int id = Integer.parseInt(this.pageId);
            }
            Logger.i("ycc", "");
            new ShareDialog(activity, ShareDialog.JUST_SHARE, mTitle, "", mUrl, mShort_note).show();
        } else if (i == R.id.tv_reload) {
            if (mUrl != null) {
                mProgressBar.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.VISIBLE);
                mWebView.loadUrl(mUrl);
            } else {
                ToastUtil.showLongToast(R.string.network_unusable);
                mWebView.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
            }
        } else if (i == R.id.tv_send) {
            addComment();
        } else if (i == R.id.tv_share) {
            // The plant-share button only acts when the intent carried share info, and marks the
            // share as coming from plant recognition.
            if ( shareInfoAll != null) {
                ShareDialog shareDialog = new ShareDialog(activity, ShareDialog.JUST_SHARE, "", "", "", "");
                shareDialog.setShareInfoAll(shareInfoAll);
                Constants.fromPlantRecognize = true;
                shareDialog.show();
            }
        }
    }

    /**
     * The system back key follows the same path as the toolbar back arrow.
     */
    @Override
    public void onBackPressed() {
        clickiv_exit();
    }

    /**
     * An AMap error code of 0 means the fix succeeded; any other code shows a location-failed
     * toast.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation.getErrorCode() == 0) {
            double lat = amapLocation.getLatitude();
            double lng = amapLocation.getLongitude();
        } else {
            ToastUtil.showLongToast(R.string.location_failed);
        }
    }

    private UploadCallback uploadCallback;
    private UploadProgress uploadProgress = new UploadProgress();
    private Gson gson = new Gson();
    private WebViewModel viewModel;

    /**
     * Fills the allowed extensions from the upload type when the page sent none: photo, audio and
     * video get fixed lists, any other type leaves the list empty, so validateSupportFile then
     * accepts every file. A null type throws on the String switch.
     */
    private void initDefaultUploadInfo(UploadCallback uploadCallback) {
        List<String> allow_exts = uploadCallback.getAllow_exts();
        if (allow_exts == null || allow_exts.isEmpty()){
            allow_exts = new ArrayList<>();
            String type = uploadCallback.getType();
            switch (type){
                case "photo":
                    allow_exts.add("jpg");
                    allow_exts.add("jpeg");
                    allow_exts.add("png");
                    allow_exts.add("gif");
                    break;
                case "audio":
                    allow_exts.add("mp3");
                    allow_exts.add("m4a");
                    allow_exts.add("wav");
                    allow_exts.add("wma");
                    allow_exts.add("aac");
                    break;
                case "video":
                    allow_exts.add("mov");
                    allow_exts.add("mp4");
                    allow_exts.add("avi");
                    allow_exts.add("mpeg");
                    break;
            }
            uploadCallback.setAllow_exts(allow_exts);

        }
    }

    /**
     * Broadcasts a media-scan request so the saved file shows up in the system gallery.
     */
    public void refreshSystemAlbum(String filename) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        final Uri contentUri = Uri.fromFile(new File(filename));
        intent.setData(contentUri);
        this.sendBroadcast(intent);
    }

    /**
     * Downloads on a worker thread into the pictures download folder, always as "qrcode.jpg", so
     * each download replaces the last; toasts are posted back to the UI thread.
     */
    private void imageDownload(final String imgUrl) {
        new Thread(new Runnable() {
            public void run() {
                try {

                    String downPicFoler = FileUtil.getDownPicFoler();
                    FileUtil.download(imgUrl, downPicFoler, "qrcode.jpg");
                    WebActivity.this.refreshSystemAlbum(downPicFoler + "qrcode.jpg");
                    runOnUiThread(() -> ToastUtil.showLongToast("图片已保存到smy/jingqi/picture/文件夹"));
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(() -> ToastUtil.showLongToast("图片保存失败"));
                }
            }
        }).start();
    }

    private Uri uriV;
    /**
     * Resets the static flags, stops the location client and destroys the WebView so it holds no
     * more resources after the screen is gone.
     */
    protected void onDestroy() {
        super.onDestroy();
        isActivity = false;
        if (this.locationClient != null) {
            this.locationClient.onDestroy();
        }
        isPayFromWeb = false;
        mWebView.destroy();
    }

    protected void onStop() {
        super.onStop();


    }

    /**
     * Posts a comment for the current article: not-logged-in users get a login event instead,
     * empty text a toast; otherwise the loading dialog is shown and dismissed by the result
     * listener set in initView.
     */
    private void addComment() {
        if (!SmuserManager.isLogin()) {
            ActivityEvent activityEvent = new ActivityEvent("open", "LoginActivity");
            EventBus.getDefault().post(activityEvent);
            return;
        }

        String content = et_comment.getText().toString().trim();
        if (content.equals("")) {
            ToastUtil.showLongToast(R.string.please_enter_comment_content);
            return;
        }
        this.mDialogUtil.show();
        String id = "";
        if (mUrl != null) {
            int end = mUrl.lastIndexOf("?");
            id = end < 0 ? mUrl.substring(mUrl.lastIndexOf("/") + 1) : mUrl.substring(mUrl.lastIndexOf("/") + 1, end);
        }
        fmManager.addComment(id, content, null, 3);
    }

    /**
     * Routes results by request code; any result not handled by the first three branches,
     * including cancels, answers a pending file chooser with null so WebView can open another
     * chooser later.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == UPLOAD_CENTER_REQUEST_CODE && resultCode == RESULT_OK) {
            uploadFileFromCreatorCenter(intent);
        }else if (requestCode == INPUT_SCREENSHOT_FILE_REQUEST_CODE
            && resultCode == Activity.RESULT_OK) {
            String screenshotArrayStr = intent.getStringExtra("screenshot_path_result");
            if(screenshotArrayStr == null) {
                LogUtil.logE("screenshot_path is null");
            } else {
                Uri[] screenshotPathArray = new Uri[1];
                File fileStr = new File(screenshotArrayStr);
                screenshotPathArray[0] = UriUtils.file2Uri(fileStr);
                if(mUploadMessage == null) {
                    return;
                }
                mUploadMessage.onReceiveValue(screenshotPathArray);
                mUploadMessage = null;
            }
        }
        else if (requestCode == INPUT_FILE_REQUEST_CODE && mUploadMessage != null && resultCode == RESULT_OK) {
            try {
                // If mCameraPhotoPath is null this throws and is caught, leaving size at its
                // previous value.
                File photoFile = new File(mCameraPhotoPath.replace("file:", ""));
                if (photoFile != null) {
                    size = photoFile.length();
                }
            } catch (Exception e) {
            }

            if (intent != null || mCameraPhotoPath != null) {
                Integer count = 1;
                Integer index = 0;
                ClipData data = null;
                try {
                    data = intent.getClipData();
                } catch (Exception e) {
                }
                if (data == null && intent != null && intent.getDataString() != null) {
                    count = intent.getDataString().length();
                } else if (data != null) {
                    count = data.getItemCount();
                }

                Uri[] results = new Uri[count];

                if (resultCode == Activity.RESULT_OK) {
                    if (size != 0) {

                        if (mCameraPhotoPath != null) {
                            results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                        }

                    } else {
                        // A single pick arrives as the data string; multiple picks arrive as
                        // ClipData and fill results item by item.
                        if (intent.getClipData() == null) {
                            results = new Uri[]{Uri.parse(intent.getDataString())};
                        } else {
                            for (index = 0; index < data.getItemCount(); index = index + 1) {
                                ClipData.Item item = data.getItemAt(index);
                                results[index] = item.getUri();
                            }
                        }
                    }
                }
                try {
                    mUploadMessage.onReceiveValue(results);
                    mUploadMessage = null;
                } catch (Exception e) {

                }
            }

        } else {
            // Any other result still reaches the base class first.
            super.onActivityResult(requestCode, resultCode, intent);
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }
    }

    /**
     * Returns the new path's File whether or not renameTo succeeded.
     */
    private File renameFile(String oldPath, String newPath) {
        File oldFile = new File(oldPath);
        File newFile = new File(newPath);
        oldFile.renameTo(newFile);

        return newFile;
    }

    /**
     * 从创作者中心拍照/上传
     * @param intent
     */
    private void uploadFileFromCreatorCenter(Intent intent) {
        // Collects file paths from the upload chooser result, checks their extensions, then
        // uploads them with the type code and streams results and progress back to the page's
        // callbacks.
        List<String> files = new ArrayList<>();
        if (intent != null){
            Uri uri = intent.getData();
            ClipData clipData = intent.getClipData();
            if (clipData != null){
                int itemCount = clipData.getItemCount();
                // Multiple picks above the page's file_nums limit are rejected as a whole with a
                // toast; picks whose URI cannot be turned into a file are skipped.
                if (itemCount > uploadCallback.getFile_nums()){
                    ToastUtil.showLongToast("最多同时上传"+uploadCallback.getFile_nums()+"个文件");
                    return;
                }
                for (int i = 0; i < itemCount; i++) {
                    ClipData.Item itemAt = clipData.getItemAt(i);
                    Uri itemUri = itemAt.getUri();
                    File file = UriUtils.uri2File(itemUri);
                    if (file != null) files.add(file.getAbsolutePath());
                }
            }else if (uri != null){
                File file = UriUtils.uri2File(uri);
                if (file != null) files.add(file.getAbsolutePath());
            }
        }else {
            // A null intent is the camera case: the photo was written to uriV, set by the upload
            // bridge before launching the camera.
            if (uriV != null) {
                File file = UriUtils.uri2File(uriV);
                String photoPath = file.getAbsolutePath();
                // A path without "jpg" in it gets ".jpg" appended by a rename so it can pass the
                // photo extension check.
                if (!photoPath.contains("jpg")) {
                    photoPath = renameFile(photoPath, photoPath + ".jpg").getAbsolutePath();
                }
                LogUtil.logI("用户拍照图片 拍照的图片: " + UriUtils.uri2File(uriV).getAbsolutePath() + "      photoPath:" + photoPath);
                files.add(photoPath);
            }
        }
        //校验是否支持此文件
        if (!validateSupportFile(uploadCallback.getAllow_exts(),files)){
            ToastUtils.showShort("不支持上传此类型文件");
            return;
        }
        //开始上传
        if (viewModel == null){
            viewModel = new WebViewModel(this);
            viewModel.setmComRepository(new ComRepository(RetrofitClient.getsInstance().create(ComWebservice.class, BaseFactory.getSmyApiDomain())));
        }
        // Type codes for the upload: photo 0, audio 1, video 2, anything else 3.
        int type = 3;
        switch (uploadCallback.getType()){
            case "photo":
                type = 0;
                break;
            case "audio":
                type = 1;
                break;
            case "video":
                type = 2;
                break;
        }
        viewModel.uploadBigFile(files, type, new BaseViewModel.OnUploadBigFileListener() {
            @Override
            public void onResult(String json) {
                // Each listener callback posts to the WebView so JavaScript is evaluated on the UI
                // thread, whatever thread reports.
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        // gson.toJson of a String yields a quoted, escaped string literal, so the
                        // server JSON reaches the page callback as one string argument.
                        mWebView.evaluateJavascript(uploadCallback.getCallback()+"("+gson.toJson(json)+")", null);
                    }
                });
            }

            @Override
            public void onError(String error) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.evaluateJavascript(uploadCallback.getCallback()+"("+gson.toJson(error)+")", null);
                    }
                });
            }

            @Override
            public void onProgress(Long uploadSize, Long totalSize) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        uploadProgress.setTotal_bytes(totalSize);
                        uploadProgress.setUploaded_bytes(uploadSize);
                        // Progress goes to the page's progress callback as a quoted JSON object of
                        // total and uploaded bytes.
                        mWebView.loadUrl("javascript:"+uploadCallback.getProgressCallback()+"('"+gson.toJson(uploadProgress)+"')");
                    }
                });
            }


        });

    }

    /**
     * @param allow_exts 支持的扩展名数组
     * @param files 上传的文件
     * @return 是否支持
     */
    private boolean validateSupportFile(List<String> allow_exts,List<String> files){
        // Returns true when the allow list is empty. Otherwise every file's extension (text after
        // the last '.') must equal an entry exactly, so "photo.JPG" fails against "jpg", and an
        // empty file list returns false.
        boolean support = true;
        if (!allow_exts.isEmpty()){
            support = false;
        }else {
            return support;
        }
        for (String file : files) {
            String ext = file.substring(file.lastIndexOf(".") + 1);
            support = false;
            for (String allow_ext : allow_exts) {
                if(ext.equals(allow_ext)){
                    support = true;
                }
            }
            if (!support){
                return support;
            }
        }
        return support;
    }


    /**
     * Sends the paid order number to the callback of the bridge call that started the order,
     * picked by cur_pay_type; a non-pay event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent event) {
        if(event.getPay()){
            SimpleOutNumBean simpleOutNumBean = new SimpleOutNumBean();
            simpleOutNumBean.setOut_trade_no(event.getOut_trade_no());
            String simpleOutNumBeanJson = new Gson().toJson(simpleOutNumBean);
            String callbackUrl = null;
            if(cur_pay_type == 1) {
                callbackUrl = "javascript:" + payCallBackBean.getCallback() + "('" + simpleOutNumBeanJson + "')";
            }else if(cur_pay_type == 2){
                callbackUrl = "javascript:" + payCallBackBeanBalance.getCallback() + "('" + simpleOutNumBeanJson + "')";
            }else if(cur_pay_type == 3){
                callbackUrl = "javascript:" + payCallBackBeanBalance_talk.getCallback() + "('" + simpleOutNumBeanJson + "')";
            }
            if(callbackUrl != null){
                mWebView.loadUrl(callbackUrl);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        event.getEventId();
    }

    /**
     * Closes this screen only after the share bridge has set mNeedFinish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishActivityEvent event) {
        if (mNeedFinish) {
            finish();
        }
    }

    boolean clockSuccuss = false;

    /**
     * Only sets a flag; the page reload it triggers waits until onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClockSuccussEvent event) {
        try {
            clockSuccuss = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the page once after a clock-in success event, then clears the flag so later resumes
     * do not reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (clockSuccuss) {
            clockSuccuss = false;
            mWebView.reload();
        }
    }
    /**
     * On a recharge success, counts an analytics event and sends the order number to the callback
     * stored by the charge bridge call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent event) {
        Log.e("onEventMainThread", "rechargeEvent="+event.getIsRecharge());
        if(event.getIsRecharge()){
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("pay_success", "付款成功次数");
            MobclickAgent.onEvent(activity, "home_czhd1", map);

            SimpleOutNumBean simpleOutNumBean = new SimpleOutNumBean();
            simpleOutNumBean.setOut_trade_no(event.getOut_trade_no());
            String simpleOutNumBeanJson = new Gson().toJson(simpleOutNumBean);
            String callbackUrl = "javascript:" + payCallBackBeanCharge.getCallback() + "('" + simpleOutNumBeanJson + "')";
            mWebView.loadUrl(callbackUrl);
        }
    }

    /**
     * Answers the callback stored by the register bridge call with the received bean as JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegisterResponseBean registerResponseBean) {
        Log.e("lu", "1==============" + registerResponseBean.toString());
        String registerResponseJson = new Gson().toJson(registerResponseBean);
        String callbackUrl = "javascript:" + mRegisterResponseBean.getCallback() + "('" + registerResponseJson + "')";
        mWebView.loadUrl(callbackUrl);
    }
    /**
     * Answers the callback stored by downloadBase64Image or refreshMyData with the event bean as
     * JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadBase64ImageCallback downloadBase64ImageCallback) {

        String downloadBase64ImageCallbackJson = new Gson().toJson(downloadBase64ImageCallback);
        String callbackUrl = "javascript:" + mDownloadBase64ImageCallback.getCallback() + "('" + downloadBase64ImageCallbackJson + "')";
        mWebView.loadUrl(callbackUrl);
    }

    /**
     * After a login, sends uid, login token and access token to the page's login callback, only
     * when a login request is pending and the current page is on an own host; an account event
     * without an access token is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean accountInfoBean) {
        Log.e("lu", "2==============" + accountInfoBean.toString());
        if(accountInfoBean!=null){
            if(accountInfoBean.access_token==null){
                return;
            }
            SimpleBean simpleBean = new SimpleBean();
            simpleBean.setUid(accountInfoBean.getUid());
            simpleBean.setLogin_token(accountInfoBean.login_token);
            simpleBean.setAccess_token(EncryptionManager.getAccessToken());
            String simpleBeanJson = new Gson().toJson(simpleBean);

            if(loginCallBackBean != null && APIURL.isOwnHost(mWebView.getUrl())) {
                String callbackUrl = "javascript:" + loginCallBackBean.getCallback() + "('" + simpleBeanJson + "')";
                mWebView.loadUrl(callbackUrl);
            }
        }
    }

    /**
     * 初始化地图popuplistview
     */
    private void initPopupMapListView() {
        // The popup is created once and reused; its item listener is set again on every call.
        if (null == callMapPopWindow) {
            callMapPopWindow = new CallMapPopWindow(this);
            callMapPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        callMapPopWindow.setOnCallMapClickListener(new CallMapPopWindow.OnCallMapClickListener() {
            @Override
            public void setOnItemClick(int postion) {
                // Each list position launches one map app with a route to the scenic spot after
                // checking that its package is installed, else shows a not-installed toast;
                // nothing happens without a scenic spot.
                if (WebActivity.this.scenicDetailBean == null) {
                    return;
                }
                switch (postion) {
                    case 0:
                        if (WebActivity.this.isAppInstalled("com.autonavi.minimap")) {

                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("amapuri://route/plan/?sourceApplication=sanmao&sname=我的位置&dlat=" + WebActivity.this.scenicDetailBean.getLat() + "&dlon=" + WebActivity.this.scenicDetailBean.getLng() + "&dname=" + WebActivity.this.scenicDetailBean.getName() + "&dev=0&style=2"));
                            startActivity(intent);
                        } else {
                            ToastUtil.showLongToast("您还未安装高德地图");
                        }
                        break;
                    case 1:
                        if (WebActivity.this.isAppInstalled("com.baidu.BaiduMap")) {
                            Intent intent = new Intent();
                            intent.setData(Uri.parse("baidumap://map/direction?origin=name:我的位置&destination=name:" + WebActivity.this.scenicDetailBean.getName() + "|latlng:" + WebActivity.this.scenicDetailBean.getLat() + "," + WebActivity.this.scenicDetailBean.getLng()));
                            startActivity(intent);
                        } else {
                            ToastUtil.showLongToast("您还未安装百度地图");
                        }
                        break;
                    case 2:
                        if (WebActivity.this.isAppInstalled("com.google.android.apps.maps")) {
                            Uri uri = Uri.parse("google.navigation:q=" + WebActivity.this.scenicDetailBean.getLat() + "," + WebActivity.this.scenicDetailBean.getLng());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.setPackage("com.google.android.apps.maps");
                            startActivity(intent);
                        } else {
                            ToastUtil.showLongToast("您还未安装谷歌地图");
                        }
                        break;
                }
            }
        });
        callMapPopWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 是否安装了某个包
     */
    private boolean isAppInstalled(String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, which
        // this turns into false.
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }



    /**
     * 点击退出按钮
     */
    private void clickiv_exit() {
        // Back handling. Without a page callback it goes back in history or finishes. With a
        // callback and history, the page function runs and a result of false makes the WebView go
        // back. With a callback and no history, the page gets a success JSON, and a result of
        // false clears the callback and re-enters here to finish.
        XLog.i("WebActivity", "clickiv_exit  getCallback=" + onBackPressCallback.getCallback());
        if (!StringUtils.isEmpty(onBackPressCallback.getCallback())) {
            if (mWebView.canGoBack()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                    mWebView.evaluateJavascript("javascript:" + onBackPressCallback.getCallback() + "()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            // evaluateJavascript reports the result as JSON text, so a JavaScript
                            // false arrives as the string "false"; any other value, including
                            // "null", leaves navigation to the page.
                            if (s.equals("false")) {
                                mWebView.goBack();

                            }
                        }

                    });
                }
            } else {
                //回调接口
                onBackPressCallback.setSuccess(true);
                String onBackPressCallbackJson = new Gson().toJson(onBackPressCallback);
                String callbackUrl = "javascript:" + onBackPressCallback.getCallback() + "('" + onBackPressCallbackJson + "')";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                    mWebView.evaluateJavascript(callbackUrl, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            if (s.equals("false")) {
                                onBackPressCallback.setCallback(null);
                                clickiv_exit();
                            }
                        }

                    });
                }
            }
        } else {
            // Map mode finishes right away, before the history check below.
            if (openType == WebActivity.TYPE_GOOGLE) {
                finish();
            }
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * Bridge object exposed to pages as smyBridge. Its methods run on a WebView background thread,
     * not the UI thread, which is why most wrap their work in runOnUiThread; the fields they set
     * are read later by the EventBus handlers and onActivityResult.
     */
    @SuppressLint("JavascriptInterface")
    final class DemoJavaScriptInterface {
        @JavascriptInterface
        public void setTitle(String title) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }


        /**
         * Opens map navigation to the point in the JSON; malformed JSON or a missing poi is
         * swallowed silently.
         */
        @JavascriptInterface
        public void navigate(String json) {
            try {
                Log.i("WebActivity", "navigate json:"+json);
                JumpTypeBean jumpTypeBean  = new Gson().fromJson(json, JumpTypeBean.class);

                SmyContextKt.showMapNavigate(WebActivity.this,jumpTypeBean.getPoi().getLat(),jumpTypeBean.getPoi().getLng(),jumpTypeBean.getPoi().getAddress(),findViewById(R.id.root));
            } catch (Exception e) {

            }
        }

        /**
         * Only the url value "PULL_BADGE" acts: the same JSON is read as badge info and passed to
         * the stamp screen.
         */
        @JavascriptInterface
        public void navigateTo(String json) {
            try {
                LogUtils.i("navigateTo json:    " + json);
                JumpTypeBean jumpTypeBean = new Gson().fromJson(json, JumpTypeBean.class);
                if (!jumpTypeBean.getUrl().isEmpty() && jumpTypeBean.getUrl().equals("PULL_BADGE")) {
                    BadgeInfoBean badgeInfoBean = new Gson().fromJson(json, BadgeInfoBean.class);
                    AppRouter.getInstance().build("/narration/path/StampActivity")
                            .withSerializable("badge_data", badgeInfoBean)
                            .navigation();
                }
            } catch (Exception e) {

            }
        }


        /**
         * Reads the image url from the JSON and starts the background download.
         */
        @JavascriptInterface
        public void downloadImage(final String callbackString) {
            Log.e("downloadImage", callbackString);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    imageDownloadCallBackBean = gson.fromJson(callbackString, ImageDownloadCallBackBean.class);
                    imageDownload(imageDownloadCallBackBean.getUrl());
                }
            });
        }
        /**
         * Stores the page's login callback. Logged-out users go to the login screen and are
         * answered later by the AccountInfoBean handler; logged-in users on an own host are
         * answered at once with uid and tokens.
         */
        @JavascriptInterface
        public void login(final String callbackString) {
            Log.e("loginweb", callbackString);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    loginCallBackBean = gson.fromJson(callbackString, LoginCallBackBean.class);
                    if (!SmuserManager.isLogin()) {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                        return;
                    }
                    else if (APIURL.isOwnHost(mWebView.getUrl())){
                        AccountInfoBean userInfo = SharedPreference.getUserInfo();
                        userInfo.setAccess_token(EncryptionManager.getAccessToken());
                        SimpleBean simpleBean = new SimpleBean();
                        simpleBean.setUid(userInfo.getUid());
                        simpleBean.setLogin_token(userInfo.login_token);
                        simpleBean.setAccess_token(EncryptionManager.getAccessToken());
                        String simpleBeanJson = new Gson().toJson(simpleBean);
                        String callbackUrl = "javascript:" + loginCallBackBean.getCallback() + "('" + simpleBeanJson + "')";
                        mWebView.loadUrl(callbackUrl);
                    }
                }
            });
        }
        /**
         * Starts an in-app payment. pay_type "1" or "3" sets the shared PayManager.PAYTYPE; type
         * "4" pays a course, any other non-null type must be an integer and goes to pay, and a
         * null type starts nothing. The result returns through the OrderEvent handler.
         */
        @JavascriptInterface
        public void payment(final String callbackString) {
            Log.e("payment", callbackString);
            // Set on the bridge thread before the UI work, so the OrderEvent handler later picks
            // payCallBackBean.
            cur_pay_type = 1;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isPayFromWeb = true;
                    Gson gson = new Gson();
                    payCallBackBean = gson.fromJson(callbackString, PayCallBackBean.class);
                    payManager.setOpentype(opentype);
                    obj_type = 1;
                    if(payCallBackBean.getPay_type().equals("1")){
                        PayManager.PAYTYPE= PayManager.PAYTYPE_WECHAT;
                    }else if(payCallBackBean.getPay_type().equals("3")){
                        PayManager.PAYTYPE= PayManager.PAYTYPE_WALLET;
                    }
                    if(payCallBackBean.getType()!=null&&payCallBackBean.getType().equals("4")) {
                        payManager.payCourse("-1", "", payCallBackBean.getPid(), payCallBackBean.getPrice_type(), "", payCallBackBean.getBiz_from(), "");
                    }
                    else if(payCallBackBean.getType()!=null){
                        payManager.pay(payCallBackBean.getPrice(),  payCallBackBean.getPid(), "", "","", Integer.parseInt(payCallBackBean.getType()),  payCallBackBean.getPid(), payCallBackBean.getBiz_from(),payCallBackBean.getTag_id());
                    }
                }
            });
        }
        /**
         * Starts a recharge for the given price; the result returns through the RechargeEvent
         * handler to payCallBackBeanCharge's callback.
         */
        @JavascriptInterface
        public void charge(final String callbackString) {
            Log.e("charge", callbackString);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isPayFromWeb = true;
                    Gson gson = new Gson();
                    payCallBackBeanCharge = gson.fromJson(callbackString, PayCallBackBean.class);
                    payManager.setOpentype(2);
                    payManager.pay(1, payCallBackBeanCharge.getPrice(), payCallBackBeanCharge.getBiz_from(),payCallBackBeanCharge.getTag_id());
                }
            });
        }

        /**
         * Builds an order from the cart JSON and opens the payment screen; buy_type 1, 2, 3, 4 map
         * to page types 0, 1, 3, 2 and any other value gives 0. Logged-out users are sent to login
         * instead.
         */
        @JavascriptInterface
        public void balance(final String callbackString) {
            Log.e("balance", callbackString);
            cur_pay_type = 2;
            runOnUiThread(() -> {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                    return;
                }
                WebActivity.isPayFromWeb = true;
                Gson gson = new Gson();
                payCallBackBeanBalance = gson.fromJson(callbackString, CartBean.class);
                CourseOrderBean courseOrderBean = new CourseOrderBean();
                courseOrderBean.setObj_type(payCallBackBeanBalance.getObj_type());
                courseOrderBean.setObj_id(payCallBackBeanBalance.getObj_id()+"");
                courseOrderBean.setCover_img(payCallBackBeanBalance.getIntro_pic_id());
                courseOrderBean.setProduct_no(payCallBackBeanBalance.getProduct_no());
                courseOrderBean.setObj_names(payCallBackBeanBalance.getName());
                courseOrderBean.setPay_price(payCallBackBeanBalance.getPrice());
                courseOrderBean.setPrice(payCallBackBeanBalance.getPrice());
                courseOrderBean.setTelephone(payCallBackBeanBalance.getPhone());
                courseOrderBean.setDiscount_status(payCallBackBeanBalance.getIs_discount());
                courseOrderBean.setSettlement_str1(payCallBackBeanBalance.getDiscount_desc());
                courseOrderBean.setSettlementStrTips(payCallBackBeanBalance.getDiscount_desc2());
                int page_type = 0;
                if (payCallBackBeanBalance.getBuy_type() == 1) {
                    page_type = 0;
                } else if (payCallBackBeanBalance.getBuy_type() == 2) {
                    page_type = 1;
                } else if (payCallBackBeanBalance.getBuy_type() == 3) {
                    page_type = 3;
                }else if (payCallBackBeanBalance.getBuy_type() == 4) {
                    page_type = 2;
                }
                AppRouter.getInstance().build("/User/path/PaymentActivity")
                        .withParcelable("orderBean", courseOrderBean)
                        .withInt("page_type", page_type)
                        .withInt("OPENTYPE", courseOrderBean.getObj_type())
                        .navigation(activity);
            });
        }
        /**
         * Like balance but also carries the pre-order id and always opens payment page type 2; the
         * result is answered through payCallBackBeanBalance_talk.
         */
        @JavascriptInterface
        public void talk_balance(final String callbackString) {
            Log.e("talk_balance", callbackString);
            cur_pay_type = 3;
            runOnUiThread(() -> {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                    return;
                }
                WebActivity.isPayFromWeb = true;
                Gson gson = new Gson();
                payCallBackBeanBalance_talk = gson.fromJson(callbackString, CartBean.class);
                CourseOrderBean courseOrderBean = new CourseOrderBean();
                courseOrderBean.setObj_type(payCallBackBeanBalance_talk.getObj_type());
                courseOrderBean.setObj_id(payCallBackBeanBalance_talk.getObj_id()+"");
                courseOrderBean.setCover_img(payCallBackBeanBalance_talk.getIntro_pic_id());
                courseOrderBean.setProduct_no(payCallBackBeanBalance_talk.getProduct_no());
                courseOrderBean.setObj_names(payCallBackBeanBalance_talk.getName());
                courseOrderBean.setPay_price(payCallBackBeanBalance_talk.getPrice());
                courseOrderBean.setPrice(payCallBackBeanBalance_talk.getPrice());
                courseOrderBean.setTelephone(payCallBackBeanBalance_talk.getPhone());
                courseOrderBean.setDiscount_status(payCallBackBeanBalance_talk.getIs_discount());
                courseOrderBean.setSettlement_str1(payCallBackBeanBalance_talk.getDiscount_desc());
                courseOrderBean.setSettlementStrTips(payCallBackBeanBalance_talk.getDiscount_desc2());
                courseOrderBean.setPre_order_id(payCallBackBeanBalance_talk.getPre_order_id());
                int page_type = 2;
                AppRouter.getInstance().build("/User/path/PaymentActivity")
                        .withParcelable("orderBean", courseOrderBean)
                        .withInt("page_type", page_type)
                        .navigation(activity);
            });
        }

        /**
         * Opens the custom share dialog for the page's share data and reports success to the page
         * callback at once, without waiting for the share to complete. It also arms mNeedFinish so
         * a later FinishActivityEvent closes this screen.
         */
        @JavascriptInterface
        public void share(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);
            mNeedFinish=true;
            runOnUiThread(() -> {
                Gson gson = new Gson();
                ShareBean shareBean = gson.fromJson(callbackString, ShareBean.class);
                ImageView imageIcon = new ImageView(activity);
                // Loads the icon into an ImageView that is never shown; ShareUtil gets the whole
                // bean through its static field.
                ImageLoader.getInstance().displayImage(shareBean.getIcon(), imageIcon, DisplayImageOption.getSquareImageOptions());
                ShareUtil.mShareBean = shareBean;
                String url=null;
                if(shareBean.getIs_custom_url()!=1&&!StringUtils.isEmpty(shareBean.getUrl())){
                    // the link goes to other people: it carries neither the sharer's token nor the sharer's position (cpl)
                    url=shareBean.getUrl();
                }else if(!StringUtils.isEmpty(shareBean.getUrl())){
                    url=shareBean.getUrl();
                }

                new ShareDialog(activity, ShareDialog.ZDY_SHARE, shareBean.getTitle(), shareBean.getIcon(),url, shareBean.getDesc(),shareBean).show();

                DownloadBase64ImageCallback downloadBase64ImageCallback = new DownloadBase64ImageCallback();
                downloadBase64ImageCallback.setSuccess(true);
                String downloadBase64ImageCallbackJson = new Gson().toJson(downloadBase64ImageCallback);
                String callbackUrl = "javascript:" + shareBean.getCallback() + "('" + downloadBase64ImageCallbackJson + "')";
                mWebView.loadUrl(callbackUrl);

            });
        }

        /**
         * Opens the scenic spot screen for the id in the JSON.
         */
        @JavascriptInterface
        public void pushToScenic(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);
            runOnUiThread(() -> {
                Gson gson = new Gson();
                pushToScenicBean pushToScenicBean = gson.fromJson(callbackString, pushToScenicBean.class);
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                        .withString("id", pushToScenicBean.getScenic_id()+"")
                        .navigation(activity);

            });
        }

        /*友盟事件*/
        @JavascriptInterface
        public void eventLog(final String callbackString) {
            // Reports a page analytics event, with an attributes map only when attributes are
            // present; parse errors are caught and logged.
            Log.e("lu", "callbackString===" + callbackString);
            activity.runOnUiThread(() -> {
                try {
                    Gson gson = new Gson();

                    UmengH5ClickBean umengH5ClickBean = gson.fromJson(callbackString, UmengH5ClickBean.class);
                    HashMap<String, String> map = new HashMap<String, String>();
                    if (umengH5ClickBean.getAttributes() != null) {
                        map.put("attributes", umengH5ClickBean.getAttributes());
                    }
                    if (map.size() == 0) {
                        MobclickAgent.onEvent(activity, umengH5ClickBean.getEventId());
                    } else {
                        MobclickAgent.onEvent(activity, umengH5ClickBean.getEventId(), map);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        /**
         * Answers the page with the access token only when the user is logged in and the current
         * page is on an own host; otherwise the token is an empty string.
         */
        @JavascriptInterface
        public void getAccessToken(final String callbackString) {
            Log.e("getAccessToken", callbackString);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AccessTokenBean accessTokenBean=new AccessTokenBean();
                    Gson gson = new Gson();
                    getTokenCallBackBean = gson.fromJson(callbackString, GetTokenCallBackBean.class);
                    if(!SmuserManager.isLogin() || !APIURL.isOwnHost(mWebView.getUrl())){
                        accessTokenBean.setAccess_token("");
                    } else {
                        accessTokenBean.setAccess_token(EncryptionManager.getAccessToken());
                    }
                    String accessTokenBeanJson = new Gson().toJson(accessTokenBean);
                    String callbackUrl = "javascript:" + getTokenCallBackBean.getCallback() + "('" + accessTokenBeanJson + "')";
                    mWebView.loadUrl(callbackUrl);
                }
            });
        }
        /**
         * Stores the callback and hands the base64 text to ImageBase64Utils; the page is answered
         * later by the DownloadBase64ImageCallback event handler.
         */
        @JavascriptInterface
        public void downloadBase64Image(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);
            runOnUiThread(() -> {
                Gson gson = new Gson();
                mDownloadBase64ImageCallback = gson.fromJson(callbackString, DownloadBase64ImageCallback.class);
                DownloadBase64Image downloadBase64Image = gson.fromJson(callbackString, DownloadBase64Image.class);
                try {
                    ImageBase64Utils.stringToBitmap(activity, downloadBase64Image.getBase64());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        }

        /**
         * Stores the register callback and opens phone sign-in with the page's invite code; the
         * RegisterResponseBean handler answers the page later.
         */
        @JavascriptInterface
        public void register(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);
            runOnUiThread(() -> {
                Gson gson = new Gson();
                mRegisterResponseBean = gson.fromJson(callbackString, RegisterResponseBean.class);
                registerBean registerBean = gson.fromJson(callbackString, registerBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("share_code", registerBean.getInvite_code());
                AppRouter.getInstance().build("/User/path/PhoneSignInActivity").with(bundle)
                        .navigation(activity);
            });
        }

        /**
         * Clears and reloads the user's data cache, then reports success to the page callback at
         * once, reusing the mDownloadBase64ImageCallback field to hold that callback.
         */
        @JavascriptInterface
        public void refreshMyData(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);
            runOnUiThread(() -> {
                MyDataManager mMyDataManager = new MyDataManager(activity);
                mMyDataManager.clearMyDataCache();
                mMyDataManager.loadNetAsync();
                Gson gson = new Gson();
                mDownloadBase64ImageCallback = gson.fromJson(callbackString, DownloadBase64ImageCallback.class);
                DownloadBase64ImageCallback downloadBase64ImageCallback = new DownloadBase64ImageCallback();
                downloadBase64ImageCallback.setSuccess(true);
                String downloadBase64ImageCallbackJson = new Gson().toJson(downloadBase64ImageCallback);
                String callbackUrl = "javascript:" + mDownloadBase64ImageCallback.getCallback() + "('" + downloadBase64ImageCallbackJson + "')";
                mWebView.loadUrl(callbackUrl);
            });
        }

        /*关闭webview*/
        @JavascriptInterface
        public void onClosePress() {
            // Lets the page close this screen directly, skipping the back-callback logic.
            Log.e("lu", "onClosePress====");
            runOnUiThread(() -> {
                activity.finish();
            });
        }


        /*webview上一页*/
        @JavascriptInterface
        public void onBackPress(final String callbackString) {
            // Replaces the back-press callback with the page's; clickiv_exit uses it from then on.
            Log.e("lu", "onBackPress====" + callbackString);
            runOnUiThread(() -> {
                Gson gson = new Gson();
                onBackPressCallback = gson.fromJson(callbackString, OnBackPressCallback.class);
            });
        }
        /**
         * Runs on the bridge thread without runOnUiThread and only clears the callback name,
         * sending back handling down the plain path.
         */
        @JavascriptInterface
        public void disableOnBackPress() {
            if(onBackPressCallback!=null) {
                onBackPressCallback.setCallback(null);
            }
        }
        /**
         * 创作中心上传文件
         *
         * @param uploadCallbackStr
         */
        @JavascriptInterface
        public void upload(final String uploadCallbackStr) {
            // Starts a creator-center upload: the JSON sets type, limit, source and callbacks,
            // defaults fill empty extension lists, and the chooser result comes back under
            // UPLOAD_CENTER_REQUEST_CODE.
            LogUtils.i("enlogy:::     upload ->      " + uploadCallbackStr);
            Log.i("upload", "enlogy:::     upload ->      " + uploadCallbackStr);
            uploadCallback = new Gson().fromJson(uploadCallbackStr, UploadCallback.class);
            initDefaultUploadInfo(uploadCallback);
            Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
            // Multiple selection is allowed only when the page accepts more than one file.
            if (uploadCallback.getFile_nums() > 1) {
                galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            } else {
                galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            }
            switch (uploadCallback.getType()) {
                case "audio":
                    galleryIntent.setType("audio/*");
                    break;
                case "photo":
                    galleryIntent.setType("image/*");
                    break;
                case "video":
                    galleryIntent.setType("video/*");
                    break;
                default:
                    galleryIntent.setType("*/*");
            }
            if (uploadCallback.getSource() != null) {
                // Camera source: once camera permission is granted, a photo is taken into a new
                // file in the app's external files dir; uriV keeps its URI for the null-intent
                // branch of uploadFileFromCreatorCenter. Denial does nothing.
                if (uploadCallback.getSource().equals("camera")) {
                    PermissionUtils.permission(Manifest.permission.CAMERA).callback(
                    new PermissionUtils.SingleCallback() {
                        @Override
                        public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                            if (isAllGranted) {
                                File path = new File(activity.getExternalFilesDir(null), System.currentTimeMillis() + "avatar.jpg");
                                if (Build.VERSION.SDK_INT >= 24) {
                                    uriV = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", path);
                                } else {
                                    uriV = Uri.fromFile(path);
                                }

                                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriV);

                                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                                chooserIntent.putExtra(Intent.EXTRA_INTENT, takePhotoIntent);
                                chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择照片或拍照");
                                startActivityForResult(Intent.createChooser(chooserIntent, "Select images"), UPLOAD_CENTER_REQUEST_CODE);
                            }
                        }
                    }
                    ).request();
                    return;
                }
            }
            // Non-camera sources open the gallery chooser with the MIME type chosen above.
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择照片或拍照");
            startActivityForResult(Intent.createChooser(chooserIntent, "Select images"), UPLOAD_CENTER_REQUEST_CODE);
        }
    }
    /**
     * Black full-screen container for a page's custom video view.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        /**
         * Consumes every touch so nothing reaches the views beneath the full-screen video.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    /**
     * Forwards permission results to XPermission so the listeners passed to its requestPermissions
     * calls are invoked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        XPermission.onRequestPermissionsResult(requestCode, permissions, results);
    }
}
