/*
 * Fetches the user's coupon list and claims coupons through the shared LiteHttpUtils instance,
 * using the access token from the presenter-package EncryptionManager. List results go to the
 * ICouponList set through setICouponList. A successful claim is announced to the rest of the app
 * as a RefreshCouponEvent on the EventBus. Server error codes other than 1 go to the
 * presenter-package BaseHttpManager.dealError, and transport failures go to its dealErrorResponse.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CouponListBean;
import com.bratetra.basecomponet.common.bean.CouponListRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.RefreshCouponEvent;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class CouponManager {


    private Activity activity;
    /**
     * Must be set before getCouponList completes, since its success path calls it without a null
     * check.
     */
    private ICouponList iCouponList;
    public ICouponList getMIMsgCode() {
        return iCouponList;
    }

    public void setICouponList(ICouponList iCouponList) {
        this.iCouponList = iCouponList;
    }

    private int authCodeTime = 0;


    public CouponManager(Activity activity) {
        this.activity = activity;
    }


    public void getCouponList() {

        String token = com.bratetra.basecomponet.common.presenter.EncryptionManager.getAccessToken();
        XLog.i("ycc", "order-token===" + token);
        String url = APIURL.URL_MINE_COUPONLIST();
        CouponListRequest requestBean = new CouponListRequest(token);

        // The token travels in a CouponListRequest body, and the empty anonymous subclass keeps
        // CouponListBean as the parse target.
        AbstractRequest<CouponListBean> request = new JsonAbsRequest<CouponListBean>(url, requestBean) {
        };
        request.setHttpListener(new HttpListener<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean data, Response<CouponListBean> response) {
                super.onSuccess(data, response);

                if (data.getErrorCode().equals("1")) {
                    // Only a non-empty list reaches the listener. A null result, a null coupon
                    // list or zero coupons ends here with no callback at all.
                    if (data.getResult() != null && data.getResult().getCoupon() != null && data.getResult().getCoupon().size()>=1){
                        iCouponList.onSuccess(data);
                    }
                } else {
                    com.bratetra.basecomponet.common.presenter.BaseHttpManager.dealError(activity, data);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CouponListBean> response) {
                super.onFailure(e, response);
                com.bratetra.basecomponet.common.presenter.BaseHttpManager.dealErrorResponse(activity, response.toString());
            }

        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 领取优惠券，成功后发送刷新事件
     */
    public void addCoupon() {
        // The outer try covers only request setup. Errors thrown later in the callbacks are not
        // caught here, because the request runs asynchronously.
        try {
            String token = com.bratetra.basecomponet.common.presenter.EncryptionManager.getAccessToken();
            XLog.i("ycc", "order-token===" + token);
            String url = APIURL.URL_GIVE_COUPON();
            // Claiming reuses CouponListRequest, so it sends the same token-only body as the list
            // call, but to a different URL.
            CouponListRequest requestBean = new CouponListRequest(token);

            AbstractRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url, requestBean) {
            };
            request.setHttpListener(new HttpListener<BaseResponseBean>() {
                @Override
                public void onSuccess(BaseResponseBean data, Response<BaseResponseBean> response) {
                    super.onSuccess(data, response);
                    try {
                        if (data.getErrorCode().equals("1")) {
                            // On success the server's own message is shown, then the refresh event
                            // is posted so that subscribed screens can reload their coupons.
                            ToastUtil.showLongToast(activity,data.getErrorMsg());
                            RefreshCouponEvent addCart = new RefreshCouponEvent();
                            EventBus.getDefault().post(addCart);
                        } else {
                            com.bratetra.basecomponet.common.presenter.BaseHttpManager.dealError(activity, data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                    super.onFailure(e, response);
                    com.bratetra.basecomponet.common.presenter.BaseHttpManager.dealErrorResponse(activity, response.toString());
                }

            });
            LiteHttpUtils.getInstance().executeAsync(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public interface ICouponList {
        void onSuccess(CouponListBean couponListBean);
    }
}
