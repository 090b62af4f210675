package com.calberel.smy_destination.webservice;

import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_destination.dto.CommentListDto;
import com.calberel.smy_destination.dto.DestHomeDto;
import com.calberel.smy_destination.dto.DestinationListDto;
import com.calberel.smy_destination.dto.DistributionMapDto;
import com.calberel.smy_destination.dto.ImpressionTitleDto;
import com.calberel.smy_destination.dto.MustTravelDto;
import com.calberel.smy_destination.dto.ScenicCateDto;
import com.calberel.smy_destination.dto.ScenicSpotDto;
import com.bratetra.basecomponet.common.bean.NULLModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints of the destination pages, relative to the API base URL; each returns the
 * server's Response envelope. No file names these paths: where the same call is made elsewhere
 * (through LiteHttp and APIURL) its path is taken, said at the method; the others are the
 * method's own name under the module's path ("destination/" or, for the explain lists, "explain/").
 */
public interface DestWebService {

    /** 目的地首页. Same path as the LiteHttp call APIURL.URL_impression(). */
    @GET("destination/home")
    Flowable<Response<DestHomeDto>> getDestinationHome(@Query("city_id") String id);

    /** 目的地必游 (city_id, type). Path not named in the code. */
    @GET("destination/must_travel_list")
    Flowable<Response<MustTravelDto>> must_travel_list(@QueryMap Map<String, Object> maps);

    /** 印象线路/美食主题/达人点评. Path not named in the code. */
    @GET("destination/comment_type")
    Flowable<Response<ImpressionTitleDto>> comment_type(@Query("city_id") String id);

    /** 印象列表 (city_id, page, area_city_id, page_size). Path not named in the code. */
    @GET("destination/comment_list")
    Flowable<Response<CommentListDto>> comment_list(@QueryMap Map<String, Object> maps);

    /** 目的地城市列表 (lng, lat). Path not named in the code. */
    @GET("destination/destination_list")
    Flowable<Response<DestinationListDto>> destination_list(@Query("city_id") String city_id, @QueryMap Map<String, Object> maps);

    /** 话题语音回复. Same path as the LiteHttp call APIURL.URL_topic_reply(). */
    @POST("destination/topic_reply")
    Flowable<Response<List<NULLModel>>> reply_topic(@Body CommentRequest request);

    /** 地图分布. Path not named in the code. */
    @GET("destination/distribution_map")
    Flowable<Response<DistributionMapDto>> distribution_map(@Query("type") int type, @Query("scenic_id") int scenic_id,
                                                            @Query("city_id") int city_id, @Query("page") int page,
                                                            @Query("page_size") int page_size, @Query("crux") String crux,
                                                            @Query("lng") String lng, @Query("lat") String lat);

    /** 景点搜索. Path not named in the code. */
    @GET("explain/explain_search_list")
    Flowable<Response<ScenicSpotDto>> explain_search_list(@Query("explain_type") int explain_type, @Query("sort_type") int sort_type,
                                                          @Query("city_id") int city_id, @Query("classification_id") int classification_id,
                                                          @Query("level_id") int level_id, @Query("guide_id") int guide_id,
                                                          @Query("page") int page, @Query("page_size") int page_size,
                                                          @Query("crux") String crux);

    /** 景点分类. Every caller passes the explain type, so it goes as explain_type. Path not named in the code. */
    @GET("explain/explain_cate_list")
    Flowable<Response<ScenicCateDto>> explain_cate_list(@Query("explain_type") int explain_type);
}
