/*
 * Requests an SMS verification code and then drives a 60-second resend countdown on a TextView.
 * getMsgCode first rejects invalid phone numbers and repeat requests made while the countdown is
 * running. It then posts the phone, type and an EncryptionManager secret. An optional Listener is
 * told to show and hide a dialog around the call. When the server accepts, a Handler message fires
 * once a second to decrement authCodeTime and relabel the TextView until it reaches 0. The host
 * must call onDestroy to cancel pending ticks.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;
import android.os.Handler;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.utils.CheckUtil;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.MsgCodeReq;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class MsgManager {

    private Activity activity;
    Listener listener;
    private TextView mAuthCodeTv;
    /**
     * Seconds left before another code may be requested, where 0 means idle. A successful send
     * sets it to 60, and handler counts it down.
     */
    private int authCodeTime = 0;


    public MsgManager(Activity activity, TextView mAuthCodeTv) {
        this.activity = activity;
        this.mAuthCodeTv = mAuthCodeTv;
    }

    public void onDestroy() {
        // Drops every pending tick, so the countdown stops updating the TextView after the host is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    // 每秒刷新一次倒计时
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // A tick at 0 restores the resend label and reschedules nothing, which ends the loop.
            // Trace from 1: the tick decrements to 0 and shows "0S…", then the next tick lands
            // here, so the resend label appears about 61 s after the send.
            if (authCodeTime == 0) {
                mAuthCodeTv.setText("重新发送验证码");
                mAuthCodeTv.setTextColor(activity.getResources().getColor(R.color.text_color_95));
            } else {
                authCodeTime--;
                mAuthCodeTv.setText(authCodeTime + "S重新发送");
                // Each tick schedules the next one. handleMessage never checks the message code.
                handler.sendEmptyMessageDelayed(999, 1000);
            }
        }
    };

    /**
     * 获取验证码
     */
    public void getMsgCode(String phoneNum, int type, String timestamp, String secretType) {
        if (!CheckUtil.isPhoneNumber(activity, phoneNum)) {
            return;
        }
        // A countdown above 0 blocks a new request. Once it reaches 0, requests are allowed again,
        // even while the label still reads "0S…".
        if (authCodeTime > 0) {
            ToastUtil.showTextToas(activity, R.string.please_send_later);
            return;
        }
        if (listener != null) {
            listener.onShowDialog();
        }
        // 3 加密
        String phoneNumber = phoneNum;
        // The caller supplies the timestamp and secret type, unlike LoginManager, which builds its
        // own.
        String secretStr = EncryptionManager.getSecret(secretType, timestamp, phoneNumber);
        // 4 设置参数
        MsgCodeReq msgCodeReq = new MsgCodeReq(phoneNum, type + "", secretStr);
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // The empty BaseRequestBean goes to the constructor, while the JSON body set below carries
        // the actual fields.
        AbstractRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_GET_AUTHCODE(), baseRequestBean) {};
        request.setMethod(HttpMethods.Post);
        request.setHttpBody(new JsonBody(msgCodeReq));

        // 2 添加监听
        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean baseResponseBean, Response<BaseResponseBean> response) {
                if (listener != null) {
                    listener.onHideDialog();
                }
                // 验证码  1验证码发送成功
                if (baseResponseBean.getErrorCode().equals("1")) {
                    ToastUtil.showTextToas(activity, R.string.security_code_send);
                    // Starts the countdown: it sets 60, shows "60S…" at once, and queues the first
                    // tick one second later.
                    authCodeTime = 60;
                    mAuthCodeTv.setText(60 + "S重新发送");
                    mAuthCodeTv.setTextColor(activity.getResources().getColor(R.color.text_color_95));
                    handler.sendEmptyMessageDelayed(999, 1000);
                } else {
                    ToastUtil.showTextToas(activity, baseResponseBean.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                // The dialog is hidden on failure too, so a failed request does not leave it
                // showing.
                if (listener != null) {
                    listener.onHideDialog();
                }
                ToastUtil.showTextToas(activity, R.string.submit_failed);
            }

            @Override
            public void onEnd(Response<BaseResponseBean> response) {
                super.onEnd(response);

            }

        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public interface Listener {
        void onShowDialog();

        void onHideDialog();
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
