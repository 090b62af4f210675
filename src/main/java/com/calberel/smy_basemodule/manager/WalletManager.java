/*
 * Fetches the wallet's recharge settings and places recharge orders, sending each request
 * asynchronously through LiteHttpUtils and answering through callbacks. getPurseRechargeData
 * appends the access token to the URL and hands a successful result to the
 * PurseRechargeDataInterface, so that interface must be set first. rechargeAdd posts the amounts
 * and payment type, then uses the returned order data to start an Alipay payment through
 * PayBuilder or a WeChat payment through PayReq. For WeChat it also writes the order number and a
 * recharge marker into static BaseApplication fields, which are shared with the rest of the app.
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
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.pay.PayBuilder;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.bratetra.basecomponet.common.bean.PurseBeanResponse;
import com.bratetra.basecomponet.common.bean.PurseLogsBean;
import com.bratetra.basecomponet.common.bean.RechargeAddRequest;
import com.bratetra.basecomponet.common.bean.RechargeDataBean;
import com.bratetra.basecomponet.common.bean.WeixinResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.download.core.WxPaytype;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * 钱包管理类
 */

public class WalletManager {
    /**
     * Used as the context for error handling in BaseHttpManager and for starting Alipay through
     * PayBuilder.
     */
    private Activity activity;
    private String TAG="RechargeManager:";
    private PurseListener purseListener;
    private PurseRechargeDataInterface purseRechargeDataInterface;
    private PurseLogsInterface purseLogsInterface;

    //微信支付处理类
    private WeixinPayManager mWXPayManager;
    public WalletManager(Activity activity){
        this.activity=activity;
        mWXPayManager=new WeixinPayManager();
        mWXPayManager.setListener(new WeixinPayManager.OnCountOrderListener() {
            @Override
            public void onFail() {
            }
        });

    }
    /**
     * Builds a new instance on every call, so callbacks set on one instance do not carry over to
     * the next.
     */
    public static WalletManager getObj(Activity activity){
        return new WalletManager(activity);
    }

    public void setPurseListener(PurseListener listener){
        this.purseListener=listener;
    }
    /**
     * Must be set before getPurseRechargeData runs, because its success path calls this interface
     * without checking it.
     */
    public void setPurseRechargeDataInterface(PurseRechargeDataInterface inter){
        this.purseRechargeDataInterface=inter;
    }
    public void setPurseLogsInterface(PurseLogsInterface inter){
        this.purseLogsInterface=inter;
    }

    public interface PurseListener{
        void onSuccess(PurseBeanResponse purseBeanResponse);
    }

    public interface PurseRechargeDataInterface{
        void onSuccess(RechargeDataBean rechargeDataBean);
    }

    public interface PurseLogsInterface{
        void onGetSuccess(PurseLogsBean purseLogsBean);
    }

    public void getPurse(){

    }


    /**
     * 获取支付的配置项
     */
    public void getPurseRechargeData(){
        // The token is joined straight onto the end of the URL, and no body is set for this
        // request.
        String url= APIURL.URL_PURSE_RECHARGE_DATA()+EncryptionManager.getAccessToken();

        // The empty anonymous subclass keeps RechargeDataBean as a generic type argument, so the
        // JSON reply can be parsed into that class.
        AbstractRequest request = new JsonAbsRequest<RechargeDataBean>(url) {};

        request.setHttpListener(new HttpListener<RechargeDataBean>(){
            @Override
            public void onSuccess(RechargeDataBean data, Response<RechargeDataBean> response) {
                super.onSuccess(data, response);
                // "1" is treated as success; any other code goes to BaseHttpManager.dealError and
                // the interface is not called.
                if(!data.getErrorCode().equals("1")){
                    BaseHttpManager.dealError(activity,data);
                    return;
                }

                purseRechargeDataInterface.onSuccess(data);

            }

            @Override
            public void onFailure(HttpException e, Response<RechargeDataBean> response) {
                super.onFailure(e, response);
                // Network or HTTP failures pass the response text to the shared error handler.
                BaseHttpManager.dealErrorResponse(activity,response.toString());
            }
        });
        // Returns at once; the result arrives later in one of the listener methods.
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 调取充值下单接口
     */
    public void rechargeAdd(final int type, String changetype, String user_amount, String give_amount){
        // The type argument picks the payment channel: PAYTYPE_ALIPAY goes through PayBuilder, and
        // any other value goes through WeChat.
        String url= APIURL.URL_PURSE_RECHARGE_ADD();

        AbstractRequest request=new JsonAbsRequest<WeixinResponse>(url) {};
        request.setMethod(HttpMethods.Post)
                .setHttpListener(new HttpListener<WeixinResponse>(){
                    @Override
                    public void onSuccess(WeixinResponse data, Response<WeixinResponse> response) {
                        super.onSuccess(data, response);
                        // This toast appears on every HTTP success, before the error code is
                        // checked, so it also shows when the server rejects the order.
                        ToastUtil.showLongToast(R.string.waiting);
                        // A code other than "1" ends here with no payment and no error handling.
                        if(!data.getErrorCode().equals("1")){
                            return;
                        }

                        //发起支付
                        if(type==PayManager.PAYTYPE_ALIPAY){
                            // Alipay needs only the signed order string from the result.
                            PayBuilder.getObj(activity,PayManager.PAYTYPE_ALIPAY,PayManager.OPENTYPE_RECHARGE).start(data.getResult().getSign());
                        }else{
                            // Every PayReq field is copied unchanged from the server's signed
                            // result, so the server's signature still matches.
                            PayReq req = new PayReq();
                            req.appId = data.getResult().getAppid(); //应用ID
                            req.partnerId = data.getResult().getPartnerid(); //商户号
                            req.prepayId = data.getResult().getPrepayid(); //预支付订单
                            req.nonceStr = data.getResult().getNoncestr(); //随机字符串
                            req.timeStamp = data.getResult().getTimestamp(); //时间戳
                            req.packageValue = data.getResult().getPackageX(); //扩展字段
                            req.sign = data.getResult().getSign(); //签名
                            req.extData = data.getResult().getOut_trade_no(); // 充值的out_trade_no
                            // Set before sendReq, so the shared static state already names this
                            // order and marks it as a recharge when the WeChat flow starts.
                            BaseApplication.out_code= data.getResult().getOut_trade_no();
                            BaseApplication.wx_paytype =WxPaytype.RECHARGE;
                            BaseApplication.getApi().sendReq(req);
                        }


                    }

                    @Override
                    public void onFailure(HttpException e, Response<WeixinResponse> response) {
                        super.onFailure(e, response);
                        ToastUtil.showLongToast(R.string.submit_failed);
                    }
                });
        EncryptionManager.getAccessToken();
        // The type is sent as a string, so type 2 becomes "2". The amount strings are passed
        // through unchanged.
        RechargeAddRequest.Param param =new RechargeAddRequest.Param(type+"",changetype,user_amount,give_amount);

        // The body must be set before executeAsync, which sends the request as it stands.
        request.setHttpBody(new JsonBody(param));

        LiteHttpUtils.getInstance().executeAsync(request);
    }


    public void getPurseLogs(){

    }

}
