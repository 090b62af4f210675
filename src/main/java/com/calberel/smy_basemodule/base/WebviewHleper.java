/*
 * Connects an Android WebView to the app. It sets up the WebView, sorts outgoing navigations by
 * URL scheme, and exposes a JavaScript bridge named smyBridge whose methods read a JSON string
 * from the page with Gson and start native login, payment, sharing, image-saving, registration and
 * analytics flows. Bridge calls arrive off the UI thread, so each one switches to it with
 * runOnUiThread before touching the WebView or opening screens. Results go back to the page by
 * loading a javascript: URL that calls the callback name the page supplied. Some callbacks run at
 * once; others run later when a matching EventBus event arrives, using a request bean the bridge
 * method stored first. init registers the helper on EventBus, and the owner must call onDestroy to
 * unregister it.
 */
package com.calberel.smy_basemodule.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.EncryptionManager;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_basemodule.utils.FileUtil;
import com.bratetra.basecomponet.download.ImageBase64Utils;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_comlibrary.utils.AppUtils;
import com.bratetra.basecomponet.common.bean.AccessTokenBean;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.CartBean;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.DownloadBase64Image;
import com.bratetra.basecomponet.common.bean.DownloadBase64ImageCallback;
import com.bratetra.basecomponet.common.bean.GetTokenCallBackBean;
import com.bratetra.basecomponet.common.bean.ImageDownloadCallBackBean;
import com.bratetra.basecomponet.common.bean.LoginCallBackBean;
import com.bratetra.basecomponet.common.bean.PayCallBackBean;
import com.bratetra.basecomponet.common.bean.RegisterResponseBean;
import com.bratetra.basecomponet.common.bean.ShareApp;
import com.bratetra.basecomponet.common.bean.ShareBean;
import com.bratetra.basecomponet.common.bean.SimpleBean;
import com.bratetra.basecomponet.common.bean.SimpleOutNumBean;
import com.bratetra.basecomponet.common.bean.UmengH5ClickBean;
import com.bratetra.basecomponet.common.bean.pushToScenicBean;
import com.bratetra.basecomponet.common.bean.registerBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.basecomponet.umeng.ShareUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Build this on the main thread: the Handler field uses the no-argument constructor, which binds
 * it to the Looper of the thread that constructs the helper.
 */
public class WebviewHleper {
    private TextView mTitleTv;
    ProgressBar mProgressBar;
    WebView mWebView;
    Context context;
    private String mUrl;

    /**
     * Request beans saved by bridge methods so that later EventBus handlers can find the page's
     * callback name. Each one stays null until its bridge method has run.
     */
    LoginCallBackBean loginCallBackBean;
    CartBean payCallBackBeanBalance;
    private PayManager payManager;
    PayCallBackBean payCallBackBean;
    PayCallBackBean payCallBackBeanCharge;
    ImageDownloadCallBackBean imageDownloadCallBackBean;
    GetTokenCallBackBean getTokenCallBackBean;
    DownloadBase64ImageCallback mDownloadBase64ImageCallback;
    RegisterResponseBean mRegisterResponseBean;
    /**
     * Raw JSON from the latest getAccessToken call, kept so getToken can be run again with the
     * same callback.
     */
    String callbackString_getToken;

    public OnUrlLoadListener getOnUrlLoadListener() {
        return onUrlLoadListener;
    }

    public void setOnUrlLoadListener(OnUrlLoadListener onUrlLoadListener) {
        this.onUrlLoadListener = onUrlLoadListener;
    }

    /**
     * Called from onPageFinished with the finished URL, after the title view has been updated.
     */
    public interface OnUrlLoadListener {
        void onUrlLoaded(String url);
    }
    OnUrlLoadListener onUrlLoadListener ;

    public void setTitle(TextView mTitleTv) {
        this.mTitleTv = mTitleTv;
    }

    public void setmProgressBar(ProgressBar mProgressBar) {
        this.mProgressBar = mProgressBar;
    }

    /**
     * The URL is also stored in mUrl, because a numeric authshare link shares this address.
     */
    public void loadUrl(String url) {
        mUrl = url;
        mWebView.loadUrl(url);
    }

    /**
     * The content arrives percent-encoded and is decoded as UTF-8 before loading. Form data, back
     * history and cache are cleared first, so the HTML string becomes the only entry. If decoding
     * throws, the stack trace is printed and nothing is loaded.
     */
    public void loadData(String content){
        String dataStr = null;
        try {
            dataStr = URLDecoder.decode(content,"UTF-8");
            mWebView.clearFormData();
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.loadData(dataStr, "text/html; charset=UTF-8", null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    Activity activity;
    /**
     * closeActivity finishes the activity only when this flag is true, and it starts out false.
     */
    boolean isActivity = false;

    /**
     * context and activity point to the same Activity. Because init registers on EventBus straight
     * away, every helper created here needs a matching onDestroy call.
     */
    public WebviewHleper(Activity activity, WebView webView) {
        this.context = activity;
        this.activity = activity;
        this.mWebView = webView;
        init();
    }

    /**
     * Title, image and note used by the numeric form of the authshare link.
     */
    private String mImgUrl;
    private String mTitle;
    private String mShort_note;
    /**
     * The page's pending file-chooser callback, replaced on each new chooser request.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    private String mCameraPhotoPath = null;
    private long size = 0;
    /**
     * Static, so one flag is shared by every helper. payment, balance and charge set it to true
     * before they start their flows.
     */
    public static boolean isPayFromWeb = false;

    /**
     * Records which bridge method started the last purchase: -1 means none, 1 means payment, 2
     * means balance. The OrderEvent handler reads it to pick which callback bean to answer.
     */
    int cur_pay_type = -1;

    private void init() {

        // Registering before the page loads means payment, login and registration events posted
        // while the page is open reach this helper.
        EventBus.getDefault().register(this);
        // One PayManager per helper, reused by every payment bridge call.
        payManager = new PayManager(activity);
        payManager.setFromWeb(true);
        WebSettings webSettings = mWebView.getSettings();
        // The settings below are applied in sequence, so for any setting that appears twice, the
        // later call is the one that takes effect.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // 禁止从自带的ZoomButtonsController中弹出放大、缩小页面的按钮
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        //设置开启本地DOM存储
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        // 如果要加载相对路径下/sdcard/本地文件，下面线程一定要开启
        webSettings.setAllowContentAccess(true);
        // File and content URLs may load, but a page from a file: URL may not read other files or
        // reach other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= 17) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        // Remote debugging is switched on only in debug builds on API 19 and above.
        if (AppUtils.isAppDebug() && Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Pages call these methods as window.smyBridge.name(jsonString). Each public
        // @JavascriptInterface method takes exactly one string.
        mWebView.addJavascriptInterface(new DemoJavaScriptInterface(), "smyBridge");
        mWebView.setWebChromeClient(new WebChromeClient() {




            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress * 100);
                    mProgressBar.setProgress(newProgress);
                    // At 100 the bar is taken out of the layout with GONE.
                    if (newProgress == 100) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title view is optional; when it is null, titles are ignored.
                if (mTitleTv != null) {
                    mTitleTv.setText(title);
                }
            }

            // Returning true tells the WebView this helper owns the chooser. The chooser is
            // started with request code 1, and its callback is kept in mUploadMessage.
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Any earlier pending request is answered with null first; otherwise the page
                // waiting on it would never get a reply.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                }
                mUploadMessage = filePathCallback;

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // A camera option is offered only when some app can handle image capture and a
                // temp file could be created. If createImageFile fails, photoFile stays null and
                // the camera intent is dropped.
                if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                    }
                    if (photoFile != null) {
                        // The capture target is stored with a file: prefix, and the same file goes
                        // to the camera as EXTRA_OUTPUT.
                        mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    } else {
                        takePictureIntent = null;
                    }
                }
                // The gallery picker is the main intent. It lets the user pick several openable
                // images.
                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                contentSelectionIntent.setType("image/*");

                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }

                // The camera intent, if any, is added through EXTRA_INITIAL_INTENTS, so the user
                // sees it next to the gallery apps.
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择照片或拍照");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                activity.startActivityForResult(Intent.createChooser(chooserIntent, "Select images"), 1);
                return true;
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The title is read from the WebView again here, which covers pages where
                // onReceivedTitle did not update it.
                super.onPageFinished(view, url);
                Log.e("lu", "url=======" + url);
                if (mTitleTv != null) {
                    mTitleTv.setText(view.getTitle());
                }

                if (onUrlLoadListener != null) {
                    onUrlLoadListener.onUrlLoaded(url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On a load error the progress bar is hidden as well, because progress may never
                // reach 100.
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Package links are handed to the system with a VIEW intent instead of being
                // downloaded inside the page.
                if (url.endsWith(".apk")) {
                    Intent intent = new Intent();

                    intent.setAction("android.intent.action.VIEW");

                    Uri content_url = Uri.parse(url);

                    intent.setData(content_url);

                    context.startActivity(intent);
                    return true;
                }
                // This pay scheme is opened by whatever installed app handles it.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();

                    intent.setAction("android.intent.action.VIEW");

                    Uri content_url = Uri.parse(url);

                    intent.setData(content_url);

                    context.startActivity(intent);
                    return true;
                }
                // Copies a fixed text to the clipboard, shows a toast, then after 1500 ms sends
                // message 11, so the toast is visible before the other app comes to the front.
                if (url.startsWith("calberel://")) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText("gm-kefu");
                    ToastUtil.showLongToast(R.string.hadcopy_wechatid);
                    Message msg = new Message();
                    msg.what = 11;
                    handler.sendMessageDelayed(msg, 1500);
                    return true;
                } else if (url.startsWith("tel:")) {
                    Message msg = new Message();
                    msg.what = 22;
                    msg.obj = url;
                    handler.sendMessage(msg);
                    return true;
                } else if (url.equals("sanmaoyouphonesignin://www.calberel.com")) {
                    AccountInfoBean info = SharedPreference.getUserInfo();
                    if (info.getUid() != null && !info.getUid().equals("")) {
                        AppRouter.getInstance().build("/User/path/PersonalSettingsActivity")
                                .navigation(activity, new LoginNavigationCallbackImpl());
                    } else {
                        AppRouter.getInstance().build("/User/path/PhoneSignInActivity")
                                .navigation(activity);
                    }
                    closeActivity();
                    // 分享app H5
                } else if (url.contains("authshare://type=")) {
                    // 样式 authshare://type=1&&&share_url=123&&&share_title=share_content=&&&logo=
                    if (url.contains("share_url=")) {
                        String[] items = url.split("&&&");
                        mShareApp = new ShareApp();
                        for (String item : items) {
                            try {
                                item = URLDecoder.decode(item, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            // Order matters here because contains is used: share_url is tested
                            // before type, so a shared URL whose query holds type= is still stored
                            // as the URL.
                            if (item.contains("share_url=")) {
                                int index = item.indexOf("=");
                                mShareApp.setShare_url(item.substring(index + 1));
                            } else if (item.contains("after_open_url=")) {
                                int index = item.indexOf("=");
                                mShareApp.setAfter_open_url(item.substring(index + 1));
                            } else if (item.contains("share_title=")) {
                                int index = item.indexOf("=");
                                mShareApp.setShare_title(item.substring(index + 1));
                            } else if (item.contains("share_content=")) {
                                // Only share_content takes the text after the last =, so
                                // share_content=a=b keeps just b. The other fields keep everything
                                // after the first =.
                                int index = item.lastIndexOf("=");
                                mShareApp.setShare_content(item.substring(index + 1));
                            } else if (item.contains("logo=")) {
                                int index = item.indexOf("=");
                                mShareApp.setLogo(item.substring(index + 1));
                            } else if (item.contains("type=")) {
                                int index = item.indexOf("=");
                                mShareApp.setType(item.substring(index + 1));
                            }
                        }
                        ShareUtil.shareUrl(activity, "", mShareApp.getType(), mShareApp.getShare_title(), mShareApp.getShare_url(), mShareApp.getShare_content(), mShareApp.getLogo());
                    } else {
                        int type = Integer.parseInt(url.substring(url.length() - 1));
                        if (type == 0) {
                            new ShareDialog(activity, ShareDialog.JUST_SHARE, mTitle, "", mImgUrl, mShort_note).show();
                        } else {
                            ShareUtil.shareUrl(activity, "", type, mTitle, mUrl, mShort_note, mImgUrl);
                        }
                    }
                } else if (url.contains("scenicinfo://scenic_id=")) {
                    int index = url.indexOf("=");
                    int last_index = url.indexOf("&intro_pic_id");
                    String scenic_id = last_index >= 0 ? url.substring(index + 1, last_index) : url.substring(index + 1);
                    String intro_pic_id = url.substring(url.lastIndexOf("=") + 1);
                } else if (url.contains("openapp://package=")) {
                    // The package name is everything after the last occurrence of the marker, and
                    // the store page for it is then opened.
                    String packageName = url.substring(url.lastIndexOf("openapp://package=") + "openapp://package=".length());
                    goToMarket(packageName);
                } else if (url.contains("smy://") || url.contains("smyglobal")) {
                    // Posts an ActivityEvent whose second parameter is the full URL, for an
                    // EventBus subscriber to open.
                    ActivityEvent event = new ActivityEvent("open", "WebActivity");
                    event.setParam1("");
                    event.setParam2(url);
                    EventBus.getDefault().post(event);
                } else if (url.contains("http://") || url.contains("https://")) {
                    // Plain web links load in this same WebView, which keeps them in its back
                    // history.
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    /**
     * Checks registration first so that calling onDestroy twice does nothing the second time.
     * EventBus holds registered subscribers, and through this helper, the activity, until
     * unregistered.
     */
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void closeActivity() {
        if (isActivity) {
            activity.finish();
        }
    }

    private void goToMarket(String packageName) {
        // If no app can open market: URIs, the ActivityNotFoundException is caught and a toast is
        // shown.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showLongToast("Couldn't launch the market !");
        }
    }


    /**
     * The WebView calls these methods on its own background bridge thread. Each method therefore
     * moves work to the UI thread, apart from getAccessToken, which goes through getToken.
     */
    @SuppressLint("JavascriptInterface")
    final class DemoJavaScriptInterface {
        @JavascriptInterface
        public void setTitle(final String title) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }


        @JavascriptInterface
        public void downloadImage(final String callbackString) {
            Log.e("downloadImage", callbackString);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Gson gson = new Gson();
                    imageDownloadCallBackBean = gson.fromJson(callbackString, ImageDownloadCallBackBean.class);
                    imageDownload(imageDownloadCallBackBean.getUrl());

                }
            });
        }

        @JavascriptInterface
        public void login(final String callbackString) {

            Log.e("loginweb", callbackString);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Gson gson = new Gson();
                    loginCallBackBean = gson.fromJson(callbackString, LoginCallBackBean.class);
                    if (!SmuserManager.isLogin()) {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                    } else if (APIURL.isOwnHost(mWebView.getUrl())) {
                        AccountInfoBean infoBean = SharedPreference.getUserInfo();
                        infoBean.setAccess_token(EncryptionManager.getAccessToken());
                        SimpleBean simpleBean = new SimpleBean();
                        simpleBean.setUid(infoBean.getUid());
                        simpleBean.setLogin_token(infoBean.login_token);
                        simpleBean.setAccess_token(EncryptionManager.getAccessToken());
                        Gson gson1 = new Gson();
                        String json = gson1.toJson(simpleBean);
                        // With a callback named cb, this builds javascript:cb('{"uid":...}'). Gson
                        // escapes single quotes by default, so the JSON fits inside the quoted
                        // argument.
                        String funcUrl = "javascript:" + loginCallBackBean.getCallback() + "('" + json + "')";
                        mWebView.loadUrl(funcUrl);
                    }
                }
            });
        }


        @JavascriptInterface
        public void payment(final String callbackString) {
            Log.e("payment", callbackString);
            // cur_pay_type is set on the bridge thread, before the UI-thread hop.
            cur_pay_type = 1;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isPayFromWeb = true;

                    Gson gson = new Gson();
                    payCallBackBean = gson.fromJson(callbackString, PayCallBackBean.class);
                    payManager.setOpentype(opentype);
                    obj_type = 1;
                    // A pay_type of 1 selects the wechat constant and 3 selects the wallet
                    // constant. Any other value leaves the static PAYTYPE as it was.
                    if (payCallBackBean.getPay_type().equals("1")) {
                        PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
                    } else if (payCallBackBean.getPay_type().equals("3")) {
                        PayManager.PAYTYPE = PayManager.PAYTYPE_WALLET;
                    }

                    // Type 4 goes to payCourse. Any other non-null type is parsed as an int for
                    // pay, and a non-numeric type throws NumberFormatException. When type is null,
                    // no payment starts.
                    if (payCallBackBean.getType() != null && payCallBackBean.getType().equals("4")) {
                        payManager.payCourse("-1", "", payCallBackBean.getPid(), payCallBackBean.getPrice_type(), "",
                                payCallBackBean.getBiz_from(), "");
                    } else if (payCallBackBean.getType() != null) {
                        payManager.pay(payCallBackBean.getPrice(), payCallBackBean.getPid(), "", "", ""
                                , Integer.parseInt(payCallBackBean.getType()),payCallBackBean.getPid(),payCallBackBean.getBiz_from(),payCallBackBean.getTag_id());
                    }
                }
            });
        }

        @JavascriptInterface
        public void balance(final String callbackString) {
            Log.e("balance", callbackString);
            cur_pay_type = 2;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!SmuserManager.isLogin()) {
                        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
                    } else {
                        isPayFromWeb = true;

                        Gson gson = new Gson();
                        payCallBackBeanBalance = gson.fromJson(callbackString, CartBean.class);
                        CourseOrderBean courseOrderBean = new CourseOrderBean();
                        courseOrderBean.setObj_type(payCallBackBeanBalance.getObj_type());
                        courseOrderBean.setObj_id(payCallBackBeanBalance.getObj_id() + "");
                        courseOrderBean.setCover_img(payCallBackBeanBalance.getIntro_pic_id());
                        courseOrderBean.setProduct_no(payCallBackBeanBalance.getProduct_no());
                        courseOrderBean.setObj_names(payCallBackBeanBalance.getName());
                        courseOrderBean.setPay_price(payCallBackBeanBalance.getPrice());
                        courseOrderBean.setPrice(payCallBackBeanBalance.getPrice());
                        courseOrderBean.setTelephone(payCallBackBeanBalance.getPhone());
                        courseOrderBean.setDiscount_status(payCallBackBeanBalance.getIs_discount());
                        courseOrderBean.setSettlement_str1(payCallBackBeanBalance.getDiscount_desc());
                        courseOrderBean.setSettlementStrTips(payCallBackBeanBalance.getDiscount_desc2());

                        // buy_type selects the coupon category: for example, 2 gives xuetang. Any
                        // value outside 1 to 4 keeps all.
                        String smy_coupon_type = "all";
                        if(payCallBackBeanBalance.getBuy_type() == 1) {
                           smy_coupon_type = "jiangjie";
                       } else  if(payCallBackBeanBalance.getBuy_type() == 2) {
                            smy_coupon_type = "xuetang";
                       } else  if(payCallBackBeanBalance.getBuy_type() == 3) {
                            smy_coupon_type = "vip";
                       } else  if(payCallBackBeanBalance.getBuy_type() == 4) {
                            smy_coupon_type = "tour";
                       }
                        // The screen's OPENTYPE comes from the order's obj_type, not from the
                        // helper's opentype field.
                        AppRouter.getInstance().build("/User/path/PaymentActivity")
                                .withParcelable("orderBean", courseOrderBean)
                                .withInt("OPENTYPE", courseOrderBean.getObj_type())
                                .withString("smy_coupon_type", smy_coupon_type)
                                .navigation(activity);
                    }
                }
            });
        }

        @JavascriptInterface
        public void charge(final String callbackString) {
            Log.e("charge", callbackString);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isPayFromWeb = true;

                    Gson gson = new Gson();
                    payCallBackBeanCharge = gson.fromJson(callbackString, PayCallBackBean.class);
                }
            });
        }

        @JavascriptInterface
        public void share(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);
            activity.runOnUiThread(() -> {
                ShareBean shareBean = new Gson().fromJson(callbackString, ShareBean.class);
                ImageView imageView = new ImageView(activity);
                ImageLoader.getInstance().displayImage(shareBean.getIcon(), imageView, DisplayImageOption.getSquareImageOptions());
                ShareUtil.mShareBean = shareBean;
                String url = null;
                // Both branches produce the same result: url takes the bean's URL and stays null
                // only when that URL is empty.
                if (shareBean.getIs_custom_url() == 1 || StringUtils.isEmpty(shareBean.getUrl())) {
                    if (!StringUtils.isEmpty(shareBean.getUrl())) {
                        url = shareBean.getUrl();
                    }
                } else {
                    // the link goes to other people: it carries neither the sharer's token nor the sharer's position (cpl)
                    url = shareBean.getUrl();
                }

                new ShareDialog(activity, ShareDialog.ZDY_SHARE, shareBean.getTitle(), "", url, shareBean.getDesc(), shareBean).show();
                // Success is reported to the page as soon as the dialog is shown, without waiting
                // to see whether the user actually shares.
                DownloadBase64ImageCallback downloadBase64ImageCallback = new DownloadBase64ImageCallback();
                downloadBase64ImageCallback.setSuccess(true);
                String json = new Gson().toJson(downloadBase64ImageCallback);
                String funcUrl = "javascript:" + shareBean.getCallback() + "('" + json + "')";
                mWebView.loadUrl(funcUrl);
            });
        }

        @JavascriptInterface
        public void pushToScenic(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);
            activity.runOnUiThread(() -> {
                pushToScenicBean pushToScenicBean = new Gson().fromJson(callbackString, pushToScenicBean.class);
            });
        }

        @JavascriptInterface
        public void getAccessToken(final String callbackString) {
            Log.e("getAccessToken", callbackString);
            callbackString_getToken = callbackString;
            getToken(callbackString_getToken);
        }

        @JavascriptInterface
        public void downloadBase64Image(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);
            activity.runOnUiThread(() -> {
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

        @JavascriptInterface
        public void register(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);
            activity.runOnUiThread(() -> {
                Gson gson = new Gson();
                mRegisterResponseBean = gson.fromJson(callbackString, RegisterResponseBean.class);
                registerBean registerBean = gson.fromJson(callbackString, registerBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("share_code", registerBean.getInvite_code());
                AppRouter.getInstance().build("/User/path/PhoneSignInActivity").with(bundle).navigation(activity);
            });
        }

        @JavascriptInterface
        public void refreshMyData(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);
            activity.runOnUiThread(() -> {
                MyDataManager myDataManager = new MyDataManager(activity);
                myDataManager.clearMyDataCache();
                myDataManager.loadNetAsync();
                Gson gson = new Gson();
                mDownloadBase64ImageCallback = gson.fromJson(callbackString, DownloadBase64ImageCallback.class);
            });
        }

        @JavascriptInterface
        public void eventLog(final String callbackString) {
            Log.e("lu", "callbackString===" + callbackString);
            activity.runOnUiThread(() -> {
                try {
                    Gson gson = new Gson();
                    UmengH5ClickBean umengH5ClickBean = gson.fromJson(callbackString, UmengH5ClickBean.class);
                    HashMap<String, String> map = new HashMap<>();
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
    }

    /**
     * Runs on a new thread because FileUtil.download does network and disk work. Toasts are sent
     * back to the UI thread.
     */
    private void imageDownload(String imageUrl) {
        final String imgUrl = imageUrl;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The path and name are joined with no separator, so getDownPicFoler must
                    // return a path ending in one. The fixed name qrcode.jpg means each download
                    // replaces the previous one.
                    String filepath = FileUtil.getDownPicFoler();
                    FileUtil.download(imgUrl, filepath, "qrcode.jpg");
                    refreshSystemAlbum(filepath + "qrcode.jpg");
                    activity.runOnUiThread(() -> ToastUtil.showLongToast("图片已保存到smy/jingqi/picture/文件夹"));
                } catch (Exception e) {
                    activity.runOnUiThread(() -> ToastUtil.showLongToast("图片保存失败"));
                }
            }
        }).start();
    }
    /**
     * Can be called from any thread. The real work runs on the UI thread, where the WebView can be
     * read and written.
     */
    public void getToken(final String callbackString) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getTokenReal(callbackString);
            }
        });
    }

    /**
     * The page always gets a reply. The token is an empty string when the user is logged out or
     * the page's current URL is not on the app's own host.
     */
    public void getTokenReal(String callbackString){
        AccessTokenBean token = new AccessTokenBean();
        getTokenCallBackBean = new Gson().fromJson(callbackString, GetTokenCallBackBean.class);
        if (!SmuserManager.isLogin() || !APIURL.isOwnHost(mWebView.getUrl())) {
            token.setAccess_token("");
        }else{
            token.setAccess_token(EncryptionManager.getAccessToken());
        }
        Gson gson = new Gson();
        String tokenjson = gson.toJson(token);
        String funcMyDataUrl = "javascript:" + getTokenCallBackBean.getCallback() + "('" + tokenjson + "')";
        mWebView.loadUrl(funcMyDataUrl);
    }
    /**
     * Broadcasts a media scan for the saved file so the gallery lists it without waiting for a
     * rescan.
     */
    public void refreshSystemAlbum(String picFilePath) {
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(picFilePath));
        scannerIntent.setData(contentUri);
        activity.sendBroadcast(scannerIntent);
    }

    /**
     * Message 11 starts the launcher activity of the package named in the ComponentName. Message
     * 22 carries a tel: URL to dial.
     */
    private Handler handler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 11:
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    activity.startActivityForResult(intent, 0);
                    break;
                case 22:
                    // msg.obj is the full URL. For tel: 12345, substring(4) gives " 12345" and
                    // trim gives 12345.
                    callPhone(msg.obj.toString().substring(4).trim());
            }
        }
    };

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user still places the call.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Rebuilt for each authshare link that contains share_url=.
     */
    private ShareApp mShareApp;
    private int obj_type;

    // 等待支付回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent event) {
        // Ignored unless the order is paid. The JSON returned to the page holds only out_trade_no.
        if (event.getPay()) {
            SimpleOutNumBean item = new SimpleOutNumBean();
            item.setOut_trade_no(event.getOut_trade_no());
            Gson gson = new Gson();
            String json = gson.toJson(item);
            String funcMyDataUrl = null;
            // cur_pay_type picks the callback bean. While it is still -1, funcMyDataUrl stays null
            // and nothing is sent.
            if(cur_pay_type == 1){
                funcMyDataUrl = "javascript:" + payCallBackBean.getCallback() + "('" + json + "')";

            }else if(cur_pay_type == 2) {
                funcMyDataUrl = "javascript:" + payCallBackBeanBalance.getCallback() + "('" + json + "')";

            }

            if (funcMyDataUrl != null) {
                mWebView.loadUrl(funcMyDataUrl);
            }
        }
    }

    /**
     * Answers the callback stored by charge with the recharge's out_trade_no, and only when
     * getIsRecharge is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent event) {
        if (event.getIsRecharge()) {
            SimpleOutNumBean item = new SimpleOutNumBean();
            item.setOut_trade_no(event.getOut_trade_no());
            Gson gson = new Gson();
            String json = gson.toJson(item);
            String funcMyDataUrl = "javascript:" + payCallBackBeanCharge.getCallback() + "('" + json + "')";
            mWebView.loadUrl(funcMyDataUrl);
        }
    }

    /**
     * Sends the whole posted bean as JSON to the callback saved by the register bridge method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegisterResponseBean item) {
        Gson gson = new Gson();
        String json = gson.toJson(item);
        String funcMyDataUrl = "javascript:" + mRegisterResponseBean.getCallback() + "('" + json + "')";
        mWebView.loadUrl(funcMyDataUrl);
    }

    /**
     * Sends the posted result to the callback last saved by downloadBase64Image or refreshMyData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadBase64ImageCallback item) {
        Gson gson = new Gson();
        String json = gson.toJson(item);
        String funcMyDataUrl = "javascript:" + mDownloadBase64ImageCallback.getCallback() + "('" + json + "')";
        mWebView.loadUrl(funcMyDataUrl);
    }

    /**
     * Pushes fresh login data to the page only if a login request was saved earlier and the
     * current URL passes APIURL.isOwnHost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean infoBean) {
        if (infoBean != null) {
            SimpleBean simpleBean = new SimpleBean();
            simpleBean.setUid(infoBean.getUid());
            simpleBean.setLogin_token(infoBean.login_token);
            simpleBean.setAccess_token(EncryptionManager.getAccessToken());
            Gson gson = new Gson();
            String json = gson.toJson(simpleBean);
            if (loginCallBackBean != null && APIURL.isOwnHost(mWebView.getUrl())) {
                String funcUrl = "javascript:" + loginCallBackBean.getCallback() + "('" + json + "')";
                Log.e("lu", "funcUrl==============" + funcUrl);
                mWebView.loadUrl(funcUrl);
            }
        }
    }

    public static int OPENTYPE_CART = 1;
    /**
     * Public so an owner can change it before a payment call. payment passes it to
     * PayManager.setOpentype.
     */
    public int opentype = OPENTYPE_CART;

    /**
     * Gives access to the last getAccessToken request, so the token callback can be replayed
     * through getToken.
     */
    public String getCallbackString_getToken() {
        return callbackString_getToken;
    }

    public void setCallbackString_getToken(String callbackString_getToken) {
        this.callbackString_getToken = callbackString_getToken;
    }
}
