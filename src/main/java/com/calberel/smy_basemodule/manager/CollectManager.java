/*
 * Adds, removes and checks favourites for an item identified by an id and a type code, using the
 * access token from EncryptionManager. Each operation has its own BaseListener slot, set through
 * the setters, and each request's callbacks call only that slot, so the matching listener must be
 * set before the call. Requests run asynchronously through LiteHttpUtils. Add and cancel are POSTs
 * with a JSON body, while the check puts its parameters in the URL.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CancelCollectRequest;
import com.bratetra.basecomponet.common.bean.CheckFavorRequest;
import com.bratetra.basecomponet.common.bean.CollectRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

public class CollectManager {
    private Activity activity;

    public static final int SCENIC = 1;//景点
    public static final int STATEGY = 5;//攻略

    public BaseListener getAddListener() {
        return addListener;
    }

    public void setAddListener(BaseListener addListener) {
        this.addListener = addListener;
    }

    public BaseListener getCancelListener() {
        return cancelListener;
    }

    public void setCancelListener(BaseListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setCheckListener(BaseListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * These stay null until their setters run, and the callbacks call them without a null check.
     */
    private BaseListener addListener;
    private BaseListener cancelListener;
    private BaseListener checkListener;

    public CollectManager(Activity activity) {
        this.activity = activity;
    }


    public void addCollect(int sid, int type) {
        String token = EncryptionManager.getAccessToken();
        // Without a token, an ActivityEvent posted on the EventBus opens the login screen, a
        // notice is shown, and no request is sent.
        if (token.equals("")) {
            //界面跳转
            ActivityEvent addCart = new ActivityEvent("open", "LoginActivity");
            EventBus.getDefault().post(addCart);
            ToastUtil.showLongToast(R.string.collect_must_be_login);
            return;
        }

        AbstractRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_ADD_COLLECT()) {
        };
        JsonBody body;
        // The listener is attached here but the body is built below. Both are in place before
        // executeAsync, which is when the request needs them.
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean data, Response<BaseResponseBean> response) {
                super.onSuccess(data, response);
                addListener.onSuccess(data);
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                // The error text passed on is the response's toString output, not a parsed
                // message.
                addListener.onError(response.toString());
            }
        });
        CollectRequest.Param param = new CollectRequest.Param(sid, type);
        body = new JsonBody(new CollectRequest(token, param));
        request.setHttpBody(body);
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public void cancelCollect(int sid, int type) {
        String token = EncryptionManager.getAccessToken();
        // Unlike addCollect, a missing token here only shows the notice and posts no login event.
        if (token.equals("")) {
            ToastUtil.showLongToast(R.string.collect_must_be_login);
            return;
        }

        AbstractRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_CANCEL_COLLECT()) {
        };
        JsonBody body;
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean data, Response<BaseResponseBean> response) {
                super.onSuccess(data, response);
                cancelListener.onSuccess(data);
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                cancelListener.onError(response.toString());
            }
        });
        CancelCollectRequest.Param param = new CancelCollectRequest.Param(sid, type);
        // The body carries the token and the same id and type pair as addCollect, wrapped in
        // CancelCollectRequest.
        body = new JsonBody(new CancelCollectRequest(token, param));
        request.setHttpBody(body);
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 判断是否已收藏
     */
    public void checkCollect(final int sid, final int type) {
        final String token = EncryptionManager.getAccessToken();
        // TextUtils.isEmpty covers both null and empty tokens. Returning here means checkListener
        // is never called, so callers keep whatever state they already had.
        if (TextUtils.isEmpty(token)){
            return;
        }
        CheckFavorRequest requestBean = new CheckFavorRequest();
        requestBean.setId(sid);
        requestBean.setType(type);
        requestBean.setAccess_token(token);
        // The check sends its fields in the URL through toParams, with no body and no method set,
        // unlike add and cancel.
        AbstractRequest<CheckFavorResponse> request = new JsonAbsRequest<CheckFavorResponse>(APIURL.CHECK_FAVOR() + requestBean.toParams()) {
        };
        request.setHttpListener(new HttpListener<CheckFavorResponse>() {
            @Override
            public void onSuccess(CheckFavorResponse data, Response<CheckFavorResponse> response) {
                super.onSuccess(data, response);
                // The response is handed on as is, and the listener decides what a null result
                // means.
                checkListener.onSuccess(data);
            }

            @Override
            public void onFailure(HttpException e, Response<CheckFavorResponse> response) {
                super.onFailure(e, response);
                checkListener.onError(response.toString());
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
