package com.bratetra.basecomponet.collect;

/**
 * Callback of a request that a manager runs for a screen: started, succeeded with data T, failed
 * or was cancelled with E.
 */
public abstract class BaseListener<T, E> {
    public void onStart() {
    }

    public abstract void onSuccess(T data);

    public void onError(E error) {
    }

    public void onCancel(E cancel) {
    }
}
