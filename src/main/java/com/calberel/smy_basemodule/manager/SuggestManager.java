/*
 * Submits user feedback as a JSON POST to the suggestion endpoint. post builds the request and its
 * listener first, then the body from the access token and a parameter object, and then sends it
 * asynchronously. Unlike the other managers here, it does not check connectivity first. On error
 * code "1" the SubListerer is notified and a confirmation toast is shown; otherwise the server's
 * error message is shown.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.SuggestRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.util.List;

public class SuggestManager {

    private Activity activity;

    public void setSubListener(SubListerer subListerer) {
        this.subListerer = subListerer;
    }

    public SuggestManager(Activity activity){
        this.activity = activity;
    }


    public interface SubListerer{
        void onSub();
    }

    /**
     * Notified only on accepted submissions. It must be set before post, because it is used
     * without a null check.
     */
    private SubListerer subListerer;

    public void post(String type,String category,String sub_category,String spot,List<String> errors,String detail) {


        String url = APIURL.URL_SUGGEST();

        AbstractRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {
        };

        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {

            @Override
            public void onSuccess(BaseResponseBean bean, Response<BaseResponseBean> response) {
                super.onSuccess(bean, response);

                if(bean.getErrorCode().equals("1")){
                    subListerer.onSub();
                    XLog.i("ycc", "gbbbccc==111==" + response.toString());
                    ToastUtil.showLongToast(activity,"提交成功，感谢反馈！");
                }else{
                    ToastUtil.showLongToast(activity, bean.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                XLog.i("ycc", "gbbbccc==222==" + response.toString());

            }

            @Override
            public void onEnd(Response<BaseResponseBean> response) {
                super.onEnd(response);
            }
        });

        String accessToken = EncryptionManager.getAccessToken();


        // The last four constructor arguments are always the fixed values "", "", "0" and "0".
        SuggestRequest.Param param = new SuggestRequest.Param(type,category,sub_category,"","","0","0");

        // Error details are attached only when type equals the literal checked here. For any other
        // type, spot, errors and detail are ignored.
        if(type.equals("报错")){

            // spot is split on commas without trimming, so "12,34" gives the spots "12" and "34".
            // spot must be non-null on this path.
            String [] spots = spot.split(",");

            SuggestRequest.Param.Appadvise appadvise = new SuggestRequest.Param.Appadvise();
            appadvise.setSpots(spots);
            appadvise.setErrors(errors);
            appadvise.setDetail(detail);
            param.setApp_advise(appadvise);
        }


        // The body is attached after the listener but before executeAsync, and that is the only
        // order the request needs.
        request.setHttpBody(new JsonBody(new SuggestRequest(accessToken, param)));

        LiteHttpUtils.getInstance().executeAsync(request);
    }

}
