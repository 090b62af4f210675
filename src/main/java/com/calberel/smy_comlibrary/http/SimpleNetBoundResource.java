package com.calberel.smy_comlibrary.http;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;

/**
 * A {@link NetworkBoundResource} without a cache: every subscription fetches from the network.
 * Subclasses write only {@link #fetchFromNet()}.
 */
public abstract class SimpleNetBoundResource<T> extends NetworkBoundResource<T> {

    public SimpleNetBoundResource() {
        super();
    }

    /**
     * For replies read as they are, through {@link #getFlowableJson()}.
     */
    public SimpleNetBoundResource(String json) {
        super();
    }

    @Override
    protected Single<T> loadFromDb() {
        return Single.error(new EmptyResultException());
    }

    @Override
    protected boolean shouldFetch(T data) {
        return true;
    }

    @Override
    protected void saveNetResult(T t) {
    }

    /**
     * The network reply itself, not wrapped in a Resource; errors reach the subscriber.
     */
    public Flowable<T> getFlowableJson() {
        try {
            return fetchFromNet().subscribeOn(Schedulers.io());
        } catch (JSONException e) {
            return Flowable.error(e);
        }
    }
}
