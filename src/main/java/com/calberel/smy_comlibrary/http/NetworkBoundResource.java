/*
 * Builds a stream of Resource states for one piece of data: it emits loading, reads the local
 * copy, and either emits it as success or fetches from the network. A fetched result is saved
 * through saveNetResult before it is emitted as success. A failed local read also triggers a
 * fetch. Network failures are turned into an error Resource through RxHelper.handleError.
 * Subclasses supply the four abstract steps, and getFlowable is the only way out.
 */
package com.calberel.smy_comlibrary.http;

import android.annotation.SuppressLint;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.calberel.smy_comlibrary.arch.Resource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import org.json.JSONException;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * 本地缓存处理类
 */
public abstract class NetworkBoundResource<T> {

    /**
     * Flowable.create is cold, so each subscriber reruns the whole loading, cache and fetch
     * sequence.
     */
    private Flowable<Resource<T>> flowable;

    /**
     * 在主线程构建本地缓存处理类
     */
    @MainThread
    public NetworkBoundResource() {
        flowable = Flowable.create(emitter -> {
            emitter.onNext(Resource.loading(null));
            // The cache lookup is subscribed inside the create body, so it runs on the IO thread
            // chosen in getFlowable.
            loadFromDb().subscribe(object -> {
                if (shouldFetch(object)) {
                    // Emitters with BUFFER backpressure queue states until the downstream requests
                    // them, so loading followed by success is never dropped.
                    fetch(emitter);
                } else {
                    emitter.onNext(Resource.success(object));
                }
            }, e -> fetch(emitter));
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * 加载网络数据
     */
    @SuppressLint("CheckResult")
    private void fetch(FlowableEmitter<Resource<T>> emitter) {
        Flowable<T> net;
        try {
            net = fetchFromNet();
        } catch (JSONException e) {  // a request body that couldn't be built fails as the request would
            // A JSONException thrown while building the request becomes a stream error, so it
            // reaches the same error mapping as a failed call.
            net = Flowable.error(e);
        }
        net.subscribe(result -> {
            // Saving happens before the success emit, so an observer that re-reads the cache after
            // success sees the new data.
            saveNetResult(result);
            emitter.onNext(Resource.success(result));
        }, e -> RxHelper.handleError(e).onErrorReturnItem(ErrorHelper.httpError()).subscribe(e1 ->
                emitter.onNext(Resource.error(e1.getCode(), e1.getMessage(), null))));
    }

    /**
     * 获取网络数据
     *
     * @return 网络数据
     */
    protected abstract Flowable<T> fetchFromNet() throws JSONException;

    /**
     * 加载本地数据
     *
     * @return 缓存数据
     */
    protected abstract Single<T> loadFromDb();

    /**
     * 数据是否需要重新加载
     *
     * @param data 当前数据
     * @return 是否需要重新加载
     */
    protected abstract boolean shouldFetch(T data);

    /**
     * 保存网络数据
     *
     * @param t 新数据
     */
    @WorkerThread
    protected abstract void saveNetResult(T t);

    /**
     * 获取当前流
     *
     * @return 流
     */
    public Flowable<Resource<T>> getFlowable() {
        // Scheduling is applied per call, so callers still need their own observeOn to read
        // results on the main thread.
        return flowable.subscribeOn(Schedulers.io());
    }

}
