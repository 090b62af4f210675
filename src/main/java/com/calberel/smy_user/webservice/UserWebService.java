/*
 * Declares the user module's HTTP endpoints as a Retrofit interface, covering coupons, membership
 * products, favorites and likes, comments, orders and refunds, guide profile, feedback, recharge,
 * offline downloads, trip appointments and the photo album. Retrofit builds each request from the
 * annotations: the GET or POST path is resolved against the base URL of the Retrofit instance,
 * @Query and @QueryMap entries become query parameters, @Path fills the {id} placeholder and @Body
 * is serialized by the configured converter. Every method returns an RxJava Flowable of a Response
 * wrapper around the decoded payload, so no request is made until something subscribes. The
 * methods share no state and need no call order; favorite/list and download/get_scenic_list are
 * each declared twice, so the same endpoint is decoded into two different result types.
 */
package com.calberel.smy_user.webservice;

import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.FabulousDto;
import com.calberel.smy_basemodule.dto.UploadPictureParams;
import com.calberel.smy_basemodule.dto.UserCenterDto;
import com.calberel.smy_basemodule.dto.VipRenewDiscount;
import com.calberel.smy_basemodule.entity.ScenicHomeEntity;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_user.dto.CheckMobileParams;
import com.calberel.smy_user.dto.CouponInfo;
import com.calberel.smy_user.dto.CouponListDto;
import com.calberel.smy_user.dto.DeleteCourseParams;
import com.calberel.smy_user.dto.DownloadOrderEntity;
import com.calberel.smy_user.dto.DownloadOrderPositionEntity;
import com.calberel.smy_user.dto.FeedbackHistory;
import com.calberel.smy_user.dto.GoldSayOrderBuyBean;
import com.calberel.smy_user.dto.GuideCenterData;
import com.calberel.smy_user.dto.GuideInfoRequest;
import com.calberel.smy_user.dto.MyAlbumBean;
import com.bratetra.narration.bean.NationalityBean;
import com.calberel.smy_user.dto.RechargeHomeData;
import com.calberel.smy_user.dto.RechargeRecordDto;
import com.calberel.smy_user.dto.TitleTypeListDto;
import com.calberel.smy_user.dto.TourAppointmentAddParams;
import com.calberel.smy_user.dto.TourAppointmentChangeParams;
import com.calberel.smy_user.dto.TripDateInfo;
import com.calberel.smy_user.dto.UserPhotoDeleteParams;
import com.calberel.smy_user.request.exchange_couponRequest;
import com.calberel.smy_user.request.userUpdateRequest;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.CourseOrderResponse;
import com.bratetra.basecomponet.common.bean.FavGuiderListResponse;
import com.bratetra.basecomponet.common.bean.GoldSayProductBean;
import com.bratetra.basecomponet.common.bean.Member_vipBean;
import com.bratetra.basecomponet.common.bean.NULLModel;
import com.bratetra.basecomponet.download.bean.ScenicZip;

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

/**
 * Every result arrives wrapped in Response, so callers read the payload from that wrapper rather
 * than from the raw HTTP body. Endpoints typed Response<Object> or Response<NULLModel> give no
 * specific payload model beyond the wrapper itself.
 */
public interface UserWebService {

    /**
     * The price goes out as a string query parameter, so its formatting is left to the caller;
     * getBuyCoupon uses a different path and also sends a coupon_type.
     */
    @GET("user/available_coupon_list")
    Flowable<Response<CouponInfo>> getAvailableCoupon(@Query("price") String price);

    //会员
    // 商品列表
    @GET("member_vip/product_list")
    Flowable<Response<Member_vipBean>> product_list();


    // 【关注】关注列表
    @GET("favorite/list")
    Flowable<Response<FabulousDto>> favorite_list(@QueryMap Map<String, Object> options);

    // 【点赞】点赞列表
    @GET("user/like_list")
    Flowable<Response<FabulousDto>> like_list(@QueryMap Map<String, Object> options);

    // 【点赞】点赞菜单列表
    @GET("user/like_type_list")
    Flowable<Response<TitleTypeListDto>> like_type_list();

    // 【关注】关注菜单列表
    @GET("favorite/fav_type_list")
    Flowable<Response<TitleTypeListDto>> fav_type_list();

    // 【评论】评论列表
    @GET("user/comment")
    Flowable<Response<CommentDto>> comment(@QueryMap Map<String, Object> options);

    // 【会员】基础信息
    @GET("user/center")
    Flowable<Response<UserCenterDto>> user_center();

    // 【用户】我的订单
    @GET("gold_tour/get_order_list")
    Flowable<Response<GoldSayProductBean>> get_order_list(@Query("page") int page, @Query("page_size") int pageSize);
    /**
     * Lists tour orders filtered by payment status, one page at a time. Page and page_size are
     * sent as plain integers, and nothing here defines the meaning of each pay_status value.
     */
    @GET("v1/tour_order/list")
    Flowable<Response<GoldSayProductBean>> getGoldSayOrder(@Query("pay_status") int status, @Query("page") int page, @Query("page_size") int pageSize);
    /**
     * The Java parameter is named product_order_no, but its value is sent under the order_id query
     * key.
     */
    @GET("v1/tour_order/get_product_buy")
    Flowable<Response<GoldSayOrderBuyBean>> getAgainProductBuy(@Query("order_id") String product_order_no);
    /**
     * Uses the same order_id key and the same result type as getAgainProductBuy, so one
     * GoldSayOrderBuyBean model serves both the repurchase and the refund-info lookups.
     */
    @GET("v1/tour_order/get_refund_info")
    Flowable<Response<GoldSayOrderBuyBean>> getRefundBuy(@Query("order_id") String order_id);
    /**
     * Takes a prebuilt okhttp RequestBody, so Retrofit's converter is not used and the caller
     * fixes the content type and encoding. The result is typed Object, so the response is not
     * mapped to a specific model.
     */
    @POST("v1/tour_order/refund")
    Flowable<Response<Object>> applyRefund(@Body RequestBody body);
    /**
     * Every map entry becomes a query parameter, so filters and paging are chosen entirely by the
     * caller's map; an empty map sends the bare path.
     */
    @GET("v1/coupon/get_coupon_list")
    Flowable<Response<CouponListDto>> coupon_list(@QueryMap Map<String, Object> param);

    // 【用户】金山导游信息
    @POST("v1/tour_teacher/info")
    Flowable<Response<GuideCenterData>> getTourMyInfo();

    // 【用户】购买时可用优惠券
    @GET("v1/coupon/get_buy_coupon")
    Flowable<Response<CouponInfo>> getBuyCoupon(@Query("coupon_type") String coupon_type,@Query("price") String price);

    // 【用户】3古迹游购物订单
    @GET("user/scenic_order")
    Flowable<Response<CourseOrderResponse.Result>> scenic_order(@QueryMap Map<String, Object> options);

    // 【用户】3古迹游购物订单详情
    @GET("user/scenic_order_detail")
    Flowable<Response<CourseOrderBean>> scenic_order_detail(@Query("id") String id);

    // 【用户】4导览订单
    @GET("user/course_order")
    Flowable<Response<CourseOrderResponse.Result>> course_order(@QueryMap Map<String, Object> options);

    // 【用户】5删课
    @POST("gold_tour/del_course")
    Flowable<Response<Object>> del_course(@Body DeleteCourseParams params);

    // 【用户】 12设置导游信息
    @POST("gold_tour/set_guider_info")
    Flowable<Response<Object>> set_guider_info(@Body GuideInfoRequest info);

    // 【用户】 1 导游信息
    @GET("gold_tour/get_guider_info")
    Flowable<Response<GuideCenterData>> get_guider_info();

    // 【用户】意见反馈
    @POST("user/add_feedback")
    Flowable<Response<Object>> feedback(@Body RequestBody info);

    // 【用户】历史意见反馈
    @GET("user/feedback_list")
    Flowable<Response<FeedbackHistory>> feedbackHistory(@Query("page") String page, @Query("page_size") String pageSize);

    // 【用户】更新用户信息
    @POST("user/update")
    Flowable<Response<String>> userUpdate(@Body userUpdateRequest info);

    // 【关注】我的关注
    @GET("favorite/list")
    Flowable<Response<FavGuiderListResponse>> favoriteList(@QueryMap Map<String, Object> options);

    // 【充值】
    @GET("recharge/home")
    Flowable<Response<RechargeHomeData>> recharge_home();

    // 【充值记录】
    @GET("recharge/log_list")
    Flowable<Response<RechargeRecordDto>> recharge_log_list(@QueryMap Map<String, Object> options);

    // 【导览】签到检查手机号码
    @POST("member_login/check_mobile")
    Flowable<Response<Object>> check_mobile(@Body CheckMobileParams params);

    // 【导览】 获取国籍列表
    @GET("scenic_passport/get_nationality")
    Flowable<Response<List<NationalityBean>>> get_nationality();

    // 【首页】下载 3古迹列表index
    @GET("download/manager")
    Flowable<Response<List<ScenicZip>>> download_manager();

    // 【用户】5下载列表
    @GET("download/get_download_list")
    Flowable<Response<DownloadOrderEntity>> get_download_list();

    // 【用户】50兑换优惠券
    @POST("user/exchange_coupon")
    Flowable<Response<NULLModel>> exchange_coupon(@Body exchange_couponRequest exchange_couponRequest);


    // 【用户】 51.9 【下载】 国家列表
    @GET("download/get_country_list")
    Flowable<Response<DownloadOrderEntity>> get_country_list(@QueryMap Map<String, Object> options);

    // 【用户】 51.9 【下载】 城市列表
    @GET("download/get_city_list")
    Flowable<Response<DownloadOrderEntity>> get_city_list(@QueryMap Map<String, Object> options);

    // 【用户】 51.9 【下载】 古迹列表
    @GET("download/get_scenic_list")
    Flowable<Response<DownloadOrderEntity>> get_scenic_list(@QueryMap Map<String, Object> options);

    // 【导览】景区首页
    @GET("scenic/scenic_index/{id}")
    Flowable<Response<ScenicHomeEntity>> getScenicHome(@Path("id") String id);

    // 【用户】 51.10 【下载】 信息列表(按关键词筛选)
    @GET("download/get_scenic_list")
    Flowable<Response<DownloadOrderPositionEntity>> get_scenic_list_position(@QueryMap Map<String, Object> options);


    //行程调整**********************/
    // 【用户】日期日历
    @GET("tour_appointment/get")
    Flowable<Response<TripDateInfo>> tour_appointment_get(@Query("month") String month);

    // 【用户】添加预约时间
    @POST("tour_appointment/add")
    Flowable<Response<Object>> tour_appointment_add(@Body TourAppointmentAddParams params);

    // 【用户】修改预约时间
    @POST("tour_appointment/edit")
    Flowable<Response<Object>> tour_appointment_edit(@Body TourAppointmentChangeParams params);

    //VIP续费优惠
    @GET("member_vip/get_vip_discount")
    Flowable<Response<VipRenewDiscount>> get_vip_discount();

    // 【用户】我的相册
    @GET("user_photo/get")
    Flowable<Response<MyAlbumBean>> user_photo_get(@Query("page") int page,@Query("page_size") int page_size);


    // 【用户】删除照片
    @POST("user_photo/delete")
    Flowable<Response<Object>> user_photo_delete(@Body UserPhotoDeleteParams params);

    // 【用户】添加照片
    @POST("user_photo/add")
    Flowable<Response<Object>> user_photo_add(@Body UploadPictureParams params);
}
