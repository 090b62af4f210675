/*
 * Loads data for the destination screens from DestRepository and publishes each result as a
 * Resource on a public MutableLiveData. Each request method builds its parameters, subscribes to
 * the repository call and passes the subscription to addDisposable. Several methods also cache
 * results in DestMMKV or ScenicMMKV under keys built from their arguments. Some post the cached
 * value before the network result, and others fall back to it on error.
 */
package com.calberel.smy_destination.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_destination.dto.CommentListDto;
import com.calberel.smy_destination.dto.DestHomeDto;
import com.calberel.smy_destination.dto.DestinationListDto;
import com.calberel.smy_destination.dto.DistributionMapDto;
import com.calberel.smy_destination.dto.ImpressionTitleDto;
import com.calberel.smy_destination.dto.MustTravelDto;
import com.calberel.smy_destination.dto.ScenicCateDto;
import com.calberel.smy_destination.dto.ScenicSpotDto;
import com.calberel.smy_destination.mmkv.DestMMKV;
import com.calberel.smy_destination.reponsitory.DestRepository;
import com.bratetra.basecomponet.broccoli.util.LogUtil;
import com.bratetra.basecomponet.common.bean.NULLModel;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DestViewModel extends BaseViewModel {
    private DestRepository mRepository;
    public MutableLiveData<Resource<DestHomeDto>> getDestinationHome = new MutableLiveData<>();
    public MutableLiveData<Resource<MustTravelDto>> must_travel_list = new MutableLiveData<>();
    public MutableLiveData<Resource<ImpressionTitleDto>> comment_type = new MutableLiveData<>();
    public MutableLiveData<Resource<CommentListDto>> comment_list = new MutableLiveData<>();
    public MutableLiveData<Resource<DestinationListDto>> destination_list = new MutableLiveData<>();
    public MutableLiveData<Resource<List<NULLModel>>> reply_topic = new MutableLiveData<>();
    public MutableLiveData<Resource<DistributionMapDto>> distribution_map = new MutableLiveData<>();
    public MutableLiveData<Resource<ScenicCateDto>> explain_cate_list = new MutableLiveData<>();
    public MutableLiveData<Resource<ScenicSpotDto>> explain_search_list = new MutableLiveData<>();


    /**
     * Set by the voice dialog's confirm button just before uploadImage is called on this view
     * model.
     */
    public String topic_id;

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public DestViewModel(Context context, DestRepository repository,ComRepository mComRepository) {
       super(context);
        this.mRepository = repository;
        // mComRepository is not declared in this class, so it is a field inherited from
        // BaseViewModel.
        this.mComRepository = mComRepository;
    }


    /**
     * With a cache hit, the cached model is posted at once, and the network result only refreshes
     * the cache. On a miss, the network result is posted. The data is saved only when the response
     * succeeds.
     */
    public void getDestinationHome(String cityId,boolean useCache) {
        boolean mUseCache = useCache;
        if (mUseCache) {
            // The key is the prefix plus the city id, so city 12 reads DestinationHome12.
            DestHomeDto model = (DestHomeDto) DestMMKV.get().getObject("DestinationHome" + cityId);
            if (model != null) {
                getDestinationHome.postValue(new Resource<>(model));
            } else {
                mUseCache = false;
            }
        }
        // Lambdas need effectively final locals, so the cache decision is copied after a miss may
        // have turned it off.
        boolean finalUseCache = mUseCache;
        addDisposable(mRepository.getDestinationHome(cityId).subscribe(it -> {

            if (!finalUseCache) {
                getDestinationHome.postValue(it);
            }
            if (it.status == Resource.Status.SUCCESS) {
                DestMMKV.get().saveObject("DestinationHome" + cityId, it.data);
            }
        }));


    }

    public void must_travel_list(String city_id ,String type) {

        Map<String, Object> params = new HashMap<>();
        params.put("city_id", city_id);
        params.put("type", type);
        // Only SUCCESS and ERROR post a value; every emission is still logged as JSON.
        addDisposable(mRepository.must_travel_list(params).subscribe(it -> {

            if (it.status == Resource.Status.SUCCESS) {
                // The key joins city id and type with no separator, so city 5 and type 2 give
                // ScenicMustTravelEntity_52.
                String key = "ScenicMustTravelEntity_" + city_id + type;
                ScenicMMKV.get().saveObject(key, it.data);
                must_travel_list.postValue(it);
            } else if (it.status == Resource.Status.ERROR){
                String key = "ScenicMustTravelEntity_" + city_id + type;
                MustTravelDto mustTravelDto = (MustTravelDto) ScenicMMKV.get().getObject(key);
              // On error, the last list saved for this city and type is wrapped in a new Resource;
              // it wraps null if nothing was saved.
              must_travel_list.postValue(new Resource<>(mustTravelDto));
            }

            Gson gson = new Gson();
            LogUtil.logI("++++++++++"+gson.toJson(it));
        }));
    }

    public void comment_type(String city_id, boolean useCache) {
        // Same cache-first pattern as getDestinationHome, keyed by comment_type plus the city id
        // in DestMMKV.
        boolean mUseCache = useCache;
        if (mUseCache) {
            ImpressionTitleDto model = (ImpressionTitleDto) DestMMKV.get().getObject("comment_type" + city_id);
            if (model != null) {
                comment_type.postValue(new Resource<>(model));
            } else {
                mUseCache = false;
            }
        }
        boolean finalUseCache = mUseCache;
        addDisposable(mRepository.comment_type(city_id).subscribe(it -> {
            if (!finalUseCache) {
                comment_type.postValue(it);
            }
            if (it.status == Resource.Status.SUCCESS) {
                DestMMKV.get().saveObject("comment_type" + city_id, it.data);
            }
        }));
    }

    public void comment_list(String city_id, int type, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("city_id", city_id);
        // The type argument is sent as the page number and id as area_city_id; pages hold 20 items
        // and nothing is cached.
        params.put("page", type);
        params.put("area_city_id", id);
        params.put("page_size",20);
        addDisposable(mRepository.comment_list(params).subscribe(it -> {
            comment_list.postValue(it);
        }));
    }

    public void destination_list() {
        Map<String, Object> params = new HashMap<>();
        params.put("lng", SharedPreference.getLocationLng());
        params.put("lat", SharedPreference.getLocationLat());
        // Uses city id "0" when no location city is stored; lng and lat come from the saved
        // location.
        String cityId = "0";
        if (!StringUtils.isEmpty(SharedPreference.getLocationCityId())) {
            cityId = SharedPreference.getLocationCityId();
        }
        // Always false, so every emission is posted, and its data is saved under destination_list
        // plus the city id whatever the status.
        boolean mUseCache = false;
        String finalCityId = cityId;
        addDisposable(mRepository.destination_list(finalCityId, params).subscribe(it -> {
            if (!mUseCache) {
                destination_list.postValue(it);
            }
            DestMMKV.get().saveObject("destination_list" + finalCityId, it.data);
        }));
    }

    public void reply_topic(String type, String id, String district_id) {
        // The request takes type as its city id and district_id as its audio URL; the result is
        // posted without caching.
        CommentRequest request = new CommentRequest();
        request.setCity_id(type);
        request.setId(id);
        request.setAudio_url(district_id);
        addDisposable(mRepository.reply_topic(request).subscribe(it -> {
            reply_topic.postValue(it);
        }));
    }

    public void distribution_map(int type,int scenic_id,int area_city_id, int page, String
            content,String lng,String lat) {
        Map<String, Object> params = new HashMap<>();
        params.put("city_id", area_city_id);
        params.put("page", page);
        params.put("scenic_id", scenic_id);
        // content is sent as the crux search term and area_city_id as city_id, at 20 per page,
        // without caching.
        params.put("crux", content);
        params.put("type", type);
        params.put("page_size",20);
        params.put("lng",lng);
        params.put("lat",lat);
        addDisposable(mRepository.distribution_map(params).subscribe(it -> {
            distribution_map.postValue(it);
        }));
    }
    /**
     * The cache key includes explainType, so the error fallback returns the last successful list
     * for that type.
     */
    public void explain_cate_list( int explainType) {
        addDisposable(mRepository.explain_cate_list(explainType).subscribe(it -> {
            // Stays null when nothing was cached, so an error then posts a Resource wrapping null;
            // other statuses post nothing.
            ScenicCateDto scenicCateDto=null;
            if (it.status == Resource.Status.SUCCESS) {
                String key = "ScenicExplainCateListEntity_" + explainType;
                ScenicMMKV.get().saveObject(key, it.data);
                explain_cate_list.postValue(it);
            } else if (it.status == Resource.Status.ERROR){
                String key = "ScenicExplainCateListEntity_" + explainType;
                scenicCateDto = (ScenicCateDto) ScenicMMKV.get().getObject(key);
                explain_cate_list.postValue(new Resource<>(scenicCateDto));
                Gson gson = new Gson();
                LogUtil.logI("+++++++++++++scenicCateDto"+gson.toJson(scenicCateDto));
            }
        }));
    }

    /**
     * Arguments map to server names: is_open→explain_type, order_by→sort_type,
     * excellent→classification_id, level→level_id, and_guide→guide_id. One result is cached with its
     * filters and page, so an error shows the last successful result only for the same query.
     */
    public void explain_search_list(int is_open,int order_by,int area_city_id,int excellent,int level,int and_guide,int page, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("city_id", area_city_id);
        params.put("page", page);
        params.put("crux", content);
        params.put("explain_type", is_open);
        params.put("sort_type", order_by);
        params.put("classification_id", excellent);
        params.put("level_id", level);
        params.put("guide_id", and_guide);
        params.put("page_size",20);
        // For example, is_open 1, order_by 0, area_city_id 5, excellent 0, level 2, and_guide 0,
        // page 1 and content "park" give ScenicExplainSearchListEntity_1_0_5_0_2_0_1_park.
        String cacheKey = "ScenicExplainSearchListEntity_" + is_open + "_" + order_by + "_" + area_city_id
                + "_" + excellent + "_" + level + "_" + and_guide + "_" + page + "_" + content;
        addDisposable(mRepository.explain_search_list(params).subscribe(it -> {
            ScenicSpotDto scenicSpotDto=null;
            if (it.status == Resource.Status.SUCCESS) {
                // Data goes under one fixed key with the query string beside it, so each success
                // overwrites the previous page or filter set.
                String key = "ScenicExplainSearchListEntity_";
                ScenicMMKV.get().saveObject(key, it.data);
                ScenicMMKV.get().saveObject(key + "query", cacheKey);
                explain_search_list.postValue(it);
                Gson gson = new Gson();
                LogUtil.logI("+++++++++++++scenicSpotDto  SUCCESS"+gson.toJson(it.data));
            } else if (it.status == Resource.Status.ERROR){
                String key = "ScenicExplainSearchListEntity_";
                // equals is false when no query was stored or the stored one differs, which leaves
                // scenicSpotDto null; a failure on page 2 after a cached page 1 therefore posts
                // null.
                if (cacheKey.equals(ScenicMMKV.get().getObject(key + "query"))) {
                    scenicSpotDto = (ScenicSpotDto) ScenicMMKV.get().getObject(key);
                }
                explain_search_list.postValue(new Resource<>(scenicSpotDto));
                Gson gson = new Gson();
                LogUtil.logI("+++++++++++++scenicSpotDto   ERROR"+gson.toJson(scenicSpotDto));
            }

        }));
    }
}
