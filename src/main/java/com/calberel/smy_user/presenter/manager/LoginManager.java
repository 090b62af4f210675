/*
 * Runs three network flows, each as an asynchronous JSON POST: login with an SMS verification
 * code, the forgot-password reset, and third-party login. Each method builds a LiteHttp request,
 * attaches a listener, sets a JSON body and executes it. The listener shows a loading dialog while
 * the request runs, shows a toast on HTTP failure, and passes the parsed reply to a callback
 * interface. Callers register those callbacks through the setters before starting a flow. The
 * verify-code and forgot-password flows also add a secret, which EncryptionManager derives from a
 * type string, a seconds timestamp and the phone number.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.ForgetPassInfoRequest;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.bean.OtherRequestBean;
import com.bratetra.basecomponet.common.bean.VerifycodeLoginRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class LoginManager {
    /**
     * Host activity. It is the context for every loading dialog and toast, and it is held for as
     * long as this manager lives.
     */
    private Activity activity;
    private String TAG ="LoginManager:";
    private static final int AUTH_CODE = 101;
    /**
     * Optional result callbacks. The forgot-password and third-party flows check these for null,
     * so leaving one unset only drops that flow's successful reply.
     */
    ForgetPassInterface forgetPassInterface;
    OtherLoginInterface otherLoginInterface;

    public LoginManager(Activity activity) {
        this.activity = activity;
    }

    public void setVerifycodeLoginInterface(VerifycodeLoginInterface verifycodeLoginInterface) {
        this.verifycodeLoginInterface = verifycodeLoginInterface;
    }

    public OtherLoginInterface getOtherLoginInterface() {
        return otherLoginInterface;
    }

    public ForgetPassInterface getForgetPassInterface() {
        return forgetPassInterface;
    }

    public void setForgetPassInterface(ForgetPassInterface forgetPassInterface) {
        this.forgetPassInterface = forgetPassInterface;
    }

    public void setOtherLoginInterface(OtherLoginInterface otherLoginInterface2) {
        this.otherLoginInterface = otherLoginInterface2;
    }

    public VerifycodeLoginInterface getVerifycodeLoginInterface() {
        return verifycodeLoginInterface;
    }

    public interface VerifycodeLoginInterface {
        void onSuccess(LoginResponseBean responseBean);
    }

    /**
     * Callback for the verify-code login. Its onSuccess is called without a null check, so it has
     * to be set before the verifycodeLogin reply arrives.
     */
    private VerifycodeLoginInterface verifycodeLoginInterface;

    /**
     * 验证码登录
     *
     * @param phone        手机号
     * @param verifyNumber 验证码
     */
    public void verifycodeLogin(String phone, String verifyNumber) {
        // Appends a suffix to the shared login URL. otherLogin uses the same base with a different
        // suffix.
        String url = APIURL.URL_LOGIN() + "2";

        // The empty anonymous subclass keeps LoginResponseBean as a concrete generic argument, so
        // the library can read the response type when it parses the JSON.
        AbstractRequest<LoginResponseBean> request = new JsonAbsRequest<LoginResponseBean>(url) {};
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<LoginResponseBean>() {
            @Override
            public void onSuccess(LoginResponseBean responseBean, Response<LoginResponseBean> response) {
                super.onSuccess(responseBean, response);
                XLog.i("VerifyCodeLogin", "onSuccess:" + response);
                verifycodeLoginInterface.onSuccess(responseBean);
            }

            @Override
            public void onFailure(HttpException e, Response<LoginResponseBean> response) {
                super.onFailure(e, response);
                XLog.i("VerifyCodeLogin", "onFailure:" + response);
                // Any HTTP-level failure ends here with a generic submit-failed toast, and no
                // callback fires.
                ToastUtil.showLongToast(activity, R.string.submit_failed);
            }

            @Override
            public void onStart(AbstractRequest<LoginResponseBean> request) {
                super.onStart(request);
                // The dialog shown here is dismissed in onEnd, so every request is framed by one
                // show and one dismiss.
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onEnd(Response<LoginResponseBean> response) {
                super.onEnd(response);
                LoadingDialog.DDismiss();
            }
        });
        // 3 加密
        String timestamp = "" + System.currentTimeMillis() / 1000;
        String phoneNumber = phone;
        String secretType = "login";
        // The timestamp is in whole seconds. For example, 1234567890123 ms / 1000 gives
        // "1234567890", because integer division drops the milliseconds. It reaches the server
        // only through this secret, not as a separate field.
        String secretStr = EncryptionManager.getSecret(secretType, timestamp, phoneNumber);
        int type = 1;
        // The int type 1 is sent as the string "1", together with the phone, the code and the
        // secret.
        VerifycodeLoginRequest.Param param = new VerifycodeLoginRequest.Param(phoneNumber, verifyNumber, "" + type, secretStr);
        VerifycodeLoginRequest requestBean = new VerifycodeLoginRequest(param);
        request.setHttpBody(new JsonBody(requestBean));
        // Executes asynchronously, so this method returns before any listener callback runs.
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public interface ForgetPassInterface {
        void onSuccess(BaseResponseBean info);
    }

    /**
     * 忘记密码 短信
     */
    public void sendForgetPassInfo(String phoneNum, String msgcode, String newpass, String surepass) {
        String url = APIURL.URL_SEND_FORGET_PASS_INFO();
        AbstractRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {};
        // 2 监听
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean responseBean, Response<BaseResponseBean> response) {
                super.onSuccess(responseBean, response);
                // With no registered callback, a successful reply is silently ignored.
                if (forgetPassInterface != null) {
                    forgetPassInterface.onSuccess(responseBean);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                XLog.i("ycc", "rechargeADDffff:" + response);
                ToastUtil.showLongToast(activity, R.string.submit_failed);
            }

            @Override
            public void onStart(AbstractRequest<BaseResponseBean> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onEnd(Response<BaseResponseBean> response) {
                super.onEnd(response);
                LoadingDialog.DDismiss();
            }
        });
        // 3 加密
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String phoneNumber = phoneNum;
        String secretType = "forget_password";
        // Uses the same secret scheme as verifycodeLogin, but with the type "forget_password".
        String secretStr = EncryptionManager.getSecret(secretType, timestamp, phoneNumber);
        int phoneType = 2;
        // Both passwords go to the server as given, with no local comparison. phoneType 2 is sent
        // as "2".
        ForgetPassInfoRequest forgetPassInfoRequest = new ForgetPassInfoRequest(phoneNum, msgcode, newpass, surepass, secretStr, "" + phoneType);
        // 4 设置参数
        request.setHttpBody(new JsonBody(forgetPassInfoRequest));
        // 5 执行
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public interface OtherLoginInterface {
        void onSuccess(LoginResponseBean info);
    }

    /**
     * 第三方登录
     */
    public void otherLogin(final OtherRequestBean.Param param, int otherType) {
        // Logs the nickname, account and image from the third-party profile before the request is
        // built.
        XLog.i("otherLogin", "dsfddddlll===" + param.nick + "##" + param.account + "##" + param.img);
        String url = APIURL.URL_LOGIN() + "3";
        AbstractRequest<LoginResponseBean> request = new JsonAbsRequest<LoginResponseBean>(url) {};
        // 2 监听
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<LoginResponseBean>() {
            @Override
            public void onStart(AbstractRequest<LoginResponseBean> request) {
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onFailure(HttpException e, Response<LoginResponseBean> response) {
                super.onFailure(e, response);
                XLog.i("ycc", "dsfddddlll===111");
                // This flow shows the login-failed message rather than submit-failed.
                ToastUtil.showLongToast(activity, R.string.login_failed);
            }

            @Override
            public void onSuccess(LoginResponseBean responseBean, Response<LoginResponseBean> response) {
                if (otherLoginInterface != null) {
                    otherLoginInterface.onSuccess(responseBean);
                }
            }

            @Override
            public void onEnd(Response<LoginResponseBean> response) {
                LoadingDialog.DDismiss();
            }
        });
        // 4 设置参数
        OtherRequestBean otherRequestBean = new OtherRequestBean(param);
        // The body is only the profile param wrapped in OtherRequestBean. This flow computes no
        // secret or timestamp.
        request.setHttpBody(new JsonBody(otherRequestBean));
        // 5 执行
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
