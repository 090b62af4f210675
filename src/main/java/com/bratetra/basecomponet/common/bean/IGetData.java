package com.bratetra.basecomponet.common.bean;

/**
 * Callback of a data request: the response, or the failure.
 */
public interface IGetData {
    void onSuccess(Object response);

    void onFailed(Object error);
}
