/*
 * Wraps each home-module HTTP call of HomeWebService in a Flowable of Resource, so callers get one
 * reactive shape for every request. Each public method builds an anonymous SimpleNetBoundResource
 * whose fetchFromNet calls exactly one service method, runs that stream through
 * RxHelper::handleResponse with compose, and returns the wrapper's getFlowable(). The class keeps
 * no state besides the web service passed to the constructor. Most paged lists turn page and
 * page_size into a query map with the inherited CommonMap. The three write calls that need a body
 * build it before the request, either as Gson JSON or as a CommentRequest.
 */
package com.calberel.smy_homepage.reponsitory;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.calberel.smy_basemodule.base.BaseRepository;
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
import com.calberel.smy_basemodule.utils.RequestBody;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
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
import com.calberel.smy_homepage.webservice.HomeWebService;
import com.bratetra.basecomponet.common.bean.AdvertisementBean;
import com.bratetra.basecomponet.common.bean.TripDetailData;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseRepository, whose CommonMap helper builds the shared paging map; every method here
 * is a thin one-request adapter with no caching of its own.
 */
public class HomeRepository extends BaseRepository {

    /**
     * Assigned once in the constructor and read inside each fetchFromNet, so a null service shows
     * up only when a fetch runs, not when the repository is built.
     */
    private HomeWebService mWebService;

    /**
     * Years and paging values stay Strings and go to the service as given; the result type is the
     * same GuiderHomeBean that getGuiderHome and getUserTrip return.
     */
    public Flowable<Resource<GuiderHomeBean>> getUserCardHistoryData(String year, String page, String pagesize) {
        return new SimpleNetBoundResource<GuiderHomeBean>() {
            @NonNull
            @Override
            protected Flowable<GuiderHomeBean> fetchFromNet() {
                // compose applies RxHelper::handleResponse as a transformer, which turns the
                // service's stream into the Flowable<GuiderHomeBean> that fetchFromNet must
                // return.
                return mWebService.getUserCardHistoryData(year, page, pagesize)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The single entry point for the service; every request method depends on this reference being
     * set.
     */
    public HomeRepository(HomeWebService webService) {
        this.mWebService = webService;
    }


    /**
     * Paged FM list. The two ints are not sent directly but folded into the map from CommonMap.
     */
    public Flowable<Resource<HomeFmEntity>> getHomeFm(int page, int page_size) {

        return new SimpleNetBoundResource<HomeFmEntity>() {

            @NonNull
            @Override
            protected Flowable<HomeFmEntity> fetchFromNet() {

                // CommonMap(page, page_size) is inherited and builds the query map here, so
                // changing the paging keys there changes every paged call in this class.
                return mWebService.getHomeFm(CommonMap(page, page_size)).compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }

    /**
     * Pages within one FM item. The int id becomes a path or query String and paging again goes
     * through CommonMap.
     */
    public Flowable<Resource<HomeFmPagingEntity>> getHomeFmPaging(int id, int page, int page_size) {

        return new SimpleNetBoundResource<HomeFmPagingEntity>() {

            @NonNull
            @Override
            protected Flowable<HomeFmPagingEntity> fetchFromNet() {

                // id + "" turns the int into its decimal text, so an id of 7 is sent as "7".
                return mWebService.getHomeFmPaging(id + "", CommonMap(page, page_size)).compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }


    /**
     * Unlike the FM paging call, this video variant passes page and page_size as separate
     * arguments instead of through CommonMap.
     */
    public Flowable<Resource<HomeVideoPagingEntity>> getHomeVideoPaging(int id, int page, int page_size) {

        return new SimpleNetBoundResource<HomeVideoPagingEntity>() {

            @NonNull
            @Override
            protected Flowable<HomeVideoPagingEntity> fetchFromNet() {

                // The id is turned into a String as in the FM paging call, while page and
                // page_size stay ints.
                return mWebService.getHomeVideoPaging(id + "", page, page_size).compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }

    /**
     * id is already a String here; is_order is passed as an int without checks, so its allowed
     * values are whatever the service accepts.
     */
    public Flowable<Resource<TripDetailData>> get_travel_detail(String id, int is_order) {

        return new SimpleNetBoundResource<TripDetailData>() {

            @NonNull
            @Override
            protected Flowable<TripDetailData> fetchFromNet() {

                return mWebService.get_travel_detail(id, is_order).compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }

    /**
     * The reply type is Object because callers only need success or failure, not a typed body.
     */
    public Flowable<Resource<Object>> sign(String id) {

        return new SimpleNetBoundResource<Object>() {

            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {

                return mWebService.sign(id).compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }


    /**
     * Same paging pattern as getHomeFm, targeting the school list.
     */
    public Flowable<Resource<HomeSchoolEntity>> getHomeSchool(int page, int page_size) {

        return new SimpleNetBoundResource<HomeSchoolEntity>() {

            @NonNull
            @Override
            protected Flowable<HomeSchoolEntity> fetchFromNet() {

                return mWebService.getHomeSchool(CommonMap(page, page_size)).compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }

    /**
     * include is forwarded unchanged, so its format is set by the service side.
     */
    public Flowable<Resource<MyDataEntity>> getMyData(String include) {

        return new SimpleNetBoundResource<MyDataEntity>() {

            @NonNull
            @Override
            protected Flowable<MyDataEntity> fetchFromNet() {

                return mWebService.getMyData(include).compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }


    /**
     * Has no arguments, so each subscription can only ever send the same request.
     */
    public Flowable<Resource<RecommendDto>> getHomeRecommend() {

        return new SimpleNetBoundResource<RecommendDto>() {

            @NonNull
            @Override
            protected Flowable<RecommendDto> fetchFromNet() {

                return mWebService.getHomeRecommend().compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }


    /**
     * Has no arguments; it returns TripCardData, a different type from the guide card list below.
     */
    public Flowable<Resource<TripCardData>> get_travel_card() {
        return new SimpleNetBoundResource<TripCardData>() {

            @NonNull
            @Override
            protected Flowable<TripCardData> fetchFromNet() {

                return mWebService.get_travel_card().compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }

    /**
     * Takes an int id, unlike get_travel_detail, which takes a String id and returns
     * TripDetailData.
     */
    public Flowable<Resource<WorkOrderDetailData>> get_guider_travel_detail(int id) {
        return new SimpleNetBoundResource<WorkOrderDetailData>() {

            @NonNull
            @Override
            protected Flowable<WorkOrderDetailData> fetchFromNet() {

                return mWebService.get_guider_travel_detail(id)
                        .compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }

    /**
     * Reuses HomeFmPagingEntity as its result type while calling a separate endpoint, so both
     * calls share one parser model.
     */
    public Flowable<Resource<HomeFmPagingEntity>> getHomeRecommendWater(int page, int page_size) {

        return new SimpleNetBoundResource<HomeFmPagingEntity>() {

            @NonNull
            @Override
            protected Flowable<HomeFmPagingEntity> fetchFromNet() {

                return mWebService.getHomeRecommendWater(CommonMap(page, page_size)).compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }


    /**
     * Paged event list built the same way as the other CommonMap calls.
     */
    public Flowable<Resource<EventListEntity>> getEventList(int page, int page_size) {

        return new SimpleNetBoundResource<EventListEntity>() {

            @NonNull
            @Override
            protected Flowable<EventListEntity> fetchFromNet() {

                return mWebService.getEventList(CommonMap(page, page_size)).compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }

    /**
     * Has no arguments; it returns AllWorkOrderData for the guide's travel cards.
     */
    public Flowable<Resource<AllWorkOrderData>> get_guider_travel_card_list() {

        return new SimpleNetBoundResource<AllWorkOrderData>() {

            @NonNull
            @Override
            protected Flowable<AllWorkOrderData> fetchFromNet() {

                return mWebService.get_guider_travel_card_list().compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Takes a boxed Integer, so a null id is possible and reaches the JSON step below.
     */
    public Flowable<Resource<Object>> close_travel_card(Integer id) {

        return new SimpleNetBoundResource<Object>() {

            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // The map is built inside fetchFromNet, so it is rebuilt each time a fetch runs
                // rather than once per method call.
                Map<String, Object> map = new HashMap<>();
                map.put("id", id);
                // Gson serializes the map as a JSON object, so id 42 gives {"id":42}; Gson leaves
                // out null values by default, so a null id gives {}.
                return mWebService.close_travel_card(RequestBody.create(new Gson().toJson(map)))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Sends the caller's id under a different JSON key than close_travel_card does.
     */
    public Flowable<Resource<Object>> readTourTips(Integer id) {

        return new SimpleNetBoundResource<Object>() {

            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                Map<String, Object> map = new HashMap<>();
                // The key is group_id, not id, so an id of 5 is sent as {"group_id":5}.
                map.put("group_id", id);
                return mWebService.readTourTips(RequestBody.create(new Gson().toJson(map)))
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * No-argument overload that returns HomeVideoEntity; the paged overload further down returns
     * HomeVideoDTO instead.
     */
    public Flowable<Resource<HomeVideoEntity>> getHomeVideo() {

        return new SimpleNetBoundResource<HomeVideoEntity>() {

            @NonNull
            @Override
            protected Flowable<HomeVideoEntity> fetchFromNet() {

                return mWebService.getHomeVideo().compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Has no arguments; it fetches the narration block of the home page.
     */
    public Flowable<Resource<HomeNarrationEntity>> getHomeNarration() {

        return new SimpleNetBoundResource<HomeNarrationEntity>() {

            @NonNull
            @Override
            protected Flowable<HomeNarrationEntity> fetchFromNet() {

                return mWebService.getHomeNarration().compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Has no arguments; it fetches the museum block of the home page.
     */
    public Flowable<Resource<HomeMuseumEntity>> getHomeMuseum() {

        return new SimpleNetBoundResource<HomeMuseumEntity>() {

            @NonNull
            @Override
            protected Flowable<HomeMuseumEntity> fetchFromNet() {

                return mWebService.getHomeMuseum().compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * scenic_type is forwarded as a String with no check here.
     */
    public Flowable<Resource<HomeRecommendScenicDto>> getHomeRecommendScenic(String scenic_type) {

        return new SimpleNetBoundResource<HomeRecommendScenicDto>() {

            @NonNull
            @Override
            protected Flowable<HomeRecommendScenicDto> fetchFromNet() {

                return mWebService.getHomeRecommendScenic(scenic_type).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * exhibition_type is forwarded as a String, in the same way as the scenic call above.
     */
    public Flowable<Resource<HomeExhibitionDto>> getHomeRecommendexhibition(String exhibition_type) {

        return new SimpleNetBoundResource<HomeExhibitionDto>() {

            @NonNull
            @Override
            protected Flowable<HomeExhibitionDto> fetchFromNet() {

                return mWebService.getHomeRecommendexhibition(exhibition_type).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * The result is a bare List of AdvertisementBean, not a wrapper DTO, so Resource holds the
     * list directly.
     */
    public Flowable<Resource<List<AdvertisementBean>>> position_advertisement() {

        return new SimpleNetBoundResource<List<AdvertisementBean>>() {

            @NonNull
            @Override
            protected Flowable<List<AdvertisementBean>> fetchFromNet() {

                return mWebService.position_advertisement().compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Has no arguments; it returns GoldSayDTO.
     */
    public Flowable<Resource<GoldSayDTO>> getHomeGoldSay() {

        return new SimpleNetBoundResource<GoldSayDTO>() {

            @NonNull
            @Override
            protected Flowable<GoldSayDTO> fetchFromNet() {

                return mWebService.getHomeGoldSay().compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Paged overload of getHomeVideo. It uses CommonMap, unlike getHomeVideoPaging, which passes
     * raw ints.
     */
    public Flowable<Resource<HomeVideoDTO>> getHomeVideo(int page, int page_size) {

        return new SimpleNetBoundResource<HomeVideoDTO>() {

            @NonNull
            @Override
            protected Flowable<HomeVideoDTO> fetchFromNet() {

                return mWebService.getHomeVideo(CommonMap(page, page_size)).compose(RxHelper::handleResponse);

            }
        }.getFlowable();
    }

    /**
     * id is a String passed through unchanged.
     */
    public Flowable<Resource<VideoInfoDTO>> getVideoInfo(String id) {

        return new SimpleNetBoundResource<VideoInfoDTO>() {

            @NonNull
            @Override
            protected Flowable<VideoInfoDTO> fetchFromNet() {

                return mWebService.getVideoInfo(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * The reply is typed as String, not Object as in sign.
     */
    public Flowable<Resource<String>> likeVideo(String id) {

        return new SimpleNetBoundResource<String>() {

            @NonNull
            @Override
            protected Flowable<String> fetchFromNet() {

                return mWebService.likeVideo(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Takes only the video id, with no paging arguments.
     */
    public Flowable<Resource<VideoCommentListDTO>> getVideoCommentList(String id) {

        return new SimpleNetBoundResource<VideoCommentListDTO>() {

            @NonNull
            @Override
            protected Flowable<VideoCommentListDTO> fetchFromNet() {

                return mWebService.getVideoCommentList(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The map must hold the keys relation_id, content and comment_id; values are read with
     * toString(), so numbers are accepted as well as strings.
     */
    public Flowable<Resource<String>> addVideoComment(Map<String, Object> map) {

        // Runs when the method is called, not inside fetchFromNet, so a missing key or null value
        // throws NullPointerException to the caller before any Flowable is returned.
        CommentRequest request = new CommentRequest(map.get("relation_id").toString(), map.get("content").toString(), map.get("comment_id").toString());

        return new SimpleNetBoundResource<String>() {

            @NonNull
            @Override
            protected Flowable<String> fetchFromNet() {

                // The request object built above is captured by the anonymous class and reused for
                // every fetch.
                return mWebService.addVideoComment(request).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Takes only the comment's id and returns a String reply.
     */
    public Flowable<Resource<String>> likeVideoComment(String id) {

        return new SimpleNetBoundResource<String>() {

            @NonNull
            @Override
            protected Flowable<String> fetchFromNet() {

                return mWebService.likeVideoComment(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * is_china is a String flag passed as given; its allowed values are defined by the service.
     */
    public Flowable<Resource<RecommendProductDTO>> getRecomProductList(String is_china) {

        return new SimpleNetBoundResource<RecommendProductDTO>() {

            @NonNull
            @Override
            protected Flowable<RecommendProductDTO> fetchFromNet() {

                return mWebService.getRecomProductList(is_china).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The caller's map is passed on as the same reference with no copy or key check in this
     * method.
     */
    public Flowable<Resource<AllProductDTO>> getAllProductList(Map<String, Object> maps) {

        return new SimpleNetBoundResource<AllProductDTO>() {

            @NonNull
            @Override
            protected Flowable<AllProductDTO> fetchFromNet() {

                // Unlike the paged calls, no CommonMap is used here, so any paging keys must
                // already be in maps.
                return mWebService.getAllProductList(maps).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * Has no arguments and returns GuiderHomeBean, the same type as getUserTrip and
     * getUserCardHistoryData.
     */
    public Flowable<Resource<GuiderHomeBean>> getGuiderHome() {
        return new SimpleNetBoundResource<GuiderHomeBean>() {
            @NonNull
            @Override
            protected Flowable<GuiderHomeBean> fetchFromNet() {
                return mWebService.getGuiderHome().compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

    /**
     * Has no arguments; it shares the GuiderHomeBean result type with getGuiderHome.
     */
    public Flowable<Resource<GuiderHomeBean>> getUserTrip() {
        return new SimpleNetBoundResource<GuiderHomeBean>() {
            @NonNull
            @Override
            protected Flowable<GuiderHomeBean> fetchFromNet() {
                return mWebService.getUserTrip().compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }


    /**
     * The upload parameters come fully built from the caller as a map; this method adds nothing.
     */
    public Flowable<Resource<UploadSignBean>> uploadSignFile(Map<String, Object> maps) {

        return new SimpleNetBoundResource<UploadSignBean>() {
            @NonNull
            @Override
            protected Flowable<UploadSignBean> fetchFromNet() {
                // maps goes to the service untouched, and the reply is read as UploadSignBean
                // after handleResponse.
                return mWebService.uploadSignFile(maps).compose(RxHelper::handleResponse);
            }

        }.getFlowable();
    }

}
