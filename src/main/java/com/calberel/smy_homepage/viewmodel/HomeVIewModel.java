/*
 * Backs the home screen: each request method subscribes to a HomeRepository call, registers the
 * subscription with addDisposable, and posts the Resource it gets to a matching public
 * MutableLiveData that the UI observes. Several sections also keep an object cache in HomeMMKV or
 * UserMMKV, but the rules differ by method: some post the cache first and then drop network
 * answers, some post both, some post the network answer only on SUCCESS, and some post the cache
 * only after an ERROR. refMyData rebuilds a favourites map from MyDataMMKV, and closing a trip
 * card reports back through a single listener instead of LiveData.
 */
package com.calberel.smy_homepage.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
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
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_homepage.dto.AllProductDTO;
import com.calberel.smy_homepage.dto.AllWorkOrderData;
import com.calberel.smy_homepage.dto.GoldSayDTO;
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto;
import com.calberel.smy_homepage.dto.RecommendDto;
import com.calberel.smy_homepage.dto.RecommendProductDTO;
import com.calberel.smy_homepage.dto.TripCardData;
import com.calberel.smy_homepage.dto.UploadSignBean;
import com.calberel.smy_homepage.dto.WorkOrderDetailData;
import com.calberel.smy_homepage.mmkv.HomeMMKV;
import com.calberel.smy_homepage.reponsitory.HomeRepository;
import com.bratetra.basecomponet.common.bean.AdvertisementBean;
import com.bratetra.basecomponet.common.bean.TripDetailData;
import com.bratetra.basecomponet.mmkv.UserMMKV;
import com.bratetra.ex.SmyJsonKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeVIewModel extends BaseViewModel {
    /**
     * Every LiveData here is written with postValue, so the subscription callbacks can run on any
     * thread; observers get the value on the main thread.
     */
    public MutableLiveData<Resource<HomeFmEntity>> getHomeFm = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeFmPagingEntity>> getHomeFmPaging = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeSchoolEntity>> getHomeSchool = new MutableLiveData<>();
    public MutableLiveData<Resource<RecommendDto>> getHomeRecommend = new MutableLiveData<>();
    public MutableLiveData<Resource<TripCardData>> get_travel_card = new MutableLiveData<>();
    public MutableLiveData<Resource<WorkOrderDetailData>> get_guider_travel_detail = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeFmPagingEntity>> getHomeRecommendWater = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeVideoEntity>> getHomeVideo = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeVideoPagingEntity>> getHomeVideoPaging = new MutableLiveData<>();
    public MutableLiveData<Resource<Object>> sign = new MutableLiveData<>();
    public MutableLiveData<Resource<TripDetailData>> get_travel_detail = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeRecommendScenicDto>> getHomeRecommendScenic = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeExhibitionDto>> getHomeRecommendexhibition = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeNarrationEntity>> getHomeNarration = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeMuseumEntity>> getHomeMuseum = new MutableLiveData<>();
    public MutableLiveData<Resource<EventListEntity>> getEventList = new MutableLiveData<>();
    public MutableLiveData<Resource<AllWorkOrderData>> get_guider_travel_card_list = new MutableLiveData<>();//获取行程列表
    /**
     * Keyed by fav_id and filled by refMyData; while a stored list exists, entries are only added
     * or replaced, and the map is emptied only when no list is stored.
     */
    public Map<String, MyDataEntity.BaseFavorite> map_draw_talk_favorite = new HashMap<>();
    public MutableLiveData<Resource<List<AdvertisementBean>>> position_advertisement = new MutableLiveData<>();
    public MutableLiveData<Resource<GoldSayDTO>> getHomeGoldSay = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeVideoDTO>> getHomeVideoGold = new MutableLiveData<>();
    public MutableLiveData<Resource<VideoInfoDTO>> getVideoInfo = new MutableLiveData<>();
    public MutableLiveData<Resource<String>> likeVideo = new MutableLiveData<>();
    public MutableLiveData<Resource<VideoCommentListDTO>> getVideoCommentList = new MutableLiveData<>();
    public MutableLiveData<Resource<String>> addVideoComment = new MutableLiveData<>();
    public MutableLiveData<Resource<String>> likeVideoComment = new MutableLiveData<>();
    public MutableLiveData<Resource<RecommendProductDTO>> getRecomProductList = new MutableLiveData<>();
    public MutableLiveData<Resource<AllProductDTO>> getAllProductList = new MutableLiveData<>();
    public MutableLiveData<Resource<UploadSignBean>> mUploadSignBeans = new MutableLiveData<>();

    /**
     * Stays null when the one-argument constructor is used.
     */
    private HomeRepository mRepository;


    /**
     * Leaves mRepository null, so the request methods need an instance built with the
     * three-argument constructor, as HomeFactory does.
     */
    public HomeVIewModel(Context context) {
        super(context);
    }

    public HomeVIewModel(Context application, HomeRepository reponsitory, ComRepository comRepository) {
        super(application);
        this.mRepository = reponsitory;
        // mComRepository is not declared in this class, so it is inherited from BaseViewModel.
        this.mComRepository = comRepository;
    }

    /**
     * 首页电台
     */
    public void getHomeFm(int page) {
        // Cache-first: a cached HomeFmEntity is posted at once, and the network answer then only
        // refreshes the cache, so a first call shows the network data while later calls show the
        // data saved by the call before.
        HomeFmEntity homeFmEntity = (HomeFmEntity) HomeMMKV.get().getObject( "HomeFmEntity");
        if (homeFmEntity != null){
            getHomeFm.postValue(new Resource<>(homeFmEntity));
        }
        addDisposable(mRepository.getHomeFm(page, 20)
                .subscribe(resource -> {
                    // homeFmEntity was read before the request, so the network Resource, of any
                    // status, reaches the UI only when no cache existed; the page size is fixed at
                    // 20.
                    if (homeFmEntity == null) {
                        getHomeFm.postValue(resource);
                    }
                    if (resource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject("HomeFmEntity", resource.data);
                    }
                }));
    }

    /**
     * 首页海博数字馆
     */
    public void getHomeSchool(int page) {
        // Same cache-first rule as getHomeFm, under the key "HomeSchoolEntity".
        HomeSchoolEntity homeSchoolEntity = (HomeSchoolEntity) HomeMMKV.get().getObject("HomeSchoolEntity");
        if (homeSchoolEntity != null){
            getHomeSchool.postValue(new Resource<>(homeSchoolEntity));
        }
        addDisposable(mRepository.getHomeSchool(page, 20)
                .subscribe(resource -> {
                    if (homeSchoolEntity == null) {
                        getHomeSchool.postValue(resource);
                    }
                    if (resource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject("HomeSchoolEntity", resource.data);
                    }
                }));
    }

    /**
     * 首页FM分页
     */
    public void getHomeFmPaging(int category_id, int page) {
        // Not cached; every answer, in any status, is posted; the page size is fixed at 20.
        addDisposable(mRepository.getHomeFmPaging(category_id, page, 20)
                .subscribe(resource -> getHomeFmPaging.postValue(resource)));
    }

    /**
     * 首页视频
     */
    public void getHomeVideo() {
        // Same cache-first rule as getHomeFm: with a cached entity present, the network answer is
        // saved but not posted.
        HomeVideoEntity homeVideoEntity = (HomeVideoEntity) HomeMMKV.get().getObject("HomeVideoEntity");
        if (homeVideoEntity != null){
            getHomeVideo.postValue(new Resource<>(homeVideoEntity));
        }
        addDisposable(mRepository.getHomeVideo()
                .subscribe(resource -> {
                    if (homeVideoEntity == null) {
                        getHomeVideo.postValue(resource);
                    }
                    if (resource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject("HomeVideoEntity",resource.data);
                    }
                }));
    }


    /**
     * 首页雅韵缦生
     */
    public void getHomeNarration() {
        // Same cache-first rule as getHomeFm, under the key "HomeNarrationEntity".
        HomeNarrationEntity homeNarrationEntity = (HomeNarrationEntity) HomeMMKV.get().getObject("HomeNarrationEntity");
        if (homeNarrationEntity != null){
            getHomeNarration.postValue(new Resource<>(homeNarrationEntity));
        }
        addDisposable(mRepository.getHomeNarration()
                .subscribe(resource -> {
                    if (homeNarrationEntity == null) {
                        getHomeNarration.postValue(resource);
                    }
                    if (resource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject("HomeNarrationEntity",resource.data);
                    }
                }));
    }

    /**
     * 首页博物馆
     */
    public void getHomeMuseum() {
        // Each answer is posted to getHomeMuseum; a SUCCESS also refreshes the "HomeMuseumEntity"
        // cache.
        addDisposable(mRepository.getHomeMuseum()
                .subscribe(resource -> {
                    getHomeMuseum.postValue(resource);
                    if (resource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject("HomeMuseumEntity",resource.data);
                    }
                }));
    }

    /**
     * 视频分页
     */
    public void getHomeVideoPaging(int category_id, int page) {
        // Not cached; each page is requested with a fixed size of 20 and posted as it arrives.
        addDisposable(mRepository.getHomeVideoPaging(category_id, page, 20)
                .subscribe(resource -> getHomeVideoPaging.postValue(resource)));
    }

    /**
     * 获取出行卡详情
     */
    public void get_travel_detail(String id, int is_order) {
        addDisposable(mRepository.get_travel_detail(id, is_order)
                .subscribe(resource -> get_travel_detail.postValue(resource)));
    }

    @Override
    public void sign(String id) {
        // Results go to the sign LiveData, which readTourTips also writes to.
        addDisposable(mRepository.sign(id)
                .subscribe(resource -> sign.postValue(resource)));
    }

    /**
     * 首页微推荐
     */
    public void getHomeRecommend() {
        addDisposable(mRepository.getHomeRecommend()
                .subscribe(resource -> {
                    // Network-first: only a SUCCESS is posted and cached; an ERROR falls back to
                    // the last cached RecommendDto, and any other status posts nothing.
                    if (resource.status == Resource.Status.SUCCESS) {
                        getHomeRecommend.postValue(resource);
                        HomeMMKV.get().saveObject("RecommendDto", resource.data);
                    } else if (resource.status == Resource.Status.ERROR) {
                        // The cache is read only after a failure, so with no earlier success an
                        // ERROR leaves getHomeRecommend without a new value.
                        RecommendDto cache = (RecommendDto) HomeMMKV.get().getObject("RecommendDto");
                        if (cache != null) {
                            getHomeRecommend.postValue(new Resource<>(cache));
                        }
                    }
                }));
    }

    /**
     * 首页行程卡
     */
    public void get_travel_card() {
        // The cached card is posted before the request, and only a SUCCESS replaces it; a failed
        // request leaves the cached card showing.
        TripCardData cache = (TripCardData) UserMMKV.get().getObject("home_trip_card");
        if (cache != null) {
            get_travel_card.postValue(new Resource<>(cache));
        }
        addDisposable(mRepository.get_travel_card()
                .subscribe(resource -> {
                    if (resource.status == Resource.Status.SUCCESS) {
                        get_travel_card.postValue(resource);
                        UserMMKV.get().saveObject("home_trip_card", resource.data);
                    }
                }));
    }

    /**
     * 首页出行卡详情
     */
    public void get_guider_travel_detail(int id) {
        addDisposable(mRepository.get_guider_travel_detail(id)
                .subscribe(resource -> {
                    if (resource.status == Resource.Status.SUCCESS) {
                        get_guider_travel_detail.postValue(resource);
                        // The cache key carries the id, so each detail is stored apart: for id 42
                        // the key is "home_trip_card_details42".
                        UserMMKV.get().saveObject("home_trip_card_details" + id, resource.data);
                    } else if (resource.status == Resource.Status.ERROR) {
                        // On ERROR the fallbacks run in order: the per-id cache, then the local
                        // JSON looked up by id; if both are missing nothing is posted.
                        WorkOrderDetailData cache = (WorkOrderDetailData) UserMMKV.get().getObject("home_trip_card_details" + id);
                        if (cache != null) {
                            get_guider_travel_detail.postValue(new Resource<>(cache));
                        } else {
                            final String json = SmyJsonKt.obtainGuiderDetailsLocalListJson(HomeVIewModel.this, "" + id);
                            if (json != null) {
                                // The anonymous TypeToken subclass gives Gson the
                                // WorkOrderDetailData type to parse into.
                                final WorkOrderDetailData baseResponse = GsonUtils.fromJson(json, new TypeToken<WorkOrderDetailData>() {
                                }.getType());

                                if (baseResponse != null) {
                                    get_guider_travel_detail.postValue(new Resource<>(baseResponse));
                                }
                            }

                        }
                    }
                }));
    }

    /**
     * 微推荐放水
     */
    public void getHomeRecommendWater(int pageNum) {
        // Every page answer is posted as is, with a fixed page size of 20.
        addDisposable(mRepository.getHomeRecommendWater(pageNum, 20)
                .subscribe(resource -> getHomeRecommendWater.postValue(resource)));
    }

    public void getHomeRecommendScenic(String scenic_type) {
        // Not cached; the scenic_type string is handed unchanged to the repository.
        addDisposable(mRepository.getHomeRecommendScenic(scenic_type)
                .subscribe(resource -> getHomeRecommendScenic.postValue(resource)));
    }

    public void getHomeRecommendexhibition(String exhibition_type) {
        // Not cached; the exhibition_type string is handed unchanged to the repository.
        addDisposable(mRepository.getHomeRecommendexhibition(exhibition_type)
                .subscribe(resource -> getHomeRecommendexhibition.postValue(resource)));
    }

    /**
     * 开机广告-广告位置广告
     */
    public void position_advertisement() {
        // Not cached; the list of AdvertisementBean is posted in whatever status it arrives.
        addDisposable(mRepository.position_advertisement()
                .subscribe(resource -> position_advertisement.postValue(resource)));
    }

    /**
     * 活动列表
     */
    public void getEventList(int pageNum) {
        // Posted for every status, with a fixed page size of 20.
        addDisposable(mRepository.getEventList(pageNum, 20)
                .subscribe(resource -> getEventList.postValue(resource)));
    }

    /**
     * 获取行程列表
     */
    public void get_guider_travel_card_list() {
        // Not cached; each answer is posted to get_guider_travel_card_list.
        addDisposable(mRepository.get_guider_travel_card_list()
                .subscribe(resource -> get_guider_travel_card_list.postValue(resource)));
    }

    @Override
    protected void refMyData() {
        //聊一聊
        final List<MyDataEntity.BaseFavorite> listObject = (List<MyDataEntity.BaseFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.draw_talk_favorite);
        if (listObject != null) {
            for (int i = 0; i < listObject.size(); i++) {
                // Entries with the same fav_id overwrite each other, so the later item in the list
                // wins.
                map_draw_talk_favorite.put(listObject.get(i).getFav_id(), listObject.get(i));
            }
        } else {
            // With no stored list, every favourite is dropped.
            map_draw_talk_favorite.clear();
        }

    }

    public MyDataEntity.BaseFavorite getMap_draw_talk_favorite(String id) {
        // Returns null for an id that refMyData has not put into the map.
        return map_draw_talk_favorite.get(id);
    }

    // 关闭行程卡
    public void close_travel_card(Integer id, final int position) {
        addDisposable(mRepository.close_travel_card(id)
                .subscribe(resource -> {
                    // A code of 1 counts as closed; any other code, or no listener set, produces
                    // no callback and no LiveData value.
                    if (resource.code == 1) {
                        if (onCloseTravelCardResultListener != null) {
                            // position is passed back unchanged, letting the caller remove the
                            // card it clicked.
                            onCloseTravelCardResultListener.onClose(position);
                        }
                    }
                }));
    }


    /**
     * Holds one listener only; a later set replaces it, and setting null stops the callbacks.
     */
    private OnCloseTravelCardResultListener onCloseTravelCardResultListener;

    public void setOnCloseTravelCardResultListener(OnCloseTravelCardResultListener onCloseTravelCardResultListener) {
        this.onCloseTravelCardResultListener = onCloseTravelCardResultListener;
    }

    public interface OnCloseTravelCardResultListener {
        void onClose(int position);
    }

    // 标记行程贴士已读
    public void readTourTips(Integer id) {
        addDisposable(mRepository.readTourTips(id)
                .subscribe(resource -> {
                    // Only a code of 1 is posted, and it goes to the same sign LiveData as sign(),
                    // so observers cannot tell the two calls apart.
                    if (resource.code == 1) {
                        sign.postValue(resource);
                    }
                }));
    }

    /**
     * 携游圈
     */
    public void getGetHomeGoldSay() {
        // Unlike getHomeFm, both the cache and every network answer are posted here, so observers
        // may get two values, and an ERROR can follow the cached data.
        GoldSayDTO goldSayDTO = (GoldSayDTO) HomeMMKV.get().getObject("GoldSayDTO");
        if (goldSayDTO != null) {
            getHomeGoldSay.postValue(new Resource<>(goldSayDTO));
        }
        addDisposable(mRepository.getHomeGoldSay().subscribe(resource -> {
                    getHomeGoldSay.postValue(resource);
                    if (resource.status == Resource.Status.SUCCESS) {
                        HomeMMKV.get().saveObject("GoldSayDTO", resource.data);
                    }
                }
        ));

    }

    /**
     * 携游圈视频
     */
    public void getHomeVideoGold(int page) {
        // Calls the paged repository getHomeVideo(page, 20), not the unpaged one used by
        // getHomeVideo above.
        addDisposable(mRepository.getHomeVideo(page, 20).subscribe(resource ->
                getHomeVideoGold.postValue(resource)
        ));

    }

    public void getVideoInfo(String id) {
        addDisposable(mRepository.getVideoInfo(id).subscribe(resource -> {
            // Only a SUCCESS is posted; failed requests leave getVideoInfo unchanged.
            if (resource.status == Resource.Status.SUCCESS) {
                getVideoInfo.postValue(resource);
            }
        }));
    }


    public void likeVideo(String id) {
        addDisposable(mRepository.likeVideo(id).subscribe(resource -> {
            // Posted in any status; the String payload is handed to observers as the repository
            // returns it.
            likeVideo.postValue(resource);
        }));
    }


    public void getVideoCommentList(String id) {
        addDisposable(mRepository.getVideoCommentList(id).subscribe(resource -> {
            // Not cached; each comment list answer is posted as it arrives.
            getVideoCommentList.postValue(resource);
        }));
    }


    public void addVideoComment(String id, String content, String fatherCommentId) {
        // The request body uses the keys content, relation_id and comment_id; HashMap stores a
        // null fatherCommentId as is.
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("relation_id", id);
        map.put("comment_id", fatherCommentId);
        addDisposable(mRepository.addVideoComment(map).subscribe(resource -> {
            addVideoComment.postValue(resource);
        }));
    }

    public void likeVideoComment(String commentId) {
        // Posted in any status to likeVideoComment.
        addDisposable(mRepository.likeVideoComment(commentId).subscribe(resource -> {
            likeVideoComment.postValue(resource);
        }));
    }


    /**
     * 获取种草推荐列表
     */
    public void getRecomProductList(String is_china) {
        addDisposable(mRepository.getRecomProductList(is_china).subscribe(resource -> {
            // is_china is handed unchanged to the repository, and each answer is posted.
            getRecomProductList.postValue(resource);
        }));
    }

    public void getAllProductList(Map<String, Object> params) {
        // params goes to the repository as given; this method adds no keys of its own.
        addDisposable(mRepository.getAllProductList(params).subscribe(resource -> {
            getAllProductList.postValue(resource);
        }));
    }



    public void uploadSignFile(String cardId, String fileUrl) {
        // The body carries card_id and file_url; every answer is posted to mUploadSignBeans.
        HashMap<String, Object> map = new HashMap<>();
        map.put("card_id", cardId);
        map.put("file_url", fileUrl);
        addDisposable(mRepository.uploadSignFile(map).subscribe(resource -> {
            mUploadSignBeans.postValue(resource);
        }));
    }





}
