/*
 * Sets up the process at start: it loads the saved activity_status, then iniSystem fills shared
 * static fields on BaseApplicationOld, initialises SDKs, the image and JSON caches and a media
 * caching proxy, and records the login flag. After that, onCreate schedules crash interception and
 * starts a local HTTP server on port 18189. The order inside iniSystem matters, because setting()
 * assigns APP_VEST and calls Commons.init before init() reads Commons.WEIXIN_ID. init() and
 * initSmy are public, so they can be run later; init() sets up third-party SDKs only after the
 * private home hint has been shown. The static checkWebServer and stopWebServer act on the server
 * started in onCreate.
 */
package com.calberel.project.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.kingsoft.media.httpcache.KSYProxyService;
import com.kingsoft.media.httpcache.stats.OnLogEventListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.calberel.project.ui.widget.ScreenshotDialog;
import com.calberel.project.utils.ManifestUtils;
import com.calberel.project.utils.ScreenShotMonitor;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_user.OneKeyLoginUtil;
import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.download.core.Constants;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.umeng.AgentStatistics;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.basecomponet.utils.ACache;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talnotro.tencent.tic.core.TICManager;
import com.talnotro.tencent.tic.core.impl.utils.SdkUtil;
import com.talnotro.tencent.tic.demo.TRTCGetUserIDAndUserSig;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.wanjian.cockroach.Cockroach;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyApplication extends BaseApplication {

    private static final String TAG = "MyApplication";
    @SuppressLint("StaticFieldLeak")
    public static Context mAppLicationContext;
    /**
     * Filled with five true entries in iniSystem; nothing in this class reads it.
     */
    public static List<Boolean> isShowList = new ArrayList<>();
    /**
     * Changed only through setIsFirst; it is separate from the isFist flag persisted in MainMMKV.
     */
    private static boolean isFirst = true;
    /**
     * Static so that checkWebServer and stopWebServer can reach it; it is null until initWebServer
     * runs.
     */
    private static Server server;

    private ScreenShotMonitor monitor;
    private ScreenshotDialog screenshotDialog;
    private BasePopupView screenshotPopup;

    public WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }

    /**
     * getWindowParams returns this same instance each time, so callers share and change one
     * object.
     */
    private WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    public int count = 0;

    @Override
    public void onTerminate() {
        // mTIC is set only by initSmy in the main process, so it can still be null here. Android
        // calls onTerminate only in emulated processes.
        if (mTIC != null) {
            mTIC.unInit();
        }

        super.onTerminate();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Loaded before iniSystem so that the string checks in Jumpmanagement see the saved
            // value; if reading fails, activity_status keeps whatever value it had before.
            BaseApplication.activity_status = MainMMKV.get().getactivity_status();
        } catch (Exception e) {
            e.printStackTrace();
        }

        iniSystem();

        //延迟15秒后，非调试包安装崩溃拦截
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (!AppUtils.isAppDebug()) {
                    // Only release builds install this, and only after the 15-second delay;
                    // exceptions thrown earlier get the default handling. Once installed, each
                    // uncaught exception is reported through MobclickAgent and printed.
                    Cockroach.install(new Cockroach.ExceptionHandler() {
                        @Override
                        public void handlerException(final Thread thread, final Throwable throwable) {
                            MobclickAgent.reportError(MyApplication.this,throwable);
                            throwable.printStackTrace();
                        }
                    });
                }
            }
        }, 15000);

        // Marks the map SDK's privacy notice as shown and agreed at startup, ahead of any map use.
        MapsInitializer.updatePrivacyShow(this,true,true);
        MapsInitializer.updatePrivacyAgree(this,true);

        initWebServer();

    }

    //获取渠道号
    public static String getUmChannel() {
        // Tries the analytics channel first and falls back to the UMENG_CHANNEL manifest metadata
        // when that is null or empty; the result can still be null if neither is set.
        String channel = AnalyticsConfig.getChannel(BaseApplicationOld.app);//获取渠道号
        Log.i(TAG, "channel=" + channel);
        if (TextUtils.isEmpty(channel)) {
            channel = ManifestUtils.INSTANCE.getMetadata(BaseApplicationOld.app, "UMENG_CHANNEL");
        }
        return channel;
    }

    private void initWebServer() {
        // Built with a fixed port and a 10-second timeout, then started at once. The listener only
        // logs, so a failure to start shows up only as an onException log line.
        server = AndServer.webServer(this)
                .port(18189)
                .timeout(10, TimeUnit.SECONDS)
                .listener(new Server.ServerListener() {
                    @Override
                    public void onStarted() {
                        LogUtils.i("AndServer onStarted");
                    }

                    @Override
                    public void onStopped() {
                        LogUtils.i("AndServer onStopped");
                    }

                    @Override
                    public void onException(Exception e) {
                        LogUtils.i("AndServer Exception: " + e.getMessage());
                    }
                })
                .build();
        server.startup();
    }

    /**
     * Does nothing if initWebServer has not run; otherwise it restarts the same instance if that
     * instance has stopped.
     */
    public static void checkWebServer() {
        if (server == null) {
            return;
        }
        if (server.isRunning()) {
            LogUtils.i("AndServer isRunning");
        } else {
            LogUtils.i("AndServer restart");
            server.startup();
        }
    }

    /**
     * Shuts down only a running server and keeps the reference, so a later checkWebServer call can
     * start it again.
     */
    public static void stopWebServer() {
        if (server == null) {
            return;
        }
        if (server.isRunning()) {
            LogUtils.i("AndServer isRunning");
            server.shutdown();
            LogUtils.i("AndServer shutdown");
        }
    }

    /**
     * 初始化截屏监听器
     */
    private void initScreenShotMonitor() {
        monitor = new ScreenShotMonitor(this);
        monitor.setOnResultListener(new ScreenShotMonitor.OnResultListener() {
            @Override
            public void onResult(String imagePath) {
                // While Constants.isInShareBao is set, screenshots are ignored and no popup is
                // shown.
                if(Constants.isInShareBao){
                    return;
                }
                // A new dialog and popup are built for every screenshot and attached to whichever
                // activity is on top at that moment.
                initScreenShotDialog();
                Log.d("TAG", "ScreenShotMonitor监听 -> onShot: 获得截图路径：" + imagePath);
                screenshotDialog.setImgPath(imagePath);
                screenshotPopup.show();
                //3S后关闭
                screenshotPopup.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        screenshotPopup.dismiss();
                    }
                }, 3000);
            }
        });
        monitor.start();
    }

    private void initScreenShotDialog() {
        Activity activity = ActivityUtils.getTopActivity();
        //屏幕宽度
         int screenWidth = DisplayUtil.getScreenMetrics(this).widthPixels;
        //屏幕高度
        int screenHeight = DisplayUtil.getScreenMetrics(this).heightPixels;

        screenshotDialog = new ScreenshotDialog(activity);
        // Places the popup near the right edge, a little below the middle of the screen. For
        // example, on a 1080x2340 screen at density 3, offsetY = 1170 + 60 = 1230 and offsetX =
        // 1080 - 375 = 705.
        screenshotPopup = new XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.TranslateFromRight)
                .offsetY((screenHeight/2+DisplayUtil.dip2px(this,20)))
                .offsetX((screenWidth-DisplayUtil.dip2px(this,125)))
                .asCustom(screenshotDialog);
    }


    private void iniSystem() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // Screen size is stored in shared static fields for other code to read.
        BaseApplicationOld.width = wm.getDefaultDisplay().getWidth();
        BaseApplicationOld.height = wm.getDefaultDisplay().getHeight();
        // Must run first: it sets APP_VEST and the Commons keys that init() and the later setup
        // use.
        setting();
        BaseComponetContext.setApplication(this);
        mAppLicationContext = this;
        BaseApplicationOld.PACKAGENAME = getPackageName();
        // May return without initialising anything if the private home hint has not been shown
        // yet.
        init();
        initImageLoader();
        configJSONCache();
        // Each onCreate adds five entries; since onCreate runs once per process, the list holds
        // five.
        for (int i = 0; i < 5; i++) {
            isShowList.add(true);
        }


        try {
            BaseApplicationOld.startup_timestamp = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 18) {
            builder.detectFileUriExposure();
        }

        // Starts the media caching proxy, so BaseApplicationOld.proxy is set once onCreate
        // finishes.
        initHttpProxy();

        // 初始化登录状态
        AppRouter.isLogin = SmuserManager.isLogin();
    }


    public static void init() {
        // Until the private home hint has been shown, no crash reporting, statistics, share or
        // push SDK is initialised, and api is left unset.
        if (!SharedPreference.isPrivateHomeHintShowed(BaseApplicationOld.app)) {
            return;
        }

        CrashReport.initCrashReport(BaseApplicationOld.app, "YOUR_BUGLY_APP_ID", false);
        AgentStatistics.init(BaseApplicationOld.app);
        UMShareAPI.get(BaseApplicationOld.app);
        JPushInterface.init(BaseApplicationOld.app);


        // Depends on Commons.init having run, which setting() does during onCreate.
        BaseApplication.api = WXAPIFactory.createWXAPI(BaseApplicationOld.app,
                Commons.WEIXIN_ID);

    }

    private void initHttpProxy() {
        BaseApplicationOld.proxy = new KSYProxyService(getApplicationContext());
        BaseApplicationOld.proxy.setCacheRoot(getExternalCacheDir());
        // 参数的单位为byte, 这里的参数值表示最多缓存2G数据
        BaseApplicationOld.proxy.setMaxCacheSize((long) 2 * 1024 * 1024 * 1024);
        // The listener body is empty, so the proxy's log lines are discarded.
        BaseApplicationOld.proxy.registerLogEventListener(new OnLogEventListener() {
            @Override
            public void onLogEvent(String log) {

            }
        });

        BaseApplicationOld.proxy.startServer();

    }

    private void setting() {
        // Both values are fixed at 1000 here, replacing any earlier value, so every Jumpmanagement
        // check sees 1000.
        BaseApplicationOld.APP_VEST = 1000;
        BaseApplicationOld.APP_TYPE = 1000;

        Log.i(TAG, "setting");

        // Computed after APP_VEST is assigned 1000, so isM is false.
        BaseApplicationOld.isM = BaseApplicationOld.APP_VEST == 2;
        BaseApplicationOld.isYYB = true;

        // Must run before the Commons keys below are read.
        Commons.init();
        DouYinOpenConfig config = new DouYinOpenConfig(Commons.DOUYIN_KEY);
        DouYinOpenApiFactory.init(config);
        Log.i(TAG, "PlatformConfig");
        PlatformConfig.setWeixin(Commons.WEIXIN_ID, Commons.WEIXIN_SECRET);
        PlatformConfig.setSinaWeibo(Commons.SINA_ID, Commons.SINA_SECRET,
                "http://sns.whalecloud.com/sina2/callback");

        PlatformConfig.setQQZone(Commons.QQ_ID, Commons.QQ_APP_KEY);
    }

    public void initSmy() {
        Log.i(TAG, "initSmy");
        // Exceptions from one-key login init are caught and logged so TIC setup still runs.
        try {
            OneKeyLoginUtil.Companion.get().init(this);
        }catch(Exception e){
            Log.e(TAG, "OneKeyLoginUtil init failed", e);
        }


        // 仅在主进程初始化TIC
        if (SdkUtil.isMainProcess(this)) {
            // The null checks mean repeated initSmy calls create each object at most once.
            if (mUserInfoLoader == null) {
                mUserInfoLoader = new TRTCGetUserIDAndUserSig(this);
            }
            if (mTIC == null) {
                mTIC = TICManager.getInstance();
                mTIC.init(this, Commons.TIC_TENCENT_APP_ID);
            }
        }

    }

    private void initImageLoader() {
        // Resolves to <app cache dir>/cache/image.
        File cacheDir = new File(getCacheDir() + "/cache/image");
        XLog.i("appdev", "图片缓存路径：" + cacheDir);
        DiskCache diskCache;
        try {
            // LRU disk cache limited to 200 MB (209715200 bytes) and 300 files. If it throws
            // IOException, the code falls back to a cache in the same directory with no size or
            // file limit.
            diskCache = new LruDiskCache(cacheDir, null, new Md5FileNameGenerator(),
                    200L * 1024 * 1024, 300);
        } catch (IOException e) {
            Log.e(TAG, "LruDiskCache init failed", e);
            diskCache = new UnlimitedDiskCache(cacheDir);
        }
        // Memory cache of 2 MB (2097152 bytes), three loader threads, and file names hashed with
        // MD5, matching the disk cache above.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this).memoryCacheSize(2 * 1024 * 1024)
                .diskCacheSize(200 * 1024 * 1024)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCache(diskCache)
                .diskCacheFileCount(300).threadPoolSize(3).writeDebugLogs()
                .build();
        ImageLoader.getInstance().init(config);

    }

    private void configJSONCache() {
        // java.io.File collapses the doubled slash, so the directory is <app cache
        // dir>/cache/json.
        String cacheDir = getCacheDir() + "//cache/json";
        XLog.i("appdev", "缓存路径：" + cacheDir);
        // JSON cache limited to 50 MB (52428800 bytes), with the entry count effectively unlimited
        // at Integer.MAX_VALUE.
        ACache.get(new File(cacheDir), 50L * 1024 * 1024, Integer.MAX_VALUE);

    }

    public static Context getContext() {
        return mAppLicationContext;
    }

    /**
     * Writes the shared static field on BaseApplicationOld, so the preference is visible to every
     * component that reads it.
     */
    public static void setUserGPSPreference(boolean userGPS) {
        BaseApplicationOld.userGPSPreference = userGPS;
    }

    public static boolean isFirst() {
        return isFirst;
    }

    public static void setIsFirst(boolean isFirst) {
        MyApplication.isFirst = isFirst;
    }
}
