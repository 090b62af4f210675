/*
 * Declares the Retrofit HTTP endpoints for the narration feature: scenic, museum, exhibition and
 * spot details, clock-ins and their moods, shares and time axis, the scenic passport, and combined
 * explanation products. Retrofit builds the implementation, resolving each relative path against
 * the base URL of the Retrofit instance that creates it. Every method returns a Flowable of
 * Response wrapping the typed body, so the request is made when the Flowable is subscribed, not
 * when the method is called. Path values fill the {id} placeholders, Query and QueryMap values
 * become URL parameters, and Body arguments are sent as the request body.
 */
package com.bratetra.narration.webservice;

import com.calberel.smy_basemodule.entity.BowenListEntity;
import com.calberel.smy_basemodule.entity.ClockHomeEntity;
import com.calberel.smy_basemodule.entity.ClockScenicListEntity;
import com.calberel.smy_basemodule.entity.MoreClockListEntity;
import com.calberel.smy_basemodule.entity.ScenicClockEntity;
import com.calberel.smy_basemodule.entity.ScenicHomeEntity;
import com.calberel.smy_basemodule.entity.ShowDetailEntity;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.bratetra.basecomponet.common.bean.MoreClockRequest;
import com.bratetra.basecomponet.common.bean.MuseumDetailEntity;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.ScenicInfoEntity;
import com.bratetra.basecomponet.common.bean.SpotsDetailEntity;
import com.bratetra.narration.bean.ArtTemplateBean;
import com.bratetra.narration.bean.ClockListBean;
import com.bratetra.narration.bean.ClockNumBean;
import com.bratetra.narration.bean.ClockShareBean;
import com.bratetra.narration.bean.MoodInfoBean;
import com.bratetra.narration.bean.NationalityBean;
import com.bratetra.narration.bean.PassportBean;
import com.bratetra.narration.bean.ShareVideoParams;
import com.bratetra.narration.bean.TimeAxisBean;
import com.bratetra.narration.ui.combined_package.entity.CombinedExplanationEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NarrationWebService {


    /**
     * The id is URL-encoded into the {id} segment, so an empty id yields a path ending in
     * "scenic_index/".
     */
    @GET("scenic/scenic_index/{id}")
    Flowable<Response<ScenicHomeEntity>> getScenicHome(@Path("id") String id);

    @GET("scenic_clock/index")
    Flowable<Response<ClockHomeEntity>> getClockHome();

    /**
     * The request object is serialized by the converter registered on the Retrofit instance.
     */
    @POST("scenic_clock/get_scenic_list")
    Flowable<Response<MoreClockListEntity>> getMoreScenicList(@Body MoreClockRequest request);

    /**
     * A null String argument drops that query parameter; noPhotoClock is a primitive, so it is
     * always sent.
     */
    @GET("scenic_clock/scenic_clock")
    Flowable<Response<ScenicClockEntity>> scenicClock(@Query("scenic_id") String scenicId,@Query("badge_id") String badgeId,@Query("clock_cday") String clockCday,@Query("noPhotoClock") int noPhotoClock);

    @GET("museum/museum_guide/{id}")
    Flowable<Response<MuseumDetailEntity>> getMuseumDetail(@Path("id") String id);
    @GET("museum/museum_guide_bpoi/{id}")
    Flowable<Response<SpotsDetailEntity>> getSpotsDetail(@Path("id") String id);
    @GET("scenic/scenic_guide/{id}")
    Flowable<Response<ScenicDetailEntity>> getScenicDetail(@Path("id") String id);
    @GET("exhibition/detail/{id}")
    Flowable<Response<ShowDetailEntity>> getShowDetail(@Path("id") String id);

    /**
     * Each map entry becomes one query parameter; Retrofit rejects an entry whose value is null.
     */
    @GET("scenic/bowen/list")
    Flowable<Response<BowenListEntity>> getBowenList(@QueryMap Map<String,Object> map);
    @GET("guider/scenic")
    Flowable<Response<ScenicInfoEntity>> getListGuideDetail(@Query("sub_scenic_id") String listId);
    /**
     * The caller builds the RequestBody, including its content type, so multipart or JSON encoding
     * is decided before this call.
     */
    @POST("merge_guide/bpoi_img_upload")
    Flowable<Response<Object>> uploadScenicPicture(@Body RequestBody body);
    @GET("scenic_clock/get_clock_scenic")
    Flowable<Response<ClockScenicListEntity>> getHomeClockScenicPaging(@QueryMap Map<String, Object> params);

    /**
     * Parameters are passed as a free-form map, so key names must match what the server expects.
     */
    @GET("scenic_clock/get_clock_paperwork")
    Flowable<Response<ArtTemplateBean>> get_clock_paperwork(@QueryMap Map<String, Object> params);

    @GET("scenic_clock/get_share_data")
    Flowable<Response<ShareVideoParams>> get_share_data();

    @POST("scenic_clock/add_clock_mood")
    Flowable<Response<Object>> add_clock_mood(@Body RequestBody body);

    @GET("scenic_clock/get_share_page")
    Flowable<Response<ClockShareBean>> get_share_page(@Query("clock_id") String clock_id);

    @GET("scenic_clock/get_user_clock_list")
    Flowable<Response<ClockListBean>> get_user_clock_list();
    /**
     * date and end_date are sent as given, with no format check here.
     */
    @GET("scenic_clock/get_time_axis")
    Flowable<Response<TimeAxisBean>> get_time_axis(@Query("date") String date,@Query("end_date") String end_date);
    @GET("scenic_passport/get_clock_num")
    Flowable<Response<ClockNumBean>> get_clock_num();
    /**
     * The payload is a bare list rather than a single wrapper object.
     */
    @GET("scenic_passport/get_nationality")
    Flowable<Response<List<NationalityBean>>> get_nationality();
    /**
     * Activation data is sent as a prebuilt RequestBody, the same way as the mood and picture
     * uploads.
     */
    @POST("scenic_passport/activation_passport")
    Flowable<Response<PassportBean>> activation_passport(@Body RequestBody body);
    @GET("scenic_clock/get_clock_mood")
    Flowable<Response<MoodInfoBean>> get_clock_mood(@Query("mood_id")String mood_id);

    /**
     * The product number selects which combined explanation package to load.
     */
    @GET("product/product_detail_list")
    Flowable<Response<CombinedExplanationEntity>> getCombinedExplanationData(@Query("product_no") String product_no);


}
