/*
 * Fetches a city list from one endpoint and passes the parsed response to the listener. When the
 * device is offline it shows a toast and returns instead. The listener must be set before getData,
 * and failures reach only the superclass.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.CitySimpleResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class SimulateCityManager {

    private Activity activity;
    public SimulateCityManager (Activity activity){
        this.activity = activity;
    }
    /**
     * Called only on success and dereferenced without a null check.
     */
    IListener listener;

    public IListener getListener() {
        return listener;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void getData(){
        if (!NetUtils.isConnected()) {

            ToastUtil.showLongToast(activity, R.string.network_unusable);

            return;
        }

        // The request bean carries no extra fields, so the endpoint URL alone selects the data.
        BaseRequestBean basePostBean = new BaseRequestBean();

        String url = APIURL.URL_SIMULATE_CITYS();

        AbstractRequest<CitySimpleResponse> request = new JsonAbsRequest<CitySimpleResponse>(url, basePostBean) {
        };

        request.setHttpListener(new HttpListener<CitySimpleResponse>() {
            @Override
            public void onSuccess(CitySimpleResponse info, Response<CitySimpleResponse> response) {
                super.onSuccess(info, response);

                // The response is forwarded without any error-code check.
                listener.onSuccess(info);

            }

            @Override
            public void onFailure(HttpException e, Response<CitySimpleResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<CitySimpleResponse> response) {
                super.onEnd(response);

            }
        });

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public interface IListener{
        void onSuccess(CitySimpleResponse response);
    }
}
