/*
 * Wraps the user module's remote calls on UserWebService so that each one comes back as a Flowable
 * of Resource. Apart from list_order's null case, each request method follows one pattern. It
 * defines an anonymous SimpleNetBoundResource whose fetchFromNet calls a single service method and
 * pipes the result through RxHelper::handleResponse, then returns that object's getFlowable(). The
 * only state shared between calls is the service held in mWebService, and each anonymous class
 * captures its arguments and reads them when fetchFromNet runs. Some methods shape their input
 * first: they wrap arguments in parameter objects, build JSON bodies for feedback and refunds, or,
 * in list_order, pick one of two endpoints by a type code.
 */
package com.calberel.smy_user.reponsitory;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.FabulousDto;
import com.calberel.smy_basemodule.dto.UploadPictureParams;
import com.calberel.smy_basemodule.dto.UserCenterDto;
import com.calberel.smy_basemodule.dto.VipRenewDiscount;
import com.calberel.smy_basemodule.entity.ScenicHomeEntity;
import com.calberel.smy_basemodule.utils.RequestBody;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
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
import com.calberel.smy_user.webservice.UserWebService;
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

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRepository {

    /**
     * Every request goes through this service. Only the constructor assigns it, and it is read
     * inside each fetchFromNet, so a null service would show up as a NullPointerException when
     * fetchFromNet runs, not when a method here is called.
     */
    private UserWebService mWebService;

    /**
     * Takes the service that all methods below delegate to; the methods in this class need no
     * other setup before they are called.
     */
    public UserRepository(UserWebService mWebService) {
        this.mWebService = mWebService;
    }

    /**
     * Sends the caller's userUpdateRequest as given and emits a String result. The anonymous class
     * captures the request by reference, so changes made to it before fetchFromNet runs are what
     * the service receives.
     */
    public Flowable<Resource<String>> userUpdate(userUpdateRequest request){
        return new SimpleNetBoundResource<String>() {
            @NonNull
            @Override
            protected Flowable<String> fetchFromNet() {
                // The service is called only from here, so SimpleNetBoundResource decides when the
                // request is made. compose applies handleResponse to the service's Flowable before
                // it is handed back, and every method below repeats this step.
                return mWebService.userUpdate(request)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Forwards GuideInfoRequest unchanged; the response type is Object, so callers get the payload
     * back untyped.
     */
    public Flowable<Resource<Object>> set_guider_info(GuideInfoRequest request){
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.set_guider_info(request)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Takes a bare id and wraps it in DeleteCourseParams inside fetchFromNet, so a new params
     * object is created each time fetchFromNet runs.
     */
    public Flowable<Resource<Object>> del_course(String id){
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.del_course(new DeleteCourseParams(id))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Forwards CheckMobileParams unchanged; like set_guider_info, the result is untyped Object.
     */
    public Flowable<Resource<Object>> check_mobile(CheckMobileParams request){
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.check_mobile(request)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Takes no arguments and emits GuideCenterData. getTourMyInfo near the end emits the same
     * type, but it calls a different service method.
     */
    public Flowable<Resource<GuideCenterData>> get_guider_info(){
        return new SimpleNetBoundResource<GuideCenterData>() {
            @NonNull
            @Override
            protected Flowable<GuideCenterData> fetchFromNet() {
                return mWebService.get_guider_info()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Packs the four values into TourAppointmentAddParams in the order date, select_start, count,
     * province_code. count is an int and nothing here checks its range, so zero or negative values
     * are passed through.
     */
    public Flowable<Resource<Object>> tour_appointment_add(String date,
                                                           String select_start,
                                                           int count,
                                                           String province_code){

        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.tour_appointment_add(new TourAppointmentAddParams(date, select_start, count, province_code))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();

    }

    /**
     * Builds TourAppointmentChangeParams from six positional arguments: three ints, plus a date
     * and two time values that are all Strings. Swapping two of the String arguments, for example
     * the start and end times, still compiles and sends the swapped values.
     */
    public Flowable<Resource<Object>> tour_appointment_edit(String trip_appointment_date,
                                                            int appointment_id,
                                                            int type,
                                                            int count,
                                                            String select_start_time,
                                                            String select_end_time){

        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.tour_appointment_edit(new TourAppointmentChangeParams(
                        trip_appointment_date,appointment_id,type,count,select_start_time,select_end_time
                ))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Queries by the date string, passed unchanged, and emits TripDateInfo; no date format is
     * checked here.
     */
    public Flowable<Resource<TripDateInfo>> tour_appointment_get(String date){
        return new SimpleNetBoundResource<TripDateInfo>() {
            @NonNull
            @Override
            protected Flowable<TripDateInfo> fetchFromNet() {
                return mWebService.tour_appointment_get(date)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Requests one page of MyAlbumBean. page and pageSize go to the service as given, with no
     * check here for zero or negative values.
     */
    public Flowable<Resource<MyAlbumBean>> user_photo_get(int page,int pageSize){
        return new SimpleNetBoundResource<MyAlbumBean>() {
            @NonNull
            @Override
            protected Flowable<MyAlbumBean> fetchFromNet() {
                return mWebService.user_photo_get(page,pageSize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Forwards UserPhotoDeleteParams unchanged and emits an untyped result.
     */
    public Flowable<Resource<Object>> user_photo_delete(UserPhotoDeleteParams params){
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.user_photo_delete(params)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Forwards UploadPictureParams unchanged; like user_photo_delete, the result is untyped
     * Object.
     */
    public Flowable<Resource<Object>> user_photo_add(UploadPictureParams pictureParams){
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                return mWebService.user_photo_add(pictureParams)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Chooses the endpoint by type, and both branches emit CourseOrderResponse.Result from the
     * same maps: 0 calls scenic_order and 1 calls course_order. Any other value, such as 2 or -1,
     * skips both branches and returns null instead of a Flowable, so callers that subscribe must
     * pass only 0 or 1.
     */
    public Flowable<Resource<CourseOrderResponse.Result>> list_order(Map<String, Object> maps, int type){
        if (type == 0) {
            return new SimpleNetBoundResource<CourseOrderResponse.Result>() {
                @NonNull
                @Override
                protected Flowable<CourseOrderResponse.Result> fetchFromNet() {
                    return mWebService.scenic_order(maps)
                            .compose(RxHelper::handleResponse);
                }
            }.getFlowable();
        } else if (type == 1) {
            return new SimpleNetBoundResource<CourseOrderResponse.Result>() {
                @NonNull
                @Override
                protected Flowable<CourseOrderResponse.Result> fetchFromNet() {
                    return mWebService.course_order(maps)
                            .compose(RxHelper::handleResponse);
                }
            }.getFlowable();
        }
        // Reached only when type is neither 0 nor 1.
        return null;
    }

    /**
     * 我的黄金说订单
     */
    public Flowable<Resource<GoldSayProductBean>> getGoldSayOrderList(int status, int page, int count) {
        // Passes status, page and count straight through to getGoldSayOrder, and no defaults are
        // applied here.
        return new SimpleNetBoundResource<GoldSayProductBean>() {
            @NonNull
            @Override
            protected Flowable<GoldSayProductBean> fetchFromNet() {
                return mWebService.getGoldSayOrder(status, page, count)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Unlike getGoldSayOrderList, takes no paging input. It always calls get_order_list with the
     * fixed arguments 1 and 100 and emits the same GoldSayProductBean type.
     */
    public Flowable<Resource<GoldSayProductBean>> get_order_list() {
        return new SimpleNetBoundResource<GoldSayProductBean>() {
            @NonNull
            @Override
            protected Flowable<GoldSayProductBean> fetchFromNet() {
                return mWebService.get_order_list(1,100)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Looks up a CourseOrderBean by the order id string, passed unchanged.
     */
    public Flowable<Resource<CourseOrderBean>> scenic_order_detail(String orderId){
        return new SimpleNetBoundResource<CourseOrderBean>() {
            @NonNull
            @Override
            protected Flowable<CourseOrderBean> fetchFromNet() {
                return mWebService.scenic_order_detail(orderId)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Takes no arguments and emits RechargeHomeData.
     */
    public Flowable<Resource<RechargeHomeData>> recharge_home() {
        return new SimpleNetBoundResource<RechargeHomeData>() {
            @NonNull
            @Override
            protected Flowable<RechargeHomeData> fetchFromNet() {
                return mWebService.recharge_home()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Forwards the query map as it is, and the map-taking methods below do the same. The map is
     * captured by reference, so entries the caller adds or removes before fetchFromNet runs change
     * what is sent.
     */
    public Flowable<Resource<RechargeRecordDto>> recharge_log_list(Map<String, Object> map){
        return new SimpleNetBoundResource<RechargeRecordDto>() {
            @NonNull
            @Override
            protected Flowable<RechargeRecordDto> fetchFromNet() {
                return mWebService.recharge_log_list(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits CouponListDto for the given map.
     */
    public Flowable<Resource<CouponListDto>> coupon_list(Map<String, Object> map){
        return new SimpleNetBoundResource<CouponListDto>() {
            @NonNull
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.coupon_list(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Emits NULLModel, a type different from the plain Object that the other write calls use.
     */
    public Flowable<Resource<NULLModel>> exchange_coupon(String coupon){
        // Built once, when exchange_coupon is called, rather than inside fetchFromNet, so every
        // run of fetchFromNet reuses this same request object.
        exchange_couponRequest request = new exchange_couponRequest(coupon);
        return new SimpleNetBoundResource<NULLModel>() {
            @NonNull
            @Override
            protected Flowable<NULLModel> fetchFromNet() {
                return mWebService.exchange_coupon(request)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits FavGuiderListResponse from favoriteList. Do not confuse it with favorite_list below,
     * which calls a different service method and emits FabulousDto.
     */
    public Flowable<Resource<FavGuiderListResponse>> favoriteList(Map<String, Object> map){
        return new SimpleNetBoundResource<FavGuiderListResponse>() {
            @NonNull
            @Override
            protected Flowable<FavGuiderListResponse> fetchFromNet() {
                return mWebService.favoriteList(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * like_type_list and fav_type_list both emit TitleTypeListDto, but each calls its own service
     * method.
     */
    public Flowable<Resource<TitleTypeListDto>> like_type_list(){
        return new SimpleNetBoundResource<TitleTypeListDto>() {
            @NonNull
            @Override
            protected Flowable<TitleTypeListDto> fetchFromNet() {
                return mWebService.like_type_list()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Same shape as like_type_list, backed by fav_type_list.
     */
    public Flowable<Resource<TitleTypeListDto>> fav_type_list(){
        return new SimpleNetBoundResource<TitleTypeListDto>() {
            @NonNull
            @Override
            protected Flowable<TitleTypeListDto> fetchFromNet() {
                return mWebService.fav_type_list()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Uses the same map-forwarding pattern as favorite_list and shares its FabulousDto result
     * type.
     */
    public Flowable<Resource<FabulousDto>> like_list(Map<String, Object> map){
        return new SimpleNetBoundResource<FabulousDto>() {
            @NonNull
            @Override
            protected Flowable<FabulousDto> fetchFromNet() {
                return mWebService.like_list(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Not the same call as favoriteList above: different service method, different result type.
     */
    public Flowable<Resource<FabulousDto>> favorite_list(Map<String, Object> map){
        return new SimpleNetBoundResource<FabulousDto>() {
            @NonNull
            @Override
            protected Flowable<FabulousDto> fetchFromNet() {
                return mWebService.favorite_list(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Forwards the map and emits CommentDto.
     */
    public Flowable<Resource<CommentDto>> comment(Map<String, Object> map){
        return new SimpleNetBoundResource<CommentDto>() {
            @NonNull
            @Override
            protected Flowable<CommentDto> fetchFromNet() {
                return mWebService.comment(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    /**
     * Emits a List of ScenicZip directly rather than a wrapper DTO, and takes no query input.
     */
    public Flowable<Resource<List<ScenicZip>>> download_manager(){
        return new SimpleNetBoundResource<List<ScenicZip>>() {
            @NonNull
            @Override
            protected Flowable<List<ScenicZip>> fetchFromNet() {
                return mWebService.download_manager()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * get_download_list, get_scenic_list, get_city_list and get_country_list all emit
     * DownloadOrderEntity; this one is the only one of them that takes no query map.
     */
    public Flowable<Resource<DownloadOrderEntity>> get_download_list(){
        return new SimpleNetBoundResource<DownloadOrderEntity>() {
            @NonNull
            @Override
            protected Flowable<DownloadOrderEntity> fetchFromNet() {
                return mWebService.get_download_list()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Forwards the map to get_scenic_list, with the same DownloadOrderEntity result type as
     * get_download_list.
     */
    public Flowable<Resource<DownloadOrderEntity>> get_scenic_list(Map<String, Object> map){
        return new SimpleNetBoundResource<DownloadOrderEntity>() {
            @NonNull
            @Override
            protected Flowable<DownloadOrderEntity> fetchFromNet() {
                return mWebService.get_scenic_list(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Differs from get_scenic_list only in the service method it calls and in its
     * DownloadOrderPositionEntity result type.
     */
    public Flowable<Resource<DownloadOrderPositionEntity>> get_scenic_list_position(Map<String, Object> map){
        return new SimpleNetBoundResource<DownloadOrderPositionEntity>() {
            @NonNull
            @Override
            protected Flowable<DownloadOrderPositionEntity> fetchFromNet() {
                return mWebService.get_scenic_list_position(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }



    /**
     * Forwards the map to get_city_list and emits DownloadOrderEntity.
     */
    public Flowable<Resource<DownloadOrderEntity>> get_city_list(Map<String, Object> map){
        return new SimpleNetBoundResource<DownloadOrderEntity>() {
            @NonNull
            @Override
            protected Flowable<DownloadOrderEntity> fetchFromNet() {
                return mWebService.get_city_list(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Forwards the map to get_country_list and emits DownloadOrderEntity.
     */
    public Flowable<Resource<DownloadOrderEntity>> get_country_list(Map<String, Object> map){
        return new SimpleNetBoundResource<DownloadOrderEntity>() {
            @NonNull
            @Override
            protected Flowable<DownloadOrderEntity> fetchFromNet() {
                return mWebService.get_country_list(map)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Emits a List of NationalityBean, a type imported from the narration package rather than this
     * module's dto package.
     */
    public Flowable<Resource<List<NationalityBean>>> get_nationality(){
        return new SimpleNetBoundResource<List<NationalityBean>>() {
            @NonNull
            @Override
            protected Flowable<List<NationalityBean>> fetchFromNet() {
                return mWebService.get_nationality()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Takes no arguments and emits UserCenterDto.
     */
    public Flowable<Resource<UserCenterDto>> user_center(){
        return new SimpleNetBoundResource<UserCenterDto>() {
            @NonNull
            @Override
            protected Flowable<UserCenterDto> fetchFromNet() {
                return mWebService.user_center()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Emits Member_vipBean from product_list.
     */
    public Flowable<Resource<Member_vipBean>> product_list(){
        return new SimpleNetBoundResource<Member_vipBean>() {
            @NonNull
            @Override
            protected Flowable<Member_vipBean> fetchFromNet() {
                return mWebService.product_list()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Emits VipRenewDiscount and takes no arguments.
     */
    public Flowable<Resource<VipRenewDiscount>> get_vip_discount() {
        return new SimpleNetBoundResource<VipRenewDiscount>() {
            @NonNull
            @Override
            protected Flowable<VipRenewDiscount> fetchFromNet() {
                return mWebService.get_vip_discount()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }





    //用户反馈
    public Flowable<Resource<Object>> feedback(@NotNull String feedbackType, @NotNull String feedbackContent, @NotNull String title) {
        // Builds the JSON body inside fetchFromNet, so a JSONException from put surfaces there;
        // the override declares it. The keys are fixed and the values map by position. For
        // example, feedback("Bug", "Crash on open", "Settings") sends back_title "Bug",
        // back_content "Crash on open" and source "Settings".
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() throws JSONException {
                // With org.json, put with a null value removes the key instead of storing null. A
                // null argument, despite the @NotNull marks, would therefore leave that key out of
                // the body.
                JSONObject object = new JSONObject();
                // The parameter named feedbackType, not title, fills back_title; title goes to
                // source three lines down.
                object.put("back_title", feedbackType);
                object.put("back_content", feedbackContent);
                object.put("source", title);

                // The serialized JSON text goes to the module's RequestBody.create, and the
                // resulting body is passed to the feedback endpoint.
                return mWebService.feedback(RequestBody.create(object.toString()))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 反馈-传参数 （如果反馈有图片就是使用这个 以上是纯文本）
     */
    public Flowable<Resource<Object>> feedbackHasPicture(@NotNull String feedbackType, @NotNull String feedbackContent, @NotNull String title, List<String> pictureResource) {
        // pictureResource is copied into a JSONArray in list order when this method is called,
        // outside fetchFromNet. A null list throws NullPointerException at once, before any
        // Flowable is built, and an empty list produces an empty array.
        JSONArray array = new JSONArray();
        for (int i = 0; i < pictureResource.size(); i++) {
            array.put(pictureResource.get(i));
        }

        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() throws JSONException {
                // Rebuilt on every run of fetchFromNet, while the picture array above is built
                // once and shared by those runs.
                JSONObject object = new JSONObject();
                object.put("back_title", feedbackType);
                object.put("back_content", feedbackContent);
                object.put("source", title);
                // file_resource holds the array built above; with the entries "a.jpg" and "b.jpg"
                // it is sent as ["a.jpg","b.jpg"], next to the same three keys that feedback uses.
                object.put("file_resource", array);

                // Each time fetchFromNet runs, logs the whole body at info level, including the
                // feedback text and every picture entry.
                LogUtils.i("用户反馈长传的参数：" + object.toString());

                // Uses the same feedback endpoint as the text-only method; the two requests differ
                // only by the extra file_resource key.
                return mWebService.feedback(RequestBody.create(object.toString()))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 反馈历史记录列表
     */
    public Flowable<Resource<FeedbackHistory>> getFeedbackHistory() {
        // Always requests with the fixed string arguments "1" and "1000"; this service method
        // takes Strings, unlike the int arguments passed to get_order_list.
        return new SimpleNetBoundResource<FeedbackHistory>() {
            @NonNull
            @Override
            protected Flowable<FeedbackHistory> fetchFromNet() {
                return mWebService.feedbackHistory("1", "1000")
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /*
    首页景区选择
     */
    public Flowable<Resource<ScenicHomeEntity>> getScenicHome(String country) {
        // Passes the country string unchanged and emits ScenicHomeEntity.
        return new SimpleNetBoundResource<ScenicHomeEntity>() {
            @NonNull
            @Override
            protected Flowable<ScenicHomeEntity> fetchFromNet() {
                return mWebService.getScenicHome(country)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /*
    获取可用优惠券
     */
    public Flowable<Resource<CouponInfo>> getAvailableCoupon(String use_range_id) {
        // Passes use_range_id unchanged and emits CouponInfo; getBuyCoupon below emits the same
        // type from another endpoint that takes two strings.
        return new SimpleNetBoundResource<CouponInfo>() {
            @NonNull
            @Override
            protected Flowable<CouponInfo> fetchFromNet() {
                return mWebService.getAvailableCoupon(use_range_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /*
    下单时获取优惠券
     */
    public Flowable<Resource<CouponInfo>> getBuyCoupon(String couponType, String price) {
        // Takes both values as Strings, price included, and does no parsing or formatting of the
        // price here.
        return new SimpleNetBoundResource<CouponInfo>() {
            @NonNull
            @Override
            protected Flowable<CouponInfo> fetchFromNet() {
                // couponType and price are forwarded in this order. Swapping them at the call site
                // would still compile, since both are String.
                return mWebService.getBuyCoupon(couponType, price)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /*
    获取支付价格
     */
    public Flowable<Resource<GoldSayOrderBuyBean>> getAgainProductBuy(String order_id) {
        // Emits GoldSayOrderBuyBean for an order id; getRefundInfo below emits the same type for
        // the same kind of input.
        return new SimpleNetBoundResource<GoldSayOrderBuyBean>() {
            @NonNull
            @Override
            protected Flowable<GoldSayOrderBuyBean> fetchFromNet() {
                return mWebService.getAgainProductBuy(order_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /*
    获取退款
     */
    public Flowable<Resource<GoldSayOrderBuyBean>> getRefundInfo(String order_id) {
        // The public name differs from the service method it calls, getRefundBuy; the order id is
        // passed unchanged.
        return new SimpleNetBoundResource<GoldSayOrderBuyBean>() {
            @NonNull
            @Override
            protected Flowable<GoldSayOrderBuyBean> fetchFromNet() {
                return mWebService.getRefundBuy(order_id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    //申请退款
    public Flowable<Resource<Object>> applyRefund(@NotNull String order_id) {
        // Unlike getRefundInfo, which passes the id as a direct service argument, this method
        // sends it in a JSON request body.
        return new SimpleNetBoundResource<Object>() {
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() throws JSONException {
                JSONObject object = new JSONObject();
                object.put("order_id", order_id);
                // The body has the single key order_id; for example, order id "A1" is sent as
                // {"order_id":"A1"}.
                return mWebService.applyRefund(RequestBody.create(object.toString()))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    //我的导游-获取导游个人信息
    public Flowable<Resource<GuideCenterData>> getTourMyInfo() {
        // Takes no arguments and emits GuideCenterData, the same type as get_guider_info, but from
        // the separate getTourMyInfo service call.
        return new SimpleNetBoundResource<GuideCenterData>() {
            @NonNull
            @Override
            protected Flowable<GuideCenterData> fetchFromNet() throws JSONException {
                return mWebService.getTourMyInfo()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

}
