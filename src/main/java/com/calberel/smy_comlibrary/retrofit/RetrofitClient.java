package com.calberel.smy_comlibrary.retrofit;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit: one OkHttp client built from the {@link RetrofitConfig} given at start, and
 * one Retrofit per base URL. Until {@link #init} runs, a plain config (Gson, RxJava2) serves.
 */
public class RetrofitClient {

    /**
     * Told when the server answers that the user's token has expired.
     */
    public interface AuthCallback {
        void onTokenExpired(String msg);
    }

    private static final RetrofitClient sInstance = new RetrofitClient();

    private RetrofitConfig config;
    private OkHttpClient okHttpClient;
    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private AuthCallback authCallback;
    private boolean defaultConfig;

    private RetrofitClient() {
    }

    public static RetrofitClient getsInstance() {
        return sInstance;
    }

    public static RetrofitClient get() {
        return sInstance;
    }

    /**
     * Sets the config once; later calls keep the first (see {@link #reInit}).
     */
    public static void init(Application application, RetrofitConfig config) {
        synchronized (sInstance) {
            if (sInstance.config == null || sInstance.defaultConfig) {
                sInstance.apply(config);
            }
        }
    }

    /**
     * Replaces the config; services created afterwards use the new client.
     */
    public static void reInit(Application application, RetrofitConfig config) {
        synchronized (sInstance) {
            sInstance.apply(config);
        }
    }

    private void apply(RetrofitConfig config) {
        this.config = config;
        this.okHttpClient = buildClient(config);
        retrofits.clear();
        defaultConfig = false;
    }

    private synchronized RetrofitConfig config() {
        if (config == null) {
            apply(new RetrofitConfig.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build());
            defaultConfig = true;
        }
        return config;
    }

    public AuthCallback getAuthCallback() {
        return authCallback;
    }

    /**
     * A service of the shared client at the given base URL.
     */
    public synchronized <T> T create(Class<T> service, String baseUrl) {
        config();
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = buildRetrofit(baseUrl, config, okHttpClient);
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }

    /**
     * A builder with the shared client's settings, for a client of its own.
     */
    public RetrofitConfig.Builder newConfigBuilder() {
        return config().newBuilder();
    }

    /**
     * A service of a client built from the given config.
     */
    public <T> T createFromNewConfig(Class<T> service, String baseUrl, RetrofitConfig config) {
        return buildRetrofit(baseUrl, config, buildClient(config)).create(service);
    }

    private static OkHttpClient buildClient(RetrofitConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        for (Interceptor interceptor : config.interceptors) {
            builder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : config.networkInterceptors) {
            builder.addNetworkInterceptor(interceptor);
        }
        if (config.sslSocketFactory != null && config.x509TrustManager != null) {
            builder.sslSocketFactory(config.sslSocketFactory, config.x509TrustManager);
        }
        return builder.build();
    }

    private static Retrofit buildRetrofit(String baseUrl, RetrofitConfig config, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(client);
        for (Converter.Factory factory : config.converterFactories) {
            builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : config.callAdapterFactories) {
            builder.addCallAdapterFactory(factory);
        }
        return builder.build();
    }
}
