/*
 * Sends topic-square requests: posting a topic, loading the topic list, the user's own topic list
 * and a topic detail, upvoting, posting an audio reply and loading destination comments. Each
 * method builds a request, runs it asynchronously through LiteHttpUtils and handles the answer in
 * its HttpListener, and most of them show the LoadingDialog on start and dismiss it on success or
 * failure. Results reach callers through interfaces installed with setters, or as MessageEvent
 * 10001 on the default EventBus after a successful post or reply. The three topic methods share
 * one page counter.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.dto.DestinationCommentBean;
import com.calberel.smy_basemodule.dto.DestinationListBean;
import com.calberel.smy_basemodule.dto.ImpressionRequest;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_basemodule.dto.message_listBean;
import com.calberel.smy_basemodule.dto.setLikesRequest;
import com.calberel.smy_basemodule.dto.topicReplyEventBean;
import com.calberel.smy_basemodule.dto.topic_addResponse;
import com.calberel.smy_basemodule.dto.topic_replyResponse;
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ImpressionManager {
    private DestinationScenicInterface destinationScenicInterface;
    private ManagerInterfaceTop mManagerInterfaceTop;
    private String olddestination_city_id = "";
    String key = null;
    /**
     * Shared page counter: getTopicList and getMyTopicList send it, and all three topic methods
     * increment it when a response carries error code "1". A caller that switches lists resets it
     * through setPage.
     */
    private int page = 1;
    private Activity activity;

    public ImpressionManager(Activity context) {
        this.activity = context;
    }

    /**
     * The Context is cast to Activity, so passing a Context that is not an Activity throws
     * ClassCastException.
     */
    public ImpressionManager(Context context) {
        activity = (Activity) context;
    }

    public void setDestinationScenicInterface(DestinationScenicInterface destinationScenicInterface) {
        this.destinationScenicInterface = destinationScenicInterface;
    }

    public void setManagerInterfaceTop(ManagerInterfaceTop managerInterfaceTop) {
        mManagerInterfaceTop = managerInterfaceTop;
    }

    /**
     * 提交话题
     */
    public void submit(final DialogInitiateTopic currentDialog, final String content, String city_id) {
        // Empty content only shows a toast and returns without sending a request.
        if (content.length() == 0) {
            ToastUtil.showLongToast(activity, R.string.str_null);
            return;
        }
        String url = APIURL.URL_topic_add();
        ImpressionRequest requestBean = new ImpressionRequest(city_id, content);
        AbstractRequest<topic_addResponse> request = new JsonAbsRequest<topic_addResponse>(url, requestBean) {
        };
        request.setHttpListener(new HttpListener<topic_addResponse>() {
            @Override
            public void onStart(AbstractRequest<topic_addResponse> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onSuccess(topic_addResponse s, Response<topic_addResponse> response) {
                super.onSuccess(s, response);
                LoadingDialog.DDismiss();
                // Error code "1" counts as success. In that case the passed dialog is dismissed
                // and MessageEvent(10001) is posted; for any other code the server's error message
                // is shown and the dialog stays open.
                if (s.getErrorCode().equals("1")) {
                    ToastUtil.showLongToast(activity, StringUtils.getString(R.string.str_submit_success));
                    currentDialog.dismiss();
                    EventBus.getDefault().post(new MessageEvent(10001));
                } else {
                    ToastUtil.showLongToast(activity, s.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<topic_addResponse> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
                // On a network failure only a toast appears, and currentDialog stays open with its
                // content.
                ToastUtil.showLongToast(activity, StringUtils.getString(R.string.str_failure_submit));
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }


    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 广场列表
     *
     * @param city_id
     */
    public void getTopicList(final String city_id) {
        // Requests 20 topics for the city at the shared page. Only error code "1" advances the
        // page and reaches onloadTopicLIstData; any other code is dropped with no feedback, so
        // mManagerInterfaceTop must be set before calling.
        String url = APIURL.URL_topic_list();
        ImpressionRequest requestBean = new ImpressionRequest();
        requestBean.setCity_id(city_id);
        requestBean.setPage(page);
        requestBean.setPage_size(20);
        AbstractRequest<Topic> request = new JsonAbsRequest<Topic>(url, requestBean) {
        };
        request.setHttpListener(new HttpListener<Topic>() {

            @Override
            public void onStart(AbstractRequest<Topic> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onSuccess(Topic s, Response<Topic> response) {
                super.onSuccess(s, response);
                LoadingDialog.DDismiss();
                if (s.getErrorCode().equals("1")) {
                    page++;
                    mManagerInterfaceTop.onloadTopicLIstData(s);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<Topic> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 我的广场列表
     *
     * @param city_id
     */
    public void getMyTopicList(final String city_id) {
        // Same flow as getTopicList against the user's-replies endpoint. It reports through the
        // same onloadTopicLIstData callback and advances the same page counter.
        String url = APIURL.URL_my_topic_reply();
        ImpressionRequest requestBean = new ImpressionRequest();
        requestBean.setCity_id(city_id);
        requestBean.setPage(page);
        requestBean.setPage_size(20);
        AbstractRequest<Topic> request = new JsonAbsRequest<Topic>(url, requestBean) {
        };
        request.setHttpListener(new HttpListener<Topic>() {

            @Override
            public void onStart(AbstractRequest<Topic> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onSuccess(Topic s, Response<Topic> response) {
                super.onSuccess(s, response);
                LoadingDialog.DDismiss();
                if (s.getErrorCode().equals("1")) {
                    page++;
                    mManagerInterfaceTop.onloadTopicLIstData(s);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<Topic> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 广场详情页
     *
     * @param city_id
     */
    public void getTopic_detail(final String city_id) {
        // Sends only city_id, with no page, yet a "1" response still increments the shared page
        // and is delivered through onloadTopicLIstData.
        String url = APIURL.URL_topic_detail();
        ImpressionRequest requestBean = new ImpressionRequest();
        requestBean.setCity_id(city_id);
        AbstractRequest<Topic> request = new JsonAbsRequest<Topic>(url, requestBean) {
        };
        request.setHttpListener(new HttpListener<Topic>() {

            @Override
            public void onStart(AbstractRequest<Topic> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onSuccess(Topic s, Response<Topic> response) {
                super.onSuccess(s, response);
                LoadingDialog.DDismiss();
                if (s.getErrorCode().equals("1")) {
                    page++;
                    mManagerInterfaceTop.onloadTopicLIstData(s);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<Topic> response) {
                super.onFailure(e, response);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 点赞
     *
     * @param topic_id
     */
    public void setLikes(final String topic_id) {
        String url = APIURL.URL_upvote();
        final setLikesRequest requestBean = new setLikesRequest();
        requestBean.setId(topic_id);
        // The request is built without a parameter object. The JSON body carrying the topic id is
        // attached separately below, before executeAsync sends it.
        AbstractRequest<topic_addResponse> request =new  JsonAbsRequest<topic_addResponse>(url,null) {
        };

        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<topic_addResponse>() {

            @Override
            public void onStart(AbstractRequest<topic_addResponse> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(topic_addResponse s, Response<topic_addResponse> response) {
                super.onSuccess(s, response);
                // Only a failed upvote gives feedback, a toast with the server message; a success
                // stays silent.
                if (!s.getErrorCode().equals("1")) {
                    ToastUtil.showLongToast(activity, s.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<topic_addResponse> response) {
                super.onFailure(e, response);
            }
        });
        request.setHttpBody(new JsonBody(requestBean));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 回复接口
     */
    public void opic_reply(topicReplyEventBean mEventBean) {
        Log.e("lu", "mEventBean====" + mEventBean.getFilePath());
        // Before the request parameter is built, the event's city id is overwritten with the
        // stored location city, so any city already on the event is replaced.
        mEventBean.setCity_id(SharedPreference.getLocationCityId());
        setLikesRequest requestBean = new setLikesRequest(mEventBean.getTopic_id(), mEventBean.getAudio_time(), mEventBean.getCity_id());
        //音频
        MultipartBody httpBody = new MultipartBody();
        httpBody.addPart(new StringPart("accessToken", EncryptionManager.getAccessToken(), "utf-8", null))
                .addPart(new StringPart("param", new Gson().toJson(requestBean), "utf-8", null))
                .addPart(new FilePart("audio", new File(mEventBean.getFilePath()), "audio/*"));
        AbstractRequest<topic_replyResponse> request = new JsonAbsRequest<topic_replyResponse>(APIURL.URL_topic_reply()) {

        }.setHttpBody(httpBody);
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<topic_replyResponse>() {

            @Override
            public void onStart(AbstractRequest<topic_replyResponse> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onSuccess(topic_replyResponse s, Response<topic_replyResponse> response) {
                super.onSuccess(s, response);
                LoadingDialog.DDismiss();
                // The reply status sits nested under result.topic_reply rather than at the top
                // level. A "1" code posts MessageEvent(10001), just as submit does.
                if (s.getResult().getTopic_reply().getErrorCode().equals("1")) {
                    EventBus.getDefault().post(new MessageEvent(10001));
                    ToastUtil.showLongToast(activity, activity.getResources().getString(R.string.str_submit_success));
                } else {
                    ToastUtil.showLongToast(activity, s.getResult().getTopic_reply().getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<topic_replyResponse> response) {
                super.onFailure(e, response);
                // A network failure only closes the loading dialog, with no toast or event.
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }


    public ManagerInterface_destination_comment mManagerInterface_destination_comment;

    public void setManagerInterface_destination_comment(ManagerInterface_destination_comment managerInterface_destination_comment) {
        mManagerInterface_destination_comment = managerInterface_destination_comment;
    }

    /**
     * 目的地评论列表
     */
    public void destination_comment(String cityId, String id, int pageNumber) {
        message_listBean bean = new message_listBean();
        bean.setId(id);
        // reply_list is requested only after the first page: pageNumber 1 sends no includes, while
        // pageNumber 2 or more sends "reply_list". Each page holds 20 items.
        if (pageNumber > 1) {
            bean.setIncludes("reply_list");
        }
        bean.setCity_id(cityId);
        bean.setPage(pageNumber);
        bean.setPage_size(20);
        AbstractRequest<DestinationCommentBean> request = new JsonAbsRequest<DestinationCommentBean>(APIURL.URL_destination_comment(), bean) {
        };

        request.setHttpListener(new HttpListener<DestinationCommentBean>() {
            @Override
            public void onStart(AbstractRequest<DestinationCommentBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(DestinationCommentBean destinationCommentBean, Response<DestinationCommentBean> response) {
                super.onSuccess(destinationCommentBean, response);
                // Every parsed response goes to the callback whatever its error code, so
                // mManagerInterface_destination_comment must be set first; failures reach no one.
                mManagerInterface_destination_comment.onSuccess(destinationCommentBean);
            }

            @Override
            public void onFailure(HttpException e, Response<DestinationCommentBean> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public interface DestinationScenicInterface {
        void onSuccess(DestinationListBean destinationListBean);
    }

    /**
     * Receives each topic-list or detail response whose error code is "1".
     */
    public interface ManagerInterfaceTop {
        void onloadTopicLIstData(Topic s);
    }

    public interface ManagerInterface_destination_comment {
        void onSuccess(DestinationCommentBean destinationCommentBean);
    }
}
