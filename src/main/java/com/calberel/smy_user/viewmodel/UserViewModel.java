/*
 * Links the user-centre screens to UserRepository. Each public method builds request parameters,
 * subscribes to the matching repository call, registers the subscription with addDisposable and
 * posts the resulting Resource into a public MutableLiveData that screens observe. Several methods
 * share one LiveData, so an observer sees whichever request finished last. The download-list
 * methods write successful payloads to ScenicMMKV and replay that cache when a request reports
 * ERROR. Profile and VIP data are also kept in UserMMKV, and browsing history is read
 * synchronously from HistoryMMKV.
 */
package com.calberel.smy_user.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.FabulousDto;
import com.calberel.smy_basemodule.dto.UploadPictureParams;
import com.calberel.smy_basemodule.dto.UserCenterDto;
import com.calberel.smy_basemodule.dto.VipRenewDiscount;
import com.calberel.smy_basemodule.mmkv.HistoryMMKV;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_user.dto.CheckMobileParams;
import com.calberel.smy_user.dto.CouponInfo;
import com.calberel.smy_user.dto.CouponListDto;
import com.calberel.smy_user.dto.DownloadOrderEntity;
import com.calberel.smy_user.dto.DownloadOrderPositionEntity;
import com.calberel.smy_user.dto.FeedbackHistory;
import com.calberel.smy_user.dto.GuideCenterData;
import com.calberel.smy_user.dto.GuideCenterInfoRequest;
import com.calberel.smy_user.dto.GuideInfoRequest;
import com.calberel.smy_user.dto.MyAlbumBean;
import com.bratetra.narration.bean.NationalityBean;
import com.calberel.smy_user.dto.RechargeHomeData;
import com.calberel.smy_user.dto.RechargeRecordDto;
import com.calberel.smy_user.dto.TitleTypeListDto;
import com.calberel.smy_user.dto.TourMeBean;
import com.calberel.smy_user.dto.TripDateInfo;
import com.calberel.smy_user.dto.UserPhotoDeleteParams;
import com.calberel.smy_user.reponsitory.UserRepository;
import com.calberel.smy_user.request.userUpdateRequest;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.CourseOrderResponse;
import com.bratetra.basecomponet.common.bean.FavGuiderListResponse;
import com.bratetra.basecomponet.common.bean.GoldSayProductBean;
import com.bratetra.basecomponet.common.bean.Member_vipBean;
import com.bratetra.basecomponet.common.bean.NULLModel;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.download.bean.ScenicZip;
import com.bratetra.basecomponet.mmkv.UserMMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class UserViewModel extends BaseViewModel {
    /**
     * mComRepository is not declared in this class, so it is the inherited field; uploadImages is
     * the only method here that uses it.
     */
    public UserViewModel(Context context, UserRepository repository, ComRepository comRepository) {
        super(context);
        this.mRepository = repository;
        this.mComRepository = comRepository;
    }

    /**
     * Backs every request in this class except uploadImages.
     */
    private UserRepository mRepository;

    /**
     * Each LiveData below is written from a subscription callback with postValue, which may run
     * off the main thread; observers get the latest Resource only, not every emission.
     */
    public MutableLiveData<Resource<String>> userUpdate = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> set_guider_info = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> del_course = new MutableLiveData<>();
    /**
     * Filled by both get_guider_info and getTourMyInfo.
     */
    public MutableLiveData<Resource<GuideCenterData>> get_guider_info = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> tour_appointment_add = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> tour_appointment_edit = new MutableLiveData<>();
    /**
     * Receives only successful results; see tour_appointment_get.
     */
    public MutableLiveData<Resource<TripDateInfo>> tour_appointment_get = new MutableLiveData<>();
    public MutableLiveData<Resource<MyAlbumBean>> user_photo_get = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> user_photo_add = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> user_photo_delete = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> check_mobile = new MutableLiveData<>();
    public MutableLiveData<Resource<CourseOrderResponse.Result>> list_order = new MutableLiveData<>();
    public MutableLiveData<Resource<GoldSayProductBean>> get_order_list = new MutableLiveData<>();
    public MutableLiveData<Resource<CourseOrderBean>> scenic_order_detail = new MutableLiveData<>();
    public MutableLiveData<Resource<RechargeHomeData>> recharge_home = new MutableLiveData<>();
    public MutableLiveData<Resource<RechargeRecordDto>> recharge_log_list = new MutableLiveData<>();
    public MutableLiveData<Resource<CouponListDto>> coupon_list = new MutableLiveData<>();
    public MutableLiveData<Resource<NULLModel>> exchange_coupon = new MutableLiveData<>();
    public MutableLiveData<Resource<FavGuiderListResponse>> favoriteList = new MutableLiveData<>();
    /**
     * Shared by like_type_list and fav_type_list, so an observer cannot tell from the value which
     * of the two requests produced it.
     */
    public MutableLiveData<Resource<TitleTypeListDto>> like_type_list = new MutableLiveData<>();
    /**
     * Shared by like_list and favorite_list.
     */
    public MutableLiveData<Resource<FabulousDto>> like_list = new MutableLiveData<>();
    public MutableLiveData<Resource<CommentDto>> comment = new MutableLiveData<>();
    /**
     * Filled by download_manager.
     */
    public MutableLiveData<Resource<List<ScenicZip>>> download_manager = new MutableLiveData<>();
    public MutableLiveData<Resource<DownloadOrderEntity>> get_download_list = new MutableLiveData<>();

    /**
     * Filled by get_scenic_list and by the single-argument get_scenic_list_single_type.
     */
    public MutableLiveData<Resource<DownloadOrderEntity>> get_scenic_list = new MutableLiveData<>();
    /**
     * Filled only by the get_scenic_list_single_type overload that takes a list position.
     */
    public MutableLiveData<Resource<DownloadOrderPositionEntity>> get_scenic_list_position = new MutableLiveData<>();
    /**
     * Filled by get_city_list and get_city_list_single_type.
     */
    public MutableLiveData<Resource<DownloadOrderEntity>> get_city_list = new MutableLiveData<>();
    public MutableLiveData<Resource<DownloadOrderEntity>> get_country_list = new MutableLiveData<>();
    /**
     * Set synchronously by getHistory rather than by a network callback.
     */
    public MutableLiveData<Resource<List<FabulousDto.Items>>> getHistory = new MutableLiveData<>();
    public MutableLiveData<Resource<UserCenterDto>> user_center = new MutableLiveData<>();
    public MutableLiveData<Resource<Member_vipBean>> product_list = new MutableLiveData<>();
    public MutableLiveData<Resource<VipRenewDiscount>> get_vip_discount = new MutableLiveData<>();
    public MutableLiveData<Resource<List<NationalityBean>>> get_nationality = new MutableLiveData<>();

    /**
     * Both feedback and feedbackHasPicture post here, and only on SUCCESS.
     */
    public MutableLiveData<Resource<Object>> feedback_result = new MutableLiveData<>();
    public MutableLiveData<Resource<FeedbackHistory>> feedbackHistory = new MutableLiveData<>();
    public MutableLiveData<Resource<CouponInfo>> mBuyCoupon = new MutableLiveData<>();
    public MutableLiveData<Resource<TourMeBean>> mTourMeBean = new MutableLiveData<>();


    /**
     * Posts every Resource the repository emits, unchanged; most simple methods below follow this
     * same pattern.
     */
    public void userUpdate(userUpdateRequest request) {
        addDisposable(mRepository.userUpdate(request).subscribe(res -> {
            userUpdate.postValue(res);
        }));
    }

    public void set_guider_info(String avatar, String introduce) {
        // The guide profile goes as a wrapper whose type is "all" and whose value carries the
        // avatar and introduction together.
        GuideInfoRequest request = new GuideInfoRequest();
        GuideCenterInfoRequest infoRequest = new GuideCenterInfoRequest();
        infoRequest.setAvatar(avatar);
        infoRequest.setIntroduce(introduce);
        request.setType("all");
        request.setValue(infoRequest);
        addDisposable(mRepository.set_guider_info(request).subscribe(res -> {
            set_guider_info.postValue(res);
        }));
    }

    //删除课程接口
    public void del_course(String courseId) {
        addDisposable(mRepository.del_course(courseId).subscribe(res -> {
            del_course.postValue(res);
        }));
    }

    //验证手机号接口
    public void check_mobile(CheckMobileParams params) {
        addDisposable(mRepository.check_mobile(params).subscribe(res -> {
            check_mobile.postValue(res);
        }));
    }

    //获取介绍者资料
    public void get_guider_info() {
        addDisposable(mRepository.get_guider_info().subscribe(res -> {
            get_guider_info.postValue(res);
        }));
    }

    //新增约定
    public void tour_appointment_add(String sid, String date, int pay_type, String contact_mobile) {
        // Every emission is posted, including non-success ones, so observers must check the
        // status.
        addDisposable(mRepository.tour_appointment_add(sid, date, pay_type, contact_mobile).subscribe(res -> {
            int code = res.code;
            String message = res.message;
            tour_appointment_add.postValue(res);

        }));
    }

    //修改约定
    public void tour_appointment_edit(String id, int appointment_id, int guide_id, int pay_type, String contact_mobile, String appointment_name) {
        addDisposable(mRepository.tour_appointment_edit(id, appointment_id, guide_id, pay_type, contact_mobile, appointment_name).subscribe(res -> {
            int code = res.code;
            String message = res.message;
            tour_appointment_edit.postValue(res);

        }));
    }

    //我的相册
    public void user_photo_get(int page, int page_size) {
        addDisposable(mRepository.user_photo_get(page, page_size).subscribe(res -> {
            user_photo_get.postValue(res);
        }));
    }

    //我的相册
    public void user_photo_delete(UserPhotoDeleteParams photos) {
        addDisposable(mRepository.user_photo_delete(photos).subscribe(res -> {
            user_photo_delete.postValue(res);
        }));
    }

    //我的相册
    public void user_photo_add(UploadPictureParams params) {
        addDisposable(mRepository.user_photo_add(params).subscribe(res -> {
            user_photo_add.postValue(res);
        }));
    }

    public void tour_appointment_get(String sid, int scenicLevel) {
        // scenicLevel is not sent to the server; it is attached to the returned data for the
        // observer.
        addDisposable(mRepository.tour_appointment_get(sid).subscribe(res -> {
            // Only SUCCESS is posted, so observers never see a loading or error state from this
            // call.
            if (res.status == Resource.Status.SUCCESS) {
                // Writes into the response object before posting, so the observer reads the level
                // from res.data.
                res.data.setType(scenicLevel);
                tour_appointment_get.postValue(res);
            }
        }));
    }

    /**
     * The status is passed to the repository separately from the query map.
     */
    public void list_order(int type, int page, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        // Page size is fixed at 20 here and in the other paged requests below.
        map.put("page_size", 20);
        addDisposable(mRepository.list_order(map, status).subscribe(res -> {
            list_order.postValue(res);
        }));
    }

    public void get_order_list() {
        addDisposable(mRepository.get_order_list().subscribe(res -> {
            get_order_list.postValue(res);
        }));
    }

    public void scenic_order_detail(String id) {
        addDisposable(mRepository.scenic_order_detail(id).subscribe(res -> {
            scenic_order_detail.postValue(res);
        }));
    }

    public void recharge_home() {
        addDisposable(mRepository.recharge_home().subscribe(res -> {
            recharge_home.postValue(res);
        }));
    }

    public void recharge_log_list(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", 20);
        addDisposable(mRepository.recharge_log_list(map).subscribe(res -> {
            recharge_log_list.postValue(res);
        }));
    }

    public void coupon_list(int status, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The coupon status is sent under the "type" key.
        map.put("type", status);
        map.put("page_size", 20);
        addDisposable(mRepository.coupon_list(map).subscribe(res -> {
            coupon_list.postValue(res);
        }));
    }

    public void exchange_coupon(String code) {
        addDisposable(mRepository.exchange_coupon(code).subscribe(res -> {
            exchange_coupon.postValue(res);
        }));
    }

    public void favoriteList(int type, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);
        map.put("page_size", 20);
        addDisposable(mRepository.favoriteList(map).subscribe(res -> {
            favoriteList.postValue(res);
        }));
    }

    //喜欢列表
    public void like_type_list() {
        addDisposable(mRepository.like_type_list().subscribe(res -> {
            like_type_list.postValue(res);
        }));
    }

    //我的喜欢列表
    public void fav_type_list() {
        // Posts into like_type_list rather than a LiveData of its own.
        addDisposable(mRepository.fav_type_list().subscribe(res -> {
            like_type_list.postValue(res);
        }));
    }

    //我的喜欢
    public void like_list(int type, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);
        map.put("page_size", 20);
        addDisposable(mRepository.like_list(map).subscribe(res -> {
            like_list.postValue(res);
        }));
    }

    //我的喜欢
    public void favorite_list(int type, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // A type of 0 omits the filter: favorite_list(0, 1) sends only {page=1, page_size=20}.
        if (type != 0) {
            map.put("type", type);
        }
        map.put("page_size", 20);
        addDisposable(mRepository.favorite_list(map).subscribe(res -> {
            // Results land in like_list, the same LiveData as like_list().
            like_list.postValue(res);
        }));
    }

    public void comment(int type, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);
        map.put("page_size", 20);
        addDisposable(mRepository.comment(map).subscribe(res -> {
            comment.postValue(res);
        }));

    }

    public void download_manager(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", 20);
        // Posts every emission of the repository call as received.
        addDisposable(mRepository.download_manager().subscribe(res -> {
            download_manager.postValue(res);
        }));
    }

    public void get_download_list() {
        addDisposable(mRepository.get_download_list().subscribe(res -> {
            // On SUCCESS the list is posted and cached per user; on ERROR the cached copy, if any,
            // is posted in place of the error. Other statuses are not posted.
            if (res.status == Resource.Status.SUCCESS) {
                get_download_list.postValue(res);
                //保存到缓存
                ScenicMMKV.get().saveObject("ScenicDownloadEntity__" +
                        SharedPreference.getUserInfo().getUid(), res.data);

            } else if (res.status == Resource.Status.ERROR) {
                //获取缓存
                DownloadOrderEntity dto = (DownloadOrderEntity) ScenicMMKV.get()
                        .getObject("ScenicDownloadEntity__" + SharedPreference.getUserInfo().getUid());
                if (dto != null) {
                    // The cached entity is wrapped in a new Resource, so the observer receives
                    // data instead of the ERROR result.
                    Resource resource = new Resource<>(dto);
                    get_download_list.postValue(resource);
                } else {
                    // With no cache entry the original ERROR result is posted, so the screen can
                    // report the failure.
                    get_download_list.postValue(res);
                }

            }
        }));
    }

    public void get_scenic_list(Map<String, Object> params) {
        addDisposable(mRepository.get_scenic_list(params).subscribe(res -> {
            // order_id is read inside the callback and cast to Integer, so params must hold an
            // Integer under that key until the response arrives; order_id 7 gives the key
            // "SingleScenicDownloadEntity_7".
            Integer order_id = (Integer) params.get("order_id");
            if (res.status == Resource.Status.SUCCESS) {
                get_scenic_list.postValue(res);
                //保存到缓存
                ScenicMMKV.get().saveObject("SingleScenicDownloadEntity_" + order_id, res.data);

            } else if (res.status == Resource.Status.ERROR) {
                //获取缓存
                DownloadOrderEntity dto = (DownloadOrderEntity) ScenicMMKV.get()
                        .getObject("SingleScenicDownloadEntity_" + order_id);
                if (dto != null) {
                    Resource resource = new Resource<>(dto);
                    get_scenic_list.postValue(resource);
                } else {
                    get_scenic_list.postValue(res);
                }
            }
        }));
    }

    public void get_scenic_list_single_type(Map<String, Object> params) {
        addDisposable(mRepository.get_scenic_list(params).subscribe(res -> {
            // The key joins order_id and product_no with no separator: order_id 7 and "A1" give
            // "SingleTypeScenicDownloadEntity_7A1".
            Integer order_id = (Integer) params.get("order_id");
            String productNo = (String) params.get("product_no");
            if (res.status == Resource.Status.SUCCESS) {
                get_scenic_list.postValue(res);
                //保存到缓存
                ScenicMMKV.get().saveObject("SingleTypeScenicDownloadEntity_" + order_id +
                        productNo, res.data);

            } else if (res.status == Resource.Status.ERROR) {
                //获取缓存
                DownloadOrderEntity dto = (DownloadOrderEntity) ScenicMMKV.get()
                        .getObject("SingleTypeScenicDownloadEntity_" + order_id + productNo);
                if (dto != null) {
                    Resource resource = new Resource<>(dto);
                    get_scenic_list.postValue(resource);
                } else {
                    get_scenic_list.postValue(res);
                }
            }
        }));
    }

    /**
     * Uses its own cache key, apart from the single-argument overload and get_city_list_single_type. The
     * list position goes on both fresh and cached results, so the observer can match the result to
     * its row.
     */
    public void get_scenic_list_single_type(Map<String, Object> params, int position) {
        addDisposable(mRepository.get_scenic_list_position(params).subscribe(res -> {
            Integer order_id = (Integer) params.get("order_id");
            String productNo = (String) params.get("product_no");
            if (res.status == Resource.Status.SUCCESS) {
                // The position is set before caching, so the stored entity carries it too; a
                // cached copy read later has its position replaced with the current one.
                res.data.setPosition(position);
                get_scenic_list_position.postValue(res);
                //保存到缓存
                ScenicMMKV.get().saveObject("SingleTypeScenicPositionDownloadEntity_" + order_id +
                        productNo, res.data);

            } else if (res.status == Resource.Status.ERROR) {
                //获取缓存
                DownloadOrderPositionEntity dto = (DownloadOrderPositionEntity) ScenicMMKV.get()
                        .getObject("SingleTypeScenicPositionDownloadEntity_" + order_id + productNo);
                if (dto != null) {
                    dto.setPosition(position);
                    Resource resource = new Resource<>(dto);
                    get_scenic_list_position.postValue(resource);
                } else {
                    get_scenic_list_position.postValue(res);
                }
            }
        }));
    }

    public void get_city_list(Map<String, Object> params) {
        addDisposable(mRepository.get_city_list(params).subscribe(res -> {
            // Uses a separate key prefix, "CityScenicDownloadEntity_", from the scenic lists, so
            // city results for an order do not replace scenic results.
            Integer order_id = (Integer) params.get("order_id");
            if (res.status == Resource.Status.SUCCESS) {
                get_city_list.postValue(res);
                //保存到缓存
                ScenicMMKV.get().saveObject("CityScenicDownloadEntity_" + order_id, res.data);

            } else if (res.status == Resource.Status.ERROR) {
                //获取缓存
                DownloadOrderEntity dto = (DownloadOrderEntity) ScenicMMKV.get()
                        .getObject("CityScenicDownloadEntity_" + order_id);
                if (dto != null) {
                    Resource resource = new Resource<>(dto);
                    get_city_list.postValue(resource);
                } else {
                    get_city_list.postValue(res);
                }
            }
        }));
    }

    /**
     * Writes the same "SingleTypeScenicDownloadEntity_" key as the single-argument scenic variant,
     * so whichever of them ran last fills that entry.
     */
    public void get_city_list_single_type(Map<String, Object> params) {
        // Posts into get_city_list, the same LiveData as get_city_list, but caches by order and
        // product number.
        addDisposable(mRepository.get_city_list(params).subscribe(res -> {
            Integer order_id = (Integer) params.get("order_id");
            String productNo = (String) params.get("product_no");
            if (res.status == Resource.Status.SUCCESS) {
                get_city_list.postValue(res);
                //保存到缓存
                ScenicMMKV.get().saveObject("SingleTypeScenicDownloadEntity_" + order_id +
                        productNo, res.data);

            } else if (res.status == Resource.Status.ERROR) {
                //获取缓存
                DownloadOrderEntity dto = (DownloadOrderEntity) ScenicMMKV.get()
                        .getObject("SingleTypeScenicDownloadEntity_" + order_id + productNo);
                if (dto != null) {
                    Resource resource = new Resource<>(dto);
                    get_city_list.postValue(resource);
                } else {
                    get_city_list.postValue(res);
                }
            }
        }));
    }


    public void get_country_list(Map<String, Object> params) {
        addDisposable(mRepository.get_country_list(params).subscribe(res -> {
            // Cached under the "CounterScenicDownloadEntity_" prefix plus order_id.
            Integer order_id = (Integer) params.get("order_id");
            if (res.status == Resource.Status.SUCCESS) {
                get_country_list.postValue(res);
                //保存到缓存
                ScenicMMKV.get().saveObject("CounterScenicDownloadEntity_" + order_id, res.data);
            } else if (res.status == Resource.Status.ERROR) {
                //获取缓存
                DownloadOrderEntity dto = (DownloadOrderEntity) ScenicMMKV.get()
                        .getObject("CounterScenicDownloadEntity_" + order_id);
                if (dto != null) {
                    Resource resource = new Resource<>(dto);
                    get_country_list.postValue(resource);
                } else {
                    get_country_list.postValue(res);
                }
            }
        }));
    }


    public void getHistory(int historyType) {
        // historyType 0 to 3 select scenic, museum, FM and course history; any other value leaves
        // key null.
        String key = null;
        if (historyType == 0) {
            HistoryMMKV.get();
            key = "HistoryScenic";
        } else if (historyType == 1) {
            HistoryMMKV.get();
            key = "HistoryMuseum";
        } else if (historyType == 2) {
            HistoryMMKV.get();
            key = "HistoryFM";
        } else if (historyType == 3) {
            HistoryMMKV.get();
            key = "HistoryCourse";
        }

        // The stored object is cast to a list of FabulousDto.Items, so every writer of these keys
        // must store that type.
        List<FabulousDto.Items> items = (List<FabulousDto.Items>) HistoryMMKV.get().getObject(key);
        Resource res = new Resource<>(items);
        // setValue rather than postValue, so this method must be called on the main thread.
        getHistory.setValue(res);
    }

    public void get_nationality() {
        addDisposable(mRepository.get_nationality().subscribe(res -> {
            get_nationality.postValue(res);
        }));
    }

    @Override
    public void user_center() {


        addDisposable(mRepository.user_center().subscribe(res -> {
            user_center.postValue(res);
            // Every result is posted, but only non-null data is cached, so a failed call leaves
            // the last saved profile in UserMMKV.
            if (res.data != null) {
                UserMMKV.get().saveObject("UserCenterDto", res.data);
            }
        }));
    }


    @Override
    public void get_vip_discount() {

        addDisposable(mRepository.get_vip_discount().subscribe(res -> {
            // Posts every emission unchanged, including non-success ones.
            get_vip_discount.postValue(res);

        }));
    }

    public void product_list() {

        addDisposable(mRepository.product_list().subscribe(res -> {
            product_list.postValue(res);
            // Saves the product list under "Member_vipBean" only when data is present, so a
            // failure keeps the previous copy.
            if (res.data != null) {
                UserMMKV.get().saveObject("Member_vipBean", res.data);
            }
        }));
    }


    public void uploadImages(List<String> photoPath, int type) {
        addDisposable(mComRepository.uploadImage(photoPath, type).subscribe(resource -> {
            // SUCCESS goes to the inherited uploadImage LiveData. ERROR is shown only as a short
            // toast, and other statuses are dropped.
            if (resource.status == Resource.Status.SUCCESS) {
                uploadImage.postValue(resource);
            } else if (resource.status == Resource.Status.ERROR) {
                ToastUtils.showShort(resource.message);
            }
        }));
    }


    public void feedback(@NotNull String content, @NotNull String contact,
                         @NotNull String type) {
        // Only SUCCESS is posted, so a failed submission produces no update for observers.
        addDisposable(mRepository.feedback(content, contact, type).subscribe(res -> {
            if (res.status == Resource.Status.SUCCESS) {
                feedback_result.postValue(res);
            }
        }));
    }

    public void feedbackHasPicture(@NotNull String content, @NotNull String contact,
                                   @NotNull String type, @NotNull List<String> photos) {
        // Same contract as feedback; the photos list is passed to the repository as given.
        addDisposable(mRepository.feedbackHasPicture(content, contact, type, photos).subscribe(res -> {
            if (res.status == Resource.Status.SUCCESS) {
                feedback_result.postValue(res);
            }
        }));
    }

    public void getFeedbackHistory() {
        addDisposable(mRepository.getFeedbackHistory().subscribe(res -> {
            // Failures are dropped, leaving any earlier history in place for observers.
            if (res.status == Resource.Status.SUCCESS) {
                feedbackHistory.postValue(res);
            }

        }));
    }


    /**
     * Only fills the cache for later use; no LiveData is updated. The id is sent as a string, and
     * the key is "ScenicHomeEntity_" plus the id.
     */
    public void getScenicHome(int scenic_id) {
        addDisposable(mRepository.getScenicHome(scenic_id + "").subscribe(res -> {
            if (res.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("ScenicHomeEntity_" + scenic_id, res.data);
            }
        }));
    }



    /**
     * 获取可用 Coupon
     * couponType 优惠券类型
     */
    public void getBuyCoupon(String couponType, String price) {
        addDisposable(mRepository.getBuyCoupon(couponType, price).subscribe(res -> {
            // Every emission is posted, so observers must check the status.
            mBuyCoupon.postValue(res);

        }));
    }

    /**
     * 介绍中心
     */
    public void getTourMyInfo() {
        addDisposable(mRepository.getTourMyInfo().subscribe(res -> {
            // Posts into get_guider_info, the same LiveData as get_guider_info(), so whichever of
            // the two requests answers last decides what the guide screen shows.
            get_guider_info.postValue(res);
        }));
    }

}
