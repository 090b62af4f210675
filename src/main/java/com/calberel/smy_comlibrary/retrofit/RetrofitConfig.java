/*
 * Holds the settings that RetrofitClient reads, through these package-private fields, to build an
 * OkHttp client and Retrofit instances. The Builder collects them, build() copies each list so
 * later builder changes leave a built config alone, and newBuilder() copies the other way so a
 * second config can start from an existing one. List order is kept throughout and becomes the
 * order in which factories and interceptors are registered.
 */
package com.calberel.smy_comlibrary.retrofit;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * What the HTTP client is built from: converters, call adapters, interceptors and TLS settings.
 */
public class RetrofitConfig {

    final boolean debug;
    final List<Converter.Factory> converterFactories;
    final List<CallAdapter.Factory> callAdapterFactories;
    final List<Interceptor> interceptors;
    final List<Interceptor> networkInterceptors;
    /**
     * RetrofitClient applies the trust manager and socket factory only when both are set; either
     * one alone is ignored.
     */
    final X509TrustManager x509TrustManager;
    final SSLSocketFactory sslSocketFactory;

    private RetrofitConfig(Builder builder) {
        debug = builder.debug;
        converterFactories = new ArrayList<>(builder.converterFactories);
        callAdapterFactories = new ArrayList<>(builder.callAdapterFactories);
        interceptors = new ArrayList<>(builder.interceptors);
        networkInterceptors = new ArrayList<>(builder.networkInterceptors);
        x509TrustManager = builder.x509TrustManager;
        sslSocketFactory = builder.sslSocketFactory;
    }

    /**
     * A builder holding this config's settings, to be changed for another client.
     */
    public Builder newBuilder() {
        // The fresh builder's lists are empty, so after these addAll calls they match this config
        // in content and order; anything added next goes after them.
        Builder builder = new Builder().debug(debug);
        builder.converterFactories.addAll(converterFactories);
        builder.callAdapterFactories.addAll(callAdapterFactories);
        builder.interceptors.addAll(interceptors);
        builder.networkInterceptors.addAll(networkInterceptors);
        // The TLS objects are shared by reference, not copied.
        builder.x509TrustManager = x509TrustManager;
        builder.sslSocketFactory = sslSocketFactory;
        return builder;
    }

    public static class Builder {
        private boolean debug;
        private final List<Converter.Factory> converterFactories = new ArrayList<>();
        private final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
        private final List<Interceptor> interceptors = new ArrayList<>();
        private final List<Interceptor> networkInterceptors = new ArrayList<>();
        private X509TrustManager x509TrustManager;
        private SSLSocketFactory sslSocketFactory;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Retrofit uses the first factory that returns a converter, so narrow ones such as
         * StringConverterFactory must be added before a Gson-based one, which takes any type.
         */
        public Builder addConverterFactory(Converter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            callAdapterFactories.add(factory);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder addNetworkInterceptor(Interceptor interceptor) {
            networkInterceptors.add(interceptor);
            return this;
        }

        /**
         * Returns the builder's own list, so changes made through it are included by the next
         * build().
         */
        public List<Interceptor> getInterceptors() {
            return interceptors;
        }

        public Builder x509TrustManager(X509TrustManager trustManager) {
            this.x509TrustManager = trustManager;
            return this;
        }

        public Builder sslSocketFactory(SSLSocketFactory factory) {
            this.sslSocketFactory = factory;
            return this;
        }

        public RetrofitConfig build() {
            return new RetrofitConfig(this);
        }
    }
}
