/*
 * Provides a ViewModel factory base class and a helper that builds Retrofit service proxies on a
 * per-call configuration. createRetrofitClient takes a fresh builder from the shared
 * RetrofitClient and adds Gson conversion. It then empties the builder's interceptor list, adds
 * body logging only in debug builds, and adds the common params and header interceptors. Finally
 * it creates the service bound to the given base URL.
 */
package com.calberel.smy_basemodule.base;

import androidx.lifecycle.ViewModelProvider;

import com.calberel.smy_basemodule.http.YMCommonHeaderInterceptor;
import com.calberel.smy_basemodule.http.YMCommonParamsInterceptor;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_comlibrary.retrofit.RetrofitConfig;
import com.calberel.smy_comlibrary.utils.AppUtils;
import com.calberel.smy_comlibrary.utils.Utils;
import com.bratetra.basecomponet.common.config.APIURL;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public class BaseFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * 服务器域名
     */
    public static String getSmyApiDomain() {
        // Read from APIURL on every call rather than cached, so callers get whatever host APIURL
        // currently returns.
        return APIURL.get_smapi_host_api();
    }


    protected static <T> T createRetrofitClient(String baseUrl, Class<T> serviceClass) {
        RetrofitConfig.Builder builder = RetrofitClient.getsInstance().newConfigBuilder();
        builder.addConverterFactory(GsonConverterFactory.create());
        // Emptying the list first means the finished config holds only the interceptors added
        // below, not any the new builder started with.
        builder.getInterceptors().clear();
        // BODY level logs full request and response bodies, so it is attached only when the app is
        // a debug build.
        if (AppUtils.isAppDebug()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        // Both interceptors receive the application context from Utils.getApp(), so they do not
        // keep a reference to a fragment or activity.
        RetrofitConfig retrofitConfig = builder.addInterceptor(new YMCommonParamsInterceptor(Utils.getApp()))
                .addInterceptor(new YMCommonHeaderInterceptor(Utils.getApp()))
                .build();

        return RetrofitClient.getsInstance().createFromNewConfig(serviceClass, baseUrl, retrofitConfig);
    }

}
