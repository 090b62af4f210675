/*
 * Backs the narration and scenic screens by running repository requests and posting each result to
 * a public LiveData field that the screens observe. Most methods subscribe to one repository call,
 * register the subscription with addDisposable and post each emitted Resource unchanged. The
 * scenic home, spots, show and guide detail loaders first post a copy cached in ScenicMMKV and
 * then fetch, saving successful data back. The time axis and combined explanation loaders flatten
 * nested responses into typed row lists for their adapters. refMyData fills four lookup maps from
 * personal data stored in MyDataMMKV, and screens query them for favorite, vote and purchase
 * state.
 */
package com.bratetra.narration.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.dto.UploadImage;
import com.calberel.smy_basemodule.entity.BowenListEntity;
import com.calberel.smy_basemodule.entity.ClockHomeEntity;
import com.calberel.smy_basemodule.entity.ClockScenicListEntity;
import com.calberel.smy_basemodule.entity.MoreClockListEntity;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.ScenicClockEntity;
import com.calberel.smy_basemodule.entity.ScenicHomeEntity;
import com.calberel.smy_basemodule.entity.ShowDetailEntity;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.bratetra.basecomponet.common.bean.MoreClockRequest;
import com.bratetra.basecomponet.common.bean.MuseumDetailEntity;
import com.bratetra.basecomponet.common.bean.ScenicInfoEntity;
import com.bratetra.basecomponet.common.bean.ScenicMyDataBean;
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
import com.bratetra.narration.bean.TimeAxisEntity;
import com.bratetra.narration.reponsitory.NarrationRepository;
import com.bratetra.narration.ui.combined_package.CombinedExplanationPackageAdapter;
import com.bratetra.narration.ui.combined_package.bean.CombinedScenicBean;
import com.bratetra.narration.ui.combined_package.entity.CombinedExplanationEntity;
import com.bratetra.narration.widget.PunchClockTimeAxisAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class NarrationVIewModel extends BaseViewModel {

    public MutableLiveData<Resource<ScenicHomeEntity>> getScenicHome = new MutableLiveData<>();// 首页数据
    public Map<String, MyDataEntity.BaseFavorite> map_scenic_favorite = new HashMap<>();// 景点收藏map 通过景点的id判断该景点是否被该用户收藏
    public Map<String, MyDataEntity.BaseFavorite> map_show_favorite = new HashMap<>();// 大展收藏map 通过大展的id判断该大展是否被该用户收藏
    public Map<String, MyDataEntity.BasicVote> map_show_vote = new HashMap<>();// 大展点赞map 通过大展的id判断该大展是否被该用户点赞
    public MutableLiveData<Resource<SpotsDetailEntity>> getSpotsDetail = new MutableLiveData<>();// 精品景点详情
    public MutableLiveData<Resource<ScenicInfoEntity>> getListGuideDetail = new MutableLiveData<>();// 景点列表讲解详情 包括购买信息
    public MutableLiveData<Resource<MuseumDetailEntity>> getMuseumDetail = new MutableLiveData< >();// 景点精品大展详情
    public MutableLiveData<Resource<ShowDetailEntity>> getShowDetail = new MutableLiveData< >(); // 大展详情
    public MutableLiveData<Resource<BowenListEntity>> getBowenList = new MutableLiveData< >(); // 博文列表
    public Map<String, ScenicMyDataBean> map_scenic_order = new HashMap< >(); // 已购买的订单列表 通过景点的id判断该景点是否被该用户购买
    public MutableLiveData<List<CombinedScenicBean>> combinedExplanationList = new MutableLiveData< >(); //组合讲解列表
    public MutableLiveData<CombinedExplanationEntity.ProductInfo> productInfoLiveData = new MutableLiveData< >(); //组合讲解产品详情
    public MutableLiveData<Resource<Object>> commitScenicPicture = new MutableLiveData< >(); //景点上传图片
    public MutableLiveData<Resource<ArtTemplateBean>> artTemplateBean = new MutableLiveData< >(); //获取线路图作品
    public MutableLiveData<Resource<ShareVideoParams>> get_share_data = new MutableLiveData< >(); //获取视频分享数据
    public MutableLiveData<Resource<MoodInfoBean>> get_clock_mood = new MutableLiveData< >(); //获取心情分享数据
    public MutableLiveData<Resource<List<NationalityBean>>> nationalityBean = new MutableLiveData<Resource<List<NationalityBean>>>();
    public MutableLiveData<Resource<PassportBean>> passportBean = new MutableLiveData<Resource<PassportBean>>();
    public MutableLiveData<Resource<ClockHomeEntity>> getClockHome = new MutableLiveData< >(); // 首页拔萝卜数据
    public MutableLiveData<Resource<ClockScenicListEntity>> getHomeClockScenicPaging = new MutableLiveData<Resource<ClockScenicListEntity>>();
    public MutableLiveData<Resource<ClockShareBean>> get_share_page = new MutableLiveData< >(); // 获取签证分享数据
    public MutableLiveData<Resource<Object>> add_clock_mood = new MutableLiveData< >();
    public MutableLiveData<Resource<ScenicClockEntity>> scenicClock = new MutableLiveData< >();
    public MutableLiveData<Resource<ClockNumBean>> clockNumBean = new MutableLiveData< >();
    /**
     * Holds the flattened rows for the time axis adapter. Each successful get_time_axis call posts
     * a newly built list that replaces the previous value, so one page does not add to the last.
     */
    public MutableLiveData<List<TimeAxisEntity>> get_time_axis = new MutableLiveData< >();
    /**
     * Receives a new Object on each failed time axis request. The value carries no data and only
     * signals the failure.
     */
    public MutableLiveData<Object> get_time_axis_fail = new MutableLiveData<Object>();
    public MutableLiveData<String> get_time_axis_next_date = new MutableLiveData< >(); // 下一页初始时间
    public MutableLiveData<Resource<ClockListBean>> get_user_clock_list = new MutableLiveData< >();
    public MutableLiveData<String> oldDate = new MutableLiveData< >(); // 老日期记录
    public MutableLiveData<Resource<MoreClockListEntity>> getMoreScenicList = new MutableLiveData< >();

    /**
     * Every narration request goes through this repository. The ComRepository passed to the
     * constructor is kept in the inherited mComRepository and is used here only for image uploads.
     */
    private NarrationRepository mRepository;

    /**
     * The maps are filled synchronously from local storage before any request is made.
     * iRefreshMydata is still null at this point, so the refMyData call made here notifies no
     * listener.
     */
    public NarrationVIewModel(@NonNull Context application, NarrationRepository mRepository, ComRepository comRepository) {
        super(application);
        this.mRepository = mRepository;
        this.mComRepository = comRepository;
        refMyData(); // 先读取本地缓存的个人数据，方便判断收藏、购买和点赞状态
    }

    /**
     * 上传图片
     *
     * @param uploadType
     * @param scenicId
     * @param bpoiId
     * @param picUrls
     * @param description
     */
    public void commitScenicPicture(int uploadType, @NotNull String scenicId, String bpoiId, @NotNull List<String> picUrls, String description) {
        // Each resource the request emits is posted as it is, whatever its status, and observers
        // tell outcomes apart by Resource.status.
        addDisposable(mRepository.commitScenicPicture(uploadType, scenicId, bpoiId, picUrls, description).subscribe(response -> {
            commitScenicPicture.postValue(response);
        }));
    }

    /**
     * 上传图片 带监听
     *
     * @param uploadType
     * @param scenicId
     * @param bpoiId
     * @param picUrls
     * @param description
     */
    public void commitScenicPicture(int uploadType, @NotNull String scenicId, String bpoiId, @NotNull List<String> picUrls, String description, OnCommitScenicPictureListener listener) {
        // The listener gets each emitted resource directly, and nothing is posted to the
        // commitScenicPicture LiveData. The listener must be non-null, or the callback fails when
        // the first result arrives.
        addDisposable(mRepository.commitScenicPicture(uploadType, scenicId, bpoiId, picUrls, description).subscribe(response -> {
            listener.onResult(response);
        }));
    }

    // 获取线路图作品
    public void getClockPaperWork(String cate_id) {
        // This and the other one-line request methods below post each emitted resource unchanged,
        // with no caching, toast or status handling.
        addDisposable(mRepository.getClockPaperWork(cate_id).subscribe(artTemplateBeanResource -> artTemplateBean.postValue(artTemplateBeanResource)));
    }

    // 获取视频分享数据
    public void get_share_data() {
        addDisposable(mRepository.get_share_data().subscribe(share_dataResource -> get_share_data.postValue(share_dataResource)));
    }

    // 获取个人拔萝卜次数和城市数
    public void get_clock_num() {
        addDisposable(mRepository.get_clock_num().subscribe(clockNumResource -> clockNumBean.postValue(clockNumResource)));
    }

    // 获取个人打卡记录列表
    public void get_user_clock_list() {
        addDisposable(mRepository.get_user_clock_list().subscribe(get_user_clock_listResource -> get_user_clock_list.postValue(get_user_clock_listResource)));
    }

    /**
     * 获取个人时间轴
     *
     * @param isRefresh
     * @param old_date
     * @param new_date
     */
    public void get_time_axis(boolean isRefresh, String old_date, String new_date) {
        // Turns the nested day-and-entry response into a flat row list. Each day adds a
        // TYPE_DATE_TITLE row, each of its entries adds a TYPE_CONTENT image row and a
        // TYPE_LOCATION address row, and a TYPE_AXIS_LINE separator goes between days. For
        // example, two days with one and two entries give title, content, location, line, title,
        // content, location, content, location, which is nine rows.
        addDisposable(mRepository.get_time_axis(old_date, new_date).subscribe(get_time_axisResource -> {
            switch (get_time_axisResource.status) {
                case SUCCESS:
                    List<TimeAxisEntity> list_get_time_axis = new ArrayList<TimeAxisEntity>();
                    TimeAxisBean timeAxisBean = get_time_axisResource.data;
                    // The next start date is posted on every successful response, both on refresh
                    // and when paging.
                    get_time_axis_next_date.postValue(timeAxisBean.getNext_date()); // 下一页初始时间
                    List<TimeAxisBean.Time> list_time = timeAxisBean.getItems();
                    // oldDate changes only on a refresh that returned at least one day. Paging
                    // requests and empty refreshes keep the earlier value.
                    if (isRefresh) {
                        if (list_time != null) {
                            if (list_time.size() > 0) {
                                oldDate.postValue(timeAxisBean.getOld_date());
                            }
                        }
                    }
                    if (list_time != null) {
                        for (int i = 0; i < list_time.size(); i++) {
                            TimeAxisBean.Time time = list_time.get(i);
                            String date_time = time.getDay();
                            TimeAxisEntity data_entity = new TimeAxisEntity();
                            data_entity.setDate(date_time);
                            data_entity.setItemType(PunchClockTimeAxisAdapter.TYPE_DATE_TITLE);
                            list_get_time_axis.add(data_entity);
                            List<TimeAxisBean.Time.AxisInfo> list_axis = time.getList();
                            if (list_axis != null) {
                                for (int j = 0; j < list_axis.size(); j++) {
                                    TimeAxisBean.Time.AxisInfo axisInfo = list_axis.get(j);
                                    TimeAxisEntity img_entity = new TimeAxisEntity();
                                    img_entity.setImgList(axisInfo.getImg_url()); // 时间轴模块图片集合
                                    img_entity.setItemType(PunchClockTimeAxisAdapter.TYPE_CONTENT);
                                    list_get_time_axis.add(img_entity);
                                    TimeAxisEntity address_entity = new TimeAxisEntity();
                                    address_entity.setId(axisInfo.getId());
                                    // The address joins country, city and scenic names with a
                                    // middle dot, so names A, B and C become A·B·C. The row
                                    // carries the entry id, while the image row before it carries
                                    // none.
                                    address_entity.setAddress(axisInfo.getCountry_name() + "·"
                                            + axisInfo.getCity_name() + "·"
                                            + axisInfo.getScenic_name()); // 时间轴模块地址
                                    address_entity.setItemType(PunchClockTimeAxisAdapter.TYPE_LOCATION);
                                    list_get_time_axis.add(address_entity);
                                }
                                // The separator is added inside the null check on the entry list.
                                // A day whose list is null therefore gets no line after it, and
                                // the last day never gets one.
                                if (i != list_time.size() - 1) {
                                    TimeAxisEntity space_entity = new TimeAxisEntity();
                                    space_entity.setItemType(PunchClockTimeAxisAdapter.TYPE_AXIS_LINE);
                                    list_get_time_axis.add(space_entity); // 日期之间的间隔
                                }
                            }
                        }
                    }
                    // The list is posted even when it is empty, so observers get zero rows instead
                    // of no update.
                    get_time_axis.postValue(list_get_time_axis);
                    break;
                // An error fires get_time_axis_fail and shows the server message as a short toast.
                // Any other status falls through to default and posts nothing.
                case ERROR:
                    get_time_axis_fail.postValue(new Object());
                    ToastUtils.showShort(get_time_axisResource.message);
                    break;
                default:
                    break;
            }
        }));
    }

    // 添加心情
    public void add_clock_mood(String mood_id, String clock_id, String clock_cday, String colleagues, String content, List<String> img_url) {
        addDisposable(mRepository.add_clock_mood(mood_id, clock_id, clock_cday, colleagues, content, img_url).subscribe(resource -> add_clock_mood.postValue(resource)));
    }

    // 获取情绪分享数据
    public void get_clock_mood(String mood_id) {
        addDisposable(mRepository.get_clock_mood(mood_id).subscribe(get_clock_moodResource -> get_clock_mood.postValue(get_clock_moodResource)));
    }

    // 获取签证分享数据
    public void get_share_page(String clock_id) {
        addDisposable(mRepository.get_share_page(clock_id).subscribe(get_share_pageResource -> get_share_page.postValue(get_share_pageResource)));
    }

    // 获取国籍信息
    public void get_nationality() {
        addDisposable(mRepository.get_nationality().subscribe(get_nationalityResource -> nationalityBean.postValue(get_nationalityResource)));
    }

    // 激活护照
    public void activation_passport(Map<String, Object> data) {
        addDisposable(mRepository.activation_passport(data).subscribe(passportBeanResource -> passportBean.postValue(passportBeanResource)));
    }

    /**
     * 景点首页
     *
     * @param scenicId
     */
    public void getScenicHome(String scenicId) {
        // Cache-first: a copy stored under ScenicHomeEntity_ plus the id is posted right away. The
        // network result is posted only when no copy was cached, so this call does not replace a
        // cached screen, but a success still overwrites the cache for the next call.
        ScenicHomeEntity scenicHomeEntity = (ScenicHomeEntity) ScenicMMKV.get().getObject("ScenicHomeEntity_" + scenicId);
        if (scenicHomeEntity != null) {
            getScenicHome.postValue(new Resource<>(scenicHomeEntity));
        }
        addDisposable(mRepository.getScenicHome(scenicId).subscribe(resource -> {
            if (scenicHomeEntity == null) {
                getScenicHome.postValue(resource);
            }
            // The cache is written only on SUCCESS, so a failed request keeps the last good copy.
            if (resource.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("ScenicHomeEntity_" + scenicId, resource.data);
            }
        }));
    }

    /**
     * 精品景点详情
     *
     * @param scenicId
     */
    public void getSpotsDetail(String scenicId) {
        // Uses the same cache-first flow as getScenicHome, keyed by SpotsDetailEntity_ plus the
        // id. With a cached copy, network errors are never posted.
        SpotsDetailEntity spotsDetailEntity = (SpotsDetailEntity) ScenicMMKV.get().getObject("SpotsDetailEntity_" + scenicId);
        if (spotsDetailEntity != null) {
            getSpotsDetail.postValue(new Resource<>(spotsDetailEntity));
        }
        addDisposable(mRepository.getSpotsDetail(scenicId).subscribe(resource -> {
            if (spotsDetailEntity == null) {
                getSpotsDetail.postValue(resource);
            }
            if (resource.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("SpotsDetailEntity_" + scenicId, resource.data);
            }
        }));
    }

    /**
     * 精品大展详情 请求失败时使用缓存
     *
     * @param scenicId
     */
    public void getMuseumDetail(String scenicId) {
        // Works network-first, unlike the other detail loaders. A success is posted and cached, an
        // error falls back to the copy stored under MuseumDetailEntity_ plus the id, and any other
        // status posts nothing.
        addDisposable(mRepository.getMuseumDetail(scenicId).subscribe(getMuseumDetailResource -> {
            if (getMuseumDetailResource.status == Resource.Status.SUCCESS) {
                getMuseumDetail.postValue(getMuseumDetailResource);
                ScenicMMKV.get().saveObject("MuseumDetailEntity_" + scenicId, getMuseumDetailResource.data);
            } else if (getMuseumDetailResource.status == Resource.Status.ERROR) {
                MuseumDetailEntity museumDetailEntity = (MuseumDetailEntity) ScenicMMKV.get().getObject("MuseumDetailEntity_" + scenicId);
                // With no cached entity, the error resource itself is posted so observers receive
                // the failure.
                if (museumDetailEntity != null) {
                    getMuseumDetail.postValue(new Resource<>(museumDetailEntity));
                } else {
                    getMuseumDetail.postValue(getMuseumDetailResource);
                }
            }
        }));
    }

    /**
     * 大展详情
     *
     * @param showId
     */
    public void getShowDetail(String showId) {
        // Uses the same cache-first flow as getScenicHome, keyed by ShowDetailEntity_ plus the
        // show id.
        ShowDetailEntity showDetailEntity = (ShowDetailEntity) ScenicMMKV.get().getObject("ShowDetailEntity_" + showId);
        if (showDetailEntity != null) {
            getShowDetail.postValue(new Resource<>(showDetailEntity));
        }
        addDisposable(mRepository.getShowDetail(showId).subscribe(getShowDetailResource -> {
            if (showDetailEntity == null) {
                getShowDetail.postValue(getShowDetailResource);
            }
            if (getShowDetailResource.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("ShowDetailEntity_" + showId, getShowDetailResource.data);
            }
        }));
    }

    /**
     * 博文列表
     *
     * @param data
     */
    public void getBowenList(Map<String, Object> data) {
        addDisposable(mRepository.getBowenList(data).subscribe(resource -> getBowenList.postValue(resource)));
    }

    /**
     * 首页拔萝卜
     */
    public void getClockHome() {
        addDisposable(mRepository.getClockHome().subscribe(getClockHomeResource -> getClockHome.postValue(getClockHomeResource)));
    }

    /**
     * 首页拔萝卜条件查找目的地和景点
     *
     * @param city_id
     * @param type
     * @param page
     */
    public void getHomeClockScenicPaging(String city_id, String type, int page) {
        // The page size is fixed at 20, and the page number is passed through unchanged, so the
        // caller tracks which page comes next.
        addDisposable(mRepository.getHomeClockScenicPaging(city_id, type, page, 20).subscribe(resource -> getHomeClockScenicPaging.postValue(resource)));
    }

    public void scenicClock(String scenic_id, String badge_id, String clock_time, int noPhotoClock) {
        // All four arguments go to the repository unchanged, and every resulting status is posted
        // to scenicClock.
        addDisposable(mRepository.scenicClock(scenic_id, badge_id, clock_time, noPhotoClock).subscribe(scenicClockResource -> scenicClock.postValue(scenicClockResource)));
    }

    /**
     * 更多景点列表
     *
     * @param data
     */
    public void getMoreScenicList(MoreClockRequest data) {
        addDisposable(mRepository.getMoreScenicList(data).subscribe(resource -> getMoreScenicList.postValue(resource)));
    }

    /**
     * 景点列表讲解详情 主要用于获取景点的购买信息 先从缓存取出通知页面 再发网络请求 成功后更新缓存
     *
     * @param scenicId
     */
    public void getListGuideDetail(String scenicId) {
        // The key is the prefix followed directly by the id with no separator. The read here and
        // the save below must use the identical string, or the cache never hits.
        ScenicInfoEntity scenicInfoEntity = (ScenicInfoEntity) ScenicMMKV.get().getObject("ScenicInfoEntity" + scenicId);
        if (scenicInfoEntity != null) {
            getListGuideDetail.postValue(new Resource<>(scenicInfoEntity));
        }
        addDisposable(mRepository.getListGuideDetail(scenicId).subscribe(resource -> {
            if (scenicInfoEntity == null) {
                getListGuideDetail.postValue(resource);
            }
            if (resource.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("ScenicInfoEntity" + scenicId, resource.data);
            }
        }));
    }

    @Override
    protected void refMyData() {
        // Rebuilds the lookup maps from the locally stored personal data. The maps are cleared
        // first, so each call reflects only the current stored lists. With duplicate
        // ids, the later list item wins.
        map_scenic_favorite.clear();
        map_scenic_order.clear();
        map_show_favorite.clear();
        map_show_vote.clear();
        final List<MyDataEntity.BaseFavorite> list_scenic_favorite = (List<MyDataEntity.BaseFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.scenic_favorite());
        if (list_scenic_favorite != null) {
            for (int i = 0; i < list_scenic_favorite.size(); i++) {
                // Favorites are keyed by fav_id, so a scenic id lookup works only if the stored
                // fav_id holds that id.
                map_scenic_favorite.put(list_scenic_favorite.get(i).getFav_id(), list_scenic_favorite.get(i));
            }
        }
        // An order with a non-empty valid_end_date counts only while the current time is before
        // that end. The stored value is read as seconds and multiplied by 1000 to compare with
        // milliseconds; for example, 100 becomes 100000 ms. A value that fails to parse is printed
        // as a stack trace and the order is left out. An order with a null or empty end date is
        // always included.
        final List<ScenicMyDataBean> list_scenic_order = (List<ScenicMyDataBean>) MyDataMMKV.get().getObject(MyDataMMKV.scenic_order);
        if (list_scenic_order != null) {
            for (int i = 0; i < list_scenic_order.size(); i++) {
                ScenicMyDataBean scenicMyDataBean = list_scenic_order.get(i);
                if (scenicMyDataBean.getValid_end_date() != null && !scenicMyDataBean.getValid_end_date().equals("")) {
                    try {
                        // 时间过期需要重新购买
                        if (System.currentTimeMillis() < Long.parseLong(scenicMyDataBean.getValid_end_date()) * 1000) {
                            // Expired orders are left out of the map, so getMap_scenic_order
                            // returns null for them, the same as for never-bought scenic spots.
                            map_scenic_order.put(list_scenic_order.get(i).getScenic_id(), list_scenic_order.get(i));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String ms = "" + System.currentTimeMillis() / 1000;
                } else {
                    map_scenic_order.put(list_scenic_order.get(i).getScenic_id(), list_scenic_order.get(i));
                }
            }
        }
        final List<MyDataEntity.BaseFavorite> list_show_favorite = (List<MyDataEntity.BaseFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.show_favorite());
        if (list_show_favorite != null) {
            for (int i = 0; i < list_show_favorite.size(); i++) {
                map_show_favorite.put(list_show_favorite.get(i).getFav_id(), list_show_favorite.get(i));
            }
        }
        final List<MyDataEntity.BasicVote> list_show_vote = (List<MyDataEntity.BasicVote>) MyDataMMKV.get().getObject(MyDataMMKV.exhibition_vote());
        if (list_show_vote != null) {
            for (int i = 0; i < list_show_vote.size(); i++) {
                // Votes are keyed by obj_id, while both favorite maps use fav_id.
                map_show_vote.put(list_show_vote.get(i).getObj_id(), list_show_vote.get(i));
            }
        }
        // The listener runs only after all four maps are rebuilt, so it never sees a half-filled
        // state.
        if (iRefreshMydata != null) {
            iRefreshMydata.onRefresh();
        }
    }

    /**
     * Returns null when the id is not in the map. The map is rebuilt only by refMyData, so changes
     * to storage show up only after it runs again.
     */
    public MyDataEntity.BaseFavorite getMap_scenic_favorite(String key) {
        return map_scenic_favorite.get(key);
    }

    public MyDataEntity.BaseFavorite getMap_show_favorite(String key) {
        return map_show_favorite.get(key);
    }

    public ScenicMyDataBean getMap_scenic_order(String key) {
        return map_scenic_order.get(key);
    }

    /**
     * Holds one optional listener. Setting a new one replaces the old, and setting null turns
     * notification off.
     */
    IRefreshMydata iRefreshMydata;

    public IRefreshMydata getiRefreshMydata() {
        return iRefreshMydata;
    }

    public void setiRefreshMydata(IRefreshMydata iRefreshMydata) {
        this.iRefreshMydata = iRefreshMydata;
    }

    public interface IRefreshMydata {
        void onRefresh();
    }

    public MyDataEntity.BasicVote getMap_show_vote(String key) {
        return map_show_vote.get(key);
    }

    /**
     * 组合讲解
     *
     * @param productNumber
     */
    public void getCombinedExplanationData(String productNumber) {
        // Only a SUCCESS resource whose code is 0 is handled; errors and other codes post nothing
        // to either LiveData. Each city becomes a TYPE_TITLE row followed by one TYPE_CONTENT row
        // per scenic spot, so cities with two and zero spots give title, content, content, title.
        addDisposable(mRepository.getCombinedExplanationData(productNumber).subscribe(combinedExplanationEntityResource -> {
            if (combinedExplanationEntityResource.status == Resource.Status.SUCCESS) {
                if (combinedExplanationEntityResource.code == 0) {
                    List<CombinedExplanationEntity.LocationCity> locationCityList = combinedExplanationEntityResource.data.getCity_list();
                    // When city_list is null the row list is not posted, but the product info
                    // below is still posted.
                    if (locationCityList != null) {
                        List<CombinedScenicBean> combinedScenicBeanList = new ArrayList<>();
                        for (CombinedExplanationEntity.LocationCity locationCity : locationCityList) {
                            // 地点数据
                            CombinedScenicBean combinedLocationBean = new CombinedScenicBean();
                            combinedLocationBean.setLocationName(locationCity.getName());
                            // The title row shows the city's own num value, not a count of its
                            // scenic_list, so the two can differ.
                            combinedLocationBean.setLocationPackageSize(locationCity.getNum());
                            combinedLocationBean.setItemType(CombinedExplanationPackageAdapter.TYPE_TITLE);
                            combinedScenicBeanList.add(combinedLocationBean);
                            // 景点数据
                            List<CombinedExplanationEntity.LocationCity.Scenic> scenicList = locationCity.getScenic_list();
                            if (scenicList != null) {
                                for (CombinedExplanationEntity.LocationCity.Scenic scenic : scenicList) {
                                    CombinedScenicBean combinedScenicBean = new CombinedScenicBean();
                                    combinedScenicBean.setScenicCityName(scenic.getName());
                                    combinedScenicBean.setPrice(scenic.getPrice());
                                    combinedScenicBean.setItemType(CombinedExplanationPackageAdapter.TYPE_CONTENT);
                                    combinedScenicBeanList.add(combinedScenicBean);
                                }
                            }
                        }
                        combinedExplanationList.postValue(combinedScenicBeanList);
                    }
                    // 组合讲解产品
                    CombinedExplanationEntity.ProductInfo productInfo = combinedExplanationEntityResource.data.getProduct_info();
                    // Product info is posted as returned, null included, on every handled success.
                    productInfoLiveData.postValue(productInfo);
                }
            }
        }));
    }

    /**
     * An error is shown as a short toast and is still posted to the inherited uploadImage
     * LiveData, so observers receive every status.
     */
    public void uploadImages(List<String> images, int type) {
        addDisposable(mComRepository.uploadImage(images, type).subscribe(resource -> {
            if (resource.status == Resource.Status.ERROR) {
                ToastUtils.showShort(resource.message);
            }
            uploadImage.postValue(resource);
        }));
    }

    /**
     * 上传图片 带监听
     *
     * @param images
     * @param type
     * @param listener
     */
    public void uploadImages(List<String> images, int type, OnUploadImageListener listener) {
        // This overload shows no toast and posts nothing to uploadImage, so the listener must
        // handle every status itself, errors included.
        addDisposable(mComRepository.uploadImage(images, type).subscribe(resource -> {
            listener.onResult(resource);
        }));
    }

    /**
     * Callback for the listener overload of commitScenicPicture; it gets each resource that the
     * request emits.
     */
    public interface OnCommitScenicPictureListener {
        void onResult(Resource<Object> response);
    }

    /**
     * Callback for the listener overload of uploadImages; on success it gets the upload result
     * list.
     */
    public interface  OnUploadImageListener{
        void onResult(Resource<List<UploadImage>> response);
    }
}
