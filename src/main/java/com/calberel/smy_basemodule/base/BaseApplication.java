/*
 * Sets up the application at start-up. It records the screen size and the static application
 * references, and switches to the test host when that preference is set. It then initialises
 * storage, language, routing and UI libraries, and builds the shared Retrofit client only once the
 * privacy hint has been shown. It keeps a video cache proxy that is created on first use, and
 * reports each resumed activity to BaseActivitysManager. Activities reach the TICManager held here
 * through getTICManager.
 */
package com.calberel.smy_basemodule.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.blankj.utilcode.util.SPUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.calberel.smy_basemodule.http.YMCommonHeaderInterceptor;
import com.calberel.smy_basemodule.http.YMCommonParamsInterceptor;
import com.calberel.smy_basemodule.languagelib.MultiLanguageUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.retrofit.JSONObjectConverterFactory;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_comlibrary.retrofit.RetrofitConfig;
import com.calberel.smy_comlibrary.retrofit.StringConverterFactory;
import com.calberel.smy_comlibrary.retrofit.YMConverterFactory;
import com.calberel.smy_comlibrary.toolkit.SSLUtil;
import com.calberel.smy_comlibrary.utils.AppUtils;
import com.calberel.uiframework.UIFrameworkManager;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;
import com.talnotro.tencent.tic.core.TICManager;
import com.talnotro.tencent.tic.demo.TRTCGetUserIDAndUserSig;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaseApplication extends BaseApplicationOld {

    public static final String TAG = "TICSDKDemoApp";
    public static boolean isGBXF = true;
    public static AudioPlayButton audioPlayButton;

    public static int lastScenicBeanId = 0;
    public static IWXAPI api; // 微信api

    public TRTCGetUserIDAndUserSig mUserInfoLoader;
    /**
     * getTICManager returns this as it is, so callers must handle null, as BaseActivityEx.initTic
     * does.
     */
    public TICManager mTIC;

    public TICManager getTICManager() {
        return this.mTIC;
    }

    public TRTCGetUserIDAndUserSig getConfig() {
        return this.mUserInfoLoader;
    }

    /**
     * 隐私提示已展示后才初始化网络
     */
    public static void init() {
        // No HTTP client is built until the privacy hint is recorded as shown. Because the method
        // is public and static, it can be called again after the user has seen the hint.
        if (!SharedPreference.isPrivateHomeHintShowed(BaseApplicationOld.app)) {
            return;
        }
        initHttpClient(application);
    }

    /**
     * 视频缓存代理
     */
    private HttpProxyCacheServer httpproxy;

    public static HttpProxyCacheServer getProxy(Context context) {
        // Created on the first request and reused after that; the cast needs the application class
        // to be BaseApplication.
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        return app.httpproxy == null ? (app.httpproxy = app.newProxy()) : app.httpproxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    public static void initHttpClient(Application application) {

        // Retrofit uses the first converter factory that accepts a type, so String and JSONObject
        // bodies are handled before YMConverterFactory sees them.
        RetrofitConfig.Builder builder = new RetrofitConfig.Builder()
                .debug(AppUtils.isAppDebug())
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(JSONObjectConverterFactory.create())
                .addConverterFactory(YMConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addInterceptor(new YMCommonHeaderInterceptor(application.getApplicationContext()))
                .addInterceptor(new YMCommonParamsInterceptor(application.getApplicationContext()))
                .x509TrustManager(SSLUtil.getTrustManager());


        // 调试APP添加网络日志记录，正式APP设置SSL
        if (AppUtils.isAppDebug() || SPUtils.getInstance().getBoolean("clash_able")) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);

            builder.addNetworkInterceptor(new StethoInterceptor());
            Stetho.initializeWithDefaults(application);
        } else {
            builder.sslSocketFactory(SSLUtil.getSSLSocketFactory());
        }

        // With clash_able on, reInit is called instead of init.
        if (SPUtils.getInstance().getBoolean("clash_able")) {
            RetrofitClient.reInit(application, builder.build());
        } else {
            RetrofitClient.init(application, builder.build());
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Read once from the default display at start-up.
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        // Both static references are set before init runs, because init reads app and passes
        // application to initHttpClient.
        app = this;
        application = this;

        //切换域名
        if (SharedPreference.isTestServer(BaseApplication.this)) {
            APIURL.host = APIURL.test_host;
        }

        MMKV.initialize(app);
        MultiLanguageUtil.init(app);
        AppRouter.init(application);
        init();
        UIFrameworkManager.init(this);
        listenActivityLifecycle();
    }

    public void listenActivityLifecycle() {
        Application.ActivityLifecycleCallbacks callback = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Each resumed activity becomes the current one, so the manager tracks the
                // activity resumed most recently.
                BaseActivitysManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
        unregisterActivityLifecycleCallbacks(callback);
        registerActivityLifecycleCallbacks(callback);
    }

    /**
     * 获取IWXAPI
     */
    public static IWXAPI getApi() {
        return api;
    }
}
