/*
 * Declares Retrofit endpoints for favorites, votes, comments, gold tour sign-in and courses, guide
 * rankings and courses, uploads, VIP data and the user center. Each endpoint returns an RxJava
 * Flowable. Relative paths resolve against the base URL the interface is created with. Nearly all
 * responses wrap their payload in the shared Response type, and uploadBigFile alone returns a raw
 * JsonObject. With Retrofit's RxJava adapter the request is sent on subscription, and each new
 * subscription sends it again. Map arguments are expanded into separate query keys, and Retrofit
 * rejects null keys or values in them.
 */
package com.calberel.smy_basemodule.base.webservice;

import com.google.gson.JsonObject;
import com.calberel.smy_basemodule.common.GuideCommentHeaderData;
import com.calberel.smy_basemodule.common.GuideRankData;
import com.calberel.smy_basemodule.dto.APPH5Dto;
import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.GoldSayLocalDto;
import com.calberel.smy_basemodule.dto.GuiderLineRouteBean;
import com.calberel.smy_basemodule.dto.ScenicCommentDTO;
import com.calberel.smy_basemodule.dto.UploadImage;
import com.calberel.smy_basemodule.dto.UploadPictureParams;
import com.calberel.smy_basemodule.dto.UserCenterDto;
import com.calberel.smy_basemodule.dto.VipRenewDiscount;
import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_basemodule.entity.GoldLogRequest;
import com.calberel.smy_basemodule.entity.MoreClockListEntity;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.VideoTopicListEntity;
import com.calberel.smy_basemodule.entity.VipHomeEntity;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_homepage.dto.GuiderHomeBean;
import com.bratetra.basecomponet.common.bean.ClassDetailEntity;
import com.bratetra.basecomponet.common.bean.CollectRequest;
import com.bratetra.basecomponet.common.bean.CourseSchedule;
import com.bratetra.basecomponet.common.bean.GuideMemberBean;
import com.bratetra.basecomponet.common.bean.MoreClockRequest;
import com.bratetra.basecomponet.common.bean.SaveAudio;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.SignStatusEntity;
import com.bratetra.basecomponet.common.bean.StartRecordBean;
import com.bratetra.basecomponet.common.bean.TopicListEntity;
import com.bratetra.basecomponet.common.bean.TripDetailData;
import com.bratetra.basecomponet.common.bean.UserSignBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation from these annotations, and because every return type is a
 * Flowable, the Retrofit instance creating it needs an RxJava2 call adapter.
 */
public interface ComWebservice {

    //取消是喜欢
    @GET("favorite/cancel")
    Flowable<Response<String>> cancelFavorite(@Query("favoriteIds") String spotId,
                                              @Query("type") int type);

    //是否是喜欢
    @GET("favorite/add_cancel_favorite")
    Flowable<Response<String>> setCollection(@QueryMap() Map<String, Object> map);

    //添加是喜欢
    @POST("favorite/add")
    Flowable<Response<String>> addFavorite(@Body CollectRequest collectRequest);

    /**
     * Every map entry becomes a query parameter on this GET; an empty map sends the bare path.
     */
    @GET("vote/add")
    Flowable<Response<String>> setVoteAdd(@QueryMap() Map<String, Object> map);

    /**
     * The params object is serialized as the JSON request body. Because the payload type is
     * Object, Gson yields untyped maps, lists or primitives for the data.
     */
    @POST("user_photo/add")
    Flowable<Response<Object>> user_photo_add2(@Body UploadPictureParams bean);

    //首页专题列表
    @GET("special_topic/index")
    Flowable<Response<TopicListEntity>> getTopicList(@QueryMap() Map<String, Object> map);

    //首页热门专题
    @GET("home/topic_list")
    Flowable<Response<VideoTopicListEntity>> getHomeTopicList(@QueryMap() Map<String, Object> map);

    /**
     * Sends the id under the same card_id key that getSignStatus uses.
     */
    @GET("gold_tour/sign")
    Flowable<Response<Object>> sign(@Query("card_id") String id);

    /**
     * Same path, parameters and result type as getScenicUserTourRoute, so the two calls send
     * identical requests for the same map.
     */
    @GET("v1/gold_tour/user_tour_route")
    Flowable<Response<ScenicDetailEntity>> getScenicGuide(@QueryMap() Map<String, Object> map);

    /**
     * 获取金话语的签到状态
     */
    @GET("v1/gold_tour/user_tour_status")
    Flowable<Response<SignStatusEntity>> getSignStatus(@Query("card_id") String id);


    @GET("v1/gold_tour/user_tour_route")
    Flowable<Response<ScenicDetailEntity>> getScenicUserTourRoute(@QueryMap() Map<String, Object> map);


    /**
     * FormUrlEncoded is required for Field parameters; the id goes in a form body as id=value, not
     * in the URL.
     */
    @FormUrlEncoded
    @POST("v1/scenic_clock/del")
    Flowable<Response<String>> deleteClock(@Field("id") String id);


    //    获取白板用户签名
    @GET("whiteboard/userSign")
    Flowable<Response<UserSignBean>> get_user_sign();

    //    * 返回成员列表
    @GET("gold_tour/get_tour_member_list")
    Flowable<Response<GuideMemberBean>> get_tour_member_list(@Query("id") String id);

    //*    返回我的行程详情
    @GET("gold_tour/get_travel_detail")
    Flowable<Response<TripDetailData>> get_travel_detail(@Query("id") String id);

    //    gold_tour/get_course_detail 课程详情
    @GET("gold_tour/get_course_detail")
    Flowable<Response<ClassDetailEntity>> get_course_detail(@Query("courseware_id") String id, @Query("card_id") String card_id);



    /**
     * 获取当地微聊园地评论列表
     * noPagination 0传的话就是分页 1是不分页（传不分页的时候不需要传page）
     * page_size 不分页时不需要传
     *
     * @param map 请求参数
     * @return 评论列表
     */
    @GET("comment/list")
    Flowable<Response<CommentDto>> getCommentList(@QueryMap Map<String, Object> map);

    /**
     * 发布微聊园地评论
     *
     * @param addCommentDTO 请求参数
     * @return 响应成功
     */
    @POST("comment/add")
    Flowable<Response<String>> addComment(@Body CommentRequest addCommentDTO);

    /**
     * 给微聊园地评论点赞
     *
     * @param commentId 评论id（love：1点赞）
     * @return 响应成功
     */
    @POST("comment/like")
    Flowable<Response<String>> setCommentLike(@Body CommentRequest commentId);

    //========================请求金话语======================//

    /**
     * 上传金话语的log日志
     */
    @POST("v1/buried/log")
    Flowable<Response<Object>> obtainGoldSayLog(@Body GoldLogRequest bean);


    /**
     * 处理签到
     */
    @POST("v1/gold_tour/get_sign_count")
    Flowable<Response<UserSignBean>> obtainSignCount(@Body GoldLogRequest bean);

    /**
     * Takes no arguments. It shares GoldSayLocalDto with getNewsCount and
     * getGoldSayDownloadResources, so one DTO type parses all three responses.
     */
    @GET("v1/tour_coupon/reg_get")
    Flowable<Response<GoldSayLocalDto>> getGoldSayCoupon();

    /**
     * 获取用户最新的消息数
     */
    @GET("v1/msg/new_count")
    Flowable<Response<GoldSayLocalDto>> getNewsCount();


    /**
     * 获取用户金话语的所有离线语音地址
     */
    @GET("v1/gold_tour/user_download_resources")
    Flowable<Response<GoldSayLocalDto>> getGoldSayDownloadResources();

    /**
     * 导游端，首页我现有路线
     */
    @GET("v1/tour/route_course")
    Flowable<Response<GuiderLineRouteBean>> getRouteCourse();

    /**
     * 大文件上传接口
     */
    @Multipart
    @POST("upload/big_file_upload")
    Flowable<JsonObject> uploadBigFile(@PartMap Map<String, RequestBody> params);

    /**
     * 上传图片
     *
     * @param params 请求参数
     * @return 图片地址
     */
    @Multipart
    @POST("upload/upload")
    Flowable<Response<List<UploadImage>>> uploadImage(@PartMap Map<String, RequestBody> params);

    /**
     * Page values are passed as strings and sent verbatim; for example "1" and "20" produce
     * page=1&page_size=20.
     */
    @GET("v1/fx_user/list")
    Flowable<Response<com.calberel.smy_basemodule.common.GuideRankData>> getGuiderCustomerData(@Query("page") String page,
                                                                                                @Query("page_size") String pageSize);

    /**
     * Reuses the same GuideRankData result type as the customer list, rank and course library
     * calls.
     */
    @GET("v1/fx_order/total")
    Flowable<Response<com.calberel.smy_basemodule.common.GuideRankData>> getGuiderRetailData();

    /**
     * 获取导游课程库
     */
    @GET("v1/tour/course")
    Flowable<Response<com.calberel.smy_basemodule.common.GuideRankData>> getGuiderCourseLib(@Query("name") String name,
                                                                                             @Query("page") String page,
                                                                                             @Query("page_size") String pageSize);

    /**
     * 获取导游卡片记录
     */
    @GET("v1/gold_tour/user_card_list")
    Flowable<Response<GuiderHomeBean>> getUserCardHistoryData(@Query("year") String year, @Query("page") String page, @Query("page_size") String pageSize);


    /**
     * 请求景区管理获取景区详情
     */
    @GET("scenic/scenic_guide/{id}")
    Flowable<Response<ScenicDetailEntity>> getScenicDetail(@Path("id") String id);

    /**
     * The id is substituted into the path and URL-encoded by Retrofit. It returns the same entity
     * type as getScenicDetail but requests merge_guide instead of scenic_guide.
     */
    @GET("scenic/merge_guide/{id}")
    Flowable<Response<ScenicDetailEntity>> getScenicData(@Path("id") String id);
    /**
     * 首页，导游排行榜
     */
    @GET("v1/tour_teacher/rank")
    Flowable<Response<com.calberel.smy_basemodule.common.GuideRankData>> getGuideRank();

    /**
     * 景区评论列表
     */
    @GET("v1/comment/get_scenic_comment")
    Flowable<Response<ScenicCommentDTO>> getScenicCommentList(@QueryMap Map<String, Object> params);


    /**
     * 评论回复（保存）
     *
     * @return 返回对象类型
     */
    @POST("gold_tour/guider_comment_reply")
    Flowable<Response<String>> addGuideComment(@Body CommentRequest addCommentDTO);

    /**
     * The guide is selected by the guider_uid query key.
     */
    @GET("gold_tour/guider_comment_data")
    Flowable<Response<GuideCommentHeaderData>> getGuideCommentHeader(@Query("guider_uid") String guiderUid);

    /**
     * Parses into ScenicCommentDTO, the same type as getScenicCommentList, so both comment lists
     * share one response model.
     */
    @GET("gold_tour/guider_comment_list")
    Flowable<Response<ScenicCommentDTO>> getGuideCommentList(@QueryMap Map<String, Object> params);

    /**
     * 更多时钟获取所有景区列表
     *
     * @return 景区列表
     */
    @POST("scenic_clock/get_matching_scenic")
    Flowable<Response<MoreClockListEntity>> getAllScenicList(@Body MoreClockRequest moreClockRequest);

    //获取vip首页数据
    @GET("app_vip/get_vip_list")
    Flowable<Response<VipHomeEntity>> getVipHomeData();

    /**
     * 我的信息
     */
    @GET("my/data")
    Flowable<Response<MyDataEntity>> getMyData(@Query("includes") String includes);

    //用户中心
    @GET("user/center")
    Flowable<Response<UserCenterDto>> user_center();

    /**
     *  保存语音备注
     */
    @POST("gold_tour/save_audio")
    Flowable<Response<StartRecordBean>> saveAudio(@Body SaveAudio audioRequest);

    /**
     * 语音备注
     */
    @GET("whiteboard/startOnlineRecord")
    Flowable<Response<StartRecordBean>> startRecord(@Query("room_id") String roomId);
    /**
     *  初始化应用H5配置
     */
    @GET("init_app/index")
    Flowable<Response<APPH5Dto>> init_app_h5();

    /**
     * 添加课程进度
     */
    @POST("examination_title/add_schedule")
    Flowable<Response<String>> saveCourseProgress(@Body CourseSchedule bean);


    /**
     * Plain GET with no parameters.
     */
    @GET("member_vip/get_vip_discount")
    Flowable<Response<VipRenewDiscount>> get_vip_discount();
}
