/*
 * Declares the Retrofit endpoints for the home page, exhibitions, FM and video, gold-tour guide
 * videos and comments, products, activities and the guide's travel-card and appointment flow. Each
 * method returns an RxJava Flowable of a Response envelope whose payload type is the generic
 * argument. Paths are relative to the base URL of whichever Retrofit instance creates the
 * interface, and some carry an extra "v1/" segment. Plain GETs use @Query, @QueryMap or @Path, the
 * two like toggles send form fields, and the other POSTs send a @Body through the registered
 * converter.
 */
package com.calberel.smy_homepage.webservice;

import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_basemodule.entity.EventListEntity;
import com.calberel.smy_basemodule.entity.HomeExhibitionDto;
import com.calberel.smy_basemodule.entity.HomeFmEntity;
import com.calberel.smy_basemodule.entity.HomeFmPagingEntity;
import com.calberel.smy_basemodule.entity.HomeMuseumEntity;
import com.calberel.smy_basemodule.entity.HomeNarrationEntity;
import com.calberel.smy_basemodule.entity.HomeSchoolEntity;
import com.calberel.smy_basemodule.entity.HomeVideoDTO;
import com.calberel.smy_basemodule.entity.HomeVideoEntity;
import com.calberel.smy_basemodule.entity.HomeVideoPagingEntity;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.VideoCommentListDTO;
import com.calberel.smy_basemodule.entity.VideoInfoDTO;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_homepage.dto.AllProductDTO;
import com.calberel.smy_homepage.dto.AllWorkOrderData;
import com.calberel.smy_homepage.dto.GoldSayDTO;
import com.calberel.smy_homepage.dto.GuiderHomeBean;
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto;
import com.calberel.smy_homepage.dto.RecommendDto;
import com.calberel.smy_homepage.dto.RecommendProductDTO;
import com.calberel.smy_homepage.dto.TripCardData;
import com.calberel.smy_homepage.dto.UploadSignBean;
import com.calberel.smy_homepage.dto.WorkOrderDetailData;
import com.bratetra.basecomponet.common.bean.AdvertisementBean;
import com.bratetra.basecomponet.common.bean.TripDetailData;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Nothing runs until a caller subscribes to the returned Flowable, so each call site controls
 * threading and error handling.
 */
public interface HomeWebService {
    /**
     * 获取首页广告
     */
    @GET("advertisement/position_advertisement")
    Flowable<Response<List<AdvertisementBean>>> position_advertisement();

    /**
     * 获取首页推荐
     */
    @GET("home/index")
    Flowable<Response<RecommendDto>> getHomeRecommend();

    /**
     * 获取首页推荐景区
     */
    @GET("home/get_scenic")
    Flowable<Response<HomeRecommendScenicDto>> getHomeRecommendScenic(@Query("scenic_type") String scenic_type);

    @GET("home/get_video")
    Flowable<Response<HomeFmPagingEntity>> getHomeRecommendWater(@QueryMap Map<String, Object> params);

    /**
     * 获取首页推荐展览
     */
    @GET("home/get_exhibition")
    Flowable<Response<HomeExhibitionDto>> getHomeRecommendexhibition(@Query("exhibition_type") String exhibition_type);

    /**
     * 获取电子博物馆
     * @return
     */
    @GET("exhibition/index")
    Flowable<Response<HomeMuseumEntity>> getHomeMuseum();

    /**
     * 获取金牌导游
     * @return
     */
    @GET("gold_tour/home")
    Flowable<Response<GoldSayDTO>> getHomeGoldSay();

    /**
     * This overload takes a query map and hits gold_tour/home_video. The no-argument getHomeVideo
     * further down hits video/index, and Java picks between them by argument list.
     */
    @GET("gold_tour/home_video")
    Flowable<Response<HomeVideoDTO>> getHomeVideo(@QueryMap Map<String, Object> params);

    /**
     * Asks for one guide video's details, sending the id as the single video_id query parameter.
     */
    @GET("gold_tour/home_video_info")
    Flowable<Response<VideoInfoDTO>> getVideoInfo(@Query("video_id") String video_id);

    /**
     * 点赞视频/取消点赞
     * @param video_id
     * @return
     */
    @FormUrlEncoded
    @POST("gold_tour/home_video_like")
    Flowable<Response<String>> likeVideo(@Field("video_id") String video_id);

    /**
     * 视频评论点赞
     * @param comment_id
     * @return
     */
    @FormUrlEncoded
    @POST("gold_tour/home_video_comment_like")
    Flowable<Response<String>> likeVideoComment(@Field("comment_id") String comment_id);

    /**
     * The comment is sent as a request body encoded by the Retrofit converter, not as form fields
     * like the two like calls above, so CommentRequest's fields decide the wire format.
     */
    @POST("gold_tour/home_video_add_comment")
    Flowable<Response<String>> addVideoComment(@Body CommentRequest commentRequest);

    /**
     * The list is keyed by a relation_id query parameter rather than video_id. Callers must pass
     * whatever id the server relates comments to.
     */
    @GET("gold_tour/home_video_comment")
    Flowable<Response<VideoCommentListDTO>> getVideoCommentList(@Query("relation_id") String relation_id);

    /**
     * 获取首页活动
     * @return
     */
    @GET("home/get_home_activity_list")
    Flowable<Response<EventListEntity>> getProductList(@QueryMap Map<String, Object> params);

    /**
     * 获取用户信息
     * @return
     */
    @GET("my/data")
    Flowable<Response<MyDataEntity>> getMyData(@Query("includes") String includes);

    /**
     * 获取-所有产品列表数据
     * @return
     */
    @GET("gold_tour/get_all_product")
    Flowable<Response<AllProductDTO>> getAllProductList(@QueryMap Map<String, Object> params);

    /**
     * 获取-推荐产品列表数据
     * @return
     */
    @GET("gold_tour/get_recommend_product")
    Flowable<Response<RecommendProductDTO>> getRecomProductList(@Query("is_china") String is_china);

    /**
     * 获取-活动列表
     * @return
     */
    @GET("home/get_home_activity_list")
    Flowable<Response<EventListEntity>> getEventList(@QueryMap Map<String, Object> params);

    /**
     * 获取-教育列表
     * @return
     */
    @GET("course/index")
    Flowable<Response<HomeSchoolEntity>> getHomeSchool(@QueryMap Map<String, Object> params);

    /**
     * 获取-音频FM
     * @return
     */
    @GET("fm/index")
    Flowable<Response<HomeFmEntity>> getHomeFm(@QueryMap Map<String, Object> params);

    /**
     * 获取-视频列表
     * @return
     */
    @GET("video/index")
    Flowable<Response<HomeVideoEntity>> getHomeVideo();

    /**
     * 获取-讲解列表
     * @return
     */
    @GET("explain/index")
    Flowable<Response<HomeNarrationEntity>> getHomeNarration();

    /**
     * 获取-分类列表
     * @param id
     * @return
     */
    @GET("fm/index_audio/{id}")
    Flowable<Response<HomeFmPagingEntity>> getHomeFmPaging(@Path("id") String id, @QueryMap Map<String, Object> params);

    /**
     * 获取-分类列表
     * @param id
     * @return
     */
    @GET("video/cate_list/{cate_id}/{page}/{page_size}")
    Flowable<Response<HomeVideoPagingEntity>> getHomeVideoPaging(@Path("cate_id") String id, @Path("page") int page, @Path("page_size") int page_size);

    /**
     * 关闭行程卡
     * @param body
     * @return
     */
    @POST("gold_tour/close_travel_card")
    Flowable<Response<Object>> close_travel_card(@Body RequestBody body);

    /**
     * 导游获取预约列表
     * @return
     */
    @GET("gold_tour/get_guider_travel_card_list")
    Flowable<Response<AllWorkOrderData>> get_guider_travel_card_list();

    /**
     * 游客获取预约详情
     * @return
     */
    @GET("gold_tour/get_travel_detail")
    Flowable<Response<TripDetailData>> get_travel_detail(@Query("id") String id, @Query("is_order") int is_order);

    /**
     * 获取行程卡
     * @return
     */
    @GET("gold_tour/get_travel_card")
    Flowable<Response<TripCardData>> get_travel_card();

    /**
     * 导游检查用户是否登陆
     * @return
     */
    @GET("v1/gold_tour/user_card")
    Flowable<Response<GuiderHomeBean>> getUserTrip();

    /**
     * 导游获取历史记录
     * @return
     */
    @GET("v1/gold_tour/user_card_list")
    Flowable<Response<GuiderHomeBean>> getUserCardHistoryData(@Query("year") String year, @Query("page") String page, @Query("page_size") String page_size);

    /**
     * 查看预约详情
     * @return
     */
    @GET("v1/gold_tour/get_guider_travel_detail")
    Flowable<Response<WorkOrderDetailData>> get_guider_travel_detail(@Query("id") int id);


    /**
     * This shares the index path name with getHomeRecommend but sits under "v1/" and decodes into
     * GuiderHomeBean, like the user_card calls.
     */
    @GET("v1/home/index")
    Flowable<Response<GuiderHomeBean>> getGuiderHome();

    /**
     * The payload is typed as Object, so only the Response envelope carries meaning to callers.
     */
    @GET("gold_tour/sign")
    Flowable<Response<Object>> sign(@Query("id") String id);


    @POST("v1/gold_tour/user_card_sign_name")
    Flowable<Response<UploadSignBean>> uploadSignFile(@QueryMap Map<String, Object> params);

    /**
     *阅读须知已读接口
     * @param params
     * @return
     */
    @POST("v1/gold_tour/read_tour")
    Flowable<Response<Object>> readTourTips(@Body RequestBody params);
}
