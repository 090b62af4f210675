/*
 * Exposes the destination module's server calls as Flowable streams of Resource. Each query method
 * creates an anonymous SimpleNetBoundResource whose fetchFromNet calls the matching DestWebService
 * method and composes it with RxHelper::handleResponse. getFlowable then returns the wrapped
 * stream. distribution_map and explain_search_list first copy their map arguments into instance
 * fields that fetchFromNet reads. The two methods share city_id, page, page_size and crux.
 */
package com.calberel.smy_destination.reponsitory;

import androidx.annotation.NonNull;

import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.calberel.smy_destination.dto.CommentListDto;
import com.calberel.smy_destination.dto.DestHomeDto;
import com.calberel.smy_destination.dto.DestinationListDto;
import com.calberel.smy_destination.dto.DistributionMapDto;
import com.calberel.smy_destination.dto.ImpressionTitleDto;
import com.calberel.smy_destination.dto.MustTravelDto;
import com.calberel.smy_destination.dto.ScenicCateDto;
import com.calberel.smy_destination.dto.ScenicSpotDto;
import com.calberel.smy_destination.webservice.DestWebService;
import com.bratetra.basecomponet.common.bean.NULLModel;
import com.bratetra.basecomponet.common.utils.StringUtils;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * 目的地业务数据
 */
public class DestRepository {
    /**
     * Set once in the constructor and used by every fetchFromNet below.
     */
    private DestWebService mWebService;

    public DestRepository(DestWebService webService) {
        mWebService = webService;
    }

    /**
     * 目的地首页，所属具体地区信息
     */
    public Flowable<Resource<DestHomeDto>> getDestinationHome(String id) {
        return new SimpleNetBoundResource<DestHomeDto>() {

            @NonNull
            @Override
            protected Flowable<DestHomeDto> fetchFromNet() {
              // The service call is built inside fetchFromNet, whenever SimpleNetBoundResource
              // invokes it, not when getDestinationHome itself runs. The id is captured from the
              // enclosing parameter.
              return mWebService.getDestinationHome(id).compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    /**
     * 目的地必游接口
     */
    public Flowable<Resource<MustTravelDto>> must_travel_list(Map<String, Object> maps) {
        return new SimpleNetBoundResource<MustTravelDto>() {

            @NonNull
            @Override
            protected Flowable<MustTravelDto> fetchFromNet() {
                // The map is handed to the service unchanged; this repository adds no defaults to
                // it.
                return mWebService.must_travel_list(maps).compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    /**
     * 目的地首页，印象线路/美食主题/达人点评 接口
     */
    public Flowable<Resource<ImpressionTitleDto>> comment_type(String id) {
        return new SimpleNetBoundResource<ImpressionTitleDto>() {

            @NonNull
            @Override
            protected Flowable<ImpressionTitleDto> fetchFromNet() {
                return mWebService.comment_type(id).compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    /*印象列表*/
    public Flowable<Resource<CommentListDto>> comment_list(Map<String,Object>maps) {
        return new SimpleNetBoundResource<CommentListDto>() {

            @NonNull
            @Override
            protected Flowable<CommentListDto> fetchFromNet() {
                return mWebService.comment_list(maps).compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }
    /* 攻略首页 */
    public Flowable<Resource<DestinationListDto>> destination_list(String city_id , Map<String,Object>maps) {
        return new SimpleNetBoundResource<DestinationListDto>() {

            @NonNull
            @Override
            protected Flowable<DestinationListDto> fetchFromNet() {
                // city_id is passed separately from maps, and both are captured from the
                // parameters, not from the shared fields below.
                return mWebService.destination_list(city_id,maps).compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }
    /*攻略详情*/
    public Flowable<Resource<List<NULLModel>>> reply_topic(CommentRequest request){
        return new SimpleNetBoundResource<List<NULLModel>>() {

            @NonNull
            @Override
            protected Flowable<List<NULLModel>> fetchFromNet() {
                return mWebService.reply_topic(request).compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    /**
     * Request parameters shared by distribution_map and explain_search_list. Each call overwrites
     * them, and fetchFromNet reads whatever values the fields hold at the moment it runs.
     */
    int type = 0;
    int scenic_id = 0;
    int city_id = 0;
    int page = 1;
    int page_size = 0;
    String crux = "";
    String lng = "";
    String lat = "";
    /*地图详情*/
    public Flowable<Resource<DistributionMapDto>> distribution_map(Map<String,Object>map){
        // Each (int) cast casts the entry to Integer and unboxes it. A missing key therefore
        // throws NullPointerException, and a Long or other number type throws ClassCastException.
        // The map must hold an Integer under every key read here.
        type =(int)map.get("type");
        scenic_id =(int)map.get("scenic_id");
        city_id =(int)map.get("city_id");
        page =(int)map.get("page");
        page_size =(int)map.get("page_size");
        // crux, lng and lat must be Strings or null. Only crux is given a default below; lng and
        // lat are sent as found.
        crux =(String)map.get("crux");
        lng =(String)map.get("lng");
        lat =(String)map.get("lat");
        // Example: a map with crux "" leads to crux "0" in the request. Any value
        // StringUtils.isEmpty accepts as empty is replaced the same way.
        if(StringUtils.isEmpty(crux)){
            crux="0";
        }
        return new SimpleNetBoundResource<DistributionMapDto>() {

            @NonNull
            @Override
            protected Flowable<DistributionMapDto> fetchFromNet() {
                // The arguments are positional and must follow the parameter order of
                // DestWebService.distribution_map.
                return mWebService.distribution_map(type,scenic_id,city_id,page,page_size,crux,lng,lat).compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    /*景点搜索页*/
    int explain_type = 0;
    int sort_type = 0;
    int classification_id = 0;
    int level_id = 0;
    int guide_id = 0;

    public Flowable<Resource<ScenicSpotDto>> explain_search_list(Map<String,Object>map){
        // Same casting rules as distribution_map: Integer values under explain_type, sort_type,
        // city_id, classification_id, level_id, guide_id, page and page_size, and a String or null
        // under crux.
        explain_type =(int)map.get("explain_type");
        sort_type =(int)map.get("sort_type");
        city_id =(int)map.get("city_id");
        classification_id =(int)map.get("classification_id");
        level_id =(int)map.get("level_id");
        guide_id =(int)map.get("guide_id");
        page =(int)map.get("page");
        page_size =(int)map.get("page_size");
        crux =(String)map.get("crux");
        if(StringUtils.isEmpty(crux)){
            crux="0";
        }
        return new SimpleNetBoundResource<ScenicSpotDto>() {

            @NonNull
            @Override
            protected Flowable<ScenicSpotDto> fetchFromNet() {
                // Only the fields assigned above are passed, in the service method's parameter
                // order; type, scenic_id, lng and lat are not sent.
                return mWebService.explain_search_list(explain_type,sort_type,city_id,classification_id,level_id,guide_id,page,page_size,crux).compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    /*景点分类*/
    public Flowable<Resource<ScenicCateDto>> explain_cate_list(int city_id){
        return new SimpleNetBoundResource<ScenicCateDto>() {

            @NonNull
            @Override
            protected Flowable<ScenicCateDto> fetchFromNet() {
                // city_id here is the method parameter, which shadows the shared field, so this
                // call neither reads nor changes the value the map-based methods store.
                return mWebService.explain_cate_list(city_id).compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }
}
