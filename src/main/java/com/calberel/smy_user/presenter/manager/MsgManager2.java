/*
 * Loads the message center summary, loads one page of a message group, and marks messages as read.
 * Results go to two separate callback interfaces, which the setters register. update_is_read
 * chains into messageCenter, so a successful read-state change is followed by a fresh summary
 * delivered to ManagerInterfaceMsg. The request in each method runs asynchronously through the
 * shared LiteHttp instance. Failures are not reported to callers.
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
import com.calberel.smy_user.dto.MessageCenterBean;
import com.calberel.smy_user.dto.MessageCenterListBean;
import com.calberel.smy_basemodule.dto.message_listBean;
import com.calberel.smy_user.dto.updata_is_readResponseBean;
import com.calberel.smy_user.dto.update_is_readBean;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class MsgManager2 {
    private Activity activity;
    /**
     * The summary callback, used by messageCenter and, indirectly, by update_is_read. Neither
     * checks it for null, so it must be set before either runs.
     */
    private ManagerInterfaceMsg mManagerInterfaceMsg;
    /**
     * The list callback, used by message_list without a null check.
     */
    private ManagerInterfaceMsgList mManagerInterfaceMsgList;

    public MsgManager2(Activity activity) {
        this.activity = activity;
    }

    public void setManagerInterface(ManagerInterfaceMsg managerInterfaceMsg) {
        mManagerInterfaceMsg = managerInterfaceMsg;
    }
    public void setManagerInterfaceList(ManagerInterfaceMsgList managerInterfaceMsgList) {
        mManagerInterfaceMsgList = managerInterfaceMsgList;
    }
    /**
     * 消息中心     MessageCenterBean
     */
    public void messageCenter() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // No setMethod call is made here, so this request uses the library's default method,
        // whereas update_is_read explicitly posts.
        AbstractRequest<MessageCenterBean> request = new JsonAbsRequest<MessageCenterBean>(APIURL.URL_message_center(), baseRequestBean) {};
        request.setHttpListener(new HttpListener<MessageCenterBean>() {
            @Override
            public void onStart(AbstractRequest<MessageCenterBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(MessageCenterBean messageCenterBean, Response<MessageCenterBean> response) {
                super.onSuccess(messageCenterBean, response);
                // 1成功
                if (messageCenterBean.getErrorCode().equals("1")) {
                    // Only errorCode "1" reaches the callback. Other codes take the branch below,
                    // and the callback is not called.
                    mManagerInterfaceMsg.onSuccess(messageCenterBean);
                } else {
                    // The error branch shows the server message as a toast and passes the bean's
                    // toString() to BaseHttpManager.dealErrorResponse. Any exception it throws is
                    // caught and only printed.
                    try {
                        ToastUtil.showLongToast(messageCenterBean.getErrorMsg());
                        BaseResponseBean baseResponseBean = new BaseResponseBean();
                        baseResponseBean.setErrorCode(messageCenterBean.getErrorCode());
                        baseResponseBean.setErrorMsg(messageCenterBean.getErrorMsg());
                        BaseHttpManager.dealErrorResponse(activity, messageCenterBean.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<MessageCenterBean> response) {
                // An HTTP failure does nothing beyond the base listener behaviour, and no callback
                // fires.
                super.onFailure(e, response);

            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 更新已读状态，成功后刷新消息中心
     */
    public void update_is_read(String is_all, String msg_id,int msg_group_id) {
        AbstractRequest<updata_is_readResponseBean> request = new JsonAbsRequest<updata_is_readResponseBean>(APIURL.URL_update_is_read()) {};
        // 2 监听
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<updata_is_readResponseBean>() {
            @Override
            public void onStart(AbstractRequest<updata_is_readResponseBean> request) {

            }

            @Override
            public void onSuccess(updata_is_readResponseBean consumeRecordBean, Response<updata_is_readResponseBean> response) {
                // A successful update re-runs messageCenter, so the summary delivered through
                // ManagerInterfaceMsg reflects the new read state. The update reply itself is not
                // inspected.
                messageCenter();
            }

            @Override
            public void onFailure(HttpException e, Response<updata_is_readResponseBean> response) {

            }

            @Override
            public void onEnd(Response<updata_is_readResponseBean> response) {

            }
        });
        // 4 设置参数
        update_is_readBean update_is_readBean = new update_is_readBean();
        update_is_readBean.setIs_all(is_all);
        update_is_readBean.setMsg_id(msg_id);
        // is_all and msg_id are sent as the caller gives them, and the int group id is converted
        // to a string.
        update_is_readBean.setMsg_group_id(msg_group_id + "");

        request.setHttpBody(new JsonBody(update_is_readBean));
        // 5 执行
        LiteHttpUtils.getInstance().executeAsync(request);
    }
    /**
     *消息中心列表     MessageCenterListBean
     */
    public void message_list(int cid, int page) {
        // The page size is fixed at 20. The group and page number are passed through as the caller gives them.
        message_listBean baseRequestBean = new message_listBean();
        baseRequestBean.setMsg_group_id(cid);
        baseRequestBean.setPage(page);
        baseRequestBean.setPage_size(20);
        // The paging bean is passed to the constructor rather than set as an HTTP body.
        AbstractRequest<MessageCenterListBean> request = new JsonAbsRequest<MessageCenterListBean>(APIURL.URL_message_list(), baseRequestBean) {};
        request.setHttpListener(new HttpListener<MessageCenterListBean>() {
            @Override
            public void onStart(AbstractRequest<MessageCenterListBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(MessageCenterListBean messageCenterBean, Response<MessageCenterListBean> response) {
                super.onSuccess(messageCenterBean, response);
                // Every parsed reply is forwarded whatever its errorCode, so the callback has to
                // check success itself.
                mManagerInterfaceMsgList.onSuccess(messageCenterBean);
            }

            @Override
            public void onFailure(HttpException e, Response<MessageCenterListBean> response) {
                super.onFailure(e, response);

            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }


    public interface ManagerInterfaceMsg {
        void onSuccess(MessageCenterBean bean);
    }
    public interface ManagerInterfaceMsgList {
        void onSuccess(MessageCenterListBean bean);
    }
}
