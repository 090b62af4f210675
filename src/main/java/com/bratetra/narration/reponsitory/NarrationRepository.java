/*
 * Turns NarrationWebService calls into Flowable streams of Resource results for scenic spots,
 * check-ins, moods, passports and sharing. Every request method has the same shape. An anonymous
 * SimpleNetBoundResource overrides fetchFromNet to call the matching service method and composes
 * RxHelper::handleResponse onto it. The method then returns getFlowable(). The only state shared
 * between methods is the web service given to the constructor. Write calls build a JSON body with
 * org.json or Gson and wrap it with RequestBody.create, while read calls pass ids, maps or a
 * request object straight to the service.
 */
package com.bratetra.narration.reponsitory;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.calberel.smy_basemodule.base.BaseRepository;
import com.calberel.smy_basemodule.entity.BowenListEntity;
import com.calberel.smy_basemodule.entity.ClockHomeEntity;
import com.calberel.smy_basemodule.entity.ClockScenicListEntity;
import com.calberel.smy_basemodule.entity.MoreClockListEntity;
import com.calberel.smy_basemodule.entity.ScenicClockEntity;
import com.calberel.smy_basemodule.entity.ScenicHomeEntity;
import com.calberel.smy_basemodule.entity.ShowDetailEntity;
import com.calberel.smy_basemodule.utils.RequestBody;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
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
import com.bratetra.narration.webservice.NarrationWebService;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NarrationRepository extends BaseRepository {

    /**
     * Read inside every fetchFromNet override through the enclosing instance, so it must be set
     * before any returned Flowable asks for data.
     */
    private NarrationWebService mWebService;

    /**
     * The repository does no null check, so a null service only fails later, when a fetchFromNet
     * body calls it.
     */
    public NarrationRepository(NarrationWebService webService) {
        mWebService = webService;
    }


    public Flowable<Resource<ScenicHomeEntity>> getScenicHome(String id) {
        // The anonymous subclass captures id, so the value used is the one passed to this call,
        // with nothing cached between calls.
        return new SimpleNetBoundResource<ScenicHomeEntity>(){

            @NonNull
            @Override
            protected Flowable<ScenicHomeEntity> fetchFromNet() {
                // Composing handleResponse here means the resource sees the already handled entity
                // stream and not the service's raw return type.
                return mWebService.getScenicHome(id).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<SpotsDetailEntity>> getSpotsDetail(String id) {
        return new SimpleNetBoundResource<SpotsDetailEntity>(){

            @NonNull
            @Override
            protected Flowable<SpotsDetailEntity> fetchFromNet() {
                return mWebService.getSpotsDetail(id).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The result type is ScenicInfoEntity even though the service method is named for guide
     * details; the generic argument must match what the service method returns after
     * handleResponse.
     */
    public Flowable<Resource<ScenicInfoEntity>> getListGuideDetail(String id) {
        return new SimpleNetBoundResource<ScenicInfoEntity>(){

            @NonNull
            @Override
            protected Flowable<ScenicInfoEntity> fetchFromNet() {
                return mWebService.getListGuideDetail(id).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<ScenicDetailEntity>> getScenicDetail(String id) {
        return new SimpleNetBoundResource<ScenicDetailEntity>(){

            @NonNull
            @Override
            protected Flowable<ScenicDetailEntity> fetchFromNet() {
                return mWebService.getScenicDetail(id).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    public Flowable<Resource<MuseumDetailEntity>> getMuseumDetail(String id) {
        return new SimpleNetBoundResource<MuseumDetailEntity>(){

            @NonNull
            @Override
            protected Flowable<MuseumDetailEntity> fetchFromNet() {
                return mWebService.getMuseumDetail(id).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    public Flowable<Resource<ShowDetailEntity>> getShowDetail(String id) {
        return new SimpleNetBoundResource<ShowDetailEntity>(){

            @NonNull
            @Override
            protected Flowable<ShowDetailEntity> fetchFromNet() {
                return mWebService.getShowDetail(id).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    /**
     * The caller's map goes to the service unchanged, so query keys and paging values are decided
     * entirely by the caller.
     */
    public Flowable<Resource<BowenListEntity>> getBowenList(Map<String,Object> maps) {
        return new SimpleNetBoundResource<BowenListEntity>(){

            @NonNull
            @Override
            protected Flowable<BowenListEntity> fetchFromNet() {
                return mWebService.getBowenList(maps).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 获取组合讲解产品
     */
    public Flowable<Resource<CombinedExplanationEntity>> getCombinedExplanationData(String productNumber){
        return new SimpleNetBoundResource<CombinedExplanationEntity>(){

            @NonNull
            @Override
            protected Flowable<CombinedExplanationEntity> fetchFromNet() {
                return mWebService.getCombinedExplanationData(productNumber).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * 上传景点图片
     */
    public Flowable<Resource<Object>> commitScenicPicture(int uploadType, String scenicId,String bpoiId,List<String> list,String description){
        // Copies the URLs into a JSONArray in list order, so ["a.jpg","b.jpg"] becomes imgs
        // ["a.jpg","b.jpg"]; an empty list sends an empty array, and a null list throws
        // NullPointerException before any Flowable is made.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            jsonArray.put(list.get(i));
        }
        return new SimpleNetBoundResource<Object>(){

            // Declares JSONException because the object is built here rather than in the outer
            // method, so any put failure happens inside the fetch and not while the method is
            // being called.
            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() throws JSONException {
                JSONObject paramObject = new JSONObject();
                // With org.json, putting a null value removes the key, so a null scenicId, bpoiId
                // or description leaves that field out of the body instead of sending null.
                paramObject.put("scenic_id",scenicId);
                paramObject.put("bpoi_id",bpoiId);
                paramObject.put("imgs",jsonArray);
                paramObject.put("remark",description);
                // uploadType is stored as a JSON number, not a string.
                paramObject.put("from_type",uploadType);

                // Logs the full body, including every image URL and the remark text, each time a
                // fetch runs.
                LogUtils.i("讲解点图片上传的参数："+ paramObject.toString());
                return mWebService.uploadScenicPicture(RequestBody.create(paramObject.toString())).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    //获取打卡和护照的海报数据接口
    public Flowable<Resource<ArtTemplateBean>> getClockPaperWork(String cate_id) {
        // Unlike most maps here, this one is built once in the outer method and captured, so each
        // fetch from the returned resource sends the same cate_id.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("cate_id",cate_id);
        return new SimpleNetBoundResource<ArtTemplateBean>(){

            @NonNull
            @Override
            protected Flowable<ArtTemplateBean> fetchFromNet() {
                return mWebService.get_clock_paperwork(map).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    //获取用户打卡次数接口
    public Flowable<Resource<ClockNumBean>> get_clock_num() {
        // Takes no arguments, so which user's count comes back depends on whatever the service
        // call itself carries.
        return new SimpleNetBoundResource<ClockNumBean>(){

            @NonNull
            @Override
            protected Flowable<ClockNumBean> fetchFromNet() {
                return mWebService.get_clock_num().compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    //获取图集分享视频单数据
    public Flowable<Resource<ShareVideoParams>> get_share_data() {
        return new SimpleNetBoundResource<ShareVideoParams>(){

            @NonNull
            @Override
            protected Flowable<ShareVideoParams> fetchFromNet() {
                return mWebService.get_share_data().compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    //获取用户打卡列表接口
    public Flowable<Resource<ClockListBean>> get_user_clock_list() {
        return new SimpleNetBoundResource<ClockListBean>(){

            @NonNull
            @Override
            protected Flowable<ClockListBean> fetchFromNet() {
                return mWebService.get_user_clock_list().compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    //获取用户打卡时间轴接口
    public Flowable<Resource<TimeAxisBean>> get_time_axis(String start_date,String end_date) {
        // Both dates are passed through as strings with no format or order check, so a start after
        // the end is left to the server.
        return new SimpleNetBoundResource<TimeAxisBean>(){

            @NonNull
            @Override
            protected Flowable<TimeAxisBean> fetchFromNet() {
                return mWebService.get_time_axis(start_date,end_date).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    //提交用户心情接口
    public Flowable<Resource<Object>> add_clock_mood(String mood_id,String clock_id,String clock_cday,String colleagues,String content,List<String> img_url){
        // Builds the image array in list order before the body. A null img_url throws
        // NullPointerException right away, and an empty one sends img_url as [].
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < img_url.size(); i++) {
            jsonArray.put(img_url.get(i));
        }
        JSONObject paramObject = new JSONObject();
        // All fields are put eagerly, so the body is fixed when this method is called; nulls drop
        // their keys.
        try {
            paramObject.put("mood_id",mood_id);
            paramObject.put("clock_id",clock_id);
            paramObject.put("clock_cday",clock_cday);
            paramObject.put("colleagues",colleagues);
            paramObject.put("content",content);
            paramObject.put("img_url",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new SimpleNetBoundResource<Object>(){

            @NonNull
            @Override
            protected Flowable<Object> fetchFromNet() {
                // Serialises the prebuilt object on each fetch, so every run sends identical text.
                return mWebService.add_clock_mood(RequestBody.create(paramObject.toString())).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    //获取心情配置信息
    public Flowable<Resource<MoodInfoBean>> get_clock_mood(String mood_id){
        return new SimpleNetBoundResource<MoodInfoBean>(){

            @NonNull
            @Override
            protected Flowable<MoodInfoBean> fetchFromNet() {
                return mWebService.get_clock_mood(mood_id).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    //获取用户打卡分享数据
    public Flowable<Resource<ClockShareBean>> get_share_page(String clock_id){
        return new SimpleNetBoundResource<ClockShareBean>(){

            @NonNull
            @Override
            protected Flowable<ClockShareBean> fetchFromNet() {
                return mWebService.get_share_page(clock_id).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    //获取国籍列表
    public Flowable<Resource<List<NationalityBean>>> get_nationality(){
        // The payload is a List, so the Resource carries the whole nationality list as one item
        // rather than one emission per entry.
        return new SimpleNetBoundResource<List<NationalityBean>>(){

            @NonNull
            @Override
            protected Flowable<List<NationalityBean>> fetchFromNet() {
                return mWebService.get_nationality().compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    //激活护照
    public Flowable<Resource<PassportBean>> activation_passport(Map<String,Object> maps){
        return new SimpleNetBoundResource<PassportBean>(){

            @NonNull
            @Override
            protected Flowable<PassportBean> fetchFromNet() {
                // Gson turns the caller's map into the JSON body, and by default it leaves out
                // entries with null values. A map {"name":"A","id":3} is sent as
                // {"name":"A","id":3}, with the numeric type kept.
                return mWebService.activation_passport(RequestBody.create(new Gson().toJson(maps)))
                        .compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<ClockHomeEntity>> getClockHome() {
        return new SimpleNetBoundResource<ClockHomeEntity>(){

            @NonNull
            @Override
            protected Flowable<ClockHomeEntity> fetchFromNet() {
                return mWebService.getClockHome().compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<ClockScenicListEntity>> getHomeClockScenicPaging(String city_id,String type,int page ,int page_size) {
        // The map is rebuilt inside fetchFromNet, so each fetch gets a fresh map rather than
        // sharing one between runs.
        return new SimpleNetBoundResource<ClockScenicListEntity>(){

            @NonNull
            @Override
            protected Flowable<ClockScenicListEntity> fetchFromNet() {
                // Starts from the map CommonMap returns for the page and page size, then adds the
                // two filters. Map.put replaces any existing key, so a city_id or type already in
                // that map would be overwritten.
                Map<String, Object> map = CommonMap(page, page_size);
                map.put("city_id", city_id);
                map.put("type", type);
                return mWebService.getHomeClockScenicPaging(map).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * All four values go to the service as separate arguments, so noPhotoClock stays an int and is
     * not converted.
     */
    public Flowable<Resource<ScenicClockEntity>> scenicClock(String scenic_id,String badge_id,String clock_time,int noPhotoClock) {
        return new SimpleNetBoundResource<ScenicClockEntity>(){

            @NonNull
            @Override
            protected Flowable<ScenicClockEntity> fetchFromNet() {
                return mWebService.scenicClock(scenic_id,badge_id,clock_time,noPhotoClock).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The request object goes to the service as is, so whatever fields the caller set on it make
     * up the query or body.
     */
    public Flowable<Resource<MoreClockListEntity>> getMoreScenicList(MoreClockRequest request) {
        return new SimpleNetBoundResource<MoreClockListEntity>(){

            @NonNull
            @Override
            protected Flowable<MoreClockListEntity> fetchFromNet() {
                return mWebService.getMoreScenicList(request).compose(
                        RxHelper::handleResponse);
            }
        }.getFlowable();
    }
}
