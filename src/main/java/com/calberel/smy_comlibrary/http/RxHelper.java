/*
 * Reactive helpers for HTTP results. They switch threads, and they unwrap Response and
 * PageResponse envelopes, where code 1 means success and any other code becomes an ApiException
 * carrying the code and message. They also map DTOs via Mapper.transform, convert between Page and
 * PageInfo, and wrap values in a Single. handleError maps any throwable to an ErrorHelper Error,
 * which is how NetworkBoundResource reports failures.
 */
package com.calberel.smy_comlibrary.http;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.calberel.smy_comlibrary.http.bean.Page;
import com.calberel.smy_comlibrary.http.bean.PageResponse;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_comlibrary.http.exception.ApiException;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_comlibrary.utils.JLog;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLException;

import okhttp3.Request;

import org.json.JSONException;
import org.reactivestreams.Publisher;

import retrofit2.HttpException;

/**
 * 透明转换 {@link FlowableTransformer}
 */
public final class RxHelper {


    /**
     * 线程切换
     */
    public static <T> FlowableTransformer<T, T> ioToMain() {
        // Upstream work runs on the IO scheduler and results are delivered on the Android main
        // thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 响应过滤
     */
    public static <T> FlowableTransformer<Response<T>, T> handleResponse() {
        // 链式调用
        return RxHelper::handleResponse;
    }

    /**
     * Code 1 with non-null data emits the data once. Code 1 with null data fails the same way a
     * non-1 code does, with an ApiException built from the response's code and message: for
     * example, code 1 with null data gives ApiException(1, msg).
     */
    public static <T> Publisher<T> handleResponse(Flowable<Response<T>> flowable) {
        return flowable.flatMap((Function<Response<T>, Publisher<T>>) response -> {
            JLog.d("lu", "getCode=" + response.getCode());
            if (response.getCode() == 1) {
                if (response.getData() == null) {
                    return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
                } else {
                    return Flowable.just(response.getData());
                }
            } else {
                return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
            }
        }
        );
    }

    /**
     * Passes items through unchanged, letting raw JSON-typed streams use the same compose call
     * shape as enveloped ones.
     */
    public static <T> FlowableTransformer<T, T> handleResponseJson() {
        // 链式调用
        return RxHelper::handleResponseJson;
    }

    public static <T> Publisher<T> handleResponseJson(Flowable<T> flowable) {
        // Each item is re-emitted as a one-element Flowable, so the output equals the input.
        return flowable.flatMap((Function<T, Publisher<T>>) t -> Flowable.just(t));
    }

    /**
     * Equivalent to a method reference; it just forwards to the static overload below.
     */
    public static <T> FlowableTransformer<PageResponse<T>, Page<T>> handlePageResponse() {
        return new FlowableTransformer<PageResponse<T>, Page<T>>() {
            @Override
            public Publisher<Page<T>> apply(Flowable<PageResponse<T>> upstream) {
                return RxHelper.handlePageResponse(upstream);
            }
        };
    }


    /**
     * Unlike handleResponse, null data on code 1 is not an error, because convert substitutes an
     * empty list.
     */
    public static <T> Publisher<Page<T>> handlePageResponse(Flowable<PageResponse<T>> flowable) {
        return flowable.flatMap((Function<PageResponse<T>, Publisher<Page<T>>>) response -> {
            if (response.getCode() == 1) {
                return Flowable.just(convert(response));
            } else {
                return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
            }
        });
    }

    /**
     * Maps a paged envelope of Mapper items into a Page of their transform results, keeping list
     * order. Missing page info leaves the Page's paging fields as the Page constructor set them.
     * Null or empty data yields an empty list, never null.
     */
    public static <TO, FROM extends Mapper<TO>> Publisher<Page<TO>> transformPageResponse(Flowable<PageResponse<FROM>> upstream){
        return upstream.flatMap((Function<PageResponse<FROM>, Publisher<Page<TO>>>) response -> {
            if (response.getCode() == 1) {
                Page<TO> page = new Page<>();
                if (response.getPageInfo() != null) {
                    page.setCurrentPage(response.getPageInfo().getCurPage());
                    page.setPageCount(response.getPageInfo().getPageCount());
                    page.setPageSize(response.getPageInfo().getPageSize());
                    page.setTotal(response.getPageInfo().getTotal());
                }
                List<TO> list = new ArrayList<>();
                if (response.getData() != null && response.getData().size() > 0) {
                    for (FROM from : response.getData()) {
                        list.add(from.transform());
                    }
                }
                page.setData(list);
                return Flowable.just(page);
            } else {
                return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
            }
        });
    }

    /**
     * The same success and failure rules as handleResponse, but the single payload is passed
     * through transform before it is emitted.
     */
    public static <TO, FROM extends Mapper<TO>> Publisher<TO> transformResponse(Flowable<Response<FROM>> flowable) {
        return flowable.flatMap((Function<Response<FROM>, Publisher<TO>>) response -> {
            if (response.getCode() == 1) {
                if (response.getData() == null) {
                    return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
                } else {
                    return Flowable.just(response.getData().transform());
                }
            } else {
                return Flowable.error(new ApiException(response.getCode(), response.getMsg()));
            }
        });
    }

    /**
     * Missing page info fills every paging field with 0, and null data becomes a new empty list.
     * For example, an envelope with neither gives a Page with an empty list and zeros.
     */
    public static <T> Page<T> convert(PageResponse<T> response) {
        Page<T> page = new Page<>();
        page.setData(response.getData() == null ? new ArrayList<>() : response.getData());
        page.setCurrentPage(response.getPageInfo() == null ? 0 : response.getPageInfo().getCurPage());
        page.setPageCount(response.getPageInfo() == null ? 0 : response.getPageInfo().getPageCount());
        page.setPageSize(response.getPageInfo() == null ? 0 : response.getPageInfo().getPageSize());
        page.setTotal(response.getPageInfo() == null ? 0 : response.getPageInfo().getTotal());
        return page;
    }


    /**
     * Copies the four paging fields from a Page back into a new PageInfo, mirroring the previous
     * method.
     */
    public static PageResponse.PageInfo convert(Page page) {
        PageResponse.PageInfo info = new PageResponse.PageInfo();
        info.setCurPage(page.getCurrentPage());
        info.setPageCount(page.getPageCount());
        info.setPageSize(page.getPageSize());
        info.setTotal(page.getTotal());
        return info;
    }


    /**
     * A null value is signalled as EmptyResultException, so the subscriber's error path runs
     * instead of success.
     */
    public static <T> Single<T> single(T t) {
        return Single.create(emitter -> {
            if (t == null) {
                emitter.onError(new EmptyResultException());
            }
            emitter.onSuccess(t);
        });
    }

    /**
     * Maps a throwable to at most one Error and never completes the stream. The order of checks
     * matters: ConnectException, UnknownHostException, SocketTimeoutException, SSLException and
     * MalformedJsonException are all IOExceptions, so they must be tested before the general
     * IOException branch to get their specific errors.
     */
    public static Flowable<Error> handleError(Throwable e) {
        return Flowable.create(emitter -> {
            e.printStackTrace();
            if (e instanceof ConnectException || e instanceof UnknownHostException) {
                emitter.onNext(ErrorHelper.netError());
            } else if (e instanceof HttpException) {
                // The raw network response's request is read only to log its host; the emitted
                // error is the generic HTTP error whatever the status code.
                Request request = Objects.requireNonNull(((HttpException) e).response().
                        raw().networkResponse()).request();
                if (request != null) {
                    Log.e("lu", "host===" + request.url().uri().getHost());
                    emitter.onNext(ErrorHelper.httpError());
                }
            } else if (e instanceof SocketTimeoutException) {
                emitter.onNext(ErrorHelper.timeout());
            } else if (e instanceof SSLException) {
                emitter.onNext(ErrorHelper.sslError());
            } else if (e instanceof MalformedJsonException || e instanceof JSONException
                    || e instanceof JsonParseException) {
                emitter.onNext(ErrorHelper.parseError());
            } else if (e instanceof ClassCastException) {
                emitter.onNext(ErrorHelper.castError());
            } else if (e instanceof ApiException) {
                //APP端
                ApiException apiException = (ApiException) e;
                // Error code 4 with an auth callback registered calls onTokenExpired and emits no
                // Error, so a NetworkBoundResource stream gets no error Resource in that case.
                // Without a callback, code 4 is reported like any other API error.
                if (apiException.getError() == 4 && RetrofitClient.get().getAuthCallback() != null) {
                    //token 失效
                    RetrofitClient.get().getAuthCallback().onTokenExpired(apiException.getMsg());
                } else {
                    emitter.onNext(ErrorHelper.apiError(apiException.getError(), apiException.getMsg()));
                }
            } else if (e instanceof IOException) {
                // Any IOException not matched above, and any unrecognised throwable below, both
                // become a parse error.
                emitter.onNext(ErrorHelper.parseError());     //网络异常
            } else {
                //其他未知异常
                emitter.onNext(ErrorHelper.parseError());      //未知异常
            }
        }, BackpressureStrategy.BUFFER);
    }
}
