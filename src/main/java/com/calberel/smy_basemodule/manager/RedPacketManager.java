/*
 * Asks the server for red-packet data in the background and passes the answer to one registered
 * callback. Set the callback with setRedPacketInterface before calling getRedPacket. On success
 * with a result, the callback gets the whole bean, and a non-null is_product_miniprogram string is
 * first parsed into ShareUtil's static flag. On success with no result, the callback gets null.
 * Failures go no further than the listener's super call.
 */
package com.calberel.smy_basemodule.manager;

import android.content.Context;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.RedPacketBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.umeng.ShareUtil;

public class RedPacketManager {
    private Context mContext;
    private String TAG ="ShareManager:";

    public RedPacketManager(Context mContext){
        this.mContext=mContext;
    }
    public interface RedPacketInterface{
        void onGetSuccess(RedPacketBean result);
    }
    private RedPacketInterface redPacketInterface;

    /**
     * Holds one listener only, so a later call replaces the earlier one. The success path calls it
     * directly.
     */
    public void setRedPacketInterface(RedPacketInterface redPacketInterface) {
        this.redPacketInterface = redPacketInterface;
    }



    public void getRedPacket(){
        BaseRequestBean redPacketRequest=new BaseRequestBean();
        // The empty braces create an anonymous subclass, so RedPacketBean is kept as the
        // superclass's type argument despite erasure. BaseRequestBean is sent as the request body.
        AbstractRequest<RedPacketBean> request = new JsonAbsRequest<RedPacketBean>(APIURL.URL_RED_PACKETS(), redPacketRequest) {
        };
        request.setHttpListener(new HttpListener<RedPacketBean>() {
            @Override
            public void onSuccess(RedPacketBean result, Response<RedPacketBean> response) {
                super.onSuccess(result, response);
                if(result.getResult()!=null){
                    RedPacketBean.Result redPacket=result.getResult();
                    if(redPacket.getIs_product_miniprogram()!=null){
                        // parseInt throws NumberFormatException for a non-numeric string such as
                        // "yes". That would skip the callback below.
                        ShareUtil.is_product_miniprogram=(Integer.parseInt(redPacket.getIs_product_miniprogram()));
                    }
                    redPacketInterface.onGetSuccess(result);
                }else{
                    redPacketInterface.onGetSuccess(null);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<RedPacketBean> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
