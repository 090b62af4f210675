/*
 * Fetches advertisement details asynchronously: getAdvertiseDetail sends a request to the
 * advertisement URL and, on success, passes the parsed AdResponse to the IAdDetail listener set
 * through setiAdDetail. The listener is read only when the response arrives, so it must be set by
 * then. If it is null, the result is dropped, and failures go only to the base listener methods.
 */
package com.calberel.smy_basemodule.manager;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.AdResponse;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;

public class AdvertiseManager {

    IAdDetail iAdDetail;

    public interface IAdDetail{
        void onSuccess(AdResponse adResponse);
    }

    public void getAdvertiseDetail(){
        String url = APIURL.URL_ADVERTISEMENT();
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // Unlike the activation request, no method or body is set here; the request carries only a
        // new BaseRequestBean.
        AbstractRequest<AdResponse> abstractRequest = new JsonAbsRequest<AdResponse>(url, baseRequestBean) {
        };

        abstractRequest.setHttpListener(new HttpListener<AdResponse>() {
            @Override
            public void onStart(AbstractRequest<AdResponse> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(AdResponse data, Response<AdResponse> response) {
                super.onSuccess(data, response);
                // data is passed on without a null check, so the listener receives whatever the
                // library parsed.
                if (iAdDetail != null){
                    iAdDetail.onSuccess(data);
                }

            }

            @Override
            public void onFailure(HttpException e, Response<AdResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<AdResponse> response) {
                super.onEnd(response);
            }
        });
        // Returns immediately; the outcome arrives later in the listener above.
        LiteHttpUtils.getInstance().executeAsync(abstractRequest);
    }

    public IAdDetail getiAdDetail() {
        return iAdDetail;
    }

    public void setiAdDetail(IAdDetail iAdDetail) {
        this.iAdDetail = iAdDetail;
    }
}
