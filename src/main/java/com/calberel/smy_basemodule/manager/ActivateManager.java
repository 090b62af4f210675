/*
 * Activates an order from a code. checkActivateCode validates the input, network, login and device
 * identifier, then either asks for confirmation in a dialog or goes straight to activateRequest.
 * activateRequest serializes an ActivateRequest to JSON and RSA-encrypts it in 50-character pieces
 * with a public key loaded from assets. It then posts the joined Base64 text asynchronously. The
 * response listener reacts to error codes and decodes the encrypted result through tranResult. On
 * success it notifies the IActivate callback, clears cached data, posts an OrderEvent and
 * navigates to the order list or the order's own screen.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil;
import com.calberel.smy_basemodule.ui.activity.UniversalCodeActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.ActivateRequest;
import com.bratetra.basecomponet.common.bean.ActivateResponseBean;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.CodeBody;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeDialogDismissEvent;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.ClipboardUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.RSAUtil;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.CustomAlertDialog;

import java.io.InputStream;
import java.security.PublicKey;

import org.greenrobot.eventbus.EventBus;

/**
 * 激活管理类
 */
public class ActivateManager {
    /**
     * Used for toasts, dialogs, asset loading, file paths and navigation, including inside the
     * asynchronous response callbacks.
     */
    private Activity activity;
    /**
     * Optional dialog that is dismissed just before a request is sent; it may stay null.
     */
    private Dialog mDialog;

    /**
     * Called after a successful activation; the call is wrapped in a try block that catches any
     * exception, including the one thrown when no callback was set.
     */
    private IActivate iActivate;

    public void setiActivate(IActivate iActivate) {
        this.iActivate = iActivate;
    }

    public interface IActivate {
        void onSuccess();
    }


    public ActivateManager(Activity activity) {
        this.activity = activity;
    }

    public void setmDialog(Dialog mDialog) {
        this.mDialog = mDialog;
    }

    /**
     * 检查激活码
     */
    public void checkActivateCode(String activateCode, String object_id) {

        String uid = SharedPreference.getUserInfo().getUid();
        if (activateCode == null || activateCode.isEmpty()) {
            ToastUtil.showLongToast(activity, "输入有误");
            return;
        }
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            return;
        }

        // A missing or empty uid sends the user to the login screen instead of sending a request.
        if (uid == null || uid.length() < 1) {
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
            return;
        }

        if (activateCode == null) {
            ToastUtil.showLongToast(activity, R.string.activate_code_error);
            return;
        }
        String device_token = EncryptionManager.getIMEI();
        if (TextUtils.isEmpty(device_token)) {
            ToastUtil.showLongToast(activity, "无法获取手机识别码，请在权限管理中允许获取手机识别码");
            return;
        }
        // A positive numeric object_id, such as "5", opens a confirmation dialog with an empty
        // type, which activateRequest treats like type 1. A null, empty or non-positive id such as
        // "0" skips the dialog and sends type 1 directly. A non-numeric id makes parseInt throw
        // NumberFormatException.
        if (object_id != null && !object_id.equals("") && Integer.parseInt(object_id) > 0) {
            showTip(activateCode, object_id, device_token, "");
        } else {
            disimissDialog();
            activateRequest(activateCode, object_id, device_token, "1");
        }
    }

    //真正请求前的dialog
    private void showTip(String activateCode, String object_id, String device_token, String type) {

        // Cancelling does nothing, so no request is sent; only Confirm dismisses mDialog and runs
        // activateRequest.
        CustomAlertDialog alertDialog = new CustomAlertDialog(activity);
        alertDialog.setAlertContentText("确定激活？");
        alertDialog.setConfirmText("确定");
        alertDialog.setCancelText("取消");
        alertDialog.setAlertDialogClickListener(new CustomAlertDialog.AlertDialogClickListener() {
            @Override
            public void clickCancel() {
            }

            @Override
            public void clickConfirm() {
                disimissDialog();
                activateRequest(activateCode, object_id, device_token, type);
            }
        });
        alertDialog.show();

    }

    private void disimissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }

    }


    /**
     * type sets the ActivateRequest type: "1", "2" and "3" pass through, and any other value,
     * including the empty string from showTip, falls back to "1". type must not be null, and
     * object_id fills both id fields.
     */
    public void activateRequest(String activateCode, String object_id, String device_token, String type) {
        ActivateRequest bean;
        if (type.equals("1")) {
            bean = new ActivateRequest(activateCode, object_id, "1", object_id);
        } else if (type.equals("2")) {
            bean = new ActivateRequest(activateCode,object_id, "2", object_id);
        } else if (type.equals("3")){
            bean = new ActivateRequest(activateCode, object_id, "3", object_id);
        }else {
            bean = new ActivateRequest(activateCode, object_id, "1", object_id);
        }

        String json = new Gson().toJson(bean);

        // The JSON is split into 50-character pieces that are each encrypted on their own; for
        // example, 120 characters give length_outer 2 (characters 0–49 and 50–99) and length_left
        // 20 (characters 100–119).
        int length_outer = json.length() / 50;
        int length_left = json.length() % 50;
        String result = "";
        PublicKey publicKey = null;


        /**
         * 加载公钥
         */
        try {
            // If the key file cannot be opened or parsed, the exception is only printed, and
            // publicKey stays null and is still passed to encryptData below.
            InputStream inPublic = activity.getResources().getAssets().open("rsa_public_key.pem");
            publicKey = RSAUtil.loadPublicKey(inPublic);
        } catch (Exception e) {
            e.printStackTrace();
        }



        XLog.i("ycc", "gaoaaici==111--");

        //对数据分段加密
        for (int i = 0; i < length_outer; i++) {
            byte[] encryptByte = RSAUtil.encryptData(json.substring(i * 50, 50 * (i + 1)).getBytes(), publicKey);
            // Base64.DEFAULT wraps lines and ends with a newline, so those line breaks become part
            // of the posted text, which joins the pieces in order.
            String afterencrypt = Base64.encodeToString(encryptByte, Base64.DEFAULT);
            result += afterencrypt;
        }

        if (length_left > 0) {
            byte[] encryptByte = RSAUtil.encryptData(json.substring(length_outer * 50).getBytes(), publicKey);
            String afterencrypt = Base64.encodeToString(encryptByte, Base64.DEFAULT);
            result = result + afterencrypt;
        }


        // The loading dialog shown here is dismissed in both onSuccess and onFailure.
        LoadingDialog.DShow(activity);
        BaseRequestBean baseRequestBean = new BaseRequestBean();


        AbstractRequest<ActivateResponseBean> abstractRequest1 = new JsonAbsRequest<ActivateResponseBean>(APIURL.ACTIVATE_URL(), baseRequestBean) {
        };
        abstractRequest1.setMethod(HttpMethods.Post);
        // The encrypted text is sent in the JSON body, wrapped in a CodeBody, with the POST
        // method.
        abstractRequest1.setHttpBody(new JsonBody(new CodeBody(result)));

        abstractRequest1.setHttpListener(new HttpListener<ActivateResponseBean>() {

            @Override
            public void onStart(AbstractRequest<ActivateResponseBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(ActivateResponseBean result_activate, Response<ActivateResponseBean> response) {
                super.onSuccess(result_activate, response);
                LoadingDialog.DDismiss();

                // The raw response text is written to a fixed file name under country_zips, so
                // each response overwrites the previous one.
                FileUtil.writeFile(activity.getExternalFilesDir("cache").getAbsolutePath()+ "/country_zips/", "aaaativvvvv.json", response.toString());



                int m11 = response.toString().indexOf("model raw string");
                if(m11>0){
                    XLog.i("ycc", "gaoaaici=22=" + response.toString().substring(m11));
                }else{
                    XLog.i("ycc", "gaoaaici=22=" + response);
                }

                int m = response.toString().indexOf("StringBody");
                if (m >= 0) {
                    XLog.i("ycc", "gaoaaici=89=" + response.toString().substring(m));
                } else {
                    XLog.i("ycc", "gaoaaici=89=" + response);
                }
                // ClipboardUtil.msg is cleared on every successful HTTP response, before the
                // result is inspected.
                ClipboardUtil.msg = "";

                // Error code 40308 opens UniversalCodeActivity with the code, and any code other
                // than 1 and 40308 shows the server's message; in both cases handling continues to
                // the result check below.
                if (result_activate == null) {
                    ToastUtil.showLongToast(activity, R.string.activate_failed);
                    return;
                } else {
                    if (result_activate.getErrorCode().equals("40308")) {
                        UniversalCodeActivity.open(activity, activateCode);
                    } else {
                        if (!result_activate.getErrorCode().equals("1") && !result_activate.getErrorCode().equals("40308")) {
                            ToastUtil.showLongToast(activity, result_activate.getErrorMsg());

                        }
                    }
                }
                //发生获取数据失败的事件
                if (result_activate.getResult() == null) {
                    // A null result ends handling after posting UniversalCodeDialogDismissEvent,
                    // whatever error code came back.
                    try {
                        UniversalCodeDialogDismissEvent dismissEvent = new UniversalCodeDialogDismissEvent();
                        EventBus.getDefault().post(dismissEvent);
                    } catch (Exception e) {

                    }
                    return;
                }

                // The result field is still encrypted text; tranResult turns it into an
                // ActivateResponseInfo.
                ActivateResponseBean.ActivateResponseInfo result = tranResult(result_activate);


                // Only code 200 is acted on. Activation counts as successful only when the
                // returned device token equals the local one and the language is 1; otherwise a
                // toast names which of the two did not match.
                if (result.getCode() == 200) {
                    boolean isSameDevice = result.getActivateInfoBean().getDevice_token().equals(device_token);

                    boolean isSameLanguage = result.getActivateInfoBean().getLanguage() == 1;


                    if (!isSameDevice) {
                        ToastUtil.showLongToast(activity, R.string.activated_in_other_device);
                    } else if (!isSameLanguage) {
                        ToastUtil.showLongToast(activity, R.string.activated_error_language);
                    } else {
                        //激活成功
                        try {
                            iActivate.onSuccess();
                        } catch (Exception e) {
                        }
                        //清除缓存
                        MyDataManager myDataManager = new MyDataManager(activity);
                        myDataManager.clearMyDataCache();
                        OrderEvent orderEvent = new OrderEvent(true);
                        EventBus.getDefault().post(orderEvent);
                        ToastUtil.showLongToast(activity, R.string.activate_success);
                        SharedPreferencesUtil.setOrderId(result.getActivateInfoBean().getOrder_id());


                        // Package and country orders open the order list with page_type 0. Any
                        // other object type opens its own screen through OrderManager, using the
                        // first entry of obj_ids for both id arguments, so obj_ids must hold at
                        // least one element.
                        if (result.getActivateInfoBean().getObj_type().equals("package") || result.getActivateInfoBean().getObj_type().equals("country")) {
                            AppRouter.getInstance().build("/User/path/OrderListActivity")
                                    .withInt("page_type", 0)
                                    .navigation(activity, new LoginNavigationCallbackImpl());
                        } else {
                            String museum_online = result.getActivateInfoBean().getIs_museum_online();
                            //导览状态
                            String guide_available = result.getActivateInfoBean().getIs_guider_available();
                            XLog.i("ycc", "gqooaoolll==" + new Gson().toJson(result));

                            OrderManager.openByOrderType(activity, result.getActivateInfoBean().getObj_type(), result.getActivateInfoBean().getOrder_id(),
                                    result.getActivateInfoBean().getObj_ids()[0], result.getActivateInfoBean().getObj_ids()[0], museum_online, guide_available, -1, "1");
                        }


                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ActivateResponseBean> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
                // On failure, the response text is logged and then passed, with the activity, to
                // BaseHttpManager.dealErrorResponse.
                int m = response.toString().indexOf("StringEntity");
                if(m>0){
                    XLog.i("ycc", "gaoaaici=22=" + response.toString().substring(m));
                }else{
                    XLog.i("ycc", "gaoaaici=22=" + response);
                }

                BaseHttpManager.dealErrorResponse(activity, response.toString());
            }
        });
        // The request runs asynchronously, so checkActivateCode and activateRequest return before
        // any listener callback runs.
        LiteHttpUtils.getInstance().executeAsync(abstractRequest1);
    }

    /**
     * 激活请求返回结果 分段 解密
     */
    private ActivateResponseBean.ActivateResponseInfo tranResult(ActivateResponseBean result) {

        PublicKey publicKey = null;
        /**
         * 加载公钥
         */
        try {
            InputStream inPublic = activity.getResources().getAssets().open("rsa_public_key.pem");
            publicKey = RSAUtil.loadPublicKey(inPublic);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The result text is cut into 172-character pieces. Each piece is Base64-decoded and
        // decrypted with the public key, and the plain pieces are joined before Gson parses them;
        // for example, 344 characters give two pieces and no remainder.
        int length_outer = result.getResult().length() / 172;
        int length_left = result.getResult().length() % 172;
        String temp = "";
        //对数据分段解密
        for (int i = 0; i < length_outer; i++) {
            String data = result.getResult().substring(i * 172, 172 * (i + 1));
            byte[] decode = Base64.decode(data, Base64.DEFAULT);
            byte[] decryptByte = RSAUtil.decryptData(decode, publicKey);
            String decryptStr = new String(decryptByte);
            temp += decryptStr;
        }

        if (length_left > 0) {
            byte[] encryptByte = RSAUtil.encryptData(result.getResult().substring(length_outer * 172).getBytes(), publicKey);
            String afterencrypt = Base64.encodeToString(encryptByte, Base64.DEFAULT);
            temp += afterencrypt;
        }
        XLog.i("ycc", "gaoartrtaici=22=" + temp);
        ActivateResponseBean.ActivateResponseInfo info = new Gson().fromJson(temp, ActivateResponseBean.ActivateResponseInfo.class);
        return info;
    }

}
