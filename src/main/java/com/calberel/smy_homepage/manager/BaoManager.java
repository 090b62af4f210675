/*
 * Builds HTTP requests for list, detail, type, comment, collect and like endpoints, runs them
 * asynchronously through LiteHttpUtils, and hands each parsed response to a callback field the
 * caller registered beforehand. Each request method builds its URL from APIURL plus path segments,
 * a query string or request fields, attaches an anonymous HttpListener, and then executes it,
 * unless sendPL or sendPLVideo rejects the input first. The instance holds shared mutable state:
 * paging counters that several list methods read and advance on success, and one listener field
 * per kind of result that several methods may share. Some list and detail calls show a loading
 * dialog over the activity while running, and the write actions post a MessageEvent on the default
 * EventBus when they succeed.
 */
package com.calberel.smy_homepage.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.dto.setLikesRequest;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_homepage.request.BaoAllListResponse;
import com.calberel.smy_homepage.request.BaoBeanListResponse;
import com.calberel.smy_homepage.request.BaoDetailResponse;
import com.calberel.smy_homepage.request.BaoListRequest;
import com.calberel.smy_homepage.request.BaoListResponse;
import com.calberel.smy_homepage.request.BaoTypeListResponse;
import com.calberel.smy_homepage.request.PaintingListResponse;
import com.calberel.smy_homepage.request.PaintingTypeResponse;
import com.calberel.smy_homepage.request.VideoCommentResponse;
import com.calberel.smy_homepage.request.painting_commentRequest;
import com.calberel.smy_homepage.request.setLikesResponse;
import com.bratetra.basecomponet.collect.BaseListener;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance keeps one listener per result kind, so two screens using the same instance replace
 * each other's listeners; results arrive asynchronously through whichever listener is set when the
 * response comes back.
 */
public class BaoManager {


    /**
     * Receives results of both repDz and repVideoDz; their onFailure calls it without a null
     * check, so register it with setrepDz before either call.
     */
    private BaseListener repDz;
    /**
     * Result target for getBaoList_byMonth and getPaintingList_byMonth; both deliver a
     * BaoListResponse here, so one listener cannot tell which call produced a result.
     */
    IBaoList iBaoList;
    /**
     * Result target for getBaoList_byDate and getPaintingList_byDate; getBaoList_byDate also calls
     * its onStart without a null check.
     */
    IBaoBeanList iBaoBeanList;
    /**
     * One-based page shared by getAllBaoList, getAllPaintingList, getPaintingList_byType and
     * getBaoList_byType, and each success of any of them adds one. Example: two successful
     * getAllBaoList calls followed by getBaoList_byType send page 3, so call setPage_fromme(1)
     * when starting a new list.
     */
    private int page_fromme = 1;
    /**
     * Starts at 20, but getAllBaoList overwrites it with 60, and every later paged call on this
     * instance then sends 60.
     */
    private int page_size =20;
    /**
     * Page for getBaoType's is_recommend 1 branch only; it is kept separate from page_fromme.
     */
    private int page_bao_type =1;
    /**
     * Shared by Treasure_upvote_cnt and DrawTalkComment_upvote_cnt, both of which call it on
     * success and on failure without a null check; register it through
     * setiDrawTalkComment_upvote_cnt first.
     */
    private BaseListener addListener;
    /**
     * Shared by getURL_DrawTalkComment_index and getVideoCommentList; their onStart and onFailure
     * call it without a null check, so it must be set before either request starts.
     */
    private BaseListener mManagerInterfacepainting_comment;
    /**
     * Shared by sendPL and sendPLVideo; success calls are guarded by a null check, but onStart and
     * onFailure are not.
     */
    private BaseListener sendPL;
    /**
     * iBaoDetail serves the painting detail calls getPaintingDetail and getPaintingDetailByDate,
     * while iBaoDetail2 serves getBaoDetail and getBaoDetailByDate, which keeps the two detail
     * flows apart.
     */
    IBaoDetail iBaoDetail;
    IBaoDetail iBaoDetail2;
    /**
     * Result target for getPaintingType only.
     */
    IPaintingType iPaintingType;
    /**
     * iPaintingList receives getPaintingList_byType and getBaoList_byType results; iDetailBean, of
     * the same interface type, receives only getBaoDetail_byType results.
     */
    IPaintingList iPaintingList,iDetailBean;
    /**
     * Result target for getBaoType only.
     */
    IBaoTypeList iBaoTypeList;
    /**
     * Receives results from both getAllBaoList and getAllPaintingList, which use the same response
     * type.
     */
    IBaoAllList iBaoAllList;


    /**
     * Used only as the owner when LoadingDialog.DShow shows the loading dialog.
     */
    Activity activity;

    public BaoManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Puts model_time and type_id into the URL path and sends an empty BaoListRequest, with no
     * paging and no loading dialog; failures reach no caller callback.
     */
    public void getBaoList_byMonth(String model_time,String type_id){

        // An empty type_id becomes "0" so the path keeps three segments. Example: model_time "m"
        // and type_id "" give URL_BAO_LIST()/m/0.
        if(StringUtils.isEmpty(type_id)){
            type_id= "0";
        }
        // Values are joined without URL encoding, so a null model_time appears as the text "null"
        // in the path.
        String url = APIURL.URL_BAO_LIST()+"/"+model_time+"/"+type_id;
        //常规接口组装
        BaoListRequest request = new BaoListRequest();
        AbstractRequest<BaoListResponse> appRequest = new JsonAbsRequest<BaoListResponse>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<BaoListResponse>() {
            @Override
            public void onSuccess(BaoListResponse data, Response<BaoListResponse> response) {
                super.onSuccess(data, response);
                // If no IBaoList is registered, the response is dropped.
                if(null !=iBaoList) {
                    iBaoList.onSuccess(data);
                }

            }

            @Override
            public void onFailure(HttpException e, Response<BaoListResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<BaoListResponse> httpResponse) {
                super.onEnd(httpResponse);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);

    }

    //美术馆 获取
    public void getAllBaoList(String key_word){

        // Searches with an optional keyword and pages through the shared page_fromme, always
        // sending a page size of 60.
        String url = APIURL.URL_BAO_ALL_LIST();
        //常规接口组装
        BaoListRequest request = new BaoListRequest();

        // An empty keyword leaves the keyword field unset rather than sending an empty value.
        if (StringUtils.isEmpty(key_word)) {

        }else{
            request.setKeyword(key_word);
        }

         request.setPage(page_fromme);
        // This assignment changes the field, not only this request. Example: after getAllBaoList,
        // getPaintingList_byType sends page_size 60 instead of the initial 20.
        page_size=60;
         request.setPage_size(page_size);

        AbstractRequest<BaoAllListResponse> appRequest = new JsonAbsRequest<BaoAllListResponse>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<BaoAllListResponse>() {
            @Override
            public void onSuccess(BaoAllListResponse data, Response<BaoAllListResponse> response) {
                super.onSuccess(data, response);
                // The page advances before the callback runs, so a follow-up call made from inside
                // the callback already asks for the next page. It advances on any success,
                // whatever the response holds.
                page_fromme++;
                if(null !=iBaoAllList) {
                    iBaoAllList.onSuccess(data);
                }

            }

            @Override
            public void onFailure(HttpException e, Response<BaoAllListResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<BaoAllListResponse> httpResponse) {
                super.onEnd(httpResponse);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);

    }


    //美术馆 绘画 获取
    public void getAllPaintingList(String key_word){

        // Behaves like getAllBaoList against the painting endpoint, but it sends whatever
        // page_size currently holds: 20 on a fresh instance, or 60 after getAllBaoList has run.
        String url = APIURL.URL_PAINTING_ALL_LIST();
        //常规接口组装
        BaoListRequest request = new BaoListRequest();

        if (StringUtils.isEmpty(key_word)) {

        }else{
            request.setKeyword(key_word);
        }

        request.setPage(page_fromme);
         request.setPage_size(page_size);

        AbstractRequest<BaoAllListResponse> appRequest = new JsonAbsRequest<BaoAllListResponse>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<BaoAllListResponse>() {
            @Override
            public void onSuccess(BaoAllListResponse data, Response<BaoAllListResponse> response) {
                super.onSuccess(data, response);
                // Shares page_fromme and iBaoAllList with getAllBaoList, so mixing both methods on
                // one instance interleaves their page numbers.
                page_fromme++;
                if(null !=iBaoAllList) {
                    iBaoAllList.onSuccess(data);
                }

            }

            @Override
            public void onFailure(HttpException e, Response<BaoAllListResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<BaoAllListResponse> httpResponse) {
                super.onEnd(httpResponse);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);

    }

    //绘画列表 获取
    public void getPaintingList_byMonth( String model_time,boolean isShow){

        // model_time travels in the request's date field, not in the URL, and this call neither
        // pages nor advances page_fromme.
        String url = APIURL.URL_PAINTING_LIST();
        //常规接口组装
        BaoListRequest request = new BaoListRequest();

        request.setDate(model_time);
        AbstractRequest<BaoListResponse> appRequest = new JsonAbsRequest<BaoListResponse>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<BaoListResponse>() {
            @Override
            public void onSuccess(BaoListResponse data, Response<BaoListResponse> response) {
                super.onSuccess(data, response);
                if(null !=iBaoList) {
                    iBaoList.onSuccess(data);
                }

            }
            //开始的时候显示的内容
            @Override
            public void onStart(AbstractRequest<BaoListResponse> request) {
                super.onStart(request);
                // isShow only decides whether the dialog appears; it is dismissed in onEnd either
                // way.
                if(isShow) {
                    LoadingDialog.DShow(activity);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaoListResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<BaoListResponse> httpResponse) {
                super.onEnd(httpResponse);
                // onEnd closes the dialog after either outcome, so a shown dialog does not stay
                // open on failure.
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);

    }


    //绘画列表 介绍 获取
    public void getPaintingList_byType( String type,String type_id,boolean isShow){

        // Sends type and type_id in the request together with the shared page counter and page
        // size; each success advances page_fromme.
        String url = APIURL.URL_PAINTING_LIST_BY_TYPE();
        //常规接口组装
        BaoListRequest request = new BaoListRequest();
        request.setType(type);
        request.setType_id(type_id);

        request.setPage(page_fromme);
        request.setPage_size(page_size);

        AbstractRequest<PaintingListResponse> appRequest = new JsonAbsRequest<PaintingListResponse>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<PaintingListResponse>() {
            @Override
            public void onSuccess(PaintingListResponse data, Response<PaintingListResponse> response) {
                super.onSuccess(data, response);
                page_fromme++;
                if(null != iPaintingList) {
                    iPaintingList.onSuccess(data);
                }

            }
            //开始的时候显示的内容
            @Override
            public void onStart(AbstractRequest<PaintingListResponse> request) {
                super.onStart(request);
                // The dialog appears only when isShow is true, while onEnd below always dismisses
                // it.
                if(isShow) {
                    LoadingDialog.DShow(activity);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<PaintingListResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<PaintingListResponse> httpResponse) {
                super.onEnd(httpResponse);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);

    }


    //事物介绍列表 获取
    public void getBaoList_byType( String type_id,boolean isShow){

        // type_id is sent as tag_id. The result uses the same response type and iPaintingList as
        // getPaintingList_byType, so a listener shared by both cannot tell them apart.
        String url = APIURL.URL_BAO_LIST_BY_TYPE();
        //常规接口组装
        BaoListRequest request = new BaoListRequest();
        request.setTag_id(type_id);

        request.setPage(page_fromme);
        request.setPage_size(page_size);

        AbstractRequest<PaintingListResponse> appRequest = new JsonAbsRequest<PaintingListResponse>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<PaintingListResponse>() {
            @Override
            public void onSuccess(PaintingListResponse data, Response<PaintingListResponse> response) {
                super.onSuccess(data, response);
                // Advances the same counter as the other paged list methods.
                page_fromme++;
                if(null!=iPaintingList) {
                    iPaintingList.onSuccess(data);
                }

            }
            //开始的时候显示的内容
            @Override
            public void onStart(AbstractRequest<PaintingListResponse> request) {
                super.onStart(request);
                if(isShow) {
                    LoadingDialog.DShow(activity);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<PaintingListResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<PaintingListResponse> httpResponse) {
                super.onEnd(httpResponse);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);

    }

    //宝物详情
    public void getBaoDetail_byType(String type_id) {
        // Sends type_id as tag_id without paging, and the result goes to iDetailBean rather than
        // iPaintingList, so it does not disturb list listeners.
        String url = APIURL.URL_BAO_DETAIL_BY_TYPE();
        //常规接口组装
        BaoListRequest request = new BaoListRequest();
        request.setTag_id(type_id);
        AbstractRequest<PaintingListResponse> appRequest = new JsonAbsRequest<PaintingListResponse>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<PaintingListResponse>() {
            @Override
            public void onSuccess(PaintingListResponse data, Response<PaintingListResponse> response) {
                super.onSuccess(data, response);
                if(null != iDetailBean) {
                    iDetailBean.onSuccess(data);
                }
            }

            @Override
            public void onStart(AbstractRequest<PaintingListResponse> request) {
                super.onStart(request);

            }

            @Override
            public void onFailure(HttpException e, Response<PaintingListResponse> response) {
                super.onFailure(e, response);

            }

            @Override
            public void onEnd(Response<PaintingListResponse> httpResponse) {
                super.onEnd(httpResponse);
                // The dismiss runs after either outcome, while this method's onStart shows
                // nothing.
                LoadingDialog.DDismiss();

            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);

    }

    //宝物收藏 只更新数量
    public void Treasure_upvote_cnt(String id,int is_collect){
        // Sends a POST with a JSON body of the id, the fixed type "19" and is_collect as the
        // status, passed through unchanged.
        String url = APIURL.URL_TREASURE_COLLECT();
        //常规接口组装
        setLikesRequest request = new setLikesRequest();
        request.setFavId(id);
        request.setType("19");
        request.setStatus(is_collect);
        AbstractRequest<setLikesResponse> appRequest = new JsonAbsRequest<setLikesResponse>(url, request) {
        };

        appRequest.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<setLikesResponse>() {
            @Override
            public void onSuccess(setLikesResponse data, Response<setLikesResponse> response) {
                super.onSuccess(data, response);

                // The event goes out before addListener is told, so EventBus subscribers react
                // whether or not the caller's listener does anything.
                EventBus.getDefault().post(new MessageEvent(10006)); //刷新列表
                addListener.onSuccess(data);
            }
            @Override
            public void onStart(AbstractRequest<setLikesResponse> request) {
                super.onStart(request);

            }

            @Override
            public void onFailure(HttpException e, Response<setLikesResponse> response) {
                super.onFailure(e, response);
                // The error text comes from response.toString(), unlike the comment methods, which
                // pass e.toString().
                addListener.onError(response.toString());

            }
        });
        // Setting the body after the listener is fine because nothing runs until executeAsync
        // below.
        appRequest.setHttpBody(new JsonBody(request));

        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    //绘画收藏 只更新数量
    public void DrawTalkComment_upvote_cnt(String id,int is_collect){
        // Same flow as Treasure_upvote_cnt with its own URL and the fixed type "18"; both report
        // to the same addListener.
        String url = APIURL.URL_DrawTalk_collect();
        //常规接口组装
        setLikesRequest request = new setLikesRequest();
        request.setFavId(id);
        request.setType("18");
        request.setStatus(is_collect);
        AbstractRequest<setLikesResponse> appRequest = new JsonAbsRequest<setLikesResponse>(url, request) {
        };

        appRequest.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<setLikesResponse>() {
            @Override
            public void onSuccess(setLikesResponse data, Response<setLikesResponse> response) {
                super.onSuccess(data, response);

                EventBus.getDefault().post(new MessageEvent(10006)); //刷新列表
                addListener.onSuccess(data);
            }

            @Override
            public void onStart(AbstractRequest<setLikesResponse> request) {
                super.onStart(request);

            }

            @Override
            public void onFailure(HttpException e, Response<setLikesResponse> response) {
                super.onFailure(e, response);
                addListener.onError(response.toString());

            }
        });
        appRequest.setHttpBody(new JsonBody(request));

        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    /**
     * Despite its name, this registers the listener used by both collect methods.
     */
    public void setiDrawTalkComment_upvote_cnt(BaseListener addListener) {
        this.addListener = addListener;
    }

    public IBaoList getiBaoList() {
        return iBaoList;
    }

    public void setiBaoList(IBaoList iBaoList) {
        this.iBaoList = iBaoList;
    }

    public IBaoBeanList getiBaoBeanList() {
        return iBaoBeanList;
    }

    public void setiBaoBeanList(IBaoBeanList iBaoBeanList) {
        this.iBaoBeanList = iBaoBeanList;
    }

    /**
     * Loads one page of comments, and the caller passes the page. The listener hears onStart, then
     * onSuccess or onError.
     */
    public void getURL_DrawTalkComment_index(String paintingId, int page) {

        String url = APIURL.URL_DrawTalkComment_index();
        setLikesRequest request  = new setLikesRequest();
        // The paintingId argument is sent as the request id together with the caller's page; this
        // method does not use page_fromme.
        request.setId(paintingId);
        request.setPage(page);
        // painting_commentRequest is the parsed response type here, even though its name ends in
        // Request.
        AbstractRequest<painting_commentRequest> appRequest = new JsonAbsRequest<painting_commentRequest>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<painting_commentRequest>() {
            @Override
            public void onSuccess(painting_commentRequest data, Response<painting_commentRequest> response) {
                super.onSuccess(data, response);
                if(null!=mManagerInterfacepainting_comment) {
                    mManagerInterfacepainting_comment.onSuccess(data);
                }
            }

            //开始的时候显示的内容
            @Override
            public void onStart(AbstractRequest<painting_commentRequest> request) {
                super.onStart(request);
                // The listener is used here without a null check, unlike in onSuccess.
                mManagerInterfacepainting_comment.onStart();
            }

            @Override
            public void onFailure(HttpException e, Response<painting_commentRequest> response) {
                super.onFailure(e, response);
                mManagerInterfacepainting_comment.onError(e.toString());
            }

            @Override
            public void onEnd(Response<painting_commentRequest> httpResponse) {
                super.onEnd(httpResponse);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    //视频评论列表
    public void getVideoCommentList(String bgtalk_id, int page) {

        // bgtalk_id is sent as relation_id with the caller's page. Results go to the same listener
        // as the painting comment list, so one screen should not load both at once.
        String url = APIURL.URL_VIDEO_COMMENT_LIST();
        setLikesRequest request = new setLikesRequest();
        request.setRelation_id(bgtalk_id);
        request.setPage(page);
        AbstractRequest<VideoCommentResponse> appRequest = new JsonAbsRequest<VideoCommentResponse>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<VideoCommentResponse>() {
            @Override
            public void onSuccess(VideoCommentResponse data, Response<VideoCommentResponse> response) {
                super.onSuccess(data, response);
                if(null!=mManagerInterfacepainting_comment) {
                    mManagerInterfacepainting_comment.onSuccess(data);
                }
            }

            //开始的时候显示的内容
            @Override
            public void onStart(AbstractRequest<VideoCommentResponse> request) {
                super.onStart(request);
                mManagerInterfacepainting_comment.onStart();
            }

            @Override
            public void onFailure(HttpException e, Response<VideoCommentResponse> response) {
                super.onFailure(e, response);
                mManagerInterfacepainting_comment.onError(e.toString());
            }

            @Override
            public void onEnd(Response<VideoCommentResponse> httpResponse) {
                super.onEnd(httpResponse);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    /**
     * Registers the one listener used by both comment list methods.
     */
    public void setManagerInterfacepainting_comment(BaseListener managerInterface) {
        mManagerInterfacepainting_comment = managerInterface;
    }

    //评论(DrawTalk评论)
    public void sendPL( final String paintingId, final String replyCommentId, String opinion) {

        // Invalid input ends here with a toast: no request is made and sendPL hears nothing.
        // Example: 140 characters pass, while 141 are rejected.
        if(StringUtils.isEmpty(opinion)){
            ToastUtil.showLongToast("评论不能为空");
            return;
        }
        // length() counts UTF-16 chars, so a character outside the Basic Multilingual Plane counts
        // as two toward the 140 limit.
        if(opinion.length()>140){
            ToastUtil.showLongToast("评论字数不能大于140");
            return;
        }
        // Posts the comment to the URL_ADD_FM_COMMENT endpoint.
        String url = APIURL.URL_ADD_FM_COMMENT();
        //常规请求参数
        setLikesRequest request = new setLikesRequest();
        request.setObj_id(paintingId);
        // A non-empty replyCommentId marks a reply (obj_type_id "5"); otherwise the comment is top-level
        // ("10"). reply_comment_id is set in both cases, so a top-level comment still sends the
        // null or empty replyCommentId.
        if (null != replyCommentId && replyCommentId.length() != 0) {//回复评论
            request.setObj_type_id("5");
        } else {
            request.setObj_type_id("10");
        }
        request.setReply_comment_id(replyCommentId);
        request.setContent(opinion);

        // No method or body is set here, unlike sendPLVideo, so the request uses JsonAbsRequest's
        // defaults.
        AbstractRequest<BaseResponseBean> appRequest = new JsonAbsRequest<BaseResponseBean>(url, request) {
        };
         appRequest.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean data, Response<BaseResponseBean> response) {
                super.onSuccess(data, response);

                // Both the refresh event and the listener call depend on sendPL being set, so with
                // no listener no event is posted either.
                if(null !=sendPL) {

                    EventBus.getDefault().post(new MessageEvent(10006)); //刷新列表
                    sendPL.onSuccess(data);

                }
            }

            //开始的时候显示的内容
            @Override
            public void onStart(AbstractRequest<BaseResponseBean> request) {
                super.onStart(request);
                // Unlike onSuccess, this call has no null check, so setSendPL must run before
                // sendPL.
                sendPL.onStart();
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                sendPL.onError(e.toString());
            }

            @Override
            public void onEnd(Response<BaseResponseBean> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    //评论 视频评论
    public void sendPLVideo( String bgtalk_id, final String id, String opinion) {
        // Applies the same empty and 140-char checks as sendPL, with the same early return.
        if(StringUtils.isEmpty(opinion)){
            ToastUtil.showLongToast("评论不能为空");
            return;
        }
        if(opinion.length()>140){
            ToastUtil.showLongToast("评论字数不能大于140");
            return;
        }
        String url = APIURL.URL_ADD_VIDEO_COMMENT();
        //常规请求参数
        setLikesRequest request = new setLikesRequest();
        request.setRelation_id(bgtalk_id);
        // A non-empty id sets comment_id to mark a reply. A top-level video comment leaves
        // comment_id unset, which differs from sendPL, where reply_comment_id is always sent.
        if (null != id && id.length() != 0) {//回复评论
            request.setComment_id(id);
        }
        request.setContent(opinion);
        AbstractRequest<BaseResponseBean> appRequest = new JsonAbsRequest<BaseResponseBean>(url, request) {
        };
        // Sent as POST, with the request object as the JSON body set below.
        appRequest.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean data, Response<BaseResponseBean> response) {

                super.onSuccess(data, response);
                if(null !=sendPL) {

                    EventBus.getDefault().post(new MessageEvent(10006)); //刷新列表
                    sendPL.onSuccess(data);

                }
            }

            //开始的时候显示的内容
            @Override
            public void onStart(AbstractRequest<BaseResponseBean> request) {
                super.onStart(request);
                sendPL.onStart();
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                sendPL.onError(e.toString());
            }

            @Override
            public void onEnd(Response<BaseResponseBean> response) {
                super.onEnd(response);
            }
        });
        appRequest.setHttpBody(new JsonBody(request));
        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    /**
     * One listener for both comment senders; register it before calling either.
     */
    public void setSendPL(BaseListener sendPL) {
        this.sendPL = sendPL;
    }

    /**
     * Passes id, objTypeId and typeId through unchanged, without validation, and reports to the
     * repDz listener.
     */
    public void repDz( String id, String objTypeId, String typeId) {

        String url = APIURL.URL_DrawTalkComment_upvote_cnt();
        //组装请求参数对象
        setLikesRequest request = new setLikesRequest();
        request.setObj_id(id);
        request.setObj_type_id(objTypeId);
        request.setType_id(typeId);
        AbstractRequest<BaseResponseBean> appRequest = new JsonAbsRequest<BaseResponseBean>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean data, Response<BaseResponseBean> response) {

                super.onSuccess(data, response);
                // The refresh event and the listener call both happen only when repDz is set.
                if(null !=repDz) {

                    EventBus.getDefault().post(new MessageEvent(10006)); //刷新列表
                    repDz.onSuccess(data);

                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                repDz.onError(e.toString());
            }
        });

        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    //点赞 视频评论
    public void repVideoDz( String id) {

        // Likes a video comment by its comment_id through a POST with a JSON body, and shares the
        // repDz listener with repDz.
        String url = APIURL.URL_DIGG_VIDEO_COMMENT();
        //组装请求参数对象
        setLikesRequest request = new setLikesRequest();
        request.setComment_id(id);
         AbstractRequest<BaseResponseBean> appRequest = new JsonAbsRequest<BaseResponseBean>(url, request) {
        };

        appRequest.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean data, Response<BaseResponseBean> response) {

                super.onSuccess(data, response);
                if(null !=repDz) {

                    EventBus.getDefault().post(new MessageEvent(10006)); //刷新列表
                    repDz.onSuccess(data);

                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                repDz.onError(e.toString());
            }
        });

        appRequest.setHttpBody(new JsonBody(request));

        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    public void setrepDz(BaseListener repDz) {
        this.repDz = repDz;
    }

    //绘画详情
    public void getPaintingDetail(String id) {
        // The id is appended as an unencoded query parameter and an empty BaseRequestBean is sent.
        // Example: id "42" gives URL_DrawTalk_detail()?id=42.
        String url = APIURL.URL_DrawTalk_detail();
        //加入其他的参数
        url += "?id=" + id;
        BaseRequestBean request = new BaseRequestBean();
        AbstractRequest<BaoDetailResponse> appRequest = new JsonAbsRequest<BaoDetailResponse>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<BaoDetailResponse>() {
            @Override
            public void onSuccess(BaoDetailResponse data, Response<BaoDetailResponse> response) {
                super.onSuccess(data, response);
                if(null !=iBaoDetail) {

                    iBaoDetail.onSuccess(data);

                }

            }

            //开始的时候显示的内容
            @Override
            public void onStart(AbstractRequest<BaoDetailResponse> request) {
                super.onStart(request);
                // Unlike the list methods, there is no isShow flag here: the dialog always shows
                // and onEnd always hides it.
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onFailure(HttpException e, Response<BaoDetailResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<BaoDetailResponse> httpResponse) {
                super.onEnd(httpResponse);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    //绘画详情
    public void getPaintingDetailByDate(String date_title) {
        // Same endpoint and iBaoDetail target as getPaintingDetail, selected by date instead of
        // id, so the two calls are indistinguishable to the listener.
        String url = APIURL.URL_DrawTalk_detail();
        //加入其他的参数
        url += "?date=" + date_title;
        BaseRequestBean request = new BaseRequestBean();
        AbstractRequest<BaoDetailResponse> appRequest = new JsonAbsRequest<BaoDetailResponse>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<BaoDetailResponse>() {
            @Override
            public void onSuccess(BaoDetailResponse data, Response<BaoDetailResponse> response) {
                super.onSuccess(data, response);
                if(null !=iBaoDetail) {

                    iBaoDetail.onSuccess(data);

                }

            }

            //开始的时候显示的内容
            @Override
            public void onStart(AbstractRequest<BaoDetailResponse> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onFailure(HttpException e, Response<BaoDetailResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<BaoDetailResponse> httpResponse) {
                super.onEnd(httpResponse);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    //宝物详情
    public void getBaoDetail(String id) {
        // Treasure counterpart of getPaintingDetail, reporting to iBaoDetail2 so painting and
        // treasure detail screens can listen separately.
        String url = APIURL.URL_Treasure_detail();
        //加入其他的参数
        url += "?id=" + id;
        BaseRequestBean request = new BaseRequestBean();


        AbstractRequest<BaoDetailResponse> appRequest = new JsonAbsRequest<BaoDetailResponse>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<BaoDetailResponse>() {
            @Override
            public void onSuccess(BaoDetailResponse data, Response<BaoDetailResponse> response) {
                super.onSuccess(data, response);
                if(null !=iBaoDetail2) {

                    iBaoDetail2.onSuccess(data);

                }

            }

            //开始的时候显示的内容
            @Override
            public void onStart(AbstractRequest<BaoDetailResponse> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onFailure(HttpException e, Response<BaoDetailResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<BaoDetailResponse> httpResponse) {
                super.onEnd(httpResponse);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    //宝物详情(按日期)
    public void getBaoDetailByDate(String date_title) {
        // Date-based variant of getBaoDetail with the same iBaoDetail2 target and dialog handling.
        String url = APIURL.URL_Treasure_detail();
        //加入其他的参数
        url += "?date=" + date_title;
        BaseRequestBean request = new BaseRequestBean();


        AbstractRequest<BaoDetailResponse> appRequest = new JsonAbsRequest<BaoDetailResponse>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<BaoDetailResponse>() {
            @Override
            public void onSuccess(BaoDetailResponse data, Response<BaoDetailResponse> response) {
                super.onSuccess(data, response);
                if(null !=iBaoDetail2) {

                    iBaoDetail2.onSuccess(data);

                }

            }

            //开始的时候显示的内容
            @Override
            public void onStart(AbstractRequest<BaoDetailResponse> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onFailure(HttpException e, Response<BaoDetailResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<BaoDetailResponse> httpResponse) {
                super.onEnd(httpResponse);
                LoadingDialog.DDismiss();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    //绘画 类型
    public void getPaintingType() {
        // Fetches the painting types with an empty request, no dialog and no paging; only
        // iPaintingType hears the result.
        String url = APIURL.URL_PAINTING_TYPE();
        BaseRequestBean request = new BaseRequestBean();
        AbstractRequest<PaintingTypeResponse> appRequest = new JsonAbsRequest<PaintingTypeResponse>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<PaintingTypeResponse>() {
            @Override
            public void onSuccess(PaintingTypeResponse data, Response<PaintingTypeResponse> response) {
                super.onSuccess(data, response);
                if(null != iPaintingType) {

                    iPaintingType.onSuccess(data);

                }

            }

            @Override
            public void onStart(AbstractRequest<PaintingTypeResponse> request) {
                super.onStart(request);
            }

            @Override
            public void onFailure(HttpException e, Response<PaintingTypeResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<PaintingTypeResponse> httpResponse) {
                super.onEnd(httpResponse);

            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    public IBaoDetail getiBaoDetail() {
        return iBaoDetail;
    }

    public void setiBaoDetail(IBaoDetail iBaoDetail) {
        this.iBaoDetail = iBaoDetail;
    }

    /**
     * date_title is never sent. It is only handed back in onSuccess so the caller can match the
     * response to the request that asked for it.
     */
    public void getBaoList_byDate(final String date_title, String type, String date, String original_id) {

        // Only null becomes "0". An empty date stays empty and leaves an empty path segment, for
        // example .../date//type.
        if (date == null) {
            date = "0";
        }
        // Example: date null, type "3" and original_id "12" give
        // URL_BAO_LIST_BY_DATE()/0/3/12. original_id adds a segment only when non-null. A null
        // type becomes the text "null" in the path, by Java string concatenation.
        String url = APIURL.URL_BAO_LIST_BY_DATE() + "/" + date + "/" + type;

        BaoListRequest request = new BaoListRequest();

        if (original_id != null) {
            url = url + "/" + original_id;
        }
        AbstractRequest<BaoBeanListResponse> appRequest = new JsonAbsRequest<BaoBeanListResponse>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<BaoBeanListResponse>() {
            @Override
            public void onSuccess(BaoBeanListResponse data, Response<BaoBeanListResponse> response) {
                super.onSuccess(data, response);
                if(null !=iBaoBeanList) {
                    iBaoBeanList.onSuccess(data, date_title);
                }
            }

            //开始的时候显示的内容
            @Override
            public void onStart(AbstractRequest<BaoBeanListResponse> request) {
                super.onStart(request);
                // Called without a null check, so setiBaoBeanList must run before
                // getBaoList_byDate.
                iBaoBeanList.onStart();
            }

            @Override
            public void onFailure(HttpException e, Response<BaoBeanListResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<BaoBeanListResponse> httpResponse) {
                super.onEnd(httpResponse);

            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    public IPaintingType getiPaintingType() {
        return iPaintingType;
    }

    public void setiPaintingType(IPaintingType iPaintingType) {
        this.iPaintingType = iPaintingType;
    }

    /**
     * page_fromme is the counter shared by the four paged list methods described at the field.
     */
    public int getPage_fromme() {
        return page_fromme;
    }

    /**
     * The only way to reset the shared list page, for example back to 1 before loading a new list
     * or search.
     */
    public void setPage_fromme(int page_fromme) {
        this.page_fromme = page_fromme;
    }

    public IPaintingList getiPaintingList() {
        return iPaintingList;
    }

    public void setiPaintingList(IPaintingList iPaintingList) {
        this.iPaintingList = iPaintingList;
    }

    public IBaoDetail getiBaoDetail2() {
        return iBaoDetail2;
    }

    public void setiBaoDetail2(IBaoDetail iBaoDetail2) {
        this.iBaoDetail2 = iBaoDetail2;
    }

    public IBaoTypeList getiBaoTypeList() {
        return iBaoTypeList;
    }

    public void setiBaoTypeList(IBaoTypeList iBaoTypeList) {
        this.iBaoTypeList = iBaoTypeList;
    }

    public IPaintingList getiDetailBean() {
        return iDetailBean;
    }

    /**
     * Sets the listener used only by getBaoDetail_byType.
     */
    public void setiDetailBean(IPaintingList iDetailBean) {
        this.iDetailBean = iDetailBean;
    }

    public IBaoAllList getiBaoAllList() {
        return iBaoAllList;
    }

    public void setiBaoAllList(IBaoAllList iBaoAllList) {
        this.iBaoAllList = iBaoAllList;
    }

    /**
     * Date-based painting list. date_title is echoed to iBaoBeanList.onSuccess as in
     * getBaoList_byDate, but this method does not call IBaoBeanList.onStart.
     */
    public void getPaintingList_byDate(final String date_title, String type, String date, String original_id) {
        if (date == null) {
            date = "0";
        }

        // date and type go out as the date and type parameters. For example, date null
        // and type "2" give URL_PAINTING_LIST_BY_DATE()?date=0&type=2, and original_id "7"
        // adds &id=7. The request passed below is null, so only this query string carries the
        // parameters, and the values are inserted as given.
        String url = APIURL.URL_PAINTING_LIST_BY_DATE() + "?date=" + date + "&type=" + type;

        //加入其他的参数
        BaoListRequest request = new BaoListRequest();
        request.setDate(date);
        request.setType(type);
        if (original_id != null) {
            url = url + "&id=" + original_id;
        }

        AbstractRequest<BaoBeanListResponse> appRequest = new JsonAbsRequest<BaoBeanListResponse>(url, null) {
        };

        appRequest.setHttpListener(new HttpListener<BaoBeanListResponse>() {
            @Override
            public void onSuccess(BaoBeanListResponse data, Response<BaoBeanListResponse> response) {
                super.onSuccess(data, response);
                if(null !=iBaoBeanList) {
                    iBaoBeanList.onSuccess(data,date_title);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaoBeanListResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<BaoBeanListResponse> httpResponse) {
                super.onEnd(httpResponse);

            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    /**
     * Loads item types. is_recommend 1 pages through page_bao_type, and any other value loads one
     * large page.
     */
    public void getBaoType(int is_recommend) {
        String url = APIURL.URL_BAO_TYPE();
        //常规接口组装
        BaoListRequest request = new BaoListRequest();
        request.setIs_recommend(is_recommend);

        // Example: with is_recommend 1 the first call sends page 1, and after a success the next
        // sends page 2, with page_size left at BaoListRequest's default. With 0 the next lines
        // override this to page 1 and size 1000.
        request.setPage(page_bao_type);
        if(is_recommend==1) {//只有热门的时候加入分页 其它的全加载
        }else{
            // Overwrites the page set above, so the full list never uses page_bao_type.
            request.setPage(1);
            request.setPage_size(1000);
        }



        AbstractRequest<BaoTypeListResponse> appRequest = new JsonAbsRequest<BaoTypeListResponse>(url, request) {
        };

        appRequest.setHttpListener(new HttpListener<BaoTypeListResponse>() {
            @Override
            public void onSuccess(BaoTypeListResponse data, Response<BaoTypeListResponse> response) {

                super.onSuccess(data, response);
                // page_bao_type rises on every success of a getBaoType call with is_recommend 1.
                // Nothing in this class sets it back to 1, so a second such call asks for
                // the next page. The full list always asks for page 1.
                if(is_recommend==1) {
                    page_bao_type++;
                }
                if(null!=iBaoTypeList) {
                    iBaoTypeList.onSuccess(data);
                }

            }

            @Override
            public void onStart(AbstractRequest<BaoTypeListResponse> request) {
                super.onStart(request);
            }

            @Override
            public void onFailure(HttpException e, Response<BaoTypeListResponse> response) {
                super.onFailure(e, response);
            }

            @Override
            public void onEnd(Response<BaoTypeListResponse> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(appRequest);
    }

    /**
     * Callback for the date-based lists. onSuccess receives the caller's date_title alongside the
     * data, and only getBaoList_byDate calls onStart.
     */
    public interface IBaoBeanList {
        void onSuccess(BaoBeanListResponse data, String date_title);
        void onStart();
    }

    /**
     * Receives getBaoType results, one page at a time when is_recommend is 1.
     */
    public interface IBaoTypeList {

        void onSuccess(BaoTypeListResponse data);
    }


    public interface IPaintingType {

        void onSuccess(PaintingTypeResponse data);
    }

    /**
     * Receives the month-based lists from both getBaoList_byMonth and getPaintingList_byMonth.
     */
    public interface IBaoList {
        void onSuccess(BaoListResponse data);

    }

    /**
     * Used through both iBaoDetail, for paintings, and iBaoDetail2, for treasures, so one
     * implementation can serve either slot.
     */
    public interface IBaoDetail {
        void onSuccess(BaoDetailResponse data);
    }

    /**
     * Used through iPaintingList for the by-type lists and through iDetailBean for
     * getBaoDetail_byType.
     */
    public interface IPaintingList {
        void onSuccess(PaintingListResponse data);
    }
    /**
     * Receives results from both getAllBaoList and getAllPaintingList.
     */
    public interface IBaoAllList {
        void onSuccess(BaoAllListResponse data);
    }


}
